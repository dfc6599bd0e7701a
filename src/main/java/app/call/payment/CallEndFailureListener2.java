/*
 * Turns a failed call-end task into an error Resource with a fixed message and no data; the
 * exception itself is discarded.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;

public final class CallEndFailureListener2 implements OnFailureListener {
    public final MutableLiveData<Resource<String>> resultLiveData;

    public CallEndFailureListener2(MutableLiveData<Resource<String>> resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final void onFailure(Exception it) {
        resultLiveData.setValue(
                Resource.error("Cannot end call", null)
        );
    }
}
