/*
 * Reacts to an unhandled onboarding event by opening the sign-in screen and then finishing the
 * onboarding activity, so Back does not return to it.
 */
package app.onboarding;

import app.common.resource.EventObserver;
import app.home.SignInActivityLaunch;

import com.user.telocure.ui.onboarding.OnboardingActivity;

public final class OnboardingListener
implements EventObserver.UnhandledContentListener {
    public final OnboardingActivity activity;

    @Override
    public final void onEventUnhandledContent(Object object) {
        OnboardingActivity onboardingActivity = this.activity;
        onboardingActivity.navigator.open(new SignInActivityLaunch(false));
        onboardingActivity.finish();
    }

    public OnboardingListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }
}
