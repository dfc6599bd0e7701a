/*
 * Checks that sign-in opens on the select screen and that its action button navigates to the
 * mobile-number screen.
 */
package com.user.telocure.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.signin.SignInActivity;
import com.user.telocure.ui.signin.fragment.signin.SignInSelectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in select screen's button leads to the mobile number screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInSelectFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void continueOpensMobileNumberScreen() {
        SignInActivity activity = SignInScreens.start();
        // SignInScreens.start builds the activity through setup, so the graph's start destination
        // is already showing.
        assertEquals(R.id.signInSelectFragment, SignInScreens.destination(activity));

        ((SignInSelectFragment) SignInScreens.screen(activity)).binding.actionButton.performClick();
        // Navigation runs through the main looper, so it is idled before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.signInMobileFragment, SignInScreens.destination(activity));
    }
}
