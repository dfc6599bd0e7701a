/*
 * Opens the home screen through the splash activity's navigator, with the true flag, on each
 * unhandled event; the content is ignored.
 */
package app.splashscreen;

import com.user.telocure.ui.splashscreen.SplashActivity;

import app.common.resource.EventObserver.UnhandledContentListener;
import app.dashboard.HomeScreen;

public final class SplashHomeNavigator implements UnhandledContentListener {
    public final SplashActivity activity;

    public SplashHomeNavigator(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            activity.navigator.open(new HomeScreen(true));
        }
    }
}
