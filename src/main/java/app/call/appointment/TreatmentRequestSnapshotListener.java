package app.call.appointment;

import com.user.telocure.model.CallRequest;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.CallStatus;

import app.common.resource.Event;
import app.helpers.AppHelpers;

import e.h.c.y.m_2;
import e.h.c.y.q_2;

/**
 * Follows the user's treatment request document and advances the call flow as its status changes.
 */
public final class TreatmentRequestSnapshotListener implements m_2 {
    public final AppointmentCallViewModel viewModel;

    @Override
    public final void onEvent(Object snapshot, q_2 error) {
        AppointmentCallViewModel viewModel = this.viewModel;
        e.h.c.y.l_2 documentSnapshot = (e.h.c.y.l_2) snapshot;
        // Null snapshots and documents that do not map to a TreatmentRequest are ignored.
        if (documentSnapshot != null) {
            TreatmentRequest request = documentSnapshot.toObject(TreatmentRequest.class);
            if (request != null) {
                // Every update is published and stored through treatmentRequestDao before its
                // status is acted on.
                viewModel.treatmentRequestEvent.setValue(new Event<>(request));
                viewModel.treatmentRequestDao.insert(request);
                String stat = request.getStat();
                String message = AppHelpers.concat("TreatmentRequest status ", stat);
                q.a.a.b tree = q.a.a.a_4;
                tree.d(message, new Object[0]);
                if (!CallStatus.INIT.getStatus().equals(stat) && !CallStatus.SEARCHING.getStatus().equals(stat)) {
                    if (CallStatus.REQUESTING.getStatus().equals(stat)) {
                        // REQUESTING moves on to the next doctor.
                        viewModel.requestNextDoctor();
                    } else {
                        if (!CallStatus.CHANGE_ZONE_REQUESTING.getStatus().equals(stat)
                                && !CallStatus.CHANGE_ZONE_CONFIRMED.getStatus().equals(stat)) {
                            // WAITING needs no action here.
                            if (CallStatus.WAITING.getStatus().equals(stat)) {
                                return;
                            }
                            if (!CallStatus.REJECTED.getStatus().equals(stat)) {
                                if (CallStatus.ACCEPTED.getStatus().equals(stat)) {
                                    tree.d("treatmentRequestUpdateDoctor 1");
                                    // Removing all pending handler callbacks stops further doctor
                                    // requests before the accepted call request is published.
                                    viewModel.requestHandler.removeCallbacksAndMessages(null);
                                    viewModel.callAcceptedEvent.setValue(new Event<>((CallRequest) viewModel.callRequestLiveData.getValue()));
                                    return;
                                }
                                if (!CallStatus.CANCELED.getStatus().equals(stat)) {
                                    // STARTED, IDLE and ENDED need no action here.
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
                        viewModel.handleClosedRequest(request);
                    }
                }
            }
        }
    }

    public TreatmentRequestSnapshotListener(AppointmentCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
