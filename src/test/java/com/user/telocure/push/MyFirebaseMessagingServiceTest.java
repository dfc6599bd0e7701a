/*
 * Drives the messaging service directly with data-only RemoteMessages under Robolectric and reads
 * back what it posts through the shadow of the system NotificationManager. Each test starts from a
 * fresh app state with the service already through its create step, and receive insists on exactly
 * one posted notification per message. The reminder tests follow the notification's Accept intent
 * into the dashboard and on to the call screen. The token test hands a token to onNewToken before
 * sign-in and checks that it ends up in the Firestore user document once the splash has run.
 */
package com.user.telocure.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.user.telocure.TestSupport;
import com.user.telocure.model.HeloDocRoomDatabase;
import com.user.telocure.model.User;
import com.user.telocure.model.services.MyFirebaseMessagingService;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.splashscreen.SplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data messages and token refreshes reaching the messaging service as FCM hands them on. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private Application app;
    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate, so any setup it does there is done before a
        // message is delivered.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The same manager the service posts to; its shadow records every notification posted in
        // this test.
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Arguments alternate key, value: ("a", "1", "b", "2") puts a → "1" and b → "2" into the data
     * bundle, and an odd count throws on the last key. The message is handled synchronously on the
     * test thread, and a message that posts none or several notifications fails here rather than
     * in the test.
     */
    private Notification receive(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void doctorWaitingReminderOpensTheAppointmentCall() throws Exception {
        // a signed-in patient, cached as the splash leaves it
        SessionManager.setLogin(app, true);
        SessionManager.setUID(app, "patient-7");
        User patient = new User();
        patient.setUid("patient-7");
        // The insert runs on the database's write executor, and get() blocks until the row is
        // stored, so the patient is cached before the message arrives.
        HeloDocRoomDatabase.databaseWriteExecutor.submit(() -> HeloDocRoomDatabase.getDatabase(app).userDao().insert(patient)).get();
        // alarm_time "0" is the case that must produce the "Doctor is waiting" big text and an
        // Accept action, unlike the "2" case below.
        Notification reminder = receive("alarm_time", "0", "appointment_id", "appt-7", "doctor_name", "Karim");
        assertEquals("APPOINTMENT REMINDER", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Doctor is waiting for you", reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        assertEquals("Accept", reminder.actions[0].title.toString());
        // getSavedIntent gives the Intent the PendingIntent was built from, so the dashboard can
        // be launched with it just as a tap on Accept would.
        Intent tap = shadowOf(reminder.actions[0].actionIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();
        // Runs the main-looper tasks queued during setup, so the dashboard has acted on the
        // reminder extras before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CallingActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("appt-7", call.getStringExtra("CallingScreen.ARE_APPOINTMENT_ID"));
        // the dashboard takes the reminder away once it is answered
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void reminderHoursAheadOnlyTellsTheTime() {
        // Title and content keys are present but must be ignored: an hours-ahead reminder builds
        // its own text from the doctor name and alarm_time.
        Notification reminder = receive("alarm_time", "2", "appointment_id", "appt-8", "doctor_name", "Karim",
                "message_title", "ignored", "message_content", "ignored");

        assertEquals("Your appointment with doctor Karim is scheduled in 2 Hours",
                reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // An hours-ahead reminder offers no Accept action, and its tap intent names no component.
        assertNull(reminder.actions);
        assertNull(shadowOf(reminder.contentIntent).getSavedIntent().getComponent());
    }

    @Test
    public void plainMessageIsABigTextNotification() {
        // With no alarm_time key, the message title and content are shown as they are.
        Notification message = receive("message_title", "Clinic closed", "message_content", "The clinic is closed on Friday.");

        assertEquals("Clinic closed", message.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The clinic is closed on Friday.", message.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The notification's channel must be registered with the manager under this name, or
        // getNotificationChannel would return null here.
        assertEquals("My Notification",
                notifications.getNotificationChannel(message.getChannelId()).getName().toString());
    }

    @Test
    public void newTokenIsTheOneTheSplashStoresForTheUser() {
        // The token arrives before any session or user document exists, so only a later step can
        // store it.
        service.onNewToken("token-fresh");
        SessionManager.setLogin(app, true);
        SessionManager.setUID(app, "patient-3");
        User user = new User();
        user.setUid("patient-3");
        user.setFcmToken("token-old");
        // The document is seeded with an old token, so the assertion proves the token was replaced
        // rather than merely present.
        FirebaseFirestore.getInstance().collection("users").document("patient-3").set(user);

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper's clock by four seconds, so tasks the splash posts with a delay
        // inside that span also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A one-element array, because the lambda can only capture an effectively final variable;
        // the listener writes the token into it.
        String[] stored = new String[1];
        FirebaseFirestore.getInstance().collection("users").document("patient-3").get()
                .addOnSuccessListener(snapshot -> stored[0] = snapshot.get("fcmToken", String.class));
        // The success listener runs on the main looper, so it must be idled before stored[0] is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token-fresh", stored[0]);
    }
}
