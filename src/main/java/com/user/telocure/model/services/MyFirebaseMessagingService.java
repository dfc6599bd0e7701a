/*
 * Receives push messages through Firebase Cloud Messaging and turns each one into a system
 * notification. It also saves every new push token in private preferences together with a random
 * ID. onMessageReceived copies ten keys from the data map into instance fields, then picks one of
 * three builders: an appointment reminder when alarm_time is present, a text message when both
 * title and content are present, and otherwise a vital records request. On Android O and later,
 * each builder creates the shared high-importance channel before it posts. The fields are
 * overwritten on every message, so newMessage shows whatever the latest message set.
 */
package com.user.telocure.model.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.UUID;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Each of these fields is reassigned from the data map on every onMessageReceived call, and a
     * key missing from the payload leaves its field null. Only message_title and message_content
     * are read back from the fields (by newMessage); the reminder values are passed on as
     * arguments.
     */
    private String senderId;
    private String senderName;
    private String senderPhoto;
    private String message_category;
    private String message_title;
    private String message_content;
    private String appointment_id;
    private String alarm_time;
    private String doctor_name;
    private String doctor_image;

    /**
     * All three builders post to this one channel ID. On O and later, a notification in a channel
     * takes its sound, lights and vibration from the channel, not from the builder defaults.
     */
    public static final String CHANNEL_ID = "HelloDoc_N_CHANNEL";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        L.i("FMS onNewToken");
        String uniqueID = UUID.randomUUID().toString();
        L.i("uniqueID: " + uniqueID);
        SharedPreferences Pref = getApplicationContext().getSharedPreferences("notificationPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Pref.edit();
        editor.putString("notificationId", uniqueID);
        editor.putString("sendStatus", "false");
        editor.putString("token", token);
        editor.apply();
        L.i("NEW_TOKEN "+token);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        L.i("FMS onMessageReceived" + remoteMessage.toString());
        senderName = remoteMessage.getData().get("sender_name");
        senderPhoto = remoteMessage.getData().get("sender_photo");
        senderId = remoteMessage.getData().get("sender_id");
        message_category = remoteMessage.getData().get("message_category");
        message_title = remoteMessage.getData().get("message_title");
        message_content = remoteMessage.getData().get("message_content");
        alarm_time = remoteMessage.getData().get("alarm_time");
        doctor_name = remoteMessage.getData().get("doctor_name");
        doctor_image = remoteMessage.getData().get("doctor_image");
        appointment_id = remoteMessage.getData().get("appointment_id");

        // alarm_time decides first, so a payload that carries alarm_time "2" and also a
        // message_title still produces an appointment reminder. The null check also means
        // showNotification never receives a null time from this path.
        if (alarm_time != null) {
            showNotification(appointment_id, doctor_name, doctor_image, alarm_time);
        } else {
            // Both keys must be present; a payload with a title but no content falls through to
            // the vital records request.
            if (message_title != null && message_content != null) {
                newMessage();

            } else {
                showNotification();
            }
        }

    }


    private void newMessage() {

        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // The int cast keeps the low 32 bits of the uptime. For example, 5,000,000,123 ms becomes
        // 705,032,827. The same value is the notification ID and the PendingIntent request code,
        // so messages arriving in different milliseconds stack instead of replacing each other.
        int notificationId = (int) SystemClock.uptimeMillis();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_telocure);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        mBuilder.setTicker("TeloCure");
        mBuilder.setContentTitle(message_title);
        mBuilder.setContentText(message_content);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message_content);
        mBuilder.setStyle(bigTextStyle);

        mBuilder.setLights(Color.BLUE, 300, 1000);
        long when = System.currentTimeMillis();
        mBuilder.setWhen(when);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setAutoCancel(true);
        // The timeout is in milliseconds, so the notification is removed after 24 seconds on
        // platforms that support timeouts.
        mBuilder.setTimeoutAfter(24000);
        // An ongoing notification cannot be swiped away, so on those platforms it leaves through
        // the timeout or through a tap with auto-cancel.
        mBuilder.setOngoing(true);
        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        mBuilder.setCategory("call");
        // The content intent wraps an Intent with no component; emptyIntentFlags adds
        // FLAG_IMMUTABLE from Android M onward.
        mBuilder.setContentIntent(PendingIntent.getActivity(this, notificationId, new Intent(), emptyIntentFlags()));
        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            L.i(
                    "Build version >= oreo");

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // Once a channel with CHANNEL_ID exists, calling createNotificationChannel again with
            // the same ID only updates its name and description. The importance, lights and
            // vibration pattern set here apply only the first time.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "My Notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mChannel.setDescription("My Desc");
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(CHANNEL_ID);
        }
        // The second setDefaults call replaces the first, leaving sound plus vibration. Because
        // the notification is rebuilt at the notify call below, these defaults do reach the posted
        // notification on pre-O devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            L.i(
                    "Build.VERSION_CODES >= O setting sound using builder");
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        } else {
            L.i(
                    "Build.VERSION_CODES >= O");

        }
        // getSystemService may return null, so posting is skipped rather than throwing.
        if (mNotificationManager != null) {
            mNotificationManager.notify(notificationId, mBuilder.build());
        }

    }

    /**
     * Builds the vital records request that onMessageReceived posts when neither alarm_time nor a
     * complete title and content pair arrived.
     */
    private void showNotification() {
        final NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            L.i(
                    "Build version >= oreo");

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "My Notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mChannel.setDescription("My Desc");
            if (mNotificationManager != null) {
                L.i(
                        "mNotificationManager != null setting channel");
                // getNotificationChannels returns only this app's channels, CHANNEL_ID included.
                // The loop indexes into that snapshot, so deleting a channel does not shift the
                // list. remainingChannels is only used for logging.
                List<NotificationChannel> channelList = mNotificationManager.getNotificationChannels();
                // Deletes every channel of the list taken before the loop
                for (int i = 0; channelList != null && i < channelList.size(); i++) {
                    L.i(
                            "channelList bfd " + channelList.size() + " channel deleting " + i);
                    mNotificationManager.deleteNotificationChannel(channelList.get(i).getId());
                    List<NotificationChannel> remainingChannels = mNotificationManager.getNotificationChannels();
                    L.i(
                            "channelList afd " + remainingChannels.size() + " channel deleting " + i);
                }
                // The channel is recreated after the deletions so that the notify call below has a
                // channel to post into on O and later.
                mNotificationManager.createNotificationChannel(mChannel);
                channelList = mNotificationManager.getNotificationChannels();
                L.i(
                        "channelList ## size : " + channelList.size() + " channel : " + channelList);
            }

        }


        Intent resultIntent = new Intent(this, SelectionActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                resultIntent, 0);


        Intent intent = new Intent(this, SelectionActivity.class);
        intent.putExtra("vital_request", true);
        intent.setAction("accept");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 0 with FLAG_UPDATE_CURRENT means every vital request reuses one
        // PendingIntent and refreshes its extras. Together with the fixed ID 1 used in notify, a
        // second request replaces the first instead of stacking.
        PendingIntent acceptIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        RemoteViews remoteViews;
        remoteViews = new RemoteViews(getPackageName(), R.layout.activity_call);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.logo);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        mBuilder.setTicker("HelloDoc");
        mBuilder.setContentTitle("Vital Records Request");
        mBuilder.setContentText("Your doctor wants to know your vital records.");
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText("Tap for open submission page of vital records.");
        mBuilder.setStyle(bigTextStyle);

        mBuilder.setLights(Color.BLUE, 300, 1000);
        long when = System.currentTimeMillis();
        mBuilder.setWhen(when);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setCategory("call");
        // The "Open" action and a tap on the body both fire acceptIntent. That opens
        // SelectionActivity with the action "accept" and vital_request set to true.
        mBuilder.addAction(R.drawable.ic_tap, "Open",
                acceptIntent);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(acceptIntent);

        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            L.i(
                    "Build.VERSION_CODES >= O setting sound using builder");
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        } else {
            L.i(
                    "Build.VERSION_CODES >= O");

        }

        // The fixed ID 1 makes this notification a single slot that each new vital request
        // overwrites.
        if (mNotificationManager != null)
            mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * Posts an appointment reminder. time is the alarm_time string and is never null from
     * onMessageReceived. The value "0" switches to the doctor-is-waiting form.
     */
    private void showNotification(String id, String doctor_name, String doctor_image, String time) {

        // This value follows the same uptime truncation as in newMessage. It is also placed in the
        // intent extras as notification_id, so DashboardActivity receives the ID of the
        // notification that launched it.
        int notificationId = (int) SystemClock.uptimeMillis();


        NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);


        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("appointment_id", id);
        intent.putExtra("doctor_name", doctor_name);
        intent.putExtra("time", time);
        // The same string goes under both "time" and "remaining_time"; no conversion is done here.
        intent.putExtra("remaining_time", time);
        intent.putExtra("notification_id", notificationId);
        // CLEAR_TASK together with NEW_TASK starts DashboardActivity in a fresh task, discarding
        // whatever that task held before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("accept");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Using notificationId as the request code gives each reminder its own PendingIntent, so
        // the extras of one reminder do not overwrite another's.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder;

            // For "0" the builder sets no content text and no content intent, so only the "Accept"
            // action opens DashboardActivity with the appointment extras.
            if (time.equals("0")) {
                mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                mBuilder.setSmallIcon(R.drawable.logo);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                mBuilder.setTicker("HelloDoc");
                mBuilder.setAutoCancel(true);
                mBuilder.setContentTitle("APPOINTMENT REMINDER");
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText("Doctor is waiting for you");
                mBuilder.setStyle(bigTextStyle);
                mBuilder.setLights(Color.BLUE, 300, 1000);
                long when = System.currentTimeMillis();
                mBuilder.setWhen(when);
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                mBuilder.setCategory("call");
                mBuilder.addAction(R.drawable.ic_check_black_24dp, "Accept", pendingIntent);
            } else {
                mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                mBuilder.setSmallIcon(R.drawable.logo);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                mBuilder.setTicker("HelloDoc");
                mBuilder.setAutoCancel(true);
                mBuilder.setContentTitle("APPOINTMENT REMINDER");
                // With doctor_name "A" and time "2", this reads "Your appointment with doctor A is
                // scheduled in 2 Hours". The time string is inserted as-is.
                mBuilder.setContentText("Your appointment with doctor " + doctor_name + " is scheduled in " + time + " Hours");
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText("Your appointment with doctor " + doctor_name + " is scheduled in " + time + " Hours");
                mBuilder.setStyle(bigTextStyle);
                mBuilder.setLights(Color.BLUE, 300, 1000);
                long when = System.currentTimeMillis();
                mBuilder.setWhen(when);
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                mBuilder.setCategory("call");
                // In this branch, tapping the body fires the empty intent rather than the
                // dashboard intent built above; the dashboard intent is not attached here.
                mBuilder.setContentIntent(PendingIntent.getActivity(this, notificationId, new Intent(), emptyIntentFlags()));
            }


        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            L.i(
                    "Build version >= oreo");

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "My Notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mChannel.setDescription("My Desc");
            // This is the same channel creation as in newMessage; after the first call, only the
            // name and description can change.
            notificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            L.i(
                    "Build.VERSION_CODES >= O setting sound using builder");
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        } else {
            L.i(
                    "Build.VERSION_CODES >= O");

        }
        // The reminder is posted under notificationId, so reminders for different appointments
        // appear side by side.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, mBuilder.build());
        }


    }

    /**
     * FLAG_IMMUTABLE exists from API 23, so older versions get 0 (mutable by default). Only the
     * empty content intents use this helper.
     */
    private static int emptyIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    /**
     * Opens SelectionActivity straight from the service instead of through a notification.
     * FLAG_ACTIVITY_NEW_TASK is required because a Service has no task of its own. SINGLE_TOP
     * reuses the instance if it is already on top. Any failure to start is logged and swallowed.
     */
    private void startActivityWithCall() {
        L.i("MyFirebaseMessagingService: startVitalActivity");
        try {
            Intent dialogIntent = new Intent(this, SelectionActivity.class);
            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(dialogIntent);
        } catch (Exception e) {
            L.i("Failed to start call activity: " + e);
        }
    }

}
