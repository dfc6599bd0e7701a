/*
 * Retries verification on any unhandled event by running the fragment's permission check again;
 * the event content is ignored.
 */
package signin.verification.listeners;

import app.common.resource.EventObserver;

import com.user.telocure.ui.signin.fragment.permisson.VerificationFragment;

public final class RetryListener implements EventObserver.UnhandledContentListener {
    public final VerificationFragment fragment;

    @Override // app.common.resource.EventObserver.UnhandledContentListener
    public final void onEventUnhandledContent(Object obj) {
        fragment.checkPermissions();
    }

    public RetryListener(VerificationFragment verificationFragment) {
        this.fragment = verificationFragment;
    }
}
