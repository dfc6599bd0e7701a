/*
 * Navigates a fresh calling screen straight to the not-found destination and checks its two
 * buttons. Booking instead finishes with RESULT_OK, and going back finishes with RESULT_CANCELED.
 */
package com.user.telocure.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.call.CallingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** No doctor found; booking instead answers RESULT_OK to the dashboard, closing answers nothing. */
@RunWith(RobolectricTestRunner.class)
public class DoctorNotFoundTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
    }

    private CallingActivity notFound() {
        CallingActivity activity = CallingScreens.start(new Intent(app, CallingActivity.class));
        // No search runs here: the destination is reached by navigation alone, which is why setUp
        // seeds no doctors, location or network.
        activity.navController.navigate(R.id.doctorNotFoundFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bookInsteadReturnsOk() {
        CallingActivity activity = notFound();
        activity.findViewById(R.id.book_appointment_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeJustFinishes() {
        CallingActivity activity = notFound();
        activity.findViewById(R.id.go_back_button).performClick();
        // RESULT_CANCELED is what an Activity reports when setResult was never called.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
