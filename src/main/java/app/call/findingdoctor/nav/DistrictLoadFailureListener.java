/*
 * Failure callback for loading a district: it ignores the exception and posts an error Resource
 * with a fixed message and null data to the LiveData.
 */
package app.call.findingdoctor.nav;

import app.common.resource.Resource;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

public final class DistrictLoadFailureListener implements OnFailureListener {
    public final MutableLiveData liveData;

    public DistrictLoadFailureListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Exception e) {
        liveData.setValue(Resource.error("Error : Can't load district.", null));
    }
}
