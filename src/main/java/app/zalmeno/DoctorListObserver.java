/*
 * Pushes the doctor list into ZalmeNoAdapter whenever a successful, non-empty resource arrives.
 */
package app.zalmeno;

import androidx.lifecycle.Observer;

import app.common.resource.Resource;
import app.common.resource.Status;

import java.util.List;

public final class DoctorListObserver
implements Observer {
    public final ZalmeNoAdapter adapter;

    public DoctorListObserver(ZalmeNoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object object) {
        Resource resource = (Resource) object;
        // Loading, error and empty success results are ignored, so the adapter keeps showing its
        // last non-empty list.
        if (Status.SUCCESS == resource.status && !((List) resource.data).isEmpty()) {
            adapter.submitList((List) resource.data);
        }
    }
}
