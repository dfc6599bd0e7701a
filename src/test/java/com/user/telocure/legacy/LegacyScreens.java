package com.user.telocure.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.Screens;
import com.user.telocure.model.User;
import com.user.telocure.views.activities.UserControlActivity;

import clinic.ClinicServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the older screens' tests. */
final class LegacyScreens extends Screens {

    static final String PHONE = "01711000000";

    private LegacyScreens() {
    }

    /** Patient "Rahim", known by his phone and this device's token, in the users collection under this id. */
    static User knownPatient(String uid) {
        User user = new User();
        user.setUid(uid);
        user.setName("Rahim");
        user.setPhone(PHONE);
        user.setDistrict("Dhaka");
        user.setFcmToken("token-1");
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
        RuntimeEnvironment.getApplication().getSharedPreferences("notificationPref", Context.MODE_PRIVATE)
                .edit().putString("token", "token-1").commit();
        return user;
    }

    /** The old phone screen with the right code entered for the known patient; it starts the next screen. */
    static UserControlActivity signIn() throws InterruptedException {
        UserControlActivity activity = Robolectric.buildActivity(UserControlActivity.class).setup().get();
        submit(activity, requestCode(activity));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    /** Requests a code on the phone screen and returns it as the SMS the gateway sent reads. */
    static String requestCode(UserControlActivity activity) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.phone_input)).setText(PHONE);
        activity.findViewById(R.id.requestButton).performClick();
        idleUntil(() -> ClinicServer.start().requests("/api/twiliosms").size() == 1);
        ClinicServer.Request sms = ClinicServer.start().requests("/api/twiliosms").get(0);
        assertEquals("88" + PHONE, sms.query.get("phone"));
        Matcher code = Pattern.compile("\\d{6}").matcher(sms.query.get("otp"));
        assertTrue(code.find());
        return code.group();
    }

    static void submit(UserControlActivity activity, String code) {
        ((TextView) activity.findViewById(R.id.verificationCode)).setText(code);
        activity.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
