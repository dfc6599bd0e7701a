/*
 * Runs on the disk executor after a 2xx response. It extracts the body through processResponse,
 * lets the subclass save it, then posts a success Resource back to the main thread through
 * SetValueRunnable.
 */
package app.resource;

import app.api.ApiResponse;
import app.common.resource.Resource;

public final class SaveCallResultRunnable implements Runnable {
    public final NetworkBoundResource owner;
    public final ApiResponse response;

    public SaveCallResultRunnable(NetworkBoundResource owner, ApiResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        NetworkBoundResource owner = this.owner;
        Object data = owner.processResponse(response);
        owner.saveCallResult(data);
        Resource resource = Resource.success(data);
        // setValue must run on the main thread, which is why the value is handed back instead of
        // being set on result here.
        owner.appExecutors.mainThread.execute(new SetValueRunnable(owner, resource));
    }
}
