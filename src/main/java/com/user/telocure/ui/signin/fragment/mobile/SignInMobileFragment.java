/*
 * Shows the mobile-number sign-in screen. It binds a fragment-scoped SignInViewModel to the layout
 * and sends each errorEvent emission to a MobileToOtpNavigator, which is given this fragment's
 * NavController.
 */
package com.user.telocure.ui.signin.fragment.mobile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.SignUpBinding;
import app.signin.mobile.MobileToOtpNavigator;
import app.signin.mobile.SignInViewModel;

public class SignInMobileFragment extends BaseFragment<SignUpBinding> {


    @Override
    public int layoutId() {
        return R.layout.fragment_sign_in_mobile;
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

       // Scoping to this fragment keeps the view model across configuration changes, but other
       // screens do not share it.
       SignInViewModel signInViewModel = new ViewModelProvider(this).get(SignInViewModel.class);

        binding.setViewModel(signInViewModel);

        NavController navController = NavHostFragment.findNavController(this);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // the navigator never acts through a stale view.
        signInViewModel.errorEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new MobileToOtpNavigator(navController))

        );


    }
}
