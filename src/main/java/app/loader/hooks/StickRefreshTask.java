/*
 * A TimerTask that steps the loader's G field on each run and then schedules a redraw of the
 * loader.
 */
package app.loader.hooks;

import android.app.Activity;

import app.loader.utils.ContextHelper;

import com.agrawalsuneet.loaderspack.loaders.CircularSticksLoader;

import java.util.TimerTask;

public final class StickRefreshTask extends TimerTask {

    public final CircularSticksLoader loader;

    @Override
    public void run() {
        // Cycles G through 1..getNoOfSticks(). With 8 sticks, 8 wraps to 1.
        int next = loader.G + 1;
        if (next > loader.getNoOfSticks()) {
            next = 1;
        }
        loader.G = next;

        // run executes on the Timer's thread, so invalidate is posted to the activity's UI thread;
        // with no activity found, G still advances but nothing is redrawn.
        Activity activity = ContextHelper.scanForActivity(loader.getContext());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    loader.invalidate();
                }
            });
        }
    }

    public StickRefreshTask(CircularSticksLoader loader) {
        this.loader = loader;
    }
}
