/*
 * Drives the old phone screen against the clinic server's SMS endpoint. In the first test, a
 * patient already in the users collection enters the code read back from the captured SMS, and the
 * home screen must start while the phone screen finishes. In the second test, a code that cannot
 * match must bring up the wrong-code snackbar and start no new screen.
 */
package com.user.telocure.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.views.activities.HomeActivity;
import com.user.telocure.views.activities.UserControlActivity;

import app.appointment.ui.MobileVerificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old phone screen sends its code through the SMS gateway and checks it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a freshly reset app, so no stored user or sign-in state carries
        // over from another test.
        TestSupport.freshApp();
    }

    @Test
    public void theRightCodeOfAKnownPhoneOpensHome() throws Exception {
        LegacyScreens.knownPatient("patient-1");
        UserControlActivity activity = LegacyScreens.signIn();
        // After the right code, the verification fragment is still the one in the container, so
        // moving on is seen only as a started activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_user_control)
                instanceof MobileVerificationFragment);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheError() throws Exception {
        UserControlActivity activity = Robolectric.buildActivity(UserControlActivity.class).setup().get();
        String code = LegacyScreens.requestCode(activity);

        // Sends a six-digit code that is sure to differ from the real one: if the SMS held 000000,
        // then 111111 is sent instead.
        LegacyScreens.submit(activity, code.equals("000000") ? "111111" : "000000");

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.wrong_otp), message.getText().toString());
        assertTrue(activity.findViewById(R.id.submitButton).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
