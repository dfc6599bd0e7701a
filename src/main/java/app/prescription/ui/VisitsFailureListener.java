/*
 * On a failed visits query, replaces the loading value in the LiveData with an error Resource,
 * whatever the exception was. The Resource carries a fixed connection message and an empty list.
 */
package app.prescription.ui;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

public final class VisitsFailureListener implements OnFailureListener {
    public final MutableLiveData liveData;

    public VisitsFailureListener(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.liveData.setValue(Resource.error("Please check your internet connection ", new ArrayList<>()));
    }
}
