/*
 * Checks the typed code and hands it to the fragment's verifyOtp. The submit button is disabled
 * first, and this method re-enables it only when the code is rejected.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.R;

public final class OtpSubmitClickListener implements View.OnClickListener {

    public final MobileVerificationFragment fragment;
    public OtpSubmitClickListener(MobileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        fragment.submitButton.setEnabled(false);
        String code = fragment.otpView.getText() != null ? fragment.otpView.getText().toString().trim() : "";
        // Codes shorter than 6 characters, such as "12345", are rejected; codes of 6 or more
        // characters pass.
        if (!code.isEmpty() && code.length() >= 6) {
            fragment.verifyOtp(code);
        } else {
            fragment.otpView.setError(fragment.getString(R.string.enter_valid_code));
            fragment.otpView.requestFocus();
            fragment.submitButton.setEnabled(true);
        }
    }
}
