/*
 * Robolectric tests of the vital-signs request flow. A data message to MyFirebaseMessagingService
 * posts a notification, and its Open action starts SelectionActivity. There the patient agrees,
 * picks a source from the list and reaches VitalsActivity. Readings come from shadow sensors, the
 * addHeartRate hooks on HealthDataResolver and HistoryClient, or typed entry, and submitted values
 * are read back from Firestore. Every helper idles the main looper after acting, so posted
 * dialogs, sensor callbacks and Firestore listeners have run before the next assertion. The last
 * two tests open VitalsActivity directly to check refused temperature input.
 */
package com.user.telocure.vitals;

import static com.user.telocure.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.fitness.HistoryClient;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.services.MyFirebaseMessagingService;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.vitals.ui.respiratory.RespiratoryRate;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;
import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The doctor's vital request during a call, from the pushed message to the submitted vitals. */
@RunWith(RobolectricTestRunner.class)
public class VitalRequestTest {

    private Application app;
    /**
     * Shadow of the application's SensorManager. Sensors added here are the ones the app's
     * SensorManager reports.
     */
    private ShadowSensorManager sensors;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // a 6 s beep: the countdown's looping beep does not come round again before it stops
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
    }

    /** The request arrives as a data message; its notification's Open action starts the selection. */
    private SelectionActivity openVitalRequest() {
        // The service is only created, not started. onMessageReceived is called directly with a
        // bundle that carries just sender_id.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("sender_id", "doctor-1");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the request under notification id 1.
        Notification request = shadowOf(notifications).getNotification(1);
        assertEquals("Vital Records Request", request.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent unwraps the Intent inside the first action's PendingIntent. The selection
        // screen is then built from it, as the Open action would start it.
        Intent open = shadowOf(request.actions[0].actionIntent).getSavedIntent();
        return Robolectric.buildActivity(SelectionActivity.class, open).setup().get();
    }

    private static AlertDialog latestDialog() {
        // ShadowDialog keeps the most recently shown dialog; the cast expects it to be an androidx
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click lets a dialog or activity start posted by the button's listener
        // happen before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Agrees to the request and picks a source from the list. */
    private static void agreeAndChoose(int source) {
        // Confirming the consent dialog brings up a second dialog holding the list of sources.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        ListView sources = latestDialog().getListView();
        // performItemClick needs a row view, so one is built from the adapter at the same
        // position; the position also serves as the row id. For example, agreeAndChoose(1) clicks
        // the second row.
        sources.performItemClick(sources.getAdapter().getView(source, null, sources), source, source);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void feed(Sensor sensor, float... values) {
        // Fetched again here because the helper is static and cannot reach the sensors field.
        ShadowSensorManager manager = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // Values are passed as given: one float for heart rate, or x, y and z for gravity.
        manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DocumentSnapshot document(String collection, String id) {
        // The snapshot is handed out of the success listener through the array; it stays null if
        // the read does not succeed.
        DocumentSnapshot[] read = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().collection(collection).document(id).get()
                .addOnSuccessListener(snapshot -> read[0] = snapshot);
        shadowOf(Looper.getMainLooper()).idle();
        return read[0];
    }

    @Test
    public void phoneSensorsMeasureAndTheVitalsAreSubmitted() {
        SessionManager.setUID(app, "patient-1");
        SessionManager.setDoctorUID(app, "doctor-1");
        // Both treatment_requests documents are seeded with stat STARTED; the end of the test
        // checks vitalUpdate on each.
        FirebaseFirestore.getInstance().collection("treatment_requests").document("patient-1").set(new HashMap<>(Map.of("stat", "STARTED")));
        FirebaseFirestore.getInstance().collection("treatment_requests").document("doctor-1").set(new HashMap<>(Map.of("stat", "STARTED")));
        Sensor heartRate = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        sensors.addSensor(heartRate);
        sensors.addSensor(gravity);

        SelectionActivity selection = openVitalRequest();
        // Row 1 is the phone-sensor source. After the single 72 reading below, the test expects
        // VitalsActivity to have been started.
        agreeAndChoose(1);
        feed(heartRate, 72f);
        Intent vitalsIntent = shadowOf(selection).getNextStartedActivity();
        assertEquals(VitalsActivity.class.getName(), vitalsIntent.getComponent().getClassName());

        VitalsActivity vitals = Robolectric.buildActivity(VitalsActivity.class, vitalsIntent).setup().get();
        // The reading is shown with one decimal and a BPM suffix: 72f becomes "72.0 BPM".
        assertEquals("72.0 BPM", vitals.bpmText.getText().toString());

        // respiratory rate: breaths counted from the gravity sensor's y values
        vitals.findViewById(R.id.ll_resprate).performClick();
        Intent respIntent = shadowOf(vitals).getNextStartedActivity();
        RespiratoryRate resp = Robolectric.buildActivity(RespiratoryRate.class, respIntent).setup().get();
        resp.findViewById(R.id.btn_startresprate).performClick();
        // The gravity readings are fed only after 5.2 s of looper time have passed since start was
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        // The y values alternate between higher and lower, and with these eight readings the
        // screen is expected to show a count of 3.
        for (float y : new float[]{9.5f, 9.4f, 9.6f, 9.3f, 9.6f, 9.3f, 9.6f, 9.3f}) {
            feed(gravity, 0f, y, 0f);
        }
        assertEquals("3", ((TextView) resp.findViewById(R.id.tv_resprate)).getText().toString());
        // the count started 30 s ago (it runs on the wall clock), so the next reading ends it with a beep
        resp.viewModel.startTime = new Date(resp.viewModel.startTime.getTime() - 30000);
        // One more reading after the shifted start time is what ends the count.
        feed(gravity, 0f, 9.6f, 0f);
        // Seven seconds covers the 6 s beep set up in setUp, after which the count screen is
        // expected to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(resp.isFinishing());
        // The result carries no data, yet the vitals screen then shows 6 where the count screen
        // showed 3.
        shadowOf(vitals).receiveResult(respIntent, Activity.RESULT_CANCELED, null);
        assertEquals("6", vitals.respRateText.getText().toString());

        // temperature typed in
        vitals.findViewById(R.id.ll_temp).performClick();
        // Tapping temperature first shows a dialog that has to be confirmed before the one with
        // the text field appears.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog entry = latestDialog();
        // Screens.find locates the EditText inside the dialog's view tree.
        find(entry.getWindow().getDecorView(), EditText.class).setText("98.6");
        click(entry, DialogInterface.BUTTON_POSITIVE);
        assertEquals("98.6 ℉", vitals.tempText.getText().toString());

        vitals.findViewById(R.id.btn_submit).performClick();
        // Submitting writes to Firestore; idling lets those writes finish before the documents are
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        DocumentSnapshot stored = document("vitals", "patient-1");
        // bpm is stored without the " BPM" shown on screen, while temp keeps its ℉ sign.
        assertEquals("72.0", stored.get("bpm"));
        assertEquals("6", stored.get("resp"));
        assertEquals("98.6 ℉", stored.get("temp"));
        assertEquals("V_SUBMITTED", document("treatment_requests", "patient-1").get("vitalUpdate"));
        assertEquals("V_SUBMITTED", document("treatment_requests", "doctor-1").get("vitalUpdate"));
        assertTrue(vitals.isFinishing());
    }

    @Test
    public void samsungHealthReadingBecomesTheHeartRate() {
        // A Samsung Health reading of 76 one minute after the start of today. Choosing row 0
        // should turn it into "76.0 BPM".
        HealthDataResolver.addHeartRate(SelectionActivity.getStartOfDayMillis(null) + 60000, 76f, 80);

        SelectionActivity selection = openVitalRequest();
        agreeAndChoose(0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent vitalsIntent = shadowOf(selection).getNextStartedActivity();
        VitalsActivity vitals = Robolectric.buildActivity(VitalsActivity.class, vitalsIntent).setup().get();
        assertEquals("76.0 BPM", vitals.bpmText.getText().toString());
    }

    @Test
    public void googleFitReadingBecomesTheHeartRateOnceTheAccountAllowsIt() {
        // A Google Fit reading of 68 one minute into today, with both permissions granted before
        // the screen opens.
        HistoryClient.addHeartRate(SelectionActivity.getStartOfDayMillis(null) + 60000, 68f);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS);

        SelectionActivity selection = openVitalRequest();
        agreeAndChoose(2);
        // Choosing row 2 starts an activity for the account's consent. Answering it with RESULT_OK
        // is what lets the reading be fetched.
        Intent consent = shadowOf(selection).getNextStartedActivity();
        shadowOf(selection).receiveResult(consent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent vitalsIntent = shadowOf(selection).getNextStartedActivity();
        assertEquals(VitalsActivity.class.getName(), vitalsIntent.getComponent().getClassName());
        // The Google Fit value is saved as the text "68.0" under bpm in VitalsPrefs.
        assertEquals("68.0", app.getSharedPreferences("VitalsPrefs", 0).getString("bpm", null));
    }

    @Test
    public void decliningClosesTheScreen() {
        SelectionActivity selection = openVitalRequest();

        // Declining in the first dialog is expected to finish the selection screen with no source
        // chosen.
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);

        assertTrue(selection.isFinishing());
    }

    @Test
    public void temperatureAboveTheRangeIsRefusedAndTheEntryStaysOpen() {
        // Built without an intent, since only the temperature entry is exercised.
        VitalsActivity vitals = Robolectric.buildActivity(VitalsActivity.class).setup().get();
        vitals.findViewById(R.id.ll_temp).performClick();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog entry = latestDialog();
        // 108 is expected to be refused, leaving the dialog open and no temp key in prefs.
        find(entry.getWindow().getDecorView(), EditText.class).setText("108");

        click(entry, DialogInterface.BUTTON_POSITIVE);

        assertTrue(entry.isShowing());
        assertTrue(!vitals.prefs.contains("temp"));
    }

    @Test
    public void temperatureOfJustADotIsRefusedAndTheEntryStaysOpen() {
        VitalsActivity vitals = Robolectric.buildActivity(VitalsActivity.class).setup().get();
        vitals.findViewById(R.id.ll_temp).performClick();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog entry = latestDialog();
        // A lone dot is not a number and is refused in the same way.
        find(entry.getWindow().getDecorView(), EditText.class).setText(".");

        click(entry, DialogInterface.BUTTON_POSITIVE);

        assertTrue(entry.isShowing());
        assertTrue(!vitals.prefs.contains("temp"));
    }
}
