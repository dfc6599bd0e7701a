/*
 * Failure callback for the call-end batch commit. It publishes a "Cannot end call" error to the
 * result LiveData and does not inspect the exception.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;

public class CallEndFailureListener implements OnFailureListener {
    public final MutableLiveData result;

    public CallEndFailureListener(CallEndToken callEndToken, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onFailure(Exception e) {
        result.setValue(Resource.error("Cannot end call", null));
    }
}
