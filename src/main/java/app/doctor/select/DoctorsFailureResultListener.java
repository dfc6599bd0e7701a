/*
 * Turns a failed district query into a generic error Resource on the balance LiveData. The
 * exception itself is dropped; only the fixed message reaches the observer.
 */
package app.doctor.select;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;

public final class DoctorsFailureResultListener implements OnFailureListener {
    public final MutableLiveData liveData;

    @Override
    public final void onFailure(Exception exc) {
        this.liveData.setValue(Resource.error("Error ", null));
    }

    public DoctorsFailureResultListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
