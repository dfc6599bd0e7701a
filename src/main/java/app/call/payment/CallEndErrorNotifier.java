/*
 * Failure callback with the same effect as CallEndErrorListener: any failure becomes a "Cannot end
 * call" error on the given result LiveData, and the exception is discarded.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;

public final class CallEndErrorNotifier implements OnFailureListener {
    public final MutableLiveData result;

    public CallEndErrorNotifier(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Exception it) {
        result.setValue(Resource.error("Cannot end call", null));
    }
}
