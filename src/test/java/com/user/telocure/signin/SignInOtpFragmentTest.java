/*
 * Tests the OTP step of sign-in. Each test reaches the OTP screen through
 * SignInScreens.toOtpScreen, which submits the number, waits for the clinic server to record the
 * SMS request and for the view model's otpResponse to hold data, then returns the SMS text. The
 * six-digit code is read from that text, typed with enterCode, and the outcome is read from the
 * navigation destination or the OTP view's error. Whether a correct code leads to terms or to
 * verification depends on whether a Firestore users document with the phone exists before sign-in
 * starts.
 */
package com.user.telocure.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.User;
import com.user.telocure.ui.signin.SignInActivity;
import com.user.telocure.ui.signin.fragment.otp.SignInOtpFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The code sent by SMS through the clinic server is checked on the OTP screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInOtpFragmentTest {

    /**
     * Used both as the typed number and as the phone the clinic server must have been asked to
     * text.
     */
    private static final String PHONE = "01711000000";

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeOfANewPhoneOpensTerms() throws Exception {
        SignInActivity activity = SignInScreens.start();
        // The code comes from the recorded SMS request, so the test never depends on how codes are
        // generated.
        String code = SignInScreens.code(SignInScreens.toOtpScreen(activity, PHONE));
        SignInOtpFragment otp = (SignInOtpFragment) SignInScreens.screen(activity);

        // Picks a wrong code that can never equal the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        SignInScreens.enterCode(activity, code.equals("000000") ? "111111" : "000000");
        assertEquals("Wrong OTP", String.valueOf(otp.binding.otpView.getError()));
        assertEquals(R.id.signInOtpFragment, SignInScreens.destination(activity));

        SignInScreens.enterCode(activity, code);
        // Verification finishes asynchronously, so the test idles until the destination changes;
        // with no users document for the phone, the next screen is terms.
        SignInScreens.idleUntil(() -> SignInScreens.destination(activity) == R.id.termAndConditionsFragment);
        assertEquals(PHONE, SignInScreens.screen(activity).getArguments().getString("mobileNumber"));
    }

    @Test
    public void codeFilledFromTheRetrievedSmsOfAKnownPhoneOpensVerification() throws Exception {
        User user = new User();
        user.setUid("patient-1");
        user.setPhone(PHONE);
        user.setFcmToken("token-1");
        // Storing a users document with the same phone before start makes this a known phone,
        // which sends a correct code to verification instead of terms.
        FirebaseFirestore.getInstance().collection("users").document("patient-1").set(user);
        SignInActivity activity = SignInScreens.start();
        // The full SMS text is kept, not just the code, because the retriever broadcast carries
        // the whole message.
        String sms = SignInScreens.toOtpScreen(activity, PHONE);

        // Play services, which holds the send permission, hands the app the SMS it was waiting for
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms), SmsRetriever.SEND_PERMISSION);
        // Idling delivers the broadcast to the fragment's receiver on the main looper before the
        // OTP field is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment must fill in the same six digits that SignInScreens.code finds in the
        // message.
        assertEquals(SignInScreens.code(sms), ((SignInOtpFragment) SignInScreens.screen(activity)).binding.otpView.getText().toString());
        activity.findViewById(R.id.otp_verify_button).performClick();

        SignInScreens.idleUntil(() -> SignInScreens.destination(activity) == R.id.verificationFragment);
        assertEquals(PHONE, SignInScreens.screen(activity).getArguments().getString("mobileNumber"));
    }

    @Test
    public void afterTheTimerTheCodeIsRefusedAndResendSendsANewOne() throws Exception {
        SignInActivity activity = SignInScreens.start();
        String code = SignInScreens.code(SignInScreens.toOtpScreen(activity, PHONE));
        SignInOtpFragment otp = (SignInOtpFragment) SignInScreens.screen(activity);
        // Resend stays disabled while the countdown runs.
        assertFalse(activity.findViewById(R.id.otp_resend_button).isEnabled());

        // Advancing the clock by 61 seconds runs the timer out, which shows 00; the first code is
        // then refused as timed out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00", otp.binding.countdownText.getText().toString());
        SignInScreens.enterCode(activity, code);
        assertEquals("Code timed out. Please try again.", String.valueOf(otp.binding.otpView.getError()));

        activity.findViewById(R.id.otp_resend_button).performClick();
        // The resend must produce a second SMS request to the same phone, index 2 in the server
        // log, with a different code.
        String second = SignInScreens.code(SignInScreens.sms(PHONE, 2));
        assertNotEquals(code, second);
        // Waits for otpResponse to hold data before the second code is typed and checked.
        SignInScreens.idleUntil(() -> otp.otpViewModel.otpResponse.getValue().data != null);
        SignInScreens.enterCode(activity, second);
        SignInScreens.idleUntil(() -> SignInScreens.destination(activity) == R.id.termAndConditionsFragment);
    }
}
