/*
 * Books appointments with Dr. Nasrin through the scheduling screen and checks what the store and
 * the server recorded. setUp seeds Dhaka with price 1000, a 10 % discount and a 50 service charge.
 * It lists Nasrin as offering appointments and gives her a free slot 48 hours out and a taken slot
 * 50 hours out. schedule builds ScheduleActivity, waits until exactly one slot is listed and taps
 * its book button; from there, one test pays from the balance and the other reaches the payment
 * summary. bookedAppointments counts the patient's appointments by querying on patientUid.
 */
package com.user.telocure.appointments;

import static com.user.telocure.appointments.AppointmentScreens.click;
import static com.user.telocure.appointments.AppointmentScreens.doctor;
import static com.user.telocure.appointments.AppointmentScreens.idleUntil;
import static com.user.telocure.appointments.AppointmentScreens.inHours;
import static com.user.telocure.appointments.AppointmentScreens.read;
import static com.user.telocure.appointments.AppointmentScreens.screen;
import static com.user.telocure.appointments.AppointmentScreens.slot;
import static com.user.telocure.appointments.AppointmentScreens.uid;
import static com.user.telocure.appointments.AppointmentScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.District;
import com.user.telocure.model.SetAppointmentForDoc;
import com.user.telocure.model.User;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.ondemandappointment.OnDemandAppointmentFragment;
import com.user.telocure.views.activities.ScheduleActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.appointment.ui.PaymentSummaryFragment;
import app.appointment.ui.SlotBookingFragment;
import clinic.ClinicServer;

/**
 * After "no doctor found", book an appointment: doctors filtered by gender, a free slot,
 * paid from the balance, or the payment summary when the balance is short.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BookAppointmentTest {

    private User nasrin;

    @Before
    public void setUp() throws Exception {
        // Clears the previous test's data before the district, doctor and slots are written.
        TestSupport.freshApp();
        District dhaka = new District();
        dhaka.setName("Dhaka");
        dhaka.setActive(true);
        dhaka.setAppointment_est_price(1000);
        dhaka.setAppointment_discount(10);
        dhaka.setAppointment_service_charges(50);
        FirebaseFirestore.getInstance().collection("districts").document("dhaka").set(dhaka);
        // offers writes a doctorsAppointment document that holds the doctor; the test expects
        // doctors with such a document to be listed. The slots go into the subcollection under the
        // same document.
        nasrin = offers(doctor("nasrin", "Dr. Nasrin", "Female"));
        slot(nasrin, "free", inHours(48), false);
        // The taken slot must be filtered out, which is why schedule waits for a count of exactly
        // 1.
        slot(nasrin, "taken", inHours(50), true);
    }

    private static User offers(User doctor) {
        SetAppointmentForDoc offer = new SetAppointmentForDoc();
        offer.setDoctor(doctor);
        FirebaseFirestore.getInstance().collection("doctorsAppointment").document(doctor.getUid()).set(offer);
        return doctor;
    }

    /** ScheduleActivity as the doctor list starts it, showing the doctor's one free slot. */
    private ScheduleActivity schedule(Intent intent) throws InterruptedException {
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().visible().get();
        SlotBookingFragment slots = (SlotBookingFragment) schedule.getSupportFragmentManager().findFragmentById(R.id.container_schedule);
        // Both the adapter and its one row appear asynchronously, so each is waited for before the
        // click; position 0 is then the free slot.
        idleUntil(() -> slots.adapter != null && slots.adapter.getItemCount() == 1);
        RecyclerView list = slots.binding.listRecyclerView;
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_book_slot));
        return schedule;
    }

    private static int bookedAppointments() throws InterruptedException {
        QuerySnapshot[] found = new QuerySnapshot[1];
        // Filtering on patientUid counts only this patient's bookings.
        FirebaseFirestore.getInstance().collection("bookedAppointment").whereEqualTo("patientUid", uid).get()
                .addOnSuccessListener(snapshot -> found[0] = snapshot);
        idleUntil(() -> found[0] != null);
        return found[0].size();
    }

    @Test
    public void notFoundLeadsToBookingAFreeSlotFromTheBalance() throws Exception {
        // A balance of 2000 covers the 950 fee (900 after the 10 % discount, plus 50), which
        // leaves 1050.
        AppointmentScreens.knownUser(2000);
        // A male doctor is added so the gender filter has someone to remove.
        offers(doctor("karim", "Dr. Karim", "Male"));
        DashboardActivity dashboard = AppointmentScreens.start();
        // the result the calling screens give when no doctor was found ("book an appointment instead")
        dashboard.onActivityResult(4294, Activity.RESULT_OK, null);
        // A short idle lets the navigation triggered by the result run before the fragment is
        // polled for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idleUntil(() -> screen(dashboard) instanceof OnDemandAppointmentFragment);
        OnDemandAppointmentFragment onDemand = (OnDemandAppointmentFragment) screen(dashboard);
        idleUntil(() -> withText(onDemand.binding.list, "Dr. Karim") != null && withText(onDemand.binding.list, "Dr. Nasrin") != null);
        // The test expects secondRadio to keep only female doctors, so one row must remain.
        click(onDemand.binding.secondRadio);
        idleUntil(() -> onDemand.adapter.getItemCount() == 1);
        // An extra second of idling lets the list finish redrawing, so the removed Karim row is
        // really gone before its absence is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(withText(onDemand.binding.list, "Dr. Karim"));
        // The clickable row is the grandparent of the name's text view; clicking it starts the
        // activity whose intent is checked next.
        View row = (View) withText(onDemand.binding.list, "Dr. Nasrin").getParent().getParent();
        click(row);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("NewAppointment", next.getStringExtra("type"));

        ScheduleActivity schedule = schedule(next);
        // Confirms payment from the balance; the booking is asserted only after ScheduleActivity
        // finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ld_btn_yes));
        idleUntil(schedule::isFinishing);

        assertEquals(1, bookedAppointments());
        assertEquals(Boolean.TRUE, read("doctorsAppointment", "nasrin", "availableAppointments", "free").get("booked"));
        // 1000 less 10 % plus the 50 service charge
        assertEquals(1050, read("users", uid, "advancedPaid", uid).get("balance", Double.class), 0.001);
        // Exactly one booking notification goes to Nasrin's token.
        idleUntil(() -> ClinicServer.start().requests("/api/messageNotification").size() == 1);
        ClinicServer.Request message = ClinicServer.start().requests("/api/messageNotification").get(0);
        assertEquals("_fcm-nasrin", message.query.get("fcmToken"));
        assertEquals("AppointmentBookedByPatient", message.query.get("message_category"));
    }

    @Test
    public void shortBalanceOpensPaymentSummaryAndUnpaidBooksNothing() throws Exception {
        // 100 is below the 950 fee, so booking must lead to the payment summary instead.
        AppointmentScreens.knownUser(100);
        Intent intent = new Intent().putExtra("doctor", nasrin).putExtra("type", "NewAppointment");
        // The intent carries the same extras the doctor row sends, with an explicit class, so the
        // dashboard is skipped.
        ScheduleActivity schedule = schedule(intent.setClassName("com.user.telocure", ScheduleActivity.class.getName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The summary is looked up by its tag "PSF" and must have been added.
        PaymentSummaryFragment summary = (PaymentSummaryFragment) schedule.getSupportFragmentManager().findFragmentByTag("PSF");
        assertNotNull(summary);
        idleUntil(() -> summary.paymentButton.isEnabled());
        click(summary.paymentButton);
        // freshApp set the payment library's next result to null, so choosing card pays nothing
        // here.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCard));
        shadowOf(Looper.getMainLooper()).idle();

        // Without payment, nothing may change: no appointment, the slot still free, the balance
        // still 100, and no notification.
        assertEquals(0, bookedAppointments());
        assertEquals(Boolean.FALSE, read("doctorsAppointment", "nasrin", "availableAppointments", "free").get("booked"));
        assertEquals(100, read("users", uid, "advancedPaid", uid).get("balance", Double.class), 0.001);
        assertTrue(ClinicServer.start().requests("/api/messageNotification").isEmpty());
    }
}
