/*
 * Serves as the switchMap function for AppointmentCallViewModel. Each CallRequest is passed,
 * together with the application context, to engagementManager.startRequesting, and the value that
 * call returns becomes the new source.
 */
package app.call.appointment;

import com.user.telocure.model.CallRequest;

public final class CallRequestMapper implements androidx.arch.core.util.Function {
    public final AppointmentCallViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        CallRequest callRequest = (CallRequest) input;
        return viewModel.engagementManager.startRequesting(viewModel.getApplication().getApplicationContext(), callRequest);
    }

    public CallRequestMapper(AppointmentCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
