/*
 * Success callback for the Firestore update that moves a treatment request to the waiting state:
 * it publishes a success Resource wrapping the same call request that was passed in, then logs the
 * update.
 */
package app.call.findingdoctor.nav;

import app.common.resource.Resource;

import com.user.telocure.model.CallRequest;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class CallRequestUpdateListener implements OnSuccessListener<Void> {
    public final MutableLiveData liveData;
    public final CallRequest callRequest;

    public CallRequestUpdateListener(MutableLiveData liveData, CallRequest callRequest) {
        this.liveData = liveData;
        this.callRequest = callRequest;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        liveData.setValue(Resource.success(callRequest));
        Timber.d("sendHttpNotification firebase update success");
    }
}
