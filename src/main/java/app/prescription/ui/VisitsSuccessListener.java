/*
 * Turns a successful visits query into the Resource held by the LiveData that
 * PrescriptionVisitsLoader returned. Documents are mapped to Visits in query order, latest call
 * start first, and filtered before being published.
 */
package app.prescription.ui;

import com.user.telocure.model.Visits;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public final class VisitsSuccessListener implements OnSuccessListener {
    public final MutableLiveData liveData;

    public VisitsSuccessListener(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        MutableLiveData mutableLiveData = this.liveData;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        Resource resource;
        // A null or empty snapshot becomes an error with a fixed message and an empty list. If
        // there are documents but none has a prescription id, the result is instead a success with
        // an empty list.
        if (querySnapshot != null && !querySnapshot.isEmpty()) {
            List objects = querySnapshot.toObjects(Visits.class);
            ArrayList arrayList = new ArrayList<>();
            // Only visits that already have a prescription are listed.
            for (int i = 0; i < ((ArrayList) objects).size(); i++) {
                if (((Visits) ((ArrayList) objects).get(i)).getPrescriptionId() != null) {
                    arrayList.add((Visits) ((ArrayList) objects).get(i));
                }
            }
            resource = Resource.success(arrayList);
        } else {
            resource = Resource.error("There are no visit history", new ArrayList<>());
        }
        mutableLiveData.setValue(resource);
    }
}
