/*
 * Switch-map function for the view model's pendingCallRequest. Each new CallRequest goes to the
 * repository's startRequesting with the application context, and the LiveData it returns becomes
 * the call-response source.
 */
package app.call.findingdoctor.nav;

import androidx.arch.core.util.Function;

import com.user.telocure.model.CallRequest;

public final class CallRequestStarter implements Function {
    public final FindingDoctorViewModel viewModel;

    public CallRequestStarter(FindingDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        FindingDoctorViewModel viewModel = this.viewModel;
        CallRequest request = (CallRequest) input;
        return viewModel.callRepository.startRequesting(viewModel.getApplication().getApplicationContext(), request);
    }
}
