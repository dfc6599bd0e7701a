/*
 * Covers a video call from connection to the summary screen, with the test writing the doctor's
 * side straight into Firestore. setUp signs in patient1, records the room id, and seeds the
 * patient's balance of 1000, the doctor, a visit and a STARTED treatment request whose district
 * carries the price inputs. startCall opens CallActivity through CallScreenLauncher and waits
 * until it is connected. endByDoctor writes END with a prescription id and returns the intent for
 * CallEndActivity, which the last test starts itself. The other helpers read documents after
 * running the main looper and build maps from key-value pairs.
 */
package com.user.telocure.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.user.telocure.TestSupport;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.call.CallEndActivity;
import com.user.telocure.views.calllingclasses.CallActivity;

import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.call.payment.MedicineListAdapter;
import app.call.ui.CallScreenLauncher;
import app.databinding.MedicineItemBinding;

/**
 * The call (connect, privacy, the doctor's END, the 30-minute cap) and what follows it
 * (charge, medicines, rating). The test acts as the doctor's side through Firestore.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {
    private static final String PATIENT = "patient1";
    private static final String DOCTOR = "doctor1";
    private static final String VISIT = "visit1";

    private Application app;
    private FirebaseFirestore db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        db = FirebaseFirestore.getInstance();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_PHONE_STATE");
        SessionManager.setLogin(app, true);
        SessionManager.setUID(app, PATIENT);
        SessionManager.setUName(app, "Karim");
        // set by the calling flow when the doctor is engaged (room = patient + doctor)
        SessionManager.setResourceID(app, PATIENT + DOCTOR);

        db.collection("users").document(PATIENT).set(map("uid", PATIENT, "name", "Karim"));
        // The charge is taken from this balance of 1000, and balance() reads this same document.
        db.collection("users").document(PATIENT).collection("advancedPaid").document(PATIENT)
                .set(map("balance", 1000));
        db.collection("admin").document("super").set(map("balance", 5000, "advancedPaid", 1000));
        db.collection("doctors").document(DOCTOR)
                .set(map("uid", DOCTOR, "name", "Dr. Rina", "engaged", true, "online", true));
        db.collection("doctors").document(DOCTOR).collection("balance").document(DOCTOR).set(map("balance", 0));
        // The doctor's own request starts as STARTED; ending the call sets it to END.
        db.collection("treatment_requests").document(DOCTOR).set(map("stat", "STARTED"));
        db.collection("visits").document(VISIT).set(map("patientUid", PATIENT, "callStartTime", new Date()));
        // district holds the price inputs behind the charge: fee 500, discount 10 % and service
        // 20.
        db.collection("treatment_requests").document(PATIENT).set(map("treatmentId", PATIENT, "stat", "STARTED",
                "patientId", PATIENT, "doctorId", DOCTOR, "visitId", VISIT, "doctorType", "General", "callType", "VIDEO",
                "callStartTime", new Date(),
                "district", map("name", "Dhaka", "est_price", 500, "discount", 10, "service_charges", 20),
                "doctor", map("uid", DOCTOR, "name", "Dr. Rina", "doctorType", "General")));
    }

    @Test
    public void videoCallConnectsTogglesPrivacyAndEndsWhenTheDoctorEndsIt() throws Exception {
        CallActivity call = startCall();
        assertNotNull(call.connector);
        // A visible call container and an enabled microphone button are the signs of a connected
        // call that this test checks.
        assertEquals(View.VISIBLE, call.binding.callContainer.getVisibility());
        assertTrue(call.binding.microphoneControlButton.isEnabled());
        // the doctor's vital requests come on the patient's topic
        Set<String> topics = ReflectionHelpers.getField(FirebaseMessaging.getInstance(), "topics");
        assertTrue(topics.contains("vital_" + PATIENT));

        call.binding.microphoneControlButton.performClick();
        // Each button flips a privacy flag on the connector, also read by reflection.
        assertEquals(true, ReflectionHelpers.getField(call.connector, "microphonePrivacy"));
        call.binding.videoControlButton.performClick();
        assertEquals(true, ReflectionHelpers.getField(call.connector, "cameraPrivacy"));
        // With the camera private, the video frame is hidden and the doctor's image is shown in
        // its place.
        assertEquals(View.INVISIBLE, call.binding.videoFrame.getVisibility());
        assertEquals(View.VISIBLE, call.binding.doctorImage.getVisibility());

        endByDoctor(call);
        assertTrue(call.isFinishing());
    }

    @Test
    public void thirtyMinuteCapEndsTheCall() throws Exception {
        CallActivity call = startCall();
        // After 29 virtual minutes the timer reads 00:29:00 and no end screen has been started
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertEquals("00:29:00", call.binding.callTimerTextView.getText().toString());
        assertEquals(null, shadowOf(call).peekNextStartedActivity());

        // The 30th minute reaches the cap: the timer text changes and the end screen starts
        // without any END from the doctor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("Time up", call.binding.callTimerTextView.getText().toString());
        assertEquals(CallEndActivity.class.getName(),
                shadowOf(call).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheCallShowsTheChargeOnceThePrescriptionAndSavesTheRating() throws Exception {
        Map<String, Object> medicine = map("name", "Napa 500", "morning", "1", "noon", "0", "night", "1",
                "comment", "after meal");
        // Stored under the id pres1, which endByDoctor writes onto the request so the summary can
        // find it.
        db.collection("prescription").document(PATIENT).collection(DOCTOR).document("pres1")
                .set(map("prescriptionId", "pres1", "medicineMap", map("m1", medicine)));
        CallActivity call = startCall();
        // charged on connect: 500 - 10 % + 5 % VAT of 500 + 20 service = 495
        assertEquals(505.0, balance(), 0.001);

        // The summary is started from the intent endByDoctor returned, so it gets the extras the
        // call screen passed on.
        CallEndActivity end = Robolectric.buildActivity(CallEndActivity.class, endByDoctor(call)).setup().get();
        idle();
        // The summary shows the 495 worked out above and the 500 visit fee.
        assertEquals("Tk 495", end.binding.subTotalRoundedText.getText().toString());
        assertEquals("500", end.binding.visitFeeText.getText().toString());
        // The balance is still 505 after the end, so the charge is taken once and not again at the
        // summary.
        assertEquals(505.0, balance(), 0.001);
        assertEquals("END", doc("treatment_requests", DOCTOR).get("stat"));
        // Ending frees the doctor and marks the doctor's own request END.
        assertEquals(false, doc("doctors", DOCTOR).get("engaged"));

        RecyclerView medicines = end.binding.medicineRecyclerView;
        // Measured and laid out at 1000 by 1000 px so the RecyclerView binds its rows; a list that
        // was never laid out has no children to inspect.
        medicines.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        medicines.layout(0, 0, 1000, 1000);
        assertEquals(1, medicines.getAdapter().getItemCount());
        assertTrue(texts(medicines.getChildAt(0)).contains("Napa 500"));
        MedicineItemBinding row =
                ((MedicineListAdapter.MedicineViewHolder) medicines.findViewHolderForAdapterPosition(0)).binding;
        // dosageText shows the medicine's comment field.
        assertEquals("Napa 500", row.nameText.getText().toString());
        assertEquals("after meal", row.dosageText.getText().toString());

        end.binding.doctorRatingBar.setRating(4f);
        end.binding.saveRatingButton.performClick();
        idle();
        // Saving a rating disables the button, so a rating is given once.
        assertFalse(end.binding.saveRatingButton.isEnabled());
        // After the first rating the count is 1 and the total is 4, and the visit is marked as
        // rated.
        assertEquals(1L, doc("doctors", DOCTOR).get("totalCount"));
        assertEquals(4.0, ((Number) doc("doctors", DOCTOR).get("totalRating")).doubleValue(), 0.001);
        assertEquals(true, doc("visits", VISIT).get("patientRated"));

        end.binding.goBackButton.performClick();
        assertTrue(end.isFinishing());
    }

    /** Starts the call screen as CallScreenLauncher does and lets it connect. */
    private CallActivity startCall() {
        // Only uid and name are set, and the name is what the call screen shows.
        Doctors doctor = new Doctors();
        doctor.setUid(DOCTOR);
        doctor.setName("Dr. Rina");
        Intent intent = new Intent(app, CallActivity.class);
        // CallScreenLauncher puts its flag, the doctor, the call type and the token into the
        // intent that CallActivity reads.
        new CallScreenLauncher(false, doctor, CallType.VIDEO, "video-token").configureIntent(intent);
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        idle();
        assertEquals("Dr. Rina", call.binding.doctorNameTextView.getText().toString());
        assertEquals(View.GONE, call.binding.statusText.getVisibility());
        return call;
    }

    /** Acting as the doctor: END on the patient's request ends the call into the summary. */
    private Intent endByDoctor(CallActivity call) throws Exception {
        // The prescriptionId pres1 ties the end of the call to the prescription seeded by the last
        // test.
        db.collection("treatment_requests").document(PATIENT).update("stat", "END", "prescriptionId", "pres1");
        // At most 250 rounds of 20 ms, about 5 s, waiting for the end screen to be started.
        for (int i = 0; i < 250 && shadowOf(call).peekNextStartedActivity() == null; i++) {
            // the status reaches the screen through the Room copy, written off the main thread
            Thread.sleep(20);
            idle();
        }
        // getNextStartedActivity consumes the intent. If nothing was started, the next line
        // throws.
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(CallEndActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private double balance() {
        // Read as a Number because Firestore hands back whole numbers as Long rather than the int
        // that was written.
        return ((Number) read(db.collection("users").document(PATIENT).collection("advancedPaid").document(PATIENT))
                .get("balance")).doubleValue();
    }

    private DocumentSnapshot doc(String collection, String id) {
        return read(db.collection(collection).document(id));
    }

    private static DocumentSnapshot read(DocumentReference ref) {
        Task<DocumentSnapshot> task = ref.get();
        // Runs queued main-looper work between issuing the read and taking its result.
        idle();
        return task.getResult();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View row) {
        // Collects the text of every TextView under the view, depth first, one per line; any other
        // leaf view adds nothing.
        StringBuilder out = new StringBuilder();
        if (row instanceof TextView) {
            out.append(((TextView) row).getText()).append('\n');
        } else if (row instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) row).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new HashMap<>();
        // Pairs are read two at a time. An odd count throws on the missing value, a non-String key
        // throws ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return out;
    }
}
