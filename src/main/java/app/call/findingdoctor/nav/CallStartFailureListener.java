/*
 * Failure callback for the batch write that starts an appointment call: it logs the exception
 * message and posts an error Resource with null data, so observers get the message but no request
 * object.
 */
package app.call.findingdoctor.nav;

import app.common.resource.Resource;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class CallStartFailureListener implements OnFailureListener {
    public final MutableLiveData liveData;

    public CallStartFailureListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Exception e) {
        Timber.d("  addOnFailureListener  " + e.getMessage());
        liveData.setValue(Resource.error("Error : Can't create call.", null));
        Timber.d("homeActivityViewModel.startAppointmentCall OnFailureListener");
    }
}
