/*
 * Converts a finished visits query into a Resource: on success the documents are mapped to Visits
 * objects, and a null snapshot or one with no documents becomes an error.
 */
package app.visit.prescription;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.Visits;

import app.common.resource.Resource;

import java.util.ArrayList;

public final class VisitsSuccessListener implements OnSuccessListener {
    public final MutableLiveData result;

    public VisitsSuccessListener(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(Object obj) {
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        // An empty result is reported as an error with an empty list, so VisitsObserver shows the
        // no-history message as a toast.
        result.setValue(snapshot != null && !snapshot.isEmpty() ? Resource.success(snapshot.toObjects(Visits.class))
                : Resource.error("There are no visit history", new ArrayList<>()));
    }
}
