/*
 * Handles a failed call-request notification task. It logs the failure, marks the doctor with
 * doctorUid as not engaged through the repository, and posts an error Resource that carries the
 * original CallRequest to the given LiveData.
 */
package app.call.findingdoctor.nav;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.CallRequest;

import app.common.resource.Resource;

import timber.log.Timber;

public final class CallRequestFailureListener implements OnFailureListener {
    public final DoctorCallRepository repository;
    public final String doctorUid;
    public final MutableLiveData liveData;
    public final CallRequest callRequest;

    public CallRequestFailureListener(DoctorCallRepository repository, String doctorUid, MutableLiveData liveData, CallRequest callRequest) {
        this.repository = repository;
        this.doctorUid = doctorUid;
        this.liveData = liveData;
        this.callRequest = callRequest;
    }

    @Override
    public final void onFailure(Exception exception) {
        Timber.d("sendHttpNotification Fail " + exception.getMessage());
        // The doctor is released first, so a failed send does not leave them marked engaged.
        repository.doctorEngaged(doctorUid, false);
        // The error carries the CallRequest so observers can still tell which request failed.
        liveData.setValue(Resource.error("Can't create call", callRequest));
    }
}
