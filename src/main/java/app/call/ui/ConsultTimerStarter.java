/*
 * Starts the session countdown once a consult begins. It first notifies observers through the view
 * model's trigger and then creates and starts a SessionCountDownTimer, but only if none exists and
 * none is marked running.
 */
package app.call.ui;

import com.user.telocure.views.calllingclasses.CallActivity;

import app.helpers.AppHelpers;
import app.viewmodel.SessionCountDownTimer;
import app.viewmodel.TreatmentViewModel;

public final class ConsultTimerStarter implements Runnable {
    public final CallActivity callActivity;

    public ConsultTimerStarter(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void run() {
        CallActivity activity = this.callActivity;
        AppHelpers.setNewValue(activity.viewModel.trigger);
        TreatmentViewModel viewModel = activity.viewModel;
        // Both checks must pass, so calling run() again while a timer exists or is running does
        // not create a second countdown.
        if (viewModel.timer == null && !viewModel.timerRunning) {
            viewModel.timerRunning = true;
            // 30-minute session, ticking every second
            viewModel.timer = new SessionCountDownTimer(viewModel, 1800000L, 1000L).start();
        }
    }
}
