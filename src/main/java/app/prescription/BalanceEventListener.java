/*
 * Pushes each balance snapshot into a LiveData: a Balance object when the document exists, and
 * null when it has been deleted or never created.
 */
package app.prescription;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.user.telocure.model.Balance;

/**
 * Publishes the balance document to the live data, or null when it does not exist.
 */
public final class BalanceEventListener implements EventListener {

    public final MutableLiveData liveData;

    public BalanceEventListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onEvent(Object doc, FirebaseFirestoreException e) {

        final MutableLiveData liveData = this.liveData;

        // Errors and null snapshots are dropped, so observers keep the last value instead of
        // seeing null.
        if (e != null || doc == null)
            return;

        final DocumentSnapshot balanceDoc = (DocumentSnapshot) doc;
        Balance balance = null;
        if (balanceDoc.exists())
            balance = balanceDoc.toObject(Balance.class);

        // setValue must run on the main thread, which is where Firestore delivers snapshot
        // listeners by default.
        liveData.setValue(balance);
    }
}
