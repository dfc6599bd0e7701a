/*
 * Turns a finished notification-history query into a Resource on the LiveData it shares with the
 * failure listener.
 */
package app.notification.history;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.NotificationHistory;

import app.common.resource.Resource;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class HistorySuccessListener implements OnSuccessListener {
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object o) {
        MutableLiveData liveData = this.liveData;
        QuerySnapshot querySnapshot = (QuerySnapshot) o;
        // A null or empty snapshot is published as the same "Error " Resource as a failed query,
        // not as an empty success list. Otherwise each document is mapped to NotificationHistory
        // through toObjects.
        liveData.setValue(querySnapshot != null && !querySnapshot.isEmpty() ? Resource.success(querySnapshot.toObjects(NotificationHistory.class))
                : Resource.error("Error ", new ArrayList<>()));
    }

    public HistorySuccessListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
