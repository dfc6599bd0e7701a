/*
 * Turns each Firestore snapshot of a balance document into a Resource on the LiveData passed in at
 * construction. When the document exists, it is mapped to a Balance, posted as success and its
 * amount saved through SessionManager. When the snapshot is null or the document is absent, a
 * localized error message is posted instead. The exception argument is never read.
 */
package app.balance;

import android.content.Context;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.user.telocure.R;
import com.user.telocure.model.Balance;
import com.user.telocure.model.util.SessionManager;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import timber.log.Timber;

public final class BalanceListener
implements EventListener {
    public final MutableLiveData<Resource<Balance>> result;
    public final Context context;

    @Override
    public final void onEvent(Object object, FirebaseFirestoreException firebaseFirestoreException) {
        Balance balance;
        MutableLiveData<Resource<Balance>> mutableLiveData = this.result;
        Context context = this.context;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot)object;
        // Firestore passes a null snapshot when the listen fails, so failures and a missing
        // document both take the error branch.
        if (documentSnapshot != null && documentSnapshot.exists()) {
            balance = documentSnapshot.toObject(Balance.class);
            mutableLiveData.setValue(Resource.success(balance));
            // This runs after setValue, so observers are notified before the session copy is
            // updated.
            SessionManager.setBalance(balance.getBalance(), context);
            Timber.d("succeess", new Object[0]);
        } else {
            String message = context.getString(R.string.can_not_load_balance_tyr_again);
            mutableLiveData.setValue(Resource.error(message, null));
        }
    }

    public BalanceListener(MutableLiveData<Resource<Balance>> mutableLiveData, Context context) {
        this.result = mutableLiveData;
        this.context = context;
    }
}
