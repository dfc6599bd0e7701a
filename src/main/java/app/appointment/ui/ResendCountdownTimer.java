/*
 * Counts down the wait before a code can be resent on the mobile-verification screen, writing the
 * whole seconds left into timeCountView on each tick. When the countdown ends, it shows 0, enables
 * and shows the resend button and hides the countdown layout. Any exception thrown by those view
 * calls is ignored.
 */
package app.appointment.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class ResendCountdownTimer extends CountDownTimer {

    public final MobileVerificationFragment fragment;

    public ResendCountdownTimer(MobileVerificationFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        try {
            this.fragment.timeCountView.setText("" + 0);
        } catch (Exception e) {
        }
        try {
            this.fragment.resendCodeButton.setEnabled(true);
            fragment.resendCodeButton.setVisibility(View.VISIBLE);
            fragment.countDownLayout.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.fragment.timeCountView;
        double d = (double) millisUntilFinished;
        Double.isNaN(d);
        Double.isNaN(d);
        // The cast truncates toward zero, so 29600 ms left shows 29 and 999 ms shows 0.
        textView.setText("" + ((int) (d / 1000.0d)));
    }
}
