/*
 * Lists the user's visits and routes taps on them to the prescription screen. The view model is
 * created once per fragment in onCreate, so it outlives any single view. onViewCreated binds that
 * view model to the layout and attaches a VisitAdapter built on it. It then observes three
 * streams: visitsLiveData feeds the adapter through PrescriptionListObserver. messages goes to
 * PrescriptionErrorHandler, and prescriptionArgLiveData goes to PrescriptionNavigationHandler,
 * both through EventObserver.
 */
package com.user.telocure.ui.dashboard.fragment.prescription;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.FollowFragmentBinding;
import app.prescription.ui.PrescriptionErrorHandler;
import app.prescription.ui.PrescriptionListObserver;
import app.prescription.ui.PrescriptionViewModel;
import app.prescription.ui.PrescriptionNavigationHandler;
import app.prescription.ui.adapter.VisitAdapter;

public class PrescriptionListFragment extends BaseFragment<FollowFragmentBinding> {
  public PrescriptionViewModel viewModel;
  public static final int initialTab = 0;

  @Override
  public int layoutId() {
    return R.layout.fragment_prescription_list;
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
    viewModel = new ViewModelProvider(this).get(PrescriptionViewModel.class);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setViewModel(viewModel);
    NavController navController = NavHostFragment.findNavController(this);
    VisitAdapter visitAdapter = new VisitAdapter(viewModel);

    binding.followRecyclerView.setAdapter(visitAdapter);

    // Observing with the view's lifecycle owner removes these observers when the view is
    // destroyed. A recreated view therefore does not stack duplicate observers on the same view
    // model.
    viewModel
        .visitsLiveData
        .observe(getViewLifecycleOwner(), new PrescriptionListObserver(this,visitAdapter));
    viewModel
        .messages
        .observe(getViewLifecycleOwner(), new EventObserver<>(new PrescriptionErrorHandler(this)));
    viewModel
        .prescriptionArgLiveData
        .observe(
            getViewLifecycleOwner(),
            new EventObserver<>(new PrescriptionNavigationHandler(navController)));
  }
}
