package com.user.telocure.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.Screens;
import com.user.telocure.model.Balance;
import com.user.telocure.model.HeloDocRoomDatabase;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.splashscreen.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a known user and drives the dashboard screens; shared by the dashboard tests. */
final class DashboardScreens extends Screens {

    /** The signed-in user's uid: the (anonymous) Firebase Auth user, as after sign-in. */
    static String uid;

    private DashboardScreens() {
    }

    /** A signed-in user "Rahim" in the session and in Firestore users/{uid}, with a balance. */
    static void knownUser(float balance) {
        Application app = RuntimeEnvironment.getApplication();
        uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        SessionManager.setLogin(app, true);
        SessionManager.setUID(app, uid);
        app.getSharedPreferences("notificationPref", Context.MODE_PRIVATE).edit().putString("token", "token-1").commit();
        User user = new User();
        user.setUid(uid);
        user.setName("Rahim");
        user.setPhone("01711000000");
        user.setDateOfBirth("01/01/1990");
        user.setFcmToken("token-1");
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
        setBalance(balance);
    }

    static void setBalance(float balance) {
        FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("advancedPaid").document(uid).set(new Balance(balance));
    }

    /** Launcher → splash → the dashboard the app starts. */
    static DashboardActivity start() throws InterruptedException {
        DashboardActivity dashboard = launchDashboard(uid);
        return dashboard;
    }

    static int destination(DashboardActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

}
