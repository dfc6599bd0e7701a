/*
 * Observes the call-request response in AppointmentCallViewModel and logs every status. On SUCCESS
 * with data, it sends a message with code 1 to the view model's timeoutHandler. On ERROR, it calls
 * dispatchCallRequest again. Other statuses, and a SUCCESS with null data, do nothing.
 */
package app.call.appointment;

import android.os.Handler;

import app.common.resource.Resource;
import app.common.resource.Status;

import com.user.telocure.model.CallRequest;

import androidx.lifecycle.Observer;

public final class CallResponseObserver implements Observer {
    public final AppointmentCallViewModel viewModel;

    @Override
    public final void onChanged(Object it) {
        AppointmentCallViewModel viewModel = this.viewModel;
        Resource resource = (Resource) it;
        String message = "callRequestResponseObserver : " + resource.status;
        timber.log.Timber.d(message);
        Status status = resource.status;
        if (Status.SUCCESS == status) {
            CallRequest data = (CallRequest) resource.data;
            if (data != null) {
                String uid = data.getDoctors().getUid();
                Handler handler = viewModel.timeoutHandler;
                // Pass the requested doctor's uid to the request handler
                handler.sendMessage(handler.obtainMessage(1, uid));
            }
        } else if (Status.ERROR == status) {
            // An error response leads straight to another dispatchCallRequest call; no error is
            // published from here.
            viewModel.dispatchCallRequest();
        }
    }

    public CallResponseObserver(AppointmentCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
