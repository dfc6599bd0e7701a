package com.user.telocure.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.User;
import com.user.telocure.views.activities.HomeActivity;
import com.user.telocure.views.activities.UserControlActivity;

import app.appointment.ui.MobileVerificationFragment;
import clinic.ClinicServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L1: the old phone screen sends its code through the SMS gateway and checks it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {

    private static final String PHONE = "01711000000";

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    /** Opens the phone screen, requests a code and returns it as the SMS the gateway sent reads. */
    private static String requestCode(UserControlActivity activity) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.phone_input)).setText(PHONE);
        activity.findViewById(R.id.requestButton).performClick();
        LegacyScreens.idleUntil(() -> ClinicServer.start().requests("/api/twiliosms").size() == 1);
        ClinicServer.Request sms = ClinicServer.start().requests("/api/twiliosms").get(0);
        assertEquals("88" + PHONE, sms.query.get("phone"));
        Matcher code = Pattern.compile("\\d{6}").matcher(sms.query.get("otp"));
        assertTrue(code.find());
        return code.group();
    }

    private static void submit(UserControlActivity activity, String code) {
        ((TextView) activity.findViewById(R.id.verificationCode)).setText(code);
        activity.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRightCodeOfAKnownPhoneOpensHome() throws Exception {
        User user = new User();
        user.setUid("patient-1");
        user.setName("Rahim");
        user.setPhone(PHONE);
        user.setFcmToken("token-1");
        FirebaseFirestore.getInstance().collection("users").document("patient-1").set(user);
        RuntimeEnvironment.getApplication().getSharedPreferences("notificationPref", Context.MODE_PRIVATE)
                .edit().putString("token", "token-1").commit();
        UserControlActivity activity = Robolectric.buildActivity(UserControlActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_user_control)
                instanceof MobileVerificationFragment);

        submit(activity, requestCode(activity));

        LegacyScreens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheError() throws Exception {
        UserControlActivity activity = Robolectric.buildActivity(UserControlActivity.class).setup().get();
        String code = requestCode(activity);

        submit(activity, code.equals("000000") ? "111111" : "000000");

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.wrong_otp), message.getText().toString());
        assertTrue(activity.findViewById(R.id.submitButton).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
