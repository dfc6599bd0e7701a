/*
 * Reads the typed phone number into the verification fragment and shows a progress dialog. The
 * number is then either rejected, or the number input is hidden, the code field is focused and the
 * fragment is asked to send the code.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.Toast;

import com.user.telocure.R;

import java.io.UnsupportedEncodingException;

public final class OtpSendClickListener implements View.OnClickListener {

    public final MobileVerificationFragment fragment;
    public OtpSendClickListener(MobileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        fragment.mobileNumber = fragment.phoneInput.getText().toString().trim();
        fragment.progressDialog.setTitle(R.string.please_wait);
        fragment.progressDialog.setMessage(fragment.getString(R.string.sending_otp));
        // The dialog is shown before the number is validated, so the rejection branch has to
        // dismiss it itself.
        fragment.progressDialog.show();

        // Only exactly 11 characters after trimming pass; a 10-digit entry is refused and focus
        // goes back to the phone field.
        if (fragment.mobileNumber == null || fragment.mobileNumber.length() != 11) {
            fragment.phoneInput.requestFocus();
            Toast.makeText(fragment.getActivity(), R.string.type_ph_no, Toast.LENGTH_SHORT).show();
            fragment.progressDialog.dismiss();
        } else {
            fragment.numberLayout.setVisibility(View.GONE);
            fragment.otpView.requestFocus();
            try {
                fragment.sendOtp(fragment.mobileNumber);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
