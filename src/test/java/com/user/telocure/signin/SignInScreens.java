package com.user.telocure.signin;

import com.user.telocure.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import com.user.telocure.ui.signin.SignInActivity;
import com.user.telocure.ui.signin.fragment.mobile.SignInMobileFragment;
import com.user.telocure.ui.signin.fragment.otp.SignInOtpFragment;
import com.user.telocure.ui.signin.fragment.signin.SignInSelectFragment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

import clinic.ClinicServer;

/** Drives the sign-in screens as a user does; shared by the sign-in tests. */
final class SignInScreens extends Screens {

    private SignInScreens() {
    }

    static SignInActivity start() {
        ClinicServer.start().clear();
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    static Fragment screen(SignInActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(SignInActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /** Opens a later screen of the graph with its mobileNumber argument, as the screen before it does. */
    static void open(SignInActivity activity, int destination, String number) {
        Bundle args = new Bundle();
        args.putString("mobileNumber", number);
        activity.navController.navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Select screen → mobile screen, where the number is typed and submitted. */
    static void submitNumber(SignInActivity activity, String number) {
        if (screen(activity) instanceof SignInSelectFragment) {
            ((SignInSelectFragment) screen(activity)).binding.actionButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        SignInMobileFragment mobile = (SignInMobileFragment) screen(activity);
        mobile.binding.inputLayoutEdit2.setText(number);
        mobile.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the n-th SMS (from 1) the clinic server was asked to send, once it has come. */
    static String sms(String number, int n) throws InterruptedException {
        idleUntil(() -> ClinicServer.start().requests("/api/telocuresms").size() >= n);
        List<ClinicServer.Request> sent = ClinicServer.start().requests("/api/telocuresms");
        assertEquals(number, sent.get(n - 1).query.get("phone"));
        return sent.get(n - 1).query.get("otp");
    }

    /** The code as a user reads it in the SMS. */
    static String code(String sms) {
        Matcher code = Pattern.compile("\\d{6}").matcher(sms);
        assertTrue(sms, code.find());
        return code.group();
    }

    /** Mobile number → OTP screen with the SMS sent and the timer running; returns the SMS text. */
    static String toOtpScreen(SignInActivity activity, String number) throws InterruptedException {
        submitNumber(activity, number);
        String sms = sms(number, 1);
        SignInOtpFragment otp = (SignInOtpFragment) screen(activity);
        idleUntil(() -> otp.otpViewModel.otpResponse.getValue() != null && otp.otpViewModel.otpResponse.getValue().data != null);
        return sms;
    }

    /** Types the code on the OTP screen and presses verify. */
    static void enterCode(SignInActivity activity, String code) {
        ((SignInOtpFragment) screen(activity)).binding.otpView.setText(code);
        activity.findViewById(R.id.otp_verify_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
