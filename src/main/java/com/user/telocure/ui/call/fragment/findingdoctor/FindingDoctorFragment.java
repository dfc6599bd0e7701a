/*
 * Waits for a doctor while showing a 30-second countdown and fetching a single device location.
 * onCreate builds the location objects and a view model filled from the activity's intent extras
 * and the navigation arguments. onStart checks the fine-location permission and starts updates;
 * onStop stops both the timer and the updates. The first location received is stored in the view
 * model. Three view-model live data streams, observed in onViewCreated, drive navigation and
 * status handling through listeners.
 */
package com.user.telocure.ui.call.fragment.findingdoctor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.BaseTimerBinding;
import app.call.findingdoctor.nav.DoctorNotFoundNavigator;
import app.call.findingdoctor.nav.FindingDoctorFragmentArgs;
import app.call.findingdoctor.nav.FindingDoctorNavigationListener;
import app.call.findingdoctor.nav.FindingDoctorStatusListener;
import app.call.findingdoctor.nav.FindingDoctorViewModel;

import com.user.telocure.R;
import com.user.telocure.model.CallType;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;
import io.nlopez.smartlocation.utils.BlankLogger;

import timber.log.Timber;

public class FindingDoctorFragment extends BaseFragment<BaseTimerBinding> implements OnLocationUpdatedListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate and shared by startLocationUpdates and onStop, which both wrap it with
     * locationProvider in a new LocationControl.
     */
    public LocationGooglePlayServicesProvider locationClient;
    public SmartLocation locationProvider;
    public FindingDoctorViewModel viewModel;

    /**
     * Wraps the shared provider and client in a LocationControl set to oneFix, then starts it with
     * this fragment as listener and best-effort accuracy. A null provider throws a
     * RuntimeException.
     */
    public final void startLocationUpdates() {
        SmartLocation.LocationControl control = new SmartLocation.LocationControl(locationProvider, locationClient);
        control.oneFix = true;
        LocationProvider provider = control.provider;
        if (provider == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        provider.start(this, LocationParams.BEST_EFFORT, true);
    }

    /**
     * Stops the circular timer, then starts its CountDownTimer again so the count begins anew. If
     * the view has no CountDownTimer, the timer is left stopped.
     */
    public final void restartTimer() {
        binding.circularTimerView.stopTimer();
        CountDownTimer countDownTimer = binding.circularTimerView.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationClient = new LocationGooglePlayServicesProvider();
        // Both flags are set before any update starts, because startLocationUpdates first runs
        // from onStart, after onCreate.
        locationClient.checkLocationSettings = true;
        locationClient.alwaysShow = true;
        final BlankLogger config = new BlankLogger();
        final FragmentActivity activity = requireActivity();
        locationProvider = new SmartLocation(activity, config, true);
        // An absent int extra yields DEFAULT_VALUE, 0, and an absent string extra yields null.
        // Both go into the view model unchanged.
        final int doctorVisitCost = requireActivity().getIntent().getIntExtra("CallingScreen.ARE_DOCTOR_VISIT_CONST", DEFAULT_VALUE);
        final String doctorUid = requireActivity().getIntent().getStringExtra("CallingScreen.ARE_DOCTOR_TYPE");
        final CallType callType = FindingDoctorFragmentArgs.fromBundle(getArguments()).getCallType();
        // The view model is scoped to this fragment and kept across configuration changes. Its
        // three fields are still reassigned on every onCreate.
        viewModel = new ViewModelProvider(this).get(FindingDoctorViewModel.class);
        Timber.d("doctorVisitCost  : " + doctorVisitCost);
        viewModel.zoneId = doctorVisitCost;
        viewModel.uid = doctorUid;
        viewModel.callType = callType;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_finding_doctor;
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
    public void onLocationUpdated(Location location) {
        // Only the first received location is kept
        if (location != null && viewModel.locationLiveData.getValue() == null) {
            viewModel.locationLiveData.setValue(location);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.circularTimerView.stopTimer();
        // A new LocationControl is built only to reach the same provider and stop it, matching the
        // start made in onStart.
        new SmartLocation.LocationControl(locationProvider, locationClient).provider.stop();
    }

    /**
     * Returns true when fine location is already granted. Otherwise it asks for it with request
     * code 1001 and returns false. The answer arrives later in onRequestPermissionsResult, which
     * checks that same code.
     */
    public final boolean checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the client, which decides what to do with it. Only a null
        // client starts location updates again instead.
        if (locationClient != null) {
            locationClient.onActivityResult(requestCode, resultCode);
        } else {
            startLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial is not asked again here; onStart asks again the next time the screen starts.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates start at once only when permission is already held; otherwise the permission
        // callback starts them.
        if (checkLocationPermission()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        final NavController navController = NavHostFragment.findNavController(FindingDoctorFragment.this);
        // The listener, the value 30, the SECONDS format and 1L are all set before restartTimer,
        // so the restarted count uses them.
        binding.circularTimerView.setCircularTimerListener(new com.view.circulartimerview.CircularTimerListener() {
            @Override
            public void onTimerFinished() {
                // Because updateDataOnTick rounds up, it never yields 0 while time remains, so 0
                // is written explicitly when the timer ends.
                binding.circularTimerView.setText(String.valueOf(0));
                Toast.makeText(requireContext(), getString(R.string.please_wait_for_doctor_response), Toast.LENGTH_LONG).show();
            }

            @Override
            public String updateDataOnTick(long remainingTimeInMs) {
                // This rounds up to whole seconds: 29,400 ms gives 29.4 and shows 30, while 500 ms
                // gives 0.5 and shows 1.
                return String.valueOf((int) Math.ceil(remainingTimeInMs / 1000.0f));
            }
        }, 30, com.view.circulartimerview.TimeFormatEnum.SECONDS, 1L);
        restartTimer();
        // The observers use the view's lifecycle owner, so they are removed when the view is
        // destroyed and added again with each new view.
        viewModel.navigationLiveData.observe(getViewLifecycleOwner(), new EventObserver<>(new DoctorNotFoundNavigator(navController)));
        viewModel.treatmentRequestLiveData.observe(getViewLifecycleOwner(), new EventObserver<>(new FindingDoctorStatusListener(FindingDoctorFragment.this)));
        viewModel.callRequestLiveData.observe(getViewLifecycleOwner(), new EventObserver<>(new FindingDoctorNavigationListener(navController)));
    }
}
