/*
 * Publishes a finished doctor list as a success resource; DegreeLoader posts it to the main thread
 * executor because setValue must run there.
 */
package app.zalmeno;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import java.util.List;

public final class PostSuccessRunnable
implements Runnable {
    public final MutableLiveData liveData;
    public final List doctorsList;

    public PostSuccessRunnable(MutableLiveData liveData, List doctorsList) {
        this.liveData = liveData;
        this.doctorsList = doctorsList;
    }

    @Override
    public final void run() {
        liveData.setValue(Resource.success(doctorsList));
    }
}
