/*
 * Shows a pulsing checking-network screen and, three seconds after each start, runs a runnable
 * built with this fragment on the main thread. The runnable and its handler are fields, so onStop
 * can cancel the same pending post.
 */
package com.user.telocure.ui.call.fragment.checkingnetwork;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.databinding.PulsatorActivityBase;
import app.ui.call.checkingnetwork.CheckingNetworkRunnable;

import com.user.telocure.R;

public class CheckingNetworkFragment extends BaseFragment<PulsatorActivityBase> {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable navigateRunnable = new CheckingNetworkRunnable(CheckingNetworkFragment.this);
    /**
     * This is set in onViewCreated, which runs before onStart, so it is already assigned when the
     * delayed runnable is posted.
     */
    public NavController navController;

    @Override
    public int layoutId() {
        return R.layout.fragment_checking_network;
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.pulsator.start();
        handler.postDelayed(navigateRunnable, 3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.pulsator.stop();
        // Removing the callback means that leaving the screen within 3000 ms cancels the run.
        // Coming back posts a fresh full delay.
        handler.removeCallbacks(navigateRunnable);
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
        navController = NavHostFragment.findNavController(this);
    }
}
