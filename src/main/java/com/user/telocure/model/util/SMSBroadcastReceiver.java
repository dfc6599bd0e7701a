/*
 * Filters broadcasts down to the SMS retriever's own action. On success it extracts the code from
 * the message text and passes it on; on timeout it reports that instead. The listener must be set
 * before a broadcast arrives, or the broadcast is dropped.
 */
package com.user.telocure.model.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.user.telocure.model.util.interfaces.OtpReceivedInterface;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered at run time for SMS_RETRIEVED: hands the six-digit code of the retrieved SMS, or the
 * retriever's timeout, to the listener set with setOnOtpListeners.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * find() needs no word boundaries, so the first six digits of any longer digit run match:
     * "1234567" yields "123456".
     */
    public static final Pattern OTP_CODE = Pattern.compile("\\d{6}");

    public OtpReceivedInterface otpReceiveInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (otpReceiveInterface == null || extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // Status codes other than SUCCESS and TIMEOUT reach no case and are ignored.
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // the message reads "<#> ... otp code is : 123456 \n[app hash]"
                Matcher matcher = OTP_CODE.matcher(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, ""));
                // A message with no six-digit run delivers nothing.
                if (matcher.find()) {
                    otpReceiveInterface.onOtpReceived(matcher.group());
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveInterface.onOtpTimeout();
                break;
        }
    }
}
