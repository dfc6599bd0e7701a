package com.user.telocure.model.otp;

/**
 * Answer of the SMS endpoint; status is "SUCCESS" when the message was sent.
 */
public class OtpResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
