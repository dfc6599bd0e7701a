/*
 * Runs the OTP step of sign-in. It reads the mobile number from the navigation arguments, shows
 * it, and asks OtpViewModel to generate a code. It then sends five LiveData streams to handlers
 * that navigate, show dialogs, report errors or start the SMS retriever. Between onStart and
 * onStop an SMS broadcast receiver is registered, and codes it reports are written into the OTP
 * field.
 */
package com.user.telocure.ui.signin.fragment.otp;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.user.telocure.R;
import com.user.telocure.model.util.SMSBroadcastReceiver;
import com.user.telocure.model.util.interfaces.OtpReceivedInterface;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.OtpVerificationBinding;
import app.signin.otp.OtpDialogHandler;
import app.signin.otp.OtpErrorHandler;
import app.signin.otp.OtpToTermsNavigator;
import app.signin.otp.OtpToVerificationNavigator;
import app.signin.otp.OtpViewModel;
import app.signin.otp.SignInOtpFragmentArgs;
import app.signin.otp.SmsRetrieverStarter;

import timber.log.Timber;

public class SignInOtpFragment extends BaseFragment<OtpVerificationBinding> implements OtpReceivedInterface {

    /**
     * One receiver serves the whole fragment instance. It is registered in each onStart and
     * unregistered in each onStop, and that pairing must hold because unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public SMSBroadcastReceiver smsReceiver = new SMSBroadcastReceiver();

    public OtpViewModel otpViewModel;

    @Override
    public int layoutId() {
        return R.layout.fragment_sign_in_otp;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        otpViewModel = new ViewModelProvider(this).get(OtpViewModel.class);

        binding.setViewModel(otpViewModel);

        NavController navController = NavHostFragment.findNavController(this);

        // fromBundle requires the mobile number argument to be present in the fragment's
        // arguments.
        String mobileNumber = SignInOtpFragmentArgs.fromBundle(getArguments()).getMobileNumber();

        otpViewModel.messageText.setValue(mobileNumber);

        // This runs on every view creation, for example on return from the back stack, so a code
        // is requested again while the view model keeps its state.
        otpViewModel.generateOpt();


        otpViewModel.resendResult.observe(getViewLifecycleOwner(),
                new EventObserver<>(new OtpToTermsNavigator(navController)));


        otpViewModel.verifyResult.observe(getViewLifecycleOwner(),
                new EventObserver<>(new OtpToVerificationNavigator(navController)));

        otpViewModel.sendResult.observe(getViewLifecycleOwner(),
                new EventObserver<>(new OtpDialogHandler(this)));

        otpViewModel.verifyStatus.observe(getViewLifecycleOwner(),
                new EventObserver<>(new SmsRetrieverStarter(this)));

        otpViewModel.callbackResult.observe(getViewLifecycleOwner(),
                new EventObserver<>(new OtpErrorHandler(this)));


    }

    @Override
    public void onStart() {
        super.onStart();

        //for sms otp auto verification
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);


        // With SmsRetriever.SEND_PERMISSION, only a sender holding that permission can deliver
        // SMS_RETRIEVED_ACTION to this receiver.
        requireActivity().registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

        smsReceiver.setOnOtpListeners(this);


    }

    @Override
    public void onStop() {
        super.onStop();

        // The listener is cleared before unregistering, so a late callback cannot reach a fragment
        // that has stopped.
        smsReceiver.setOnOtpListeners(null);
        requireActivity().unregisterReceiver(smsReceiver);
    }


    @Override
    public void onOtpReceived(String otp) {

        // Runs only between onStart and onStop, when the listener is set, so binding still holds a
        // view.
        binding.otpView.setText(otp);

    }

    @Override
    public void onOtpTimeout() {
        // A timeout is only logged, and the screen does not change.
        Timber.d("Time out, please resend");
    }
}
