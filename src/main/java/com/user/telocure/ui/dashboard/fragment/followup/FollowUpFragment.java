/*
 * Shows follow-up visits in a single list backed by FollowUpViewModel, which is created in
 * onCreate and wired up in onViewCreated. The visits LiveData feeds a VisitsAdapter through
 * VisitsObserver. Error messages, doctor selections and prescription selections arrive as one-shot
 * events: an error goes to a dialog listener holding the fragment, a chosen doctor goes to
 * ScheduleNavigationListener with the fragment, and a chosen prescription navigates through the
 * NavController.
 */
package com.user.telocure.ui.dashboard.fragment.followup;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.VisitsBaseBinding;
import app.followup.ui.ErrorDialogListener;
import app.followup.ui.FollowUpViewModel;
import app.followup.ui.PrescriptionNavigationListener;
import app.followup.ui.ScheduleNavigationListener;
import app.followup.ui.VisitsObserver;
import app.followup.ui.adapter.VisitsAdapter;

/**
 * Fragment for viewing the doctor follow-up visits.
 */
public class FollowUpFragment extends BaseFragment<VisitsBaseBinding> {
    public FollowUpViewModel viewModel;

    @Override
    public int layoutId() {
        return R.layout.fragment_follow_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with ViewModelProvider(this), so the same instance survives view recreation
        // while the fragment lives.
        viewModel = new ViewModelProvider(this).get(FollowUpViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        NavController navController = NavHostFragment.findNavController(this);

        // The adapter receives the same view model instance that is bound to the layout.
        VisitsAdapter visitsAdapter = new VisitsAdapter(viewModel);
        binding.recyclerView.setAdapter(visitsAdapter);
        // Observers are tied to the view lifecycle so they detach when the view is destroyed and
        // are not duplicated on recreation.
        viewModel.visits
                .observe(getViewLifecycleOwner(),
                        new VisitsObserver(this, visitsAdapter));
        viewModel.errorMessage
                .observe(getViewLifecycleOwner(),
                        new EventObserver<>(new ErrorDialogListener(this)));

        // Doctor selection gets the fragment rather than the NavController, unlike prescription
        // selection below.
        viewModel.selectedDoctor
                .observe(getViewLifecycleOwner(),
                        new EventObserver<>(new ScheduleNavigationListener(this)));

        viewModel.selectedPrescription
                .observe(getViewLifecycleOwner(),
                        new EventObserver<>(new PrescriptionNavigationListener(navController)));
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    public static final int initialValue = 0;
}
