/*
 * Lists recent visits in a RecyclerView and turns view model events into error dialogs and
 * prescription navigation. The view model is fetched once in onCreate and reused each time the
 * view is created. On each view creation a fresh VisitAdapter is attached and three streams are
 * observed: the visit list feeds the adapter through VisitsObserver, errors open a dialog, and
 * prescription events navigate with the NavController.
 */
package com.user.telocure.ui.dashboard.fragment.visit;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.VisitListBaseBinding;
import app.visit.adapter.VisitAdapter;
import app.visit.prescription.ErrorDialogListener;
import app.visit.prescription.PrescriptionNavListener;
import app.visit.prescription.RecentVisitViewModel;
import app.visit.prescription.VisitsObserver;

public class RecentVisitFragment extends BaseFragment<VisitListBaseBinding> {

    public static final int placeholderCode = 0;

    public RecentVisitViewModel viewModel;
    // Required empty public constructor
    public RecentVisitFragment() {
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_recent_visit;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched in onCreate so the field exists before any view is built; onViewCreated depends
        // on it being set.
        viewModel = new ViewModelProvider(this).get(RecentVisitViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setViewModel(viewModel);
        NavController navController = NavHostFragment.findNavController(this);
        // The adapter is built anew for each view and holds the view model; the visits observer
        // registered below is what fills it with data.
        VisitAdapter visitAdapter = new VisitAdapter(viewModel);
        binding.recyclerView.setAdapter(visitAdapter);

        viewModel.visits.observe(getViewLifecycleOwner(),new VisitsObserver(this, visitAdapter));
        viewModel.errorEvent.observe(getViewLifecycleOwner(),new EventObserver<>(new ErrorDialogListener(this)));
        viewModel.prescriptionEvent.observe(getViewLifecycleOwner(),new EventObserver<>(new PrescriptionNavListener(navController)));
    }


}
