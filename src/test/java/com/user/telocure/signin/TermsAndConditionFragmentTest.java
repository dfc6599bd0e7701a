/*
 * Opens the terms screen directly with SignInScreens.open, which passes the mobileNumber argument
 * as the screen before it does, and checks where each of its two buttons leads. Jumping straight
 * there skips the SMS and OTP steps, so no clinic server traffic is involved.
 */
package com.user.telocure.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.signin.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user agrees to the terms and goes on to verification, or declines and leaves. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void agreeOpensVerificationWithTheNumber() {
        SignInActivity activity = SignInScreens.start();
        SignInScreens.open(activity, R.id.termAndConditionsFragment, "01711000000");

        activity.findViewById(R.id.agree_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.verificationFragment, SignInScreens.destination(activity));
        // The number reaches verification unchanged.
        assertEquals("01711000000", SignInScreens.screen(activity).getArguments().getString("mobileNumber"));
    }

    @Test
    public void declineFinishesSignIn() {
        SignInActivity activity = SignInScreens.start();
        SignInScreens.open(activity, R.id.termAndConditionsFragment, "01711000000");

        // The looper is not idled here, so finishing must happen within the click itself for
        // isFinishing to be true.
        activity.findViewById(R.id.decline_button).performClick();

        assertTrue(activity.isFinishing());
    }
}
