/*
 * On each unhandled event, uses the splash activity's navigator to open the language route with
 * the true flag, whatever the event content.
 */
package app.splashscreen;

import com.user.telocure.ui.splashscreen.SplashActivity;

import app.common.resource.EventObserver.UnhandledContentListener;
import app.language.LanguageNavigator;

public final class SplashLoginNavigator implements UnhandledContentListener {
    public final SplashActivity activity;

    public SplashLoginNavigator(SplashActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            activity.navigator.open(new LanguageNavigator(true));
        }
    }
}
