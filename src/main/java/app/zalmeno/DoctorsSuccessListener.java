/*
 * Handles a finished doctors query. A non-empty result is converted to Doctors objects and passed
 * to DegreeLoader on the network executor, which publishes success later. Otherwise an error is
 * published right away.
 */
package app.zalmeno;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.TelocureApplication;
import com.user.telocure.model.Doctors;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import java.util.ArrayList;
import java.util.List;

public final class DoctorsSuccessListener
implements OnSuccessListener {
    public final MutableLiveData liveData;

    public DoctorsSuccessListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object object) {
        QuerySnapshot snapshot = (QuerySnapshot) object;
        // A null or empty snapshot means no doctor matched the query, reported as an error with an
        // empty list rather than as an empty success.
        if (snapshot != null && !snapshot.isEmpty()) {
            List doctorsList = snapshot.toObjects(Doctors.class);
            // degrees are fetched with blocking calls, so leave the main thread
            TelocureApplication.appState.networkIO.execute(new DegreeLoader(doctorsList, liveData));
        } else {
            liveData.setValue(Resource.error("There is no doctor available!", new ArrayList<>()));
        }
    }
}
