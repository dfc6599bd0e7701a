/*
 * Tests the mobile-number step of sign-in by driving a real SignInActivity through SignInScreens
 * and reading the navigation destination, the next screen's arguments and the input's error text.
 * Each test starts from TestSupport.freshApp, and SignInScreens.start clears the clinic server
 * first, so the SMS request log belongs to the current test only.
 */
package com.user.telocure.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.signin.SignInActivity;
import com.user.telocure.ui.signin.fragment.mobile.SignInMobileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import clinic.ClinicServer;

/** A valid Bangladeshi mobile number leads to the OTP screen; anything else shows the error. */
@RunWith(RobolectricTestRunner.class)
public class SignInMobileFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void validNumberOpensOtpScreenWithIt() throws Exception {
        SignInActivity activity = SignInScreens.start();

        SignInScreens.submitNumber(activity, "01711000000");

        assertEquals(R.id.signInOtpFragment, SignInScreens.destination(activity));
        // The OTP screen receives the number unchanged, as its mobileNumber argument.
        assertEquals("01711000000", SignInScreens.screen(activity).getArguments().getString("mobileNumber"));
    }

    @Test
    public void emptyOrMalformedNumberShowsTheErrorAndStays() {
        SignInActivity activity = SignInScreens.start();

        SignInScreens.submitNumber(activity, "");
        // Kept in a local and reused below, which works because a refused number leaves the mobile
        // screen as the current destination.
        SignInMobileFragment mobile = (SignInMobileFragment) SignInScreens.screen(activity);
        // String.valueOf turns a missing error into "null", so the comparison fails cleanly
        // instead of throwing.
        assertEquals("Invalid mobile number", String.valueOf(mobile.binding.password.getError()));

        // A seven-digit number is refused like the empty one; submitNumber skips the select button
        // here because the mobile screen is already showing.
        SignInScreens.submitNumber(activity, "0171100");
        assertEquals("Invalid mobile number", String.valueOf(mobile.binding.password.getError()));
        assertEquals(R.id.signInMobileFragment, SignInScreens.destination(activity));
        // Neither refused number may have caused an SMS request to reach the clinic server.
        assertTrue(ClinicServer.start().requests("/api/telocuresms").isEmpty());
    }
}
