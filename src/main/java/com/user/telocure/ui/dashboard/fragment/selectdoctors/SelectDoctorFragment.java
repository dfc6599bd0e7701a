/*
 * Shows the specialist list screen and turns the view model's one-off events into navigation and
 * error dialogs. On view creation it gets SelectDoctorViewModel, binds it to the layout, and hands
 * each of three event streams to a listener. Fees navigation and result-bearing navigation get the
 * NavController, while errors get the fragment so a dialog can be shown.
 */
package com.user.telocure.ui.dashboard.fragment.selectdoctors;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.SpecialistListBinding;
import app.doctor.select.DialogErrorListener;
import app.doctor.select.FeesNavigationListener;
import app.doctor.select.ForResultNavigationListener;
import app.doctor.select.SelectDoctorViewModel;

public class SelectDoctorFragment extends BaseFragment<SpecialistListBinding> {

    public static final int placeholderCode = 0;

    public SelectDoctorFragment() {
        // Required empty public constructor
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_select_doctor;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes, so view model state outlives the view.
        SelectDoctorViewModel viewModel = new ViewModelProvider(this).get(SelectDoctorViewModel.class);
        binding.setViewModel(viewModel);

        NavController navController = NavHostFragment.findNavController(this);

        // Observers use the view lifecycle owner, so they detach when the view is destroyed and
        // are not stacked up when it is recreated.
        viewModel.feesNavigation.observe(getViewLifecycleOwner(),new EventObserver<>(new FeesNavigationListener(navController)));
        viewModel.callNavigation.observe(getViewLifecycleOwner(),new EventObserver<>(new ForResultNavigationListener(this,navController)));
        viewModel.errorEvent.observe(getViewLifecycleOwner(),new EventObserver<>(new DialogErrorListener(this)));
    }


}
