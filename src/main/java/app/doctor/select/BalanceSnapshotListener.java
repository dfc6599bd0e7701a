package app.doctor.select;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.user.telocure.model.Balance;
import com.user.telocure.model.District;

import java.util.Calendar;

/**
 * Turns the user's advancedPaid document into a balance paired with the district. It fires again
 * on every change to that document.
 */
public final class BalanceSnapshotListener implements EventListener {
    public final MutableLiveData liveData;
    public final District district;

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        MutableLiveData mutableLiveData = this.liveData;
        District district = this.district;
        // A listener error arrives with a null snapshot; it is reported as an error rather than
        // falling into the zero-balance branch.
        if (firebaseFirestoreException != null) {
            mutableLiveData.setValue(Resource.error("Error ", null));
            return;
        }
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Pair pair;
        if (documentSnapshot != null && documentSnapshot.exists()) {
            Balance balance = documentSnapshot.toObject(Balance.class);
            pair = new Pair<>(balance, district);
        } else {
            // No stored balance yet: start from zero
            Balance balance = new Balance();
            balance.setBalance(0.0F);
            balance.setUpdatedTime(Calendar.getInstance().getTime());
            pair = new Pair<>(balance, district);
        }
        // A snapshot without an error always reports success.
        mutableLiveData.setValue(Resource.success(pair));
    }

    public BalanceSnapshotListener(MutableLiveData liveData, District district) {
        this.liveData = liveData;
        this.district = district;
    }
}
