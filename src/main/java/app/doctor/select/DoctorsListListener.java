/*
 * Maps the available-doctors query result to a Resource on the LiveData that DoctorsQueryFunction
 * returns.
 */
package app.doctor.select;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.Doctors;

import java.util.ArrayList;

public final class DoctorsListListener implements OnSuccessListener {
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object obj) {
        MutableLiveData mutableLiveData = this.liveData;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // A null or empty snapshot counts as an error carrying an empty list, not as a success
        // with zero doctors. DoctorsResultObserver therefore shows a message and sets the count to
        // 0.
        mutableLiveData.setValue((querySnapshot == null || querySnapshot.isEmpty()) ? Resource.error("There are no doctor available.", new ArrayList()) : Resource.success(querySnapshot.toObjects(Doctors.class)));
    }

    public DoctorsListListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
