/*
 * When the doctors query fails, publishes an error resource with an empty list; the exception
 * itself is dropped, so observers see just the fixed message.
 */
package app.zalmeno;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;

import java.util.ArrayList;

public final class DoctorsFailureListener
implements OnFailureListener {
    public final MutableLiveData liveData;

    public DoctorsFailureListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Exception exception) {
        liveData.setValue(Resource.error("Error ", new ArrayList<>()));
    }
}
