/*
 * When the notification-history query fails, sets an error Resource on the shared LiveData, with
 * the text "Error " and an empty list; the exception is not passed on.
 */
package app.notification.history;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class HistoryFailureListener implements OnFailureListener {
    public final MutableLiveData liveData;

    @Override
    public final void onFailure(Exception exception) {
        liveData.setValue(Resource.error("Error ", new ArrayList<>()));
    }

    public HistoryFailureListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
