/*
 * Firestore snapshot listener that keeps the view model's treatment request in step with its
 * document. Each event saves the previous request's status into viewModel.stat, replaces
 * treatmentRequest with the snapshot's object, and stores that object through the repository. When
 * the status differs from the saved one, it logs which known status was entered. An error or a
 * null snapshot ends the event after one log line and leaves the view model unchanged.
 */
package app.viewmodel;

import androidx.annotation.Nullable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.helper.L;

public class TreatmentStatusListener implements EventListener<DocumentSnapshot> {
    public final TreatmentViewModel viewModel;

    public TreatmentStatusListener(TreatmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException error) {
        if (error != null || snapshot == null) {
            L.i("Treatment request listen failed CVM: " + error);
            return;
        }
        DocumentSnapshot doc = snapshot;
        TreatmentRequest tmp = viewModel.treatmentRequest;
        // stat is updated only when a previous request exists; on the first event it keeps
        // whatever value it already held, and the comparison below uses that.
        if (tmp != null) viewModel.stat = tmp.getStat();
        // Firestore's toObject returns null when the document does not exist, which skips the
        // repository insert and the status handling.
        viewModel.treatmentRequest = doc.toObject(TreatmentRequest.class);
        L.i("Reached treatment request status changed" + ":" + "CVM" + ": " + viewModel.treatmentRequest);
        if (viewModel.treatmentRequest != null) {
            // Inserts on every non-null snapshot, even when the status is unchanged.
            viewModel.treatmentRepository.insert(viewModel.treatmentRequest);
            // viewModel.stat must be non-null here, or equals throws.
            if (!viewModel.stat.equals(viewModel.treatmentRequest.getStat())) {
                TreatmentRequest request = viewModel.treatmentRequest;
                String str = request.getStat();
                L.i("@@@@_HomeVM_STAT_@@@@ "
                                + "handleStatFunction");
                // The status must be non-null, because a switch on a null String throws. Any value
                // not listed matches no case and does nothing.
                switch (str) {
                    case "INIT":
                        L.i("@@@@_HomeVM_STAT_@@@@@ " + "INIT");
                        break;
                    case "IDLE":
                        L.i("@@@@_HomeVM_STAT_@@@@@" + ": " + "IDLE");
                        break;
                    case "REQUESTING":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "REQUESTING");
                        break;
                    case "ACCEPTED":
                        L.i("@@@@_HomeVMSTAT_@@@@ " + "ACCEPTED");
                        break;
                    case "REJECTED":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "REJECTED");
                        break;
                    case "CHANGE_ZONE_CONFIRMED":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "CHANGE_ZONE_CONFIRMED");
                        break;
                    case "SEARCHING":
                        L.i("@@@@_HomeVM_STAT_@@@@@ " + "SEARCHING");
                        break;
                    case "CHANGE_ZONE_REQUESTING":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "CHANGE_ZONE_REQUESTING");
                        break;
                    case "WAITING":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "WAITING");
                        break;
                    case "STARTED":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "STARTED");
                        break;
                    case "END":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "END");
                        break;
                    case "CANCEL":
                        L.i("@@@@_HomeVM_STAT_@@@@ " + "CANCEL");
                        break;
                }
            }
        }
        // Runs for every event that got past the error check, whether or not the status changed.
        String message = viewModel.treatmentRequest != null ? "treatment request status" + ":" + "CVM" + " "
                + viewModel.treatmentRequest.getStat() : "Treatment request is null CVM";
        L.i(message);
    }
}
