/*
 * Reacts to each Resource<CallRequest> from the view model's call-response stream. On SUCCESS with
 * data, it posts message 1 with the doctor's uid to the view model's handler. On ERROR, it asks
 * the view model for a new call. Any other status is ignored.
 */
package app.call.findingdoctor.nav;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.user.telocure.model.CallRequest;

import app.common.resource.Resource;
import app.common.resource.Status;

import timber.log.Timber;

public final class CallRequestResponseObserver implements Observer {
    public final FindingDoctorViewModel viewModel;

    public CallRequestResponseObserver(FindingDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        FindingDoctorViewModel viewModel = this.viewModel;
        Resource resource = (Resource) value;
        Timber.d("callRequestResponseObserver : " + resource.status);
        Status status = resource.status;
        if (Status.SUCCESS == status) {
            CallRequest data = (CallRequest) resource.data;
            if (data != null) {
                String uid = data.getDoctors().getUid();
                Handler handler = viewModel.handler;
                // The handler answers message 1 by scheduling message 2 after timeoutMs (45000 ms
                // by default). Message 2 releases this doctor and requests another call.
                handler.sendMessage(handler.obtainMessage(1, uid));
            }
        } else if (Status.ERROR == status) {
            viewModel.requestNewCall();
        }
    }
}
