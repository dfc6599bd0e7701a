/*
 * Shows the user-information form bound to the activity-scoped SignUpViewModel. Each time the view
 * is created, it routes the view model's successEvent through an EventObserver to a
 * UserInfoScreenOpener built with this fragment.
 */
package com.user.telocure.ui.signup.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.AppointmentFormBinding;
import app.signup.SignUpViewModel;
import app.signup.profilepicture.UserInfoScreenOpener;

public class UserInformationFragment extends BaseFragment<AppointmentFormBinding> {

    public SignUpViewModel userInformationViewModel;

    @Override
    public int layoutId() {
        return R.layout.fragment_user_information;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireActivity() yields the same SignUpViewModel the activity and sibling fragments
        // hold, so the form works on their shared state.
        userInformationViewModel = new ViewModelProvider(requireActivity()).get(SignUpViewModel.class);
        binding.setViewModel(userInformationViewModel);

        // Tied to the view's lifecycle, so the observer is dropped with the view and is not added
        // twice when the view is rebuilt.
        userInformationViewModel.successEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new UserInfoScreenOpener(UserInformationFragment.this)));
    }


}
