/*
 * Listens to the user's treatment request document and turns each status into a call step. Every
 * readable update is first published to treatmentRequestLiveData and stored through
 * treatmentRepository. REQUESTING starts the next call, and ACCEPTED stops the answer timeout and
 * publishes the pending CallRequest. REJECTED, CANCELED and either zone-change status release the
 * doctor and try another. Every other status, including unmatched ones, takes no further action.
 */
package app.call.findingdoctor.nav;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.CallStatus;

import app.common.resource.Event;

import timber.log.Timber;

public final class TreatmentRequestListener implements EventListener {
    public final FindingDoctorViewModel viewModel;

    public TreatmentRequestListener(FindingDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        FindingDoctorViewModel viewModel = this.viewModel;
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        // A listener error is logged and ends this update; a null snapshot, or a document that
        // maps to null, is ignored.
        if (error != null) {
            Timber.e(error, "TreatmentRequest listener error");
            return;
        }
        if (snapshot != null) {
            TreatmentRequest request = snapshot.toObject(TreatmentRequest.class);
            if (request != null) {
                // The event and the local insert happen for every status, including ones that lead
                // to no call step.
                viewModel.treatmentRequestLiveData.setValue(new Event<>(request));
                viewModel.treatmentRepository.insert(request);
                String stat = request.getStat();
                Timber.d("TreatmentRequest status " + stat);
                // INIT and SEARCHING take no call step. A null status also matches none of the
                // checks and ends at the final return.
                if (!CallStatus.INIT.getStatus().equals(stat) && !CallStatus.SEARCHING.getStatus().equals(stat)) {
                    if (CallStatus.REQUESTING.getStatus().equals(stat)) {
                        // REQUESTING, the state TreatmentRepositoryObserver asks the repository to
                        // set, leads to a call request built from the latest search result.
                        viewModel.requestNewCall();
                    } else {
                        if (!CallStatus.CHANGE_ZONE_REQUESTING.getStatus().equals(stat)
                                && !CallStatus.CHANGE_ZONE_CONFIRMED.getStatus().equals(stat)) {
                            if (CallStatus.WAITING.getStatus().equals(stat)) {
                                return;
                            }
                            if (!CallStatus.REJECTED.getStatus().equals(stat)) {
                                if (CallStatus.ACCEPTED.getStatus().equals(stat)) {
                                    Timber.d("CallStatus.ACCEPTED  remove call back");
                                    // Clearing the handler stops the pending timeout, so an
                                    // accepted doctor is not released after timeoutMs.
                                    viewModel.handler.removeCallbacksAndMessages(null);
                                    // The value is whatever pendingCallRequest holds now, which is
                                    // null if no call was ever posted.
                                    viewModel.callRequestLiveData.setValue(
                                            new Event<>(viewModel.pendingCallRequest.getValue()));
                                    return;
                                }
                                if (!CallStatus.CANCELED.getStatus().equals(stat)) {
                                    if (CallStatus.STARTED.getStatus().equals(stat)
                                            || CallStatus.IDLE.getStatus().equals(stat)) {
                                        return;
                                    }
                                    // ENDED needs no action here
                                    CallStatus.ENDED.getStatus().equals(stat);
                                    return;
                                }
                            }
                        }
                        // zone change, rejection or cancellation: release the doctor and try the next one
                        viewModel.cancelAndStartNewCall(request);
                    }
                }
            }
        }
    }
}
