/*
 * Turns a failed doctors query into the same result as an empty one: the "no doctor available"
 * message with an empty list. DoctorsResultObserver then resets the count and reports the message
 * in both cases.
 */
package app.doctor.select;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

public final class NoDoctorsFailureListener implements OnFailureListener {
    public final MutableLiveData liveData;

    @Override
    public final void onFailure(Exception exc) {
        this.liveData.setValue(Resource.error("There are no doctor available.", new ArrayList()));
    }

    public NoDoctorsFailureListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
