/*
 * Shows the good-network screen with a pulsing animation that runs between onStart and onStop. The
 * start button gets a listener holding the appointment id from the activity's intent and this
 * fragment's navigation controller.
 */
package com.user.telocure.ui.call.fragment.goodnetwork;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.databinding.CallStartBinding;
import app.call.goodnetwork.actions.GoodNetworkClickListener;

import com.user.telocure.R;

public class GoodNetworkFragment extends BaseFragment<CallStartBinding> {
    public static final int defaultValue = 0;

    @Override
    public int layoutId() {
        return R.layout.fragment_good_network;
    }

    @Override
    public void onStart() {
        super.onStart();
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
        NavController navController = NavHostFragment.findNavController(GoodNetworkFragment.this);
        // This is read from the hosting activity's intent each time the view is created. It is
        // null when the extra is missing and is passed to the listener as is.
        String areAppointmentId = requireActivity().getIntent().getStringExtra("CallingScreen.ARE_APPOINTMENT_ID");
        binding.startButton.setOnClickListener(new GoodNetworkClickListener(areAppointmentId, navController));
    }
}
