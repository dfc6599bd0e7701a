/*
 * On click, returns the verification screen to number entry. It shows the number layout and the
 * countdown, hides the code layout and the resend button, and clears the entered OTP.
 */
package app.appointment.ui;

import android.view.View;

public final class ResetViewsClickListener implements View.OnClickListener {

        public final MobileVerificationFragment fragment;

        public ResetViewsClickListener(MobileVerificationFragment fragment) {
            this.fragment=fragment;
        }

        @Override
        public final void onClick(View it) {
            fragment.numberLayout.setVisibility(View.VISIBLE);
            fragment.codeLayout.setVisibility(View.GONE);
            fragment.otpView.setText("");
            fragment.resendCodeButton.setVisibility(View.GONE);
            fragment.countDownLayout.setVisibility(View.VISIBLE);

        }
    }
