/*
 * Opens the home screen, built with true, through the fragment's screen switcher whenever an
 * unhandled event arrives; the event content is not used.
 */
package signin.verification.listeners;

import app.common.resource.EventObserver;
import app.dashboard.HomeScreen;

import com.user.telocure.ui.signin.fragment.permisson.VerificationFragment;

public final class ScreenSwitchListener implements EventObserver.UnhandledContentListener {
    public final VerificationFragment fragment;

    @Override // app.common.resource.EventObserver.UnhandledContentListener
    public final void onEventUnhandledContent(Object obj) {
        fragment.activityScreenSwitcher().open(new HomeScreen(true));
    }

    public ScreenSwitchListener(VerificationFragment verificationFragment) {
        this.fragment = verificationFragment;
    }
}
