/*
 * Reacts to each treatment search result from the view model. A SUCCESS that carries doctors
 * replaces any earlier listener on this user's treatment_requests document with a new
 * TreatmentRequestListener, then marks the request REQUESTING through the repository. A SUCCESS
 * without data or doctors, or an ERROR, leads to the error screen, and an ERROR publishes its
 * message first. Other statuses are ignored.
 */
package app.call.findingdoctor.nav;

import androidx.lifecycle.Observer;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.user.telocure.model.TreatmentCallRequest;
import com.user.telocure.model.util.CallStatus;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

import timber.log.Timber;

public final class TreatmentRepositoryObserver implements Observer {
    public final FindingDoctorViewModel viewModel;

    public TreatmentRepositoryObserver(FindingDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        FindingDoctorViewModel viewModel = this.viewModel;
        Resource resource = (Resource) value;
        Timber.d("treatmentRepositoryObserver : " + resource.status);
        Status status = resource.status;
        if (Status.SUCCESS == status) {
            TreatmentCallRequest data = (TreatmentCallRequest) resource.data;
            if (data != null && data.getDoctors() != null) {
                Timber.d("addStatusChangeObserver");
                DocumentReference document = FirebaseFirestore.getInstance().collection("treatment_requests")
                        .document(SessionManager.getUID(viewModel.getApplication()));
                // Removing the old registration first keeps a single listener feeding the view
                // model, so updates are not handled twice.
                ListenerRegistration registration = viewModel.snapshotListener;
                if (registration != null) {
                    registration.remove();
                }
                viewModel.snapshotListener = document.addSnapshotListener(new TreatmentRequestListener(viewModel));
                viewModel.callRepository.treatmentRequestUpdateState(viewModel.getApplication(), CallStatus.REQUESTING);
                return;
            }
        } else {
            if (Status.ERROR != status) {
                return;
            }
            viewModel.errorLiveData.setValue(new Event<>(resource.message));
        }
        viewModel.navigateToErrorFragment();
    }
}
