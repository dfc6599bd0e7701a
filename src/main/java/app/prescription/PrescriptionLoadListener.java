/*
 * Completion callback that loads a prescription document into the result LiveData. A successful
 * read of a document that maps to a Prescription yields success. A null snapshot, a missing
 * document, a failed task, or any exception during the cast or mapping all yield "Can't load
 * prescription".
 */
package app.prescription;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.user.telocure.model.Prescription;

import app.common.resource.Resource;

public final class PrescriptionLoadListener implements OnCompleteListener {
    public final MutableLiveData result;

    public PrescriptionLoadListener(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        MutableLiveData liveData = result;
        Resource resource;
        if (task.isSuccessful()) {
            try {
                DocumentSnapshot document = (DocumentSnapshot) task.getResult();
                Prescription prescription;
                // toObject returns null for a snapshot whose document does not exist, so the
                // second check covers a missing prescription.
                if (document != null && (prescription = document.toObject(Prescription.class)) != null) {
                    resource = Resource.success(prescription);
                } else {
                    resource = Resource.error("Can't load prescription", null);
                }
                // Returning here keeps the fallback error below from overwriting the result.
                liveData.setValue(resource);
                return;
            } catch (Exception ex) {
                // falls through to the error result below
            }
        }
        liveData.setValue(Resource.error("Can't load prescription", null));
    }
}
