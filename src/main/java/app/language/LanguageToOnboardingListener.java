/*
 * Reacts to an unhandled event from the language screen by opening onboarding through the
 * activity's navigator; the event content is ignored and the activity is not finished.
 */
package app.language;

import app.common.resource.EventObserver;
import app.onboarding.OnboardingNavigator;

import com.user.telocure.ui.language.LanguageActivity;

public final class LanguageToOnboardingListener
implements EventObserver.UnhandledContentListener {
    public final LanguageActivity activity;

    @Override
    public final void onEventUnhandledContent(Object object) {
        LanguageActivity languageActivity = this.activity;
        languageActivity.navigator.open(new OnboardingNavigator(false));
    }

    public LanguageToOnboardingListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
