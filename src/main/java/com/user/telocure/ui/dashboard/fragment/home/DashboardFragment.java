/*
 * Home screen that binds DashboardViewModel, turns its message and navigation events into action
 * handlers, fills the appointment and banner lists, and auto-scrolls the banner list. The handler
 * and autoScrollRunnable both run on the main looper: onStart posts the first tick after 3 s, each
 * tick reposts itself, and onStop removes the pending tick, so scrolling only runs while the
 * fragment is started. On each resume the balance and appointment triggers are set anew.
 */
package com.user.telocure.ui.dashboard.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.R;
import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.HomeBinding;
import dashboard.home.actions.*;
import dashboard.home.adapters.AppointmentAdapter;
import dashboard.home.adapters.BannerAdapter;

import app.helpers.AppHelpers;

public class DashboardFragment extends BaseFragment<HomeBinding> {
  public DashboardViewModel viewModel;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Each tick scrolls to the next position and then resets. With 3 banners, successive ticks
   * scroll to 0, 1 and 2; at position 3 a tick only resets to 0 without scrolling, so one cycle
   * takes four ticks of 3 s.
   */
  public final Runnable autoScrollRunnable = new Runnable() {
    // The position lives in the runnable, not the view, so after onStop and onStart scrolling
    // continues from where it stopped.
    public int scrollPosition = 0;

    @Override
    public void run() {
      RecyclerView recyclerView = binding.bannerRecycler;
      RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
      // Without an adapter the tick is not reposted, so auto-scroll stays off until the next
      // onStart posts it again.
      if (adapter != null) {
        if (scrollPosition == adapter.getItemCount()) {
          scrollPosition = 0;
        } else if (scrollPosition < adapter.getItemCount()) {
          recyclerView.smoothScrollToPosition(scrollPosition);
          scrollPosition++;
        }
        handler.postDelayed(this, 3000);
      }
    }
  };

  @Override
  public int layoutId() {
    return R.layout.fragment_dashboard;
  }

  @Override
  public void onResume() {
    super.onResume();
    AppHelpers.setNewValue(viewModel.balanceTrigger);
    AppHelpers.setNewValue(viewModel.appointmentsTrigger);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The first tick comes 3 s after start, giving the banners time to load before scrolling
    // begins.
    handler.postDelayed(autoScrollRunnable, 3000);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Removing the pending callback breaks the self-reposting loop; without it, ticks would keep
    // touching the binding while the fragment is stopped.
    handler.removeCallbacks(autoScrollRunnable);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setViewModel(viewModel);
    NavController navController = NavHostFragment.findNavController(this);
    binding.setViewModel(viewModel);
    viewModel
        .messageEvent
        .observe(getViewLifecycleOwner(), new EventObserver<>(new ShowDialogAction(this)));
    viewModel
        .actionEvent
        .observe(getViewLifecycleOwner(), new EventObserver<>(new SelectDoctorAction(navController)));
    viewModel
        .walletEvent
        .observe(getViewLifecycleOwner(), new EventObserver<>(new WalletAction(navController)));

    viewModel
        .accountEvent
        .observe(getViewLifecycleOwner(), new EventObserver<>(new AccountAction(navController)));

    // As written, followUpEvent goes to RecentVisitAction, recentVisitEvent to NotificationAction
    // and notificationEvent to FollowUpAction.
    viewModel
        .followUpEvent
        .observe(getViewLifecycleOwner(), new EventObserver<>(new RecentVisitAction(navController)));
    viewModel
        .prescriptionEvent
        .observe(
            getViewLifecycleOwner(),
            new EventObserver<>(new PrescriptionListAction(navController)));
    viewModel
        .recentVisitEvent
        .observe(getViewLifecycleOwner(), new EventObserver<>(new NotificationAction(navController)));
    viewModel
        .notificationEvent
        .observe(getViewLifecycleOwner(), new EventObserver<>(new FollowUpAction(navController)));

    AppointmentAdapter adapter = new AppointmentAdapter();
    binding.appointmentRecycler.setAdapter(adapter);
    viewModel
        .appointments
        .observe(getViewLifecycleOwner(), new AppointmentsObserver(this, adapter));

    BannerAdapter bannerAdapter = new BannerAdapter();
    binding.bannerRecycler.setAdapter(bannerAdapter);
    // New banner lists update the adapter whose item count the auto-scroll reads on every tick.
    viewModel.banners.observe(getViewLifecycleOwner(), new BannerObserver(bannerAdapter));
  }

  @Override
  public int resToolbarId() {
    return R.id.toolbar;
  }

  @Override
  public boolean haveToolbar() {
    return true;
  }

  public static final int initialPosition = 0;
}
