/*
 * Runs a session countdown and pushes an hh:mm:ss text into the view model on each tick. On finish
 * it shows "Time up", emits a one-shot payment event and clears timerRunning.
 */
package app.viewmodel;

import android.os.CountDownTimer;

import app.common.resource.Event;

import java.util.Locale;

public class SessionCountDownTimer extends CountDownTimer {
    public final TreatmentViewModel viewModel;

    public SessionCountDownTimer(TreatmentViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisElapsed) {
        // Displays how much of a 30-minute period has passed.
        long millis = 1800000 - millisElapsed;
        // CountDownTimer passes the time remaining, so millis is the time elapsed out of 30
        // minutes. For example, 1,740,000 remaining gives 60,000, shown as "00:01:00".
        long second = (millis / 1000) % 60;
        long minute = (millis / (1000 * 60)) % 60;
        long hour = millis / (1000 * 60 * 60);
        String time = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        viewModel.timerText.setValue(time);
    }

    @Override
    public void onFinish() {
        viewModel.timerText.setValue("Time up");
        viewModel.paymentState.setValue(new Event<>(new Object()));
        viewModel.timerRunning = false;
    }
}
