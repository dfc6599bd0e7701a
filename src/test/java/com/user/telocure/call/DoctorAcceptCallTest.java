/*
 * Opens the accept-call screen directly with a doctor and a VIDEO call type, then clicks its
 * action button. The test checks the hand-over: a CallActivity intent carrying the doctor, the
 * call type and a non-empty token. It also checks that the same token is stored in SessionManager,
 * that one token request was recorded, and that the calling screen is finishing.
 */
package com.user.telocure.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.call.fragment.acceptcall.DoctorAcceptCallFragment;
import com.user.telocure.views.calllingclasses.CallActivity;

import clinic.ClinicServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The doctor accepted; the call starts with a video token from the server. */
@RunWith(RobolectricTestRunner.class)
public class DoctorAcceptCallTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        CallingScreens.signIn(app);
    }

    @After
    public void tearDown() {
        CallingScreens.signOut();
    }

    @Test
    public void startCallFetchesTokenAndOpensCallScreen() throws Exception {
        CallingActivity activity = CallingScreens.start(new Intent(app, CallingActivity.class));
        // Also writes doc-a to Firestore; the returned object becomes a navigation argument.
        Doctors doctor = CallingScreens.doctor("doc-a", "Dr. Karim", 5);
        Bundle arguments = new Bundle();
        arguments.putSerializable("doctor", doctor);
        arguments.putSerializable("callType", CallType.VIDEO);
        // Navigating straight to the destination skips the search. The fragment gets its doctor
        // and call type from the argument keys doctor and callType.
        activity.navController.navigate(R.id.doctorAcceptCallFragment, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        DoctorAcceptCallFragment fragment = (DoctorAcceptCallFragment) CallingScreens.shown(activity);
        assertEquals("Dr. Karim", fragment.binding.doctorNameText.getText().toString());

        fragment.binding.actionButton.performClick();
        // The token arrives off the main thread, so the test polls for a started activity instead
        // of expecting one right after the click.
        CallingScreens.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("doc-a", ((Doctors) call.getSerializableExtra("CallScreen.ARE_DOCTOR")).getUid());
        assertEquals(CallType.VIDEO, call.getSerializableExtra("CallScreen.ARE_CALL_TYPE"));
        String token = call.getStringExtra("CallScreen.ARE_TOKEN");
        assertTrue(token != null && !token.isEmpty());
        // The token passed to the call screen is also the one kept in the session.
        assertEquals(token, SessionManager.getVideoToken(app));
        // The count is read through the instance ClinicServer.start() returns, and exactly one
        // token request is expected.
        assertEquals(1, ClinicServer.start().requests("/getMibevoToken").size());
        assertTrue(activity.isFinishing());
    }
}
