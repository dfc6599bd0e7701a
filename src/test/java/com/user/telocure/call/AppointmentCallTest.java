/*
 * Drives the appointment version of the calling flow. setUp signs in a patient on Wi-Fi with
 * location allowed, and seeds the doctor doc-a and a BOOKED appointment appt-1 in Firestore. Each
 * test joins that appointment through CallingActivity until the doctor is rung. A ring counts as
 * seen once exactly one request has reached /appointmentnotification.php and the patient's
 * treatment request is WAITING. From there one test has the doctor accept through Firestore and
 * expects the accept screen, while the other lets the 200 s window lapse and expects the not-found
 * screen with the doctor freed.
 */
package com.user.telocure.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.call.fragment.acceptcall.DoctorAcceptCallFragment;

import app.call.payment.CallingRoute;
import clinic.ClinicServer;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Joining a booked appointment rings its doctor, who has 200 s to accept. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentCallTest {

    private Application app;
    private ClinicServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        // pushes() reads the requests recorded by this server, so it is started before any screen
        // can send one.
        server = ClinicServer.start();
        CallingScreens.readyToCall(app);
        BookedAppointment appointment = new BookedAppointment();
        appointment.setBookedAppointmentId("appt-1");
        appointment.setDoctor(CallingScreens.doctor("doc-a", "Dr. Karim", 5).getDoctor());
        appointment.setPatient(UserCurrent.getInstance());
        appointment.setAppointmentType("GENERAL");
        appointment.setAppointmentStatus("BOOKED");
        // The push to the doctor must carry this token, and the first test checks it on the
        // recorded request.
        appointment.setFcmTokenDoctor("fcm-doc-a");
        appointment.setDate(new Date());
        appointment.setTimeSlot("10:00");
        // The appointment is stored under appt-1, the same id that joinUntilRung hands to the
        // screen through CallingRoute.
        FirebaseFirestore.getInstance().collection("bookedAppointment").document("appt-1").set(appointment);
    }

    private CallingActivity joinUntilRung() throws InterruptedException {
        Intent intent = new Intent(app, CallingActivity.class);
        // CallingRoute writes appt-1 and its flag into the intent, and the destination check below
        // depends on that.
        new CallingRoute(true, "appt-1").configureIntent(intent);
        CallingActivity activity = CallingScreens.start(intent);
        // Three virtual seconds let the screen reach the point where start_button can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(R.id.start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.appointmentCallFragment, CallingScreens.destination(activity));
        // A GPS fix in Dhaka arrives before the wait, matching the district the patient was given
        // at sign-in.
        CallingScreens.fix(app, 23.81, 90.41);
        // Both parts must hold, one push recorded and a WAITING request, or waitUntil fails after
        // about 10 s.
        CallingScreens.waitUntil(() -> pushes().size() == 1 && CallingScreens.treatmentRequest() != null
                && "WAITING".equals(CallingScreens.treatmentRequest().getStat()));
        return activity;
    }

    private List<ClinicServer.Request> pushes() {
        return server.requests("/appointmentnotification.php");
    }

    @After
    public void tearDown() {
        CallingScreens.signOut();
    }

    @Test
    public void doctorOfTheAppointmentRungAndAcceptingOpensAcceptScreen() throws Exception {
        CallingActivity activity = joinUntilRung();
        assertEquals("fcm-doc-a", pushes().get(0).query.get("fcmToken"));
        assertEquals("appt-1", pushes().get(0).query.get("appointment_id"));
        assertEquals("appt-1", CallingScreens.treatmentRequest().getAppointmentId());
        // Joining moved the stored appointment from BOOKED to REQUESTING.
        assertEquals("REQUESTING", FirebaseFirestore.getInstance().collection("bookedAppointment").document("appt-1")
                .get().getResult().get("appointmentStatus"));

        // Writing ACCEPTED onto the patient's request plays the doctor's side.
        CallingScreens.answer("ACCEPTED");
        CallingScreens.waitUntil(() -> CallingScreens.destination(activity) == R.id.doctorAcceptCallFragment);
        assertEquals("doc-a", ((DoctorAcceptCallFragment) CallingScreens.shown(activity)).doctor.getUid());
    }

    @Test
    public void noAnswerWithin200SecondsEndsOnNotFound() throws Exception {
        CallingActivity activity = joinUntilRung();
        // Time is counted from the observed ring. At 199 s the appointment screen is still shown,
        // so the window has not closed early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(199));
        assertEquals(R.id.appointmentCallFragment, CallingScreens.destination(activity));
        // The 200th second closes the window: the flow lands on not-found and the engaged flag of
        // doc-a is false again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CallingScreens.waitUntil(() -> CallingScreens.destination(activity) == R.id.doctorNotFoundFragment);
        assertFalse(CallingScreens.engaged("doc-a"));
    }
}
