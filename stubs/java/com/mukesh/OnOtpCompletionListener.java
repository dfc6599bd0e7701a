// Stand-in for the OtpView library (not served here): callback for a fully typed code.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
