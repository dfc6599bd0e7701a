/*
 * Turns a Retrofit call into LiveData. The first time an observer becomes active the call is
 * enqueued, and its response or failure is posted as an ApiResponse. Later activations only see
 * the value already posted; the call is not sent again.
 */
package app.net.live;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.api.ApiResponse;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CallLiveData extends LiveData<ApiResponse> {
    public AtomicBoolean started = new AtomicBoolean(false);

    public final Call call;

    public CallLiveData(ResourceCallAdapter resourceCallAdapter, Call call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        // The call is enqueued only on the first activation
        if (started.compareAndSet(false, true)) {
            // compareAndSet checks and flips the flag in one atomic step, so two activations
            // cannot both enqueue the call.
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    postValue(new ApiResponse(response));
                }

                @Override
                public void onFailure(Call call, Throwable error) {
                    postValue(new ApiResponse(error));
                }
            });
        }
    }
}
