/*
 * Shared setup and probes for the calling tests, all static, acting on the process-wide
 * UserCurrent and on Firestore documents. readyToCall combines signIn, wifi and allowLocation into
 * the state the flow starts from. doctor seeds a matching doctor and fix delivers a location.
 * treatmentRequest, engaged and answer read and write the documents the app and the doctor's side
 * exchange. waitUntil is the polling loop the tests use whenever progress depends on work off the
 * main thread.
 */
package com.user.telocure.call;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.call.CallingActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the calling tests share: a signed-in patient, Wi-Fi, location, and waiting for the app. */
final class CallingScreens {
    /**
     * Patient uid used for the session, and also the treatment_requests document id that
     * treatmentRequest and answer address.
     */
    static final String PATIENT = "patient-7";

    private CallingScreens() {
    }

    static CallingActivity start(Intent intent) {
        return Robolectric.buildActivity(CallingActivity.class, intent).setup().get();
    }

    static int destination(CallingActivity activity) {
        // Id of the navigation destination currently shown, compared against R.id values in the
        // tests.
        return activity.navController.getCurrentDestination().getId();
    }

    static Fragment shown(CallingActivity activity) {
        // The fragment the nav host currently marks as primary, which callers cast to the fragment
        // type they expect.
        return activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds; the app's HTTP calls answer on other threads. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give roughly 10 s of wall-clock time. Idling first means
        // the condition sees whatever the main looper had queued.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // This is a real sleep, so work on other threads can finish; idle() above runs due
            // tasks but does not move the virtual clock.
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /**
     * Writes the session values and the current user. District Dhaka is what doctor() and the
     * districts seeded by the tests are set to match.
     */
    static void signIn(Application app) {
        SessionManager.setLogin(app, true);
        SessionManager.setUID(app, PATIENT);
        SessionManager.setUName(app, "Rahim Uddin");
        User patient = new User();
        patient.setUid(PATIENT);
        patient.setName("Rahim Uddin");
        patient.setDistrict("Dhaka");
        UserCurrent.setUser(patient);
    }

    /** UserCurrent outlives the test's Application: leave it as a fresh app has it. */
    static void signOut() {
        UserCurrent.setUser(new User());
    }

    /** Signed in, on Wi-Fi, with the location allowed: where the call flow starts from. */
    static void readyToCall(Application app) {
        signIn(app);
        wifi(app);
        allowLocation(app);
    }

    static void wifi(Application app) {
        // The active network is reported as connected Wi-Fi, which the network check rates as
        // good.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    static void allowLocation(Application app) {
        // Grants fine location and enables the GPS provider, the provider through which fix()
        // later delivers.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Delivers one GPS location. FindingDoctorTest later reads this latitude back from the
     * treatment request.
     */
    static void fix(Application app, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /**
     * Seeds a doctor who is online, not engaged, in Dhaka and of type GENERAL, the combination the
     * searches match, with the rating stored as totalRating. The document id is the uid, which
     * engaged() and the tests' own updates address.
     */
    static Doctors doctor(String uid, String name, int rating) {
        Doctors doctor = new Doctors();
        doctor.setUid(uid);
        doctor.setName(name);
        doctor.setDistrict("Dhaka");
        doctor.setDoctorType("GENERAL");
        doctor.setOnline(true);
        doctor.setEngaged(false);
        doctor.setTotalRating(rating);
        FirebaseFirestore.getInstance().collection("doctors").document(uid).set(doctor);
        return doctor;
    }

    /** The patient's treatment request as Firestore holds it now (the stand-in reads at once). */
    static TreatmentRequest treatmentRequest() {
        // Returns null until the document exists, since toObject gives null for a missing
        // snapshot, which is why callers check for null.
        return FirebaseFirestore.getInstance().collection("treatment_requests").document(PATIENT).get().getResult()
                .toObject(TreatmentRequest.class);
    }

    static boolean engaged(String doctorUid) {
        // Unboxing would throw if the engaged field were missing; doctor() always sets it.
        return (Boolean) FirebaseFirestore.getInstance().collection("doctors").document(doctorUid).get().getResult()
                .get("engaged");
    }

    /** Acts as the doctor's app: answers the ringing request. */
    static void answer(String status) {
        // Only stat changes. The tests then expect the app to react to ACCEPTED or REJECTED on
        // this document.
        FirebaseFirestore.getInstance().collection("treatment_requests").document(PATIENT).update("stat", status);
    }
}
