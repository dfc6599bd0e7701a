package app.call.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.user.telocure.views.calllingclasses.CallActivity;
import com.mibevo.MibevoClient.Connector.Connector;

import app.helpers.AppHelpers;
import timber.log.Timber;

/**
 * Places the Mibevo video view over videoFrame once the frame has a measured size.
 */
public final class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CallActivity callActivity;

    public VideoLayoutListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onGlobalLayout() {
        CallActivity activity = this.callActivity;
        int width = activity.binding.videoFrame.getWidth();
        String message = AppHelpers.concatIntStringInt("showViewAt: width = ", width, ", height = ", activity.binding.videoFrame.getHeight());
        Timber.asTree().d(message);
        Connector connector = activity.connector;
        FrameLayout layout = activity.binding.videoFrame;
        // Width and height are read inside the layout callback because, before the first layout,
        // the frame reports 0 by 0.
        connector.showViewAt(layout, 0, 0, width, layout.getHeight());
        // the video view only needs to be placed once, after the first layout pass
        ViewTreeObserver viewTreeObserver = activity.binding.videoFrame.getViewTreeObserver();
        // Removal works only if the activity stored this listener in layoutListener. If it
        // is null, the view is placed again on every layout pass.
        ViewTreeObserver.OnGlobalLayoutListener listener = activity.layoutListener;
        if (listener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        }
    }
}
