/*
 * Opens the sign-up route through the splash activity's navigator, passing the event's String
 * content as the message along with the true flag.
 */
package app.splashscreen;

import com.user.telocure.ui.splashscreen.SplashActivity;

import app.common.resource.EventObserver.UnhandledContentListener;
import app.signup.SignUpScreenRoute;

public final class SplashMessageNavigator implements UnhandledContentListener {
    public final SplashActivity activity;

    public SplashMessageNavigator(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            // Content must be a String or null, otherwise the cast throws.
            String message = (String) content;
            activity.navigator.open(new SignUpScreenRoute(true, message));
        }
    }
}
