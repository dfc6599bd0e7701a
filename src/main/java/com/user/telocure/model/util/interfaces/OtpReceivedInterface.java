/*
 * Callback pair: one method receives an OTP string, the other reports that waiting for it timed
 * out.
 */
package com.user.telocure.model.util.interfaces;

public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
