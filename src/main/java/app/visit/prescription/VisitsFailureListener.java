/*
 * Turns any failed visits query into an error Resource with a fixed connection message and an
 * empty list, whatever the exception was.
 */
package app.visit.prescription;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;

import java.util.ArrayList;

public final class VisitsFailureListener implements OnFailureListener {
    public final MutableLiveData result;

    public VisitsFailureListener(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Runs on the main thread through the repository's executor, as setValue requires.
        result.setValue(Resource.error("Please check your internet connection ", new ArrayList<>()));
    }
}
