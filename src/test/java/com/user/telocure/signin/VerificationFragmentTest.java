/*
 * Tests the last sign-in step, where the verification fragment looks the phone up in Firestore's
 * users collection. setUp grants camera, location, audio and phone-state permissions so the flow
 * runs with them granted. A known phone leads to DashboardActivity with the session stored and the
 * stored notification token written to the user's document; an unknown phone leads to
 * SignUpActivity with the number. Both tests open the fragment directly with SignInScreens.open
 * and poll for a started activity, since the lookup completes asynchronously.
 */
package com.user.telocure.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.signin.SignInActivity;
import com.user.telocure.ui.signup.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the permissions granted, the verified phone signs a known user in or starts sign-up. */
@RunWith(RobolectricTestRunner.class)
public class VerificationFragmentTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void knownPhoneGetsTheNewTokenStoredAndOpensDashboard() throws Exception {
        // The token in notificationPref is what must replace token-old on the user's document;
        // commit writes it synchronously before the screen can read it.
        app.getSharedPreferences("notificationPref", Context.MODE_PRIVATE).edit().putString("token", "token-new").commit();
        User user = new User();
        user.setUid("patient-1");
        user.setPhone("01711000000");
        user.setName("Rahim");
        user.setFcmToken("token-old");
        // The document id patient-1 is what the session must later report as the UID.
        FirebaseFirestore.getInstance().collection("users").document("patient-1").set(user);
        SignInActivity activity = SignInScreens.start();

        SignInScreens.open(activity, R.id.verificationFragment, "01711000000");

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still finds it.
        SignInScreens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A one-slot array lets the listener hand the read value back; idling the main looper
        // delivers the success callback.
        String[] stored = new String[1];
        FirebaseFirestore.getInstance().collection("users").document("patient-1").get()
                .addOnSuccessListener(snapshot -> stored[0] = snapshot.get("fcmToken", String.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token-new", stored[0]);
        assertTrue(SessionManager.isLoggedIn(app));
        assertEquals("patient-1", SessionManager.getUID(app));
    }

    @Test
    public void unknownPhoneOpensSignUpWithTheNumber() throws Exception {
        SignInActivity activity = SignInScreens.start();

        SignInScreens.open(activity, R.id.verificationFragment, "01811000000");

        SignInScreens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        // The unknown number is handed to sign-up under this extra key.
        assertEquals("01811000000", next.getStringExtra("SignUpScreen.EXTRA_ARG_MOBILE_NUMBER"));
        // After the hand-off, sign-in navigation is back on the select screen.
        assertEquals(R.id.signInSelectFragment, SignInScreens.destination(activity));
    }
}
