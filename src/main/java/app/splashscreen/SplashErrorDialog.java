/*
 * Shows an error dialog on the splash activity for each unhandled event, using the event's String
 * content as the message.
 */
package app.splashscreen;

import com.user.telocure.ui.splashscreen.SplashActivity;

import app.DialogUtils;
import app.common.resource.EventObserver.UnhandledContentListener;

public final class SplashErrorDialog implements UnhandledContentListener {
    public final SplashActivity activity;

    public SplashErrorDialog(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            // Any content that is not a String or null throws ClassCastException here.
            String error = (String) content;
            DialogUtils.getDialog(activity, error);
        }
    }
}
