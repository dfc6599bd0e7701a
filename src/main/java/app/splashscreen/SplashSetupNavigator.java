package app.splashscreen;

import com.user.telocure.ui.splashscreen.SplashActivity;

import app.common.resource.EventObserver.UnhandledContentListener;
import app.home.SignInActivityLaunch;

public final class SplashSetupNavigator implements UnhandledContentListener {
    public final SplashActivity activity;

    public SplashSetupNavigator(SplashActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            // Opens the sign-in launch through the activity's navigator. The event content is not
            // read.
            activity.navigator.open(new SignInActivityLaunch(true));
        }
    }
}
