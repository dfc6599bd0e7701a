/*
 * Shows appointments in two RecyclerViews fed by AppointmentListViewModel, above a spinner built
 * from the appointment_type string array. The view model is created in onCreate and bound and
 * observed in onViewCreated. On every resume its refreshTrigger and refresh values are set anew.
 * Click and message LiveData carry events that EventObserver unwraps and hands to small handlers:
 * some navigate through the NavController, others receive the fragment itself.
 */
package com.user.telocure.ui.dashboard.fragment.appointment.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.DoctorListBinding;
import appointment.list.AppointmentListViewModel;
import appointment.list.CancelConfirmationHandler;
import appointment.list.CancelledListObserver;
import appointment.list.DialogMessageHandler;
import appointment.list.OpenAppointmentDetailsHandler;
import appointment.list.OpenAppointmentHandler;
import appointment.list.OpenPrescriptionHandler;
import appointment.list.ScheduledListObserver;
import appointment.list.SpinnerSelectionListener;
import appointment.list.adapter.AppointmentAdapter;
import appointment.list.adapter.CancelledAppointmentAdapter;

import app.helpers.AppHelpers;

import java.util.Arrays;
import java.util.List;

public class AppointmentListFragment extends BaseFragment<DoctorListBinding> {
  /**
   * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation and
   * configuration changes.
   */
  public AppointmentListViewModel viewModel;

  @Override
  public int layoutId() {
    return R.layout.fragment_appointment_list;
  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume also runs on the first display, so both triggers get a new value every time the
    // screen appears, not only on return.
    AppHelpers.setNewValue(viewModel.refreshTrigger);
    AppHelpers.setNewValue(viewModel.refresh);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(AppointmentListViewModel.class);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setViewModel(viewModel);
    // Handlers that only navigate receive this controller; those needing dialogs or the activity
    // receive the fragment.
    NavController navController = NavHostFragment.findNavController(this);
    List<String> appointmentLists = Arrays.asList(getResources().getStringArray(R.array.appointment_type));
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            getActivity(), android.R.layout.simple_spinner_item, appointmentLists);
    binding.spinner.setAdapter(adapter);
    // The listener is given the fragment, so a selection can act on this screen's view model and
    // views.
    binding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

    // initializes the recycler view
    AppointmentAdapter adapterCancelledList = new AppointmentAdapter(viewModel);
    // AppointmentAdapter fills secondList from appointments through CancelledListObserver; the
    // pairing with firstList below is the reverse of the class names.
    binding.secondList.setAdapter(adapterCancelledList);
    // getViewLifecycleOwner removes these observers when the view is destroyed, so recreating the
    // view does not stack duplicate observers.
    viewModel
        .appointments
        .observe(getViewLifecycleOwner(), new CancelledListObserver(this, adapterCancelledList));

    CancelledAppointmentAdapter adapterScheduledList = new CancelledAppointmentAdapter(viewModel);
    binding.firstList.setAdapter(adapterScheduledList);
    viewModel
        .bookedAppointments
        .observe(getViewLifecycleOwner(), new ScheduledListObserver(this, adapterScheduledList));

    viewModel
        .followUpClick
        .observe(getViewLifecycleOwner(), new EventObserver<>(new OpenAppointmentDetailsHandler(navController)));

    // prescriptionClick is routed to CancelConfirmationHandler, while prescriptionArgs below
    // drives the prescription navigation.
    viewModel
        .prescriptionClick
        .observe(getViewLifecycleOwner(), new EventObserver<>(new CancelConfirmationHandler(this)));
    viewModel.messages.observe(getViewLifecycleOwner(), new EventObserver<>(new DialogMessageHandler(this)));
    viewModel
        .prescriptionArgs
        .observe(
            getViewLifecycleOwner(),
            new EventObserver<>(new OpenPrescriptionHandler(navController)));

    viewModel.joinCallClick.observe(getViewLifecycleOwner(), new EventObserver<>(new OpenAppointmentHandler(this)));
  }

  @Override
  public int resToolbarId() {
    return R.id.toolbar;
  }

  @Override
  public boolean haveToolbar() {
    return true;
  }

  public static final int initialIndex = 0;
}
