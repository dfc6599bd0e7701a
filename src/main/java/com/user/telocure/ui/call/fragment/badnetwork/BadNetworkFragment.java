/*
 * Shows the bad-network screen with a pulsing animation that runs between onStart and onStop. The
 * back button gets a listener that receives this fragment itself rather than a navigation
 * controller.
 */
package com.user.telocure.ui.call.fragment.badnetwork;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.databinding.CallScreenBinding;
import app.ui.call.badnetwork.BadNetworkClickListener;

import com.user.telocure.R;

public class BadNetworkFragment extends BaseFragment<CallScreenBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_bad_network;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is paired with the stop call in onStop, so the animation does not keep running
        // while the screen is not started.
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
        binding.backButton.setOnClickListener(new BadNetworkClickListener(BadNetworkFragment.this));
    }
}
