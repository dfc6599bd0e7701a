/*
 * Observes the LiveData returned by createCall and reacts to its first response. A 2xx status goes
 * to the disk executor to be saved; any other status publishes an error carrying the response
 * message.
 */
package app.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.api.ApiResponse;
import app.common.resource.Resource;

public final class SourceObserver implements Observer {
    public final NetworkBoundResource resource;
    public final LiveData source;

    public SourceObserver(NetworkBoundResource resource, LiveData source) {
        this.resource = resource;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        NetworkBoundResource owner = this.resource;
        LiveData source = this.source;
        ApiResponse response = (ApiResponse) value;
        // The source is detached on its first emission, so each call yields at most one response.
        owner.result.removeSource(source);
        int statusCode = response.statusCode;
        // Only the range 200 to 299 counts as success; for example, 204 is saved, while 304
        // becomes an error.
        boolean successful = statusCode >= 200 && statusCode < 300;
        if (successful) {
            owner.appExecutors.diskIO.execute(new SaveCallResultRunnable(owner, response));
        } else {
            owner.result.setValue(Resource.error(response.message, null));
        }
    }
}
