/*
 * Tests the patient's appointment list against data seeded straight into Firestore. setUp resets
 * the app, signs in a patient with a balance of 100 and adds Dr. Karim; each test then writes its
 * own appointments and opens the list from the dashboard. openList and firstUpcoming wait until
 * rows are bound before handing back the first upcoming row. cancel runs the confirmation dialog
 * and checks the doctor's notification request, and assertCancelled reads back the appointment,
 * slot, wallet and admin documents. Expected balances start from the admin totals knownUser
 * writes: balance 1000, advancedPaid 300.
 */
package com.user.telocure.appointments;

import static com.user.telocure.appointments.AppointmentScreens.booked;
import static com.user.telocure.appointments.AppointmentScreens.click;
import static com.user.telocure.appointments.AppointmentScreens.doctor;
import static com.user.telocure.appointments.AppointmentScreens.idleUntil;
import static com.user.telocure.appointments.AppointmentScreens.inHours;
import static com.user.telocure.appointments.AppointmentScreens.read;
import static com.user.telocure.appointments.AppointmentScreens.screen;
import static com.user.telocure.appointments.AppointmentScreens.uid;
import static com.user.telocure.appointments.AppointmentScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.firestore.DocumentSnapshot;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.User;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import clinic.ClinicServer;

import java.util.List;

import appointment.list.adapter.AppointmentAdapter;

/** My appointments, upcoming and cancelled; join a call; cancel with or without the penalty. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppointmentListTest {

    /**
     * Created in setUp, after the reset, so every test books against a freshly written doctor
     * document.
     */
    private User karim;

    @Before
    public void setUp() throws Exception {
        // Must come first: it clears the previous test's stored data and singletons before
        // anything new is seeded.
        TestSupport.freshApp();
        AppointmentScreens.knownUser(100);
        karim = doctor("karim", "Dr. Karim", "Male");
    }

    private AppointmentListFragment openList() throws InterruptedException {
        DashboardActivity dashboard = AppointmentScreens.start();
        // After this click, screen(dashboard) must be the list fragment, or the cast throws.
        click(dashboard.findViewById(R.id.appointmentListFragment));
        return (AppointmentListFragment) screen(dashboard);
    }

    private AppointmentAdapter.AppointmentViewHolder firstUpcoming(AppointmentListFragment list) throws InterruptedException {
        // Rows are bound only after the asynchronous read, so this waits for Karim's name before
        // taking position 0. Each test here books Karim's appointment as the only upcoming one.
        idleUntil(() -> withText(list.binding.secondList, "Dr. Karim") != null);
        return (AppointmentAdapter.AppointmentViewHolder) list.binding.secondList.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void listsUpcomingAndCancelledAndJoinStartsTheCall() throws Exception {
        // inHours(-0.1) starts the call six minutes ago, and booked() ends it 30 minutes after the
        // start, so it is still running; the test expects joining to be enabled.
        booked("now", karim, inHours(-0.1), "BOOKED", "NewAppointment", 500, 50);
        // A cancelled appointment two days out must not appear among the upcoming rows, only in
        // the other list.
        booked("gone", doctor("nasrin", "Dr. Nasrin", "Female"), inHours(48), "CANCELLED", "NewAppointment", 500, 50);
        AppointmentListFragment list = openList();

        AppointmentAdapter.AppointmentViewHolder row = firstUpcoming(list);
        assertNull(withText(list.binding.secondList, "Dr. Nasrin"));
        // firstList holds the cancelled rows and starts hidden; choosing spinner item 0 swaps
        // which list is shown.
        assertFalse(list.binding.firstList.isShown());
        list.binding.spinner.performClick();
        list.binding.spinner.getListView().performItemClick(null, 0, 0);
        idleUntil(() -> withText(list.binding.firstList, "Dr. Nasrin") != null);
        assertFalse(list.binding.secondList.isShown());

        assertTrue(row.binding.startCallButton.isEnabled());
        click(row.binding.startCallButton);
        // The call screen is started from the hosting activity, so that activity's shadow holds
        // the intent.
        Intent call = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(CallingActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("now", call.getStringExtra("CallingScreen.ARE_APPOINTMENT_ID"));
    }

    /** Cancels the only upcoming appointment through its confirmation dialog. */
    private void cancel(AppointmentListFragment list) throws InterruptedException {
        AppointmentAdapter.AppointmentViewHolder row = firstUpcoming(list);
        // The appointments cancelled here are hours or days ahead, so joining must still be
        // disabled.
        assertFalse(row.binding.startCallButton.isEnabled());
        click(row.binding.cancelButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ld_btn_yes));
        // Cancelling finishes asynchronously. Waiting for exactly one notification request also
        // fails the test if none or several were sent.
        idleUntil(() -> ClinicServer.start().requests("/api/messageNotification").size() == 1);
        ClinicServer.Request message = ClinicServer.start().requests("/api/messageNotification").get(0);
        assertEquals("_fcm-karim", message.query.get("fcmToken"));
        assertEquals("AppointmentCancelledByPatient", message.query.get("message_category"));
    }

    private void assertCancelled(String id, float balance, float adminBalance) throws InterruptedException {
        DocumentSnapshot appointment = read("bookedAppointment", id);
        assertEquals("CANCELLED", appointment.get("appointmentStatus"));
        // The slot booked() wrote as slot-<id> must be released again.
        assertEquals(Boolean.FALSE, read("doctorsAppointment", "karim", "availableAppointments", "slot-" + id).get("booked"));
        // The 0.001 delta absorbs float rounding when the stored Double is compared with the float
        // argument.
        assertEquals(balance, read("users", uid, "advancedPaid", uid).get("balance", Double.class), 0.001);
        assertEquals(adminBalance, read("admin", "super").get("balance", Double.class), 0.001);
    }

    @Test
    public void cancelMoreThanADayAheadRefundsTheWholeFee() throws Exception {
        // Refund in full: the patient goes from 100 to 100 + 500 = 600, and the admin balance
        // stays at 1000.
        booked("later", karim, inHours(48), "BOOKED", "NewAppointment", 500, 50);
        cancel(openList());
        assertCancelled("later", 600, 1000);
    }

    @Test
    public void cancelWithinADayKeepsTheServiceCharge() throws Exception {
        // Kept charge: the patient gets 500 - 50 = 450 back (100 + 450 = 550). The admin balance
        // rises by 50 to 1050 and advancedPaid falls from 300 to 250.
        booked("soon", karim, inHours(3), "BOOKED", "NewAppointment", 500, 50);
        cancel(openList());
        assertCancelled("soon", 550, 1050);
        assertEquals(250, read("admin", "super").get("advancedPaid", Double.class), 0.001);
    }
}
