package app.net.live;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.net.api.ApiResponse;
import p.a0;
import p.d_2;
import p.f_2;

/**
 * Wraps exactly one call and emits one ApiResponse, built from either the response or the error;
 * nothing here resets started, so the call never runs twice.
 */
public class CallLiveData extends LiveData<ApiResponse> {
    public AtomicBoolean started = new AtomicBoolean(false);

    public final d_2 call;

    public CallLiveData(ResourceCallAdapter resourceCallAdapter, d_2 call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        // The call is enqueued only on the first activation
        if (started.compareAndSet(false, true)) {
            call.enqueue(new f_2() {
                @Override
                public void onResponse(d_2 call, a0 response) {
                    postValue(new ApiResponse(response));
                }

                @Override
                public void onFailure(d_2 call, Throwable error) {
                    postValue(new ApiResponse(error));
                }
            });
        }
    }
}
