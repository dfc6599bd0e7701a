package com.user.telocure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.HeloDocRoomDatabase;
import com.user.telocure.model.User;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.retrofit.APIInterface;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.splashscreen.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Driving the real screens: the way from the launcher to the dashboard, waits, texts, clicks. */
public class Screens {

    protected Screens() {
    }

    /**
     * Patient "Rahim" signed in as sign-in leaves him: the anonymous Firebase user, the session with
     * his users document id (generated at sign-up, not the auth uid) and the device's FCM token.
     * The returned user (uid, name, phone, token) is not stored yet.
     */
    public static User signedInPatient() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().signInAnonymously();
        String uid = FirebaseFirestore.getInstance().collection("user").document().getId();
        SessionManager.setLogin(app, true);
        SessionManager.setUID(app, uid);
        app.getSharedPreferences("notificationPref", Context.MODE_PRIVATE).edit().putString("token", "token-1").commit();
        User user = new User();
        user.setUid(uid);
        user.setName("Rahim");
        user.setPhone("01711000000");
        user.setFcmToken("token-1");
        return user;
    }

    /** Launcher → splash → the dashboard the app starts for the known user with this uid. */
    public static DashboardActivity launchDashboard(String uid) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // the splash stores the user in Room on a worker thread; the dashboard reads it from there
        idleUntil(() -> userStored(uid));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().visible().get();
        idleUntil(() -> screen(dashboard) != null);
        return dashboard;
    }

    public static boolean userStored(String uid) {
        try (Cursor row = HeloDocRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT uid FROM users WHERE uid = ?", new Object[]{uid})) {
            return row.moveToFirst();
        }
    }

    public static Fragment screen(DashboardActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * On a device Retrofit hands Call callbacks to the main thread; on the JVM it keeps them on the
     * OkHttp thread. Gives the app's service the main-thread executor it has on a device.
     */
    public static void callbacksOnMainThread() {
        Handler main = new Handler(Looper.getMainLooper());
        TelocureApplication.apiService = APIClient.getClient().newBuilder().callbackExecutor(main::post).build()
                .create(APIInterface.class);
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The shown view under root with exactly this text, or null. */
    public static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown view under root has exactly this text. */
    public static boolean showsText(View root, String text) {
        return withText(root, text) != null;
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
