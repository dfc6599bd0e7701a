/*
 * Reacts to an unhandled event from the language screen by opening the sign-in screen through the
 * activity's navigator; the event content is ignored and the activity is not finished.
 */
package app.language;

import app.common.resource.EventObserver;
import app.home.SignInActivityLaunch;

import com.user.telocure.ui.language.LanguageActivity;

public final class LanguageToHomeListener
implements EventObserver.UnhandledContentListener {
    public final LanguageActivity activity;

    @Override
    public final void onEventUnhandledContent(Object object) {
        LanguageActivity languageActivity = this.activity;
        languageActivity.navigator.open(new SignInActivityLaunch(false));
    }

    public LanguageToHomeListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
