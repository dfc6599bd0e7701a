package com.user.telocure.dashboard;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.Screens;
import com.user.telocure.model.Balance;
import com.user.telocure.model.User;
import com.user.telocure.ui.dashboard.DashboardActivity;

/** Starts the app as a known user and drives the dashboard screens; shared by the dashboard tests. */
final class DashboardScreens extends Screens {

    /** The signed-in user's users document id, as sign-in keeps it in the session. */
    static String uid;

    private DashboardScreens() {
    }

    /** A signed-in user "Rahim" in the session and in Firestore users/{uid}, with a balance. */
    static void knownUser(float balance) {
        User user = signedInPatient();
        uid = user.getUid();
        user.setDateOfBirth("01/01/1990");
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
