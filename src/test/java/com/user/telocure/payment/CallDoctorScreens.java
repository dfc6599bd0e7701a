/*
 * Seeds Firestore with a signed-in patient, a wallet balance, the Dhaka district's price figures
 * and a set of doctors, then walks the app from launch to the doctor-selection destination. The
 * static uid set by userInDhaka is shared state that balance() and openSelectDoctor() both read,
 * so userInDhaka must run first in each test.
 */
package com.user.telocure.payment;

import static org.junit.Assert.assertEquals;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.Screens;
import com.user.telocure.model.Balance;
import com.user.telocure.model.District;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.User;
import com.user.telocure.model.util.DoctorDegree;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;

/**
 * A signed-in user in Dhaka (visit price 400 + 5 % + 50 service − 10 % = 430), doctors online, and
 * the way from the launcher to the "call a doctor" screen.
 */
final class CallDoctorScreens extends Screens {

    /**
     * Set only by userInDhaka; it stays null until that method runs.
     */
    static String uid;

    private CallDoctorScreens() {
    }

    static FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    static void userInDhaka(float balance) {
        User user = signedInPatient();
        uid = user.getUid();
        user.setDateOfBirth("01/01/1990");
        user.setDistrict("Dhaka");
        db().collection("users").document(uid).set(user);
        // The wallet lives in a subcollection document whose id is again the user's uid; balance()
        // reads back the same path.
        db().collection("users").document(uid).collection("advancedPaid").document(uid).set(new Balance(balance));
        District dhaka = new District();
        dhaka.setName("Dhaka");
        dhaka.setBn_name("ঢাকা");
        dhaka.setEst_price(400);
        dhaka.setService_charges(50);
        dhaka.setDiscount(10);
        db().collection("districts").document("1").set(dhaka);
    }

    static void doctor(String doctorUid, String name, boolean online, boolean engaged, String degree) {
        Doctors doctor = new Doctors();
        doctor.setUid(doctorUid);
        doctor.setName(name);
        doctor.setDoctorType("GENERAL");
        doctor.setOnline(online);
        doctor.setEngaged(engaged);
        db().collection("doctors").document(doctorUid).set(doctor);
        DoctorDegree doctorDegree = new DoctorDegree();
        // The degree goes into a separate "others" document under the doctor, keyed by the
        // doctor's uid, and the fees list shows it beside the doctor's name.
        doctorDegree.setAcadeimcDegree(degree);
        db().collection("doctors").document(doctorUid).collection("others").document(doctorUid).set(doctorDegree);
    }

    static float balance() throws Exception {
        // Converts the stored Balance back to a float, which the tests compare with zero
        // tolerance.
        return db().collection("users").document(uid).collection("advancedPaid").document(uid).get()
                .getResult().toObject(Balance.class).getBalance();
    }

    /** Launcher → splash → dashboard → "call a doctor". */
    static DashboardActivity openSelectDoctor() throws InterruptedException {
        DashboardActivity dashboard = launchDashboard(uid);
        // Waits until the dashboard's current screen is the home fragment before casting it and
        // touching its binding.
        idleUntil(() -> screen(dashboard) instanceof DashboardFragment);
        click(((DashboardFragment) screen(dashboard)).binding.firstActionButton);
        assertEquals(R.id.selectDoctorFragment, dashboard.navController.getCurrentDestination().getId());
        return dashboard;
    }

}
