/*
 * Observes the call-request Resource in AppointmentCallViewModel. On SUCCESS with a
 * TreatmentCallRequest that names doctors, it attaches a Firestore snapshot listener to the user's
 * treatment_requests document and moves the request state to REQUESTING. On ERROR, it posts the
 * message as a one-shot string Event. Both ERROR and SUCCESS without doctors end in
 * emitEmptyResult, while other statuses do nothing.
 */
package app.call.appointment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.TreatmentCallRequest;
import com.user.telocure.model.util.CallStatus;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

import androidx.lifecycle.Observer;

import com.google.firebase.firestore.ListenerRegistration;

public final class CallRequestObserver implements Observer {
    public final AppointmentCallViewModel viewModel;

    @Override
    public final void onChanged(Object it) {
        AppointmentCallViewModel viewModel = this.viewModel;
        Resource resource = (Resource) it;
        Status status = resource.status;
        if (Status.SUCCESS == status) {
            TreatmentCallRequest data = (TreatmentCallRequest) resource.data;
            // A SUCCESS whose data or doctors are null skips the listener and falls through to
            // emitEmptyResult.
            if (data != null && data.getDoctors() != null) {
                com.google.firebase.firestore.DocumentReference document = FirebaseFirestore.getInstance().collection("treatment_requests")
                        .document(SessionManager.getUID(viewModel.getApplication()));
                // Any earlier registration is removed before the new one is stored, so only one
                // TreatmentRequestSnapshotListener watches the document at a time.
                ListenerRegistration registration = viewModel.listenerRegistration;
                if (registration != null) {
                    registration.remove();
                }
                viewModel.listenerRegistration = document.addSnapshotListener(new TreatmentRequestSnapshotListener(viewModel));
                viewModel.engagementManager.treatmentRequestUpdateState(viewModel.getApplication(), CallStatus.REQUESTING);
                // Returns here to skip emitEmptyResult, which runs only for error and doctor-less
                // outcomes.
                return;
            }
        } else {
            if (Status.ERROR != status) {
                return;
            }
            viewModel.stringState.setValue(new Event<>(resource.message));
        }
        viewModel.emitEmptyResult();
    }

    public CallRequestObserver(AppointmentCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
