/*
 * Robolectric tests of where the splash screen sends the user. Each test seeds session preferences
 * and Firestore documents, builds the splash, advances the main looper past its delay and reads
 * which activity it started. nextScreenAfterSplash first checks that nothing has started after 2.9
 * s, and signIn sets the login flag and uid. The cases are: no session, a known user with the same
 * notification token, a known user with a changed token, and a session whose user document is
 * absent.
 */
package com.user.telocure.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.TestSupport;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.language.LanguageActivity;
import com.user.telocure.ui.signin.SignInActivity;
import com.user.telocure.ui.splashscreen.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash waits 3 s, then picks the next screen from the session and Firestore. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The Robolectric application, used for SharedPreferences and as the context for
     * SessionManager calls.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent nextScreenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing 2.9 s and finding nothing started pins the delay above 2.9 s. The extra second
        // and the final idle then let the delayed start, and anything it posts to the main looper,
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the peek above, getNextStartedActivity also removes the intent from the shadow's
        // queue.
        return shadowOf(splash).getNextStartedActivity();
    }

    private void signIn(String uid) {
        SessionManager.setLogin(app, true);
        SessionManager.setUID(app, uid);
    }

    @Test
    public void notSignedInOpensLanguageScreen() {
        // With no login set, the splash must go to language selection. Only the target class name
        // is compared.
        assertEquals(LanguageActivity.class.getName(), nextScreenAfterSplash().getComponent().getClassName());
    }

    @Test
    public void knownUserOpensDashboard() {
        signIn("patient-1");
        // The token saved in notificationPref equals the document's fcmToken, so there is nothing
        // to update in this case.
        app.getSharedPreferences("notificationPref", Context.MODE_PRIVATE).edit().putString("token", "token-1").commit();
        User user = new User();
        user.setUid("patient-1");
        user.setName("Rahim");
        user.setFcmToken("token-1");
        FirebaseFirestore.getInstance().collection("users").document("patient-1").set(user);

        assertEquals(DashboardActivity.class.getName(), nextScreenAfterSplash().getComponent().getClassName());
        // The name comes from the Firestore document, so the splash must have copied it into the
        // session.
        assertEquals("Rahim", SessionManager.getUName(app));
    }

    @Test
    public void knownUserWithNewTokenGetsTokenStoredThenDashboard() {
        signIn("patient-2");
        // The saved token differs from the document's token-old, so the document is expected to
        // end up holding token-new.
        app.getSharedPreferences("notificationPref", Context.MODE_PRIVATE).edit().putString("token", "token-new").commit();
        User user = new User();
        user.setUid("patient-2");
        user.setFcmToken("token-old");
        FirebaseFirestore.getInstance().collection("users").document("patient-2").set(user);

        assertEquals(DashboardActivity.class.getName(), nextScreenAfterSplash().getComponent().getClassName());
        String[] stored = new String[1];
        // The one-element array lets the success listener hand the value back. The listener runs
        // only once the looper is idled below.
        FirebaseFirestore.getInstance().collection("users").document("patient-2").get()
                .addOnSuccessListener(snapshot -> stored[0] = snapshot.get("fcmToken", String.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token-new", stored[0]);
    }

    @Test
    public void signedInWithoutUserDocumentGoesToSignIn() {
        // Only the session is set; no users document exists for this uid.
        signIn("patient-unknown");

        assertEquals(SignInActivity.class.getName(), nextScreenAfterSplash().getComponent().getClassName());
        // Besides going to sign-in, the splash must clear the login flag.
        assertFalse(SessionManager.isLoggedIn(app));
    }
}
