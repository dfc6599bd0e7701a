/*
 * Generates a six-digit one-time code, encrypts it with AESCrypt and publishes the cipher text
 * into drm. drm drives an SMS request through a switchMap built from OtpSmsMessageBuilder. The
 * resulting otpResponse is watched forever by an OtpResponseObserver, so that observer and the
 * countdown timer are both released in onCleared. A one-minute CountDownTimer writes the remaining
 * seconds into countdownText each second and clears timerRunning when it ends. generateOpt refuses
 * to make a new code while timerRunning is true.
 */
package app.signin.otp;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.common.resource.Event;
import app.common.resource.Resource;

import com.user.telocure.model.otp.OtpResponse;
import com.user.telocure.model.util.helper.AESCrypt;
import com.user.telocure.model.util.helper.L;

import timber.log.Timber;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OtpViewModel extends AndroidViewModel {

    public final SignInRepository helper;

    public MutableLiveData<Event<String>> sendResult = new MutableLiveData<>();

    public MutableLiveData<Event<String>> resendResult = new MutableLiveData<>();

    public MutableLiveData<Event<String>> verifyResult = new MutableLiveData<>();

    public MutableLiveData<String> messageText = new MutableLiveData<>();

    public MutableLiveData<Event<String>> callbackResult = new MutableLiveData<>();

    public MutableLiveData<String> mobileNumberText = new MutableLiveData<>();

    // One time password
    public MutableLiveData<String> otp = new MutableLiveData<>();

    // Encrypted one time password
    public MutableLiveData<String> drm;

    public LiveData<Resource<OtpResponse>> otpResponse;

    public MutableLiveData<Event<Boolean>> verifyStatus = new MutableLiveData<>();

    // otp timer
    public final Long tickMillis = TimeUnit.SECONDS.toMillis(1L);
    public final Long durationMillis = TimeUnit.MINUTES.toMillis(1L);

    // otp countdown text
    public MutableLiveData<String> countdownText = new MutableLiveData<>();

    // whether the otp countdown is running
    public MutableLiveData<Boolean> timerRunning = new MutableLiveData<>(false);

    public Observer<Resource<OtpResponse>> sendOtpResponseObserver;

    /**
     * Counts down from durationMillis in tickMillis steps, which is one minute in one-second
     * ticks; both fields are declared above because field initializers run in declaration order.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(durationMillis, tickMillis) {
        @Override
        public void onTick(long l) {
            // l is the remaining time in milliseconds and toSeconds truncates it, so 59,400 ms
            // shows as 59, and 5,000 ms shows as "05" after the %02d padding.
            Long seconds = TimeUnit.MILLISECONDS.toSeconds(l);
            final String strTime = String.format(Locale.ENGLISH, "%02d", seconds);
            countdownText.setValue(strTime);
        }

        @Override
        public void onFinish() {
            countdownText.setValue("00");
            timerRunning.setValue(false);
        }
    };

    /**
     * Generates a new code while the countdown is not running and publishes its encrypted form
     */
    public void generateOpt() {
        String code = "";
        // timerRunning starts as false; while it is true the method returns without touching otp
        // or drm.
        if (!timerRunning.getValue()) {
            final Random random = new SecureRandom();
            // nextInt(999999) yields 0 to 999998, and %06d zero-pads the result, so 42 becomes
            // "000042".
            final int tempCode = random.nextInt(999999);
            code = String.format(Locale.ENGLISH, "%06d", tempCode);
            otp.setValue(code);
        } else {
            return;
        }
        String drmm;
        try {
            // On any of the listed crypto exceptions drm keeps its old value, so no new request is
            // triggered even though otp already holds the new plain code.
            drmm = AESCrypt.encryptMsg(code);
            L.i("ENCRYPTED CODE " + drmm);
            // The cipher text is trimmed of leading and trailing whitespace before it reaches the
            // switchMap.
            drmm = drmm.trim();
            drm.setValue(drmm);
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException
                | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            Timber.d("code encrypt fail");
        }

    }


    public OtpViewModel(@NonNull Application application) {
        super(application);

        helper = new SignInRepository();
        // drm must exist before the switchMap below, which takes it as its source.
        drm = new MutableLiveData<>();


        otpResponse = Transformations.switchMap(drm, new OtpSmsMessageBuilder(OtpViewModel.this));

        sendOtpResponseObserver = new OtpResponseObserver(OtpViewModel.this);

        // observeForever is not tied to a lifecycle, so this observer keeps otpResponse active
        // until onCleared removes it.
        otpResponse.observeForever(sendOtpResponseObserver);
    }

    @Override
    public void onCleared() {

        //------------REMOVE OBSERVERS -----------------
        otpResponse.removeObserver(sendOtpResponseObserver);
        //------------REMOVE OBSERVERS -----------------

        countDownTimer.cancel();
        super.onCleared();
    }
}
