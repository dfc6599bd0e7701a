/*
 * Seeds the session and Firestore with a signed-in patient, doctors, their slots and booked
 * appointments, and reads documents back for assertions. knownUser must run first, because
 * doctor-independent helpers such as booked, start and the tests' path reads use the static uid it
 * sets. booked writes its slot through slot, so each appointment has a matching slot-<id> document
 * under its doctor. read resolves a path of alternating names and polls until the asynchronous get
 * has delivered.
 */
package com.user.telocure.appointments;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.Screens;
import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.Balance;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** A signed-in patient, doctors with slots, and the way from the launcher to the dashboard. */
final class AppointmentScreens extends Screens {

    /**
     * Set only by knownUser. It stays null until then and keeps the last test's value in the same
     * JVM until knownUser runs again.
     */
    static String uid;

    private AppointmentScreens() {
    }

    /** Patient "Rahim" of Dhaka in the session and in Firestore, with this wallet balance. */
    static void knownUser(float balance) {
        User user = signedInPatient();
        uid = user.getUid();
        // The session balance and both advancedPaid documents get the same starting value, so the
        // app and the store agree.
        SessionManager.setBalance(balance, RuntimeEnvironment.getApplication());
        user.setPhotoUrl("rahim.png");
        user.setDistrict("Dhaka");
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("users").document(uid).set(user);
        db.collection("users").document(uid).collection("advancedPaid").document(uid).set(new Balance(balance));
        // The wallet is copied under the admin's per-user transactions as well, with the same
        // starting balance.
        db.collection("admin").document("super").collection("userTransactions").document(uid)
                .collection("advancedPaid").document(uid).set(new Balance(balance));
        // Admin totals of balance 1000 and advancedPaid 300 are the baselines the cancel and
        // booking tests compute from. Setting the parent document does not remove the
        // userTransactions subcollection written just above.
        Map<String, Object> admin = new HashMap<>();
        admin.put("balance", 1000);
        admin.put("advancedPaid", 300);
        db.collection("admin").document("super").set(admin);
    }

    static User doctor(String doctorUid, String name, String gender) {
        User doctor = new User();
        doctor.setUid(doctorUid);
        doctor.setName(name);
        doctor.setGender(gender);
        doctor.setDoctorType("GENERAL");
        doctor.setDistrict("Dhaka");
        doctor.setPhone("01811000000");
        // The token is fcm-<uid>, so each notification request can be matched to its doctor.
        doctor.setFcmToken("fcm-" + doctorUid);
        doctor.setPhotoUrl("");
        FirebaseFirestore.getInstance().collection("doctors").document(doctorUid).set(doctor);
        return doctor;
    }

    /**
     * The slot is stored under doctorsAppointment/<doctor uid>/availableAppointments/<slotId>;
     * booked set to true marks it as taken.
     */
    static AvailableAppointments slot(User doctor, String slotId, Date date, boolean booked) {
        AvailableAppointments slot = new AvailableAppointments();
        slot.setSlotId(slotId);
        slot.setDate(date);
        slot.setTime("10:00 AM-10:30 AM");
        slot.setBooked(booked);
        FirebaseFirestore.getInstance().collection("doctorsAppointment").document(doctor.getUid())
                .collection("availableAppointments").document(slotId).set(slot);
        return slot;
    }

    /** An appointment of the patient with this doctor at date, paid subTotal (serviceFee of it). */
    static BookedAppointment booked(String id, User doctor, Date date, String status, String type,
                                    int subTotal, int serviceFee) {
        // The slot is marked booked unless the appointment is CANCELLED, so a cancelled
        // appointment leaves its slot free.
        AvailableAppointments slot = slot(doctor, "slot-" + id, date, !"CANCELLED".equals(status));
        User patient = new User();
        patient.setUid(uid);
        patient.setName("Rahim");
        patient.setPhotoUrl("rahim.png");
        TransactionHistory paid = new TransactionHistory();
        paid.setSubTotalRounded(subTotal);
        paid.setServiceFee(serviceFee);
        BookedAppointment appointment = new BookedAppointment();
        appointment.setBookedAppointmentId(id);
        appointment.setPatient(patient);
        appointment.setPatientUid(uid);
        appointment.setDoctor(doctor);
        appointment.setDoctorUid(doctor.getUid());
        appointment.setDoctorType(doctor.getDoctorType());
        appointment.setFcmTokenDoctor(doctor.getFcmToken());
        appointment.setDate(date);
        appointment.setCallStartTime(date);
        // The call ends 30 minutes after it starts. For example, inHours(-0.1) gives a call that
        // began 6 minutes ago and ends in 24.
        appointment.setCallEndTime(new Date(date.getTime() + 30 * 60_000L));
        appointment.setAppointmentStatus(status);
        appointment.setAppointmentType(type);
        appointment.setTransactionHistory(paid);
        appointment.setAvailableAppointments(slot);
        FirebaseFirestore.getInstance().collection("bookedAppointment").document(id).set(appointment);
        return appointment;
    }

    static Date inHours(double hours) {
        // Fractional hours work: 0.5 gives 1,800,000 ms. The cast truncates toward zero, and
        // negative hours give times in the past.
        return new Date(System.currentTimeMillis() + (long) (hours * 3600_000L));
    }

    /** Launcher → splash → the dashboard the app starts. */
    static DashboardActivity start() throws InterruptedException {
        // Uses the uid knownUser set, so knownUser must have run before this.
        DashboardActivity dashboard = launchDashboard(uid);
        return dashboard;
    }

    /** The document at collection/document[/collection/document...]. */
    static DocumentSnapshot read(String... path) throws InterruptedException {
        // The path alternates collection and document names and needs an even length of at least
        // 2. An odd length throws ArrayIndexOutOfBoundsException.
        DocumentReference doc = FirebaseFirestore.getInstance().collection(path[0]).document(path[1]);
        for (int i = 2; i < path.length; i += 2) {
            doc = doc.collection(path[i]).document(path[i + 1]);
        }
        // A one-element array lets the lambda store the snapshot. Only success is listened for, so
        // a failed get leaves it null.
        DocumentSnapshot[] found = new DocumentSnapshot[1];
        doc.get().addOnSuccessListener(snapshot -> found[0] = snapshot);
        idleUntil(() -> found[0] != null);
        return found[0];
    }

}
