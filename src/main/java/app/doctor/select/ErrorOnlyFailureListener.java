/*
 * Reports a failed read of the user document as a generic error Resource on the balance LiveData.
 */
package app.doctor.select;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;

public class ErrorOnlyFailureListener implements OnFailureListener {
    public final MutableLiveData liveData;

    /**
     * The LoadingStatus argument is neither stored nor read.
     */
    public ErrorOnlyFailureListener(LoadingStatus loadingStatus, MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(Exception exc) {
        this.liveData.setValue(Resource.error("Error ", null));
    }
}
