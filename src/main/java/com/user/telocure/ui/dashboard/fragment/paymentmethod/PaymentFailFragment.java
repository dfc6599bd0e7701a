package com.user.telocure.ui.dashboard.fragment.paymentmethod;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import d.w.i_2;

import app.base.BaseFragment;
import app.databinding.RetryBinding;
import app.payment.method.BackClickListener;

public class PaymentFailFragment extends BaseFragment<RetryBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_payment_fail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        i_2 navController = NavHostFragment.findNavController(this);
        binding.tryButton.setOnClickListener(new BackClickListener(navController));
    }
}
