/*
 * Reacts to each result of an OTP send request. It logs the status and message, marks the timer as
 * running and restarts the countdown. When the call succeeded and the server reported "SUCCESS",
 * it also publishes a one-shot verifyStatus event of true.
 */
package app.signin.otp;

import androidx.lifecycle.Observer;

import com.user.telocure.model.otp.OtpResponse;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

public final class OtpResponseObserver implements Observer<Resource<OtpResponse>>
{
    public final OtpViewModel viewModel;
    public OtpResponseObserver(OtpViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
    @Override
    public void onChanged(final Resource<OtpResponse> resource)
    {
        timber.log.Timber.d(resource.status.toString());
        timber.log.Timber.d(resource.message);
        OtpResponse otpResult = resource.data;

        // Runs for every status, loading and error included, so each emission restarts the
        // countdown.
        viewModel.timerRunning.setValue(true);
        viewModel.countDownTimer.start();
        // Both the wrapper status and the response's own status string must say success; a null
        // body counts as not successful.
        if (Status.SUCCESS == resource.status && otpResult != null && otpResult.getStatus().equals("SUCCESS"))
        {
            viewModel.verifyStatus.setValue(new Event<>(true));
            timber.log.Timber.d("THE API CALL IS SUCCESSFUL");

        }
        else if (Status.ERROR == resource.status)
        {
            timber.log.Timber.d(resource.message);
            timber.log.Timber.d("THE API CALL IS NOT SUCCESSFUL");
        }
    }
}
