/*
 * Second step of the balance chain. From the user document it reads the district name and queries
 * the districts collection for documents whose name matches, then passes the result to
 * DistrictQueryListener. A missing user document ends the chain with a generic error, and a failed
 * district query does the same through DoctorsFailureResultListener.
 */
package app.doctor.select;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;

public final class UserLoadListener implements OnSuccessListener {
    public final Context context;
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object obj) {
        Context context = this.context;
        MutableLiveData mutableLiveData = this.liveData;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        if (documentSnapshot != null && documentSnapshot.exists()) {
            String uid = SessionManager.getUID(context);
            // toObject runs only after exists() has passed, and the district name is then matched
            // exactly against the name field.
            String district = documentSnapshot.toObject(User.class).getDistrict();
            FirebaseFirestore instance = FirebaseFirestore.getInstance();
            instance.collection("districts").whereEqualTo("name", district).get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DistrictQueryListener(uid, mutableLiveData)).addOnFailureListener(TaskExecutors.MAIN_THREAD, new DoctorsFailureResultListener(mutableLiveData));
        } else {
            mutableLiveData.setValue(Resource.error("Error ", null));
        }
    }

    public UserLoadListener(Context context, MutableLiveData liveData) {
        this.context = context;
        this.liveData = liveData;
    }
}
