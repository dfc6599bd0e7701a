/*
 * Exercises the open doctor search. setUp signs in a Dhaka patient, marks Dhaka active and seeds
 * two free, online GENERAL doctors: doc-a with rating 5 and doc-b with rating 4. Each search
 * passes the network check to reach the finding screen, and a location fix follows. A ring counts
 * as seen once /appnotification.php holds the expected number of requests and the patient's
 * request is WAITING for that doctor. The tests expect doc-a to be rung first, each doctor to get
 * 45 s, a rejection to move on at once, and the search to end on not-found when nobody answers or
 * nobody is free.
 */
package com.user.telocure.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.District;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.call.fragment.acceptcall.DoctorAcceptCallFragment;

import clinic.ClinicServer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The patient is located, a treatment request is written and free online doctors are rung in turn. */
@RunWith(RobolectricTestRunner.class)
public class FindingDoctorTest {

    private Application app;
    private ClinicServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        server = ClinicServer.start();
        CallingScreens.readyToCall(app);
        District district = new District();
        district.setName("Dhaka");
        district.setActive(true);
        // The patient's district, stored as active under the id dhaka.
        FirebaseFirestore.getInstance().collection("districts").document("dhaka").set(district);
        CallingScreens.doctor("doc-a", "Dr. Karim", 5);
        CallingScreens.doctor("doc-b", "Dr. Nasrin", 4);
    }

    /** From the call screen to the doctor search, located in Dhaka. */
    private CallingActivity search() {
        CallingActivity activity = startSearch();
        CallingScreens.fix(app, 23.81, 90.41);
        return activity;
    }

    /** From the call screen to the doctor search, before any location fix. */
    private CallingActivity startSearch() {
        // The extras set three things: the doctor count shown on the first screen, the doctor type
        // searched for, and the visit price, which reaches the request as paidAmount 300.
        Intent intent = new Intent(app, CallingActivity.class)
                .putExtra("CallingScreen.ARE_ONLINE_DOCTOR_NUMBER", 2)
                .putExtra("CallingScreen.ARE_DOCTOR_TYPE", "GENERAL")
                .putExtra("CallingScreen.ARE_DOCTOR_VISIT_CONST", 300);
        CallingActivity activity = CallingScreens.start(intent);
        // next_button runs the network check. Three virtual seconds let it settle on the
        // good-network screen that Wi-Fi leads to before start_button is clicked.
        activity.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(R.id.start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private CallingActivity searchUntilFirstRing() throws InterruptedException {
        CallingActivity activity = search();
        // One ring plus a WAITING request addressed to doc-a marks the first ring.
        CallingScreens.waitUntil(() -> rings().size() == 1 && waitingFor("doc-a"));
        return activity;
    }

    private List<ClinicServer.Request> rings() {
        return server.requests("/appnotification.php");
    }

    private boolean waitingFor(String doctorUid) {
        TreatmentRequest request = CallingScreens.treatmentRequest();
        // Checks for null first, because treatmentRequest returns null until the request has been
        // written.
        return request != null && "WAITING".equals(request.getStat()) && doctorUid.equals(request.getDoctorId());
    }

    @After
    public void tearDown() {
        CallingScreens.signOut();
    }

    @Test
    public void firstDoctorRungAndAcceptingOpensAcceptScreen() throws Exception {
        CallingActivity activity = searchUntilFirstRing();
        // doc-a is reached through its topic rather than a device token. The room id is the
        // patient uid followed by the doctor uid, here patient-7doc-a.
        assertEquals("/topics/doctor_doc-a", rings().get(0).query.get("token"));
        assertEquals(CallingScreens.PATIENT + "doc-a", rings().get(0).query.get("room_id"));
        TreatmentRequest request = CallingScreens.treatmentRequest();
        assertEquals("doc-a", request.getDoctorId());
        // Ringing marks the doctor engaged; noFreeDoctorEndsOnNotFoundWithoutRinging shows that
        // engaged doctors are not rung.
        assertEquals(true, CallingScreens.engaged("doc-a"));
        // paidAmount comes from the ARE_DOCTOR_VISIT_CONST extra set in startSearch.
        assertEquals(300, request.getPaidAmount());
        assertEquals(23.81, request.getLatitudePatient(), 1e-9);

        CallingScreens.answer("ACCEPTED");
        CallingScreens.waitUntil(() -> CallingScreens.destination(activity) == R.id.doctorAcceptCallFragment);
        assertEquals("doc-a", ((DoctorAcceptCallFragment) CallingScreens.shown(activity)).doctor.getUid());
    }

    @Test
    public void noDoctorAnsweringEndsOnNotFound() throws Exception {
        CallingActivity activity = searchUntilFirstRing();
        // At 44 s after the first ring, doc-a still has the only ring; the 45th second moves the
        // search on to doc-b.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        assertEquals(1, rings().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CallingScreens.waitUntil(() -> rings().size() == 2 && waitingFor("doc-b"));
        assertEquals("/topics/doctor_doc-b", rings().get(1).query.get("token"));
        // doc-b gets the same 45 s. When it lapses no doctor is left, so the flow shows not-found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        CallingScreens.waitUntil(() -> CallingScreens.destination(activity) == R.id.doctorNotFoundFragment);
        // both doctors were freed again
        assertFalse(CallingScreens.engaged("doc-a"));
        assertFalse(CallingScreens.engaged("doc-b"));
    }

    @Test
    public void rejectedDoctorGivesTheNextDoctorHisFullTime() throws Exception {
        CallingActivity activity = searchUntilFirstRing();
        // doc-a rejects 20 s into its window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        CallingScreens.answer("REJECTED");
        CallingScreens.waitUntil(() -> rings().size() == 2 && waitingFor("doc-b"));
        // past the first doctor's 45 s, well within the second doctor's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // This is 50 s after the first ring. A single timer from the first ring would have ended
        // the search at 45 s, so still being on this screen shows that doc-b's window restarted.
        assertEquals(R.id.findingDoctorFragment, CallingScreens.destination(activity));
        assertTrue(waitingFor("doc-b"));
        assertTrue(CallingScreens.engaged("doc-b"));
        // No third ring was sent during those 30 s.
        assertEquals(2, rings().size());
    }

    @Test
    public void locationGrantedAtThePromptStartsTheSearch() throws Exception {
        // With the permission denied, the search asks for it instead of locating the patient.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CallingActivity activity = startSearch();
        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, prompt.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Delivers the prompt's answer as the system would; the grant is made first so the
        // permission state agrees with the answer.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        CallingScreens.fix(app, 23.81, 90.41);
        CallingScreens.waitUntil(() -> rings().size() == 1 && waitingFor("doc-a"));
        assertEquals(23.81, CallingScreens.treatmentRequest().getLatitudePatient(), 1e-9);
    }

    @Test
    public void noFreeDoctorEndsOnNotFoundWithoutRinging() throws Exception {
        // With one doctor busy and the other offline there is no candidate, so the search must end
        // without sending a ring.
        FirebaseFirestore.getInstance().collection("doctors").document("doc-a").update("engaged", true);
        FirebaseFirestore.getInstance().collection("doctors").document("doc-b").update("online", false);
        CallingActivity activity = search();
        CallingScreens.waitUntil(() -> CallingScreens.destination(activity) == R.id.doctorNotFoundFragment);
        assertEquals(0, rings().size());
    }
}
