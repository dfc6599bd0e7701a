/*
 * Failure callback for a Firestore read of a booked appointment: it logs the exception message and
 * posts an error Resource that still carries the original call request, so observers keep the
 * request they tried to start.
 */
package app.call.findingdoctor.nav;

import app.common.resource.Resource;

import com.user.telocure.model.CallRequest;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class AppointmentFetchFailureListener implements OnFailureListener {
    public final MutableLiveData liveData;
    public final CallRequest callRequest;

    public AppointmentFetchFailureListener(MutableLiveData liveData, CallRequest callRequest) {
        this.liveData = liveData;
        this.callRequest = callRequest;
    }

    @Override
    public final void onFailure(Exception e) {
        Timber.d("appointment documentSnapshot task fail : " + e.getMessage());
        liveData.setValue(Resource.error("Can't create call", callRequest));
    }
}
