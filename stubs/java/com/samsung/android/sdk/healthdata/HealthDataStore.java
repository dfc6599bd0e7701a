// Plain stand-in for the Samsung Health SDK (a device service, not served here): the connection to
// the Samsung Health app always succeeds and is reported on the main thread.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HealthDataStore {

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final ConnectionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public void connectService() {
        handler.post(new Connect(this));
    }

    /** A disconnect asked for by the app is not reported to its listener; nothing stays open here. */
    public void disconnectService() {
    }

    private static final class Connect implements Runnable {
        private final HealthDataStore store;

        Connect(HealthDataStore store) {
            this.store = store;
        }

        @Override
        public void run() {
            store.listener.onConnected();
        }
    }
}
