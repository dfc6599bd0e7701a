/*
 * Handles the district lookup. It takes the first document that maps to a District and attaches a
 * live listener to the user's balance document, and that listener fills the same LiveData. A null
 * or empty result, or one where no document maps, sets nothing, so the LiveData keeps its loading
 * value.
 */
package app.doctor.select;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.District;

import timber.log.Timber;

import java.util.Iterator;

public final class DistrictQueryListener implements OnSuccessListener {
    public final String uid;
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object obj) {
        String str = this.uid;
        MutableLiveData mutableLiveData = this.liveData;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (querySnapshot != null && !querySnapshot.isEmpty()) {
            Iterator it = querySnapshot.iterator();
            // Use the first document that maps to a District
            while (it.hasNext()) {
                District district = ((DocumentSnapshot) it.next()).toObject(District.class);
                if (district != null) {
                    Timber.d(district.getBn_name());
                    // The path is users/{uid}/advancedPaid/{uid}. A snapshot listener keeps
                    // delivering updates, so each later change to that document posts a new result
                    // and runs BalanceObserver again. The return stops the loop at the first
                    // matching district.
                    FirebaseFirestore.getInstance().collection("users").document(str).collection("advancedPaid").document(str).addSnapshotListener(new BalanceSnapshotListener(mutableLiveData, district));
                    return;
                }
            }
        }
    }

    public DistrictQueryListener(String uid, MutableLiveData liveData) {
        this.uid = uid;
        this.liveData = liveData;
    }
}
