/*
 * Static helpers for the records tests: they seed Firestore with a signed-in patient, doctors,
 * visits and a prescription, navigate from launch to a dashboard screen and read the texts shown
 * in a list. knownUser must run first, because it sets the static uid that open and prescription
 * use and that tests pass to visit as the patient. Navigation, clicking and idling helpers are
 * inherited from Screens.
 */
package com.user.telocure.records;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.Screens;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.User;
import com.user.telocure.model.Visits;
import com.user.telocure.model.Vital;
import com.user.telocure.ui.dashboard.DashboardActivity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** A signed-in patient with past visits and prescriptions, and the way from the launcher to the dashboard. */
final class RecordsScreens extends Screens {

    /**
     * Set by knownUser in every test's setUp; it is static, so a test that skipped knownUser would
     * see the uid left by an earlier test.
     */
    static String uid;

    /**
     * The class is only a holder for static helpers and is never instantiated.
     */
    private RecordsScreens() {
    }

    /** Patient "Rahim" in the session and in Firestore users/{uid}. */
    static void knownUser() {
        User user = signedInPatient();
        uid = user.getUid();
        // Gender and blood group are added to the session patient before the user is written to
        // users/{uid}.
        user.setGender("Male");
        user.setBloodGroup("B+");
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
    }

    static User doctor(String doctorUid, String name) {
        User doctor = new User();
        doctor.setUid(doctorUid);
        doctor.setName(name);
        doctor.setDoctorType("GENERAL");
        // The registration number is derived from the uid, for example "karim" gives "A-karim".
        doctor.setRegNo("A-" + doctorUid);
        return doctor;
    }

    /** visits/{id} of this patient with this doctor, started on day (1 = 1 Mar 2024) and paid 500. */
    static Visits visit(String id, String patientUid, User doctor, int day, String prescriptionId) {
        TransactionHistory paid = new TransactionHistory();
        // The visit fee 450 and the rounded subtotal 500 differ, so a test can tell which of the
        // two a screen shows.
        paid.setVisitFee(450);
        paid.setSubTotalRounded(500);
        Visits visit = new Visits();
        visit.setVisitId(id);
        visit.setAppointmentId("appointment-" + id);
        visit.setPatientUid(patientUid);
        visit.setDoctorUid(doctor.getUid());
        visit.setDoctor(doctor);
        visit.setDoctorType(doctor.getDoctorType());
        // Each day adds 86,400,000 ms: day 3 starts 2 × 86,400,000 ms after day 1. The L suffix
        // keeps the product in long arithmetic, and the call ends 600,000 ms (ten minutes) after
        // it starts.
        visit.setCallStartTime(new Date(1709251200000L + (day - 1) * 86_400_000L));
        visit.setCallEndTime(new Date(1709251200000L + (day - 1) * 86_400_000L + 600_000L));
        visit.setTransactionHistory(paid);
        visit.setPrescriptionId(prescriptionId);
        // The document id equals the visit id, so visits/v1 holds visit v1.
        FirebaseFirestore.getInstance().collection("visits").document(id).set(visit);
        return visit;
    }

    /** prescription/{patient}/{doctor}/{id}: fever, Napa 1+0+1 and Fexo 0+0+1, vitals 72/16/98.6. */
    static void prescription(String doctorUid, String id) {
        // LinkedHashMap keeps insertion order, with Napa under key "1" and Fexo under key "2".
        Map<String, Medicine> medicines = new LinkedHashMap<>();
        medicines.put("1", medicine("Napa", "1", "0", "1"));
        medicines.put("2", medicine("Fexo", "0", "0", "1"));
        Vital vital = new Vital();
        vital.setBpm("72");
        vital.setResp("16");
        vital.setTemp("98.6");
        Prescription prescription = new Prescription();
        prescription.setPrescriptionId(id);
        prescription.setDisease("Fever");
        prescription.setComment("Rest");
        prescription.setCreatedDate(new Date(1709251200000L));
        prescription.setMedicineMap(medicines);
        prescription.setVital(vital);
        // The patient part of the path comes from the static uid, so knownUser must have run
        // first.
        FirebaseFirestore.getInstance().collection("prescription").document(uid).collection(doctorUid)
                .document(id).set(prescription);
    }

    private static Medicine medicine(String name, String morning, String noon, String night) {
        Medicine medicine = new Medicine();
        medicine.setName(name);
        medicine.setComment("after meal");
        medicine.setMorning(morning);
        medicine.setNoon(noon);
        medicine.setNight(night);
        return medicine;
    }

    /** Launcher → splash → the dashboard → the screen behind the home button with this text. */
    static Fragment open(String button) throws InterruptedException {
        // Launches as the patient in uid and captures the home screen before the click, so the
        // change can be detected.
        DashboardActivity dashboard = launchDashboard(uid);
        Fragment home = screen(dashboard);
        click(withText(home.requireView(), button));
        // The comparison is by identity, so it waits until some other fragment instance is the
        // current screen.
        idleUntil(() -> screen(dashboard) != home);
        return screen(dashboard);
    }

    /** The activity a view is shown in. */
    static DashboardActivity activity(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers until the DashboardActivity is reached; a context in the
        // chain that is not a ContextWrapper makes the cast throw ClassCastException.
        while (!(context instanceof DashboardActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (DashboardActivity) context;
    }

    /** The text of the view with this id in each shown row of the list, top to bottom. */
    static String rows(ViewGroup list, int id) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows that are not shown are skipped, and a separator is written only between texts,
            // for example "Dr. Nasrin, Dr. Karim"; an empty list gives "".
            if (row.isShown()) {
                texts.append(texts.length() == 0 ? "" : ", ").append(((TextView) row.findViewById(id)).getText());
            }
        }
        return texts.toString();
    }

}
