/*
 * Shows the payment success screen from two navigation arguments, the CallInformation and the
 * transaction id. The amount due and the id are formatted into string resources, and the call
 * button gets a PaymentSuccessClickListener holding the call information and the NavController.
 */
package com.user.telocure.ui.dashboard.fragment.paymentmethod;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import com.user.telocure.model.CallInformation;

import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.databinding.CallItemBinding;
import app.payment.method.PaymentSuccessClickListener;
import app.payment.method.PaymentSuccessFragmentArgs;

public class PaymentSuccessFragment extends BaseFragment<CallItemBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_payment_success;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = NavHostFragment.findNavController(this);
        CallInformation callInformation = PaymentSuccessFragmentArgs
                .fromBundle(getArguments()).getCallInformation();
        String tranId = PaymentSuccessFragmentArgs
                .fromBundle(getArguments()).getTransactionId();

        binding.callButton.setOnClickListener(new PaymentSuccessClickListener(this,
                callInformation,navController));

        // The paid text uses callInformation.needToPay, not an amount reported by the payment: a
        // needToPay of 300 fills the placeholder with "300".
        binding.accountText.setText(getString(R.string.paid_from_your_bkash_account,
                String.valueOf(callInformation.needToPay)));

        binding.transactionIdText.setText(getString(R.string.transaction_id,tranId));
    }
}
