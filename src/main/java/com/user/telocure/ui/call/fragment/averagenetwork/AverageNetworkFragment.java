/*
 * Shows the average-network screen with a pulsing animation and wires two buttons. One hands the
 * appointment id from the hosting activity's intent, plus the navigation controller, to a click
 * listener; the other navigates up through the same controller.
 */
package com.user.telocure.ui.call.fragment.averagenetwork;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.databinding.VoiceCallBinding;
import app.call.averagenetwork.nav.AverageNetworkNavigateClickListener;
import app.call.averagenetwork.nav.NavigateUpClickListener;

import com.user.telocure.R;

public class AverageNetworkFragment extends BaseFragment<VoiceCallBinding> {

    public static final int defaultValue = 0 ;

    @Override
    public int layoutId() {
        return R.layout.fragment_average_network;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The pulsator starts here and stops in onStop, so it animates only while the screen is
        // started.
        binding.pulsator.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.pulsator.stop();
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
        NavController navController = NavHostFragment.findNavController(AverageNetworkFragment.this);
        // This is read from the activity's intent rather than from fragment arguments. It is null
        // if the extra is absent and is passed on as is.
        String areAppointmentId = requireActivity().getIntent().getStringExtra("CallingScreen.ARE_APPOINTMENT_ID");
        binding.startVoiceCallButton.setOnClickListener(new AverageNetworkNavigateClickListener(areAppointmentId, navController));
        binding.goBackButton.setOnClickListener(new NavigateUpClickListener(navController));
    }
}
