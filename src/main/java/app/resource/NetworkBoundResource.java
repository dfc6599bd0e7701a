package app.resource;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.api.ApiResponse;
import app.common.resource.Resource;
import app.net.live.AppExecutors;

/**
 * Loads a value through {@link #createCall()} and publishes it as a {@link Resource};
 * successful responses are saved on the disk executor.
 * @param <ResultType>
 */
public abstract class NetworkBoundResource<ResultType> {

    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public final AppExecutors appExecutors;

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // The loading state is set before the call starts, so observers see loading first.
        result.setValue(Resource.loading(null));

        // The call starts on the next main-loop turn, once the subclass has set its fields.
        appExecutors.mainThread.execute(new StartCallRunnable(this));
    }

    @MainThread
    public void startCall() {
        LiveData<ApiResponse<ResultType>> source = createCall();
        result.addSource(source, new SourceObserver(this, source));
    }

    /**
     * Override to change the body before it is saved. The default passes the body through
     * unchanged.
     */
    public ResultType processResponse(ApiResponse<ResultType> response) {
        return response.body;
    }

    @WorkerThread
    public abstract void saveCallResult(@NonNull ResultType item);

    @MainThread
    public abstract LiveData<ApiResponse<ResultType>> createCall();

}
