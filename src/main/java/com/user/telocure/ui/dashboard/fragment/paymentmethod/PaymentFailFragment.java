/*
 * Shows the payment failure screen; its only behavior is giving the try button a BackClickListener
 * built from this fragment's NavController, so what retry does is up to that listener.
 */
package com.user.telocure.ui.dashboard.fragment.paymentmethod;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.databinding.RetryBinding;
import app.payment.method.BackClickListener;

public class PaymentFailFragment extends BaseFragment<RetryBinding> {

    public static final int initialValue = 0;

    @Override
    public int layoutId() {
        return R.layout.fragment_payment_fail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up after super.onViewCreated, once the fragment sits in its navigation host.
        NavController navController = NavHostFragment.findNavController(this);
        binding.tryButton.setOnClickListener(new BackClickListener(navController));
    }
}
