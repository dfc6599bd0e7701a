/*
 * Bundles three executors to route work by kind: disk tasks run one at a time on a single
 * background thread, network tasks share up to three pooled threads, and main-thread tasks go
 * through a Handler.
 */
package app.net.live;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public final Executor diskIO;

    public final Executor networkIO;

    public final Executor mainThread;


    public AppExecutors() {
        diskIO = Executors.newSingleThreadExecutor();
        networkIO = Executors.newFixedThreadPool(3);
        mainThread = new MainThreadExecutor();
    }

    public static class MainThreadExecutor implements Executor {
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
