/*
 * Shows how many doctors are available, taken from the activity's intent, and wires the next
 * button to a listener holding this fragment's navigation controller.
 */
package com.user.telocure.ui.call.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.databinding.DoctorAvailabilityBinding2;
import app.call.home.actions.CallHomeClickListener;

import com.user.telocure.R;

public class CallHomeFragment extends BaseFragment<DoctorAvailabilityBinding2> {

    public static final int defaultValue = 0;
    @Override
    public int layoutId() {
        return R.layout.fragment_call_home;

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing extra gives defaultValue, 0, so the screen then shows the formatted string
        // with 0 rather than failing.
        int numberOfDoctorsAvailable = requireActivity().getIntent().getIntExtra("CallingScreen.ARE_ONLINE_DOCTOR_NUMBER", defaultValue);
        // The count fills the placeholder of the doctors_available string; for example, an extra
        // of 5 formats that string with 5.
        String numberOfDoctor = getResources().getString(R.string.doctors_available, numberOfDoctorsAvailable);
        binding.doctorAvailableNumberTextView.setText(numberOfDoctor);
        NavController navController = NavHostFragment.findNavController(CallHomeFragment.this);
        binding.nextButton.setOnClickListener(new CallHomeClickListener(navController));
    }
}
