/*
 * Firestore snapshot listener on the user's treatment request document, attached by
 * CallRequestObserver. After each mapped update is handled, its status string picks the view
 * model's next step. REQUESTING dispatches the call request. ACCEPTED clears pending timeout
 * messages and republishes the current call request. REJECTED, CANCELED and both zone-change
 * statuses go to handleTreatmentRequest. INIT, SEARCHING, WAITING, STARTED, IDLE, ENDED and
 * unknown statuses take no further step.
 */
package app.call.appointment;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.CallStatus;

import app.common.resource.Event;
import app.helpers.AppHelpers;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import timber.log.Timber;

public final class TreatmentRequestSnapshotListener implements EventListener {
    public final AppointmentCallViewModel viewModel;

    @Override
    public final void onEvent(Object snapshot, FirebaseFirestoreException error) {
        AppointmentCallViewModel viewModel = this.viewModel;
        com.google.firebase.firestore.DocumentSnapshot documentSnapshot = (com.google.firebase.firestore.DocumentSnapshot) snapshot;
        // A listener error is logged and ends this update; null snapshots and documents that do
        // not map to a TreatmentRequest are ignored.
        if (error != null) {
            Timber.e(error, "TreatmentRequest listener error");
            return;
        }
        if (documentSnapshot != null) {
            TreatmentRequest request = documentSnapshot.toObject(TreatmentRequest.class);
            if (request != null) {
                // Every update is published and stored through treatmentRepository before its
                // status is acted on.
                viewModel.treatmentRequestState.setValue(new Event<>(request));
                viewModel.treatmentRepository.insert(request);
                String stat = request.getStat();
                String message = AppHelpers.concatStrings("TreatmentRequest status ", stat);
                timber.log.Timber.Tree tree = timber.log.Timber.asTree();
                tree.d(message);
                // A null status fails every equals test and reaches the final return at the
                // bottom, so it is handled like an unknown status.
                if (!CallStatus.INIT.getStatus().equals(stat) && !CallStatus.SEARCHING.getStatus().equals(stat)) {
                    if (CallStatus.REQUESTING.getStatus().equals(stat)) {
                        // CallResponseObserver also calls dispatchCallRequest, on an ERROR
                        // response.
                        viewModel.dispatchCallRequest();
                    } else {
                        if (!CallStatus.CHANGE_ZONE_REQUESTING.getStatus().equals(stat)
                                && !CallStatus.CHANGE_ZONE_CONFIRMED.getStatus().equals(stat)) {
                            // WAITING shares this branch with nothing else and returns before
                            // handleTreatmentRequest is reached.
                            if (CallStatus.WAITING.getStatus().equals(stat)) {
                                return;
                            }
                            if (!CallStatus.REJECTED.getStatus().equals(stat)) {
                                if (CallStatus.ACCEPTED.getStatus().equals(stat)) {
                                    tree.d("treatmentRequestUpdateDoctor 1");
                                    // Passing null removes every pending callback and message on
                                    // timeoutHandler, including the code-1 message
                                    // CallResponseObserver sends.
                                    viewModel.timeoutHandler.removeCallbacksAndMessages(null);
                                    // Wraps whatever callRequestData currently holds in a one-shot
                                    // Event; if nothing has been set, the Event carries null.
                                    viewModel.callRequestState.setValue(new Event<>(viewModel.callRequestData.getValue()));
                                    return;
                                }
                                if (!CallStatus.CANCELED.getStatus().equals(stat)) {
                                    if (CallStatus.STARTED.getStatus().equals(stat)
                                            || CallStatus.IDLE.getStatus().equals(stat)) {
                                        return;
                                    }
                                    CallStatus.ENDED.getStatus().equals(stat);
                                    return;
                                }
                            }
                        }
                        // Rejected, canceled or zone-change states close the current request
                        viewModel.handleTreatmentRequest(request);
                    }
                }
            }
        }
    }

    public TreatmentRequestSnapshotListener(AppointmentCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
