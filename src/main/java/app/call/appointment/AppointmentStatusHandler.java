/*
 * Reacts to TreatmentRequest status events on the appointment call screen by comparing the
 * request's status string against CallStatus values in turn. Only WAITING has an effect,
 * restarting the fragment's timer countdown; every other status, known or not, returns without
 * changing anything.
 */
package app.call.appointment;

import android.os.CountDownTimer;

import app.common.resource.EventObserver;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.CallStatus;
import com.user.telocure.ui.call.fragment.appointment.AppointmentCallFragment;

public final class AppointmentStatusHandler implements EventObserver.UnhandledContentListener {
    public final AppointmentCallFragment fragment;

    @Override
    public final void onEventUnhandledContent(Object it) {
        String status = ((TreatmentRequest) it).getStat();
        // Status is compared with equals on each CallStatus string, so a null status matches no
        // branch and nothing happens.
        if (CallStatus.INIT.getStatus().equals(status)
                || CallStatus.SEARCHING.getStatus().equals(status)
                || CallStatus.REQUESTING.getStatus().equals(status)
                || CallStatus.CHANGE_ZONE_REQUESTING.getStatus().equals(status)
                || CallStatus.CHANGE_ZONE_CONFIRMED.getStatus().equals(status)) {
            return;
        }

        if (CallStatus.WAITING.getStatus().equals(status)) {
            // stopTimer runs first, and then CountDownTimer.start begins the countdown again from
            // its full duration. If countDownTimer is null, the timer is only stopped.
            this.fragment.timerView.stopTimer();
            CountDownTimer timer = this.fragment.timerView.countDownTimer;
            if (timer != null) {
                timer.start();
            }
            return;
        }

        if (CallStatus.REJECTED.getStatus().equals(status)) {
            return;
        }

        if (CallStatus.ACCEPTED.getStatus().equals(status)) {
            return;
        }

        if (CallStatus.CANCELED.getStatus().equals(status)) {
            return;
        }

        if (CallStatus.STARTED.getStatus().equals(status)) {
            return;
        }

        if (CallStatus.IDLE.getStatus().equals(status)) {
            return;
        }

        CallStatus.ENDED.getStatus().equals(status);
    }

    public AppointmentStatusHandler(AppointmentCallFragment fragment) {
        this.fragment = fragment;
    }
}
