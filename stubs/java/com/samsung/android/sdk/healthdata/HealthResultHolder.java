// Stand-in for the Samsung Health SDK (a device service, not served here): a pending result that is
// handed to its listener on the main thread once both exist.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;
import android.os.Looper;

public class HealthResultHolder<T extends HealthResultHolder.BaseResult> {

    public interface ResultListener<T extends HealthResultHolder.BaseResult> {
        void onResult(T result);
    }

    public static class BaseResult {
    }

    private final T result;

    HealthResultHolder(T result) {
        this.result = result;
    }

    public void setResultListener(ResultListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Deliver<T>(listener, result));
    }

    private static final class Deliver<T extends BaseResult> implements Runnable {
        private final ResultListener<T> listener;
        private final T result;

        Deliver(ResultListener<T> listener, T result) {
            this.listener = listener;
            this.result = result;
        }

        @Override
        public void run() {
            listener.onResult(result);
        }
    }
}
