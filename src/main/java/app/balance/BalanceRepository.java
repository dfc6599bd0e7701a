/*
 * Opens a live Firestore listen on the current user's balance document and returns LiveData that
 * starts in the loading state.
 */
package app.balance;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.Balance;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;

public class BalanceRepository {
    public LiveData<Resource<Balance>> loadBalance(Context context) {
        MutableLiveData<Resource<Balance>> result = new MutableLiveData<>(Resource.loading(null));
        String uid = SessionManager.getUID(context);

        // The path uses the session UID twice, users/{uid}/advancedPaid/{uid}; the returned
        // registration is not kept, so nothing here detaches the listener.
        FirebaseFirestore.getInstance()
                .collection("users")
                .document(uid)
                .collection("advancedPaid")
                .document(uid)
                .addSnapshotListener(new BalanceListener(result, context));
        return result;
    }
}
