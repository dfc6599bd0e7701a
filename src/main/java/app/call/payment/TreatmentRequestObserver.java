/*
 * Publishes a successful treatment request to both treatmentRequestInput and
 * treatmentRequestSource, and turns an error into an Event on messages. Loading results are
 * ignored.
 */
package app.call.payment;

import androidx.lifecycle.Observer;

import com.user.telocure.model.TreatmentRequest;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

public final class TreatmentRequestObserver implements Observer {
    public final CallEndViewModel viewModel;

    public TreatmentRequestObserver(CallEndViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        CallEndViewModel callEndViewModel = viewModel;

        if (Status.SUCCESS == resource.status) {
            callEndViewModel.treatmentRequestInput.setValue((TreatmentRequest) resource.data);
            // RatingSubmitMapper reads treatmentRequestSource and reports an error while it is
            // still null.
            callEndViewModel.treatmentRequestSource.setValue((TreatmentRequest) resource.data);
        } else if (Status.ERROR == resource.status) {
            Event event = new Event<>(resource.message);
            callEndViewModel.messages.setValue(event);
        }
    }
}
