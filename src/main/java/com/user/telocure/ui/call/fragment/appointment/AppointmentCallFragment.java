/*
 * Shows a countdown for an appointment call request while collecting the device location for the
 * view model. onCreate builds a Google Play Services location provider that checks location
 * settings, and hands the call type from the arguments and the appointment id from the activity
 * intent to the view model. onStart asks for fine location permission and starts a one-fix
 * provider once it is granted; each fix goes into viewModel.locationData. onViewCreated starts a
 * circular countdown of RESPONSE_TIMEOUT_MS and routes three view-model event streams to handlers,
 * two of which receive the navController. onStop halts both the timer and the provider.
 */
package com.user.telocure.ui.call.fragment.appointment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import com.user.telocure.model.CallType;
import com.view.circulartimerview.CircularTimerListener;
import com.view.circulartimerview.CircularTimerView;
import com.view.circulartimerview.TimeFormatEnum;

import app.base.BaseFragment;
import app.databinding.DoctorAvailabilityBinding;
import app.common.resource.EventObserver;
import app.call.appointment.AppointmentCallFragmentArgs;
import app.call.appointment.AppointmentCallRequestHandler;
import app.call.appointment.AppointmentCallViewModel;
import app.call.appointment.AppointmentStatusHandler;
import app.call.appointment.DoctorNotFoundHandler;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;
import io.nlopez.smartlocation.utils.BlankLogger;

public class AppointmentCallFragment extends BaseFragment<DoctorAvailabilityBinding> implements OnLocationUpdatedListener {

    /**
     * Shared by startProvider and onStop, and it also receives activity results so the
     * location-settings check can finish.
     */
    public LocationGooglePlayServicesProvider providerOptions;

    public AppointmentCallViewModel viewModel;

    public SmartLocation provider;

    public CircularTimerView timerView;

    public static final int initialValue = 0;

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_appointment_call;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.providerOptions = new LocationGooglePlayServicesProvider();
        // With these flags set, starting the provider runs a location-settings check whose outcome
        // comes back through onActivityResult.
        this.providerOptions.checkLocationSettings = true;
        this.providerOptions.alwaysShow = true;
        this.provider = new SmartLocation(requireActivity(), new BlankLogger(), true);
        // These extras are read but their values are not used here
        requireActivity().getIntent().getIntExtra("CallingScreen.ARE_NEED_TO_PAY", 0);
        requireActivity().getIntent().getStringExtra("CallingScreen.ARE_DOCTOR_TYPE");
        final CallType callType = AppointmentCallFragmentArgs.fromBundle(getArguments()).getCallType();
        // Taken from the activity intent rather than the navigation arguments; it is the extra
        // CallingActivity checks before navigating.
        final String appointmentId = requireActivity().getIntent().getStringExtra("CallingScreen.ARE_APPOINTMENT_ID");
        viewModel = new ViewModelProvider(this).get(AppointmentCallViewModel.class);
        this.viewModel.callType = callType;
        this.viewModel.currentUid = appointmentId;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. Without permission, a request is made and startProvider waits for
        // onRequestPermissionsResult.
        if (this.checkLocationPermission()) {
            this.startProvider();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the provider options, which decide what to do with it. Only missing
        // options restart the provider instead.
        if (this.providerOptions != null) {
            this.providerOptions.onActivityResult(requestCode, resultCode);
        } else {
            this.startProvider();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1221 must match the request code in checkLocationPermission. A denial is not asked again
        // here; onStart asks again the next time the screen starts.
        if (requestCode == 1221 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.startProvider();
        }
    }

    /**
     * Returns true only when fine location is already granted; otherwise it sends request 1221 and
     * returns false, and the answer arrives later.
     */
    public final boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1221);

            return false;
        } else {
            return true;
        }

    }

    // Starts the location provider, reporting updates to this fragment
    public final void startProvider() {
        // Wraps the same provider and options objects that onStop wraps again to stop updates.
        SmartLocation.LocationControl control = new SmartLocation.LocationControl(this.provider, this.providerOptions);
        // One fix per start: a new location arrives only after the provider is started again.
        control.oneFix = true;
        LocationProvider locationProvider = control.provider;
        // Fails fast with a RuntimeException instead of starting a null provider.
        if (locationProvider == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        // Passing this routes each fix to onLocationUpdated.
        locationProvider.start(this, LocationParams.BEST_EFFORT, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final NavController navController = NavHostFragment.findNavController(this);
        timerView = binding.progressCircular;
        // Registers a callback to be invoked on each tick and when the timer ends.
        timerView.setCircularTimerListener(new CircularTimerListener() {
            @Override
            public String updateDataOnTick(long remainingTimeInMs) {
                // Rounds up to whole seconds using float division, so 29001 ms gives 29.001 and
                // displays "30", 1000 ms gives "1", and 0 gives "0".
                return String.valueOf((int) Math.ceil((remainingTimeInMs / 1000.f)));
            }

            @Override
            public void onTimerFinished() {
                // Sets the final label directly so the ring ends on "0".
                timerView.setText("0");
            }
        }, AppointmentCallViewModel.RESPONSE_TIMEOUT_MS, TimeFormatEnum.MILLIS, 1);

        // Stops the timer
        timerView.stopTimer();

        // Begins or resumes the timer
        CountDownTimer timer = timerView.countDownTimer;
        // If the view exposes no timer, the ring stays stopped and only the event observers below
        // run.
        if (timer != null) {
            timer.start();
        }
        // DoctorNotFoundHandler and AppointmentCallRequestHandler receive the navController, while
        // AppointmentStatusHandler receives the fragment itself.
        viewModel.objectState.observe(getViewLifecycleOwner(), new EventObserver<>(new DoctorNotFoundHandler(navController)));
        viewModel.treatmentRequestState.observe(getViewLifecycleOwner(), new EventObserver<>(new AppointmentStatusHandler(this)));

        viewModel.callRequestState.observe(getViewLifecycleOwner(), new EventObserver<>(new AppointmentCallRequestHandler(navController)));

    }


    @Override
    public void onLocationUpdated(Location location) {
        // Each fix replaces the previous value, and setValue delivers it right away to active
        // observers of locationData.
        this.viewModel.locationData.setValue(location);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown and location updates whenever the screen leaves view; onStart
        // requests a new fix, but the timer is only started again in onViewCreated.
        this.timerView.stopTimer();
        new SmartLocation.LocationControl(this.provider, this.providerOptions).provider.stop();
    }
}
