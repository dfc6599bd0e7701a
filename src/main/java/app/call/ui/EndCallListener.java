/*
 * Ends the call when an observed event reaches it. The event content is ignored, so any event at
 * all triggers callEnd.
 */
package app.call.ui;

import com.user.telocure.views.calllingclasses.CallActivity;

import app.common.resource.EventObserver.UnhandledContentListener;

public final class EndCallListener implements UnhandledContentListener {
    public final CallActivity callActivity;

    public EndCallListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onEventUnhandledContent(Object o) {
        callActivity.callEnd();
    }
}
