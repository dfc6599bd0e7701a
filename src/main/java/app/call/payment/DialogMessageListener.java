/*
 * Handles a message event that has not been consumed yet by casting its content to a String and
 * showing it in a dialog over the call-end activity; content that is not a String throws
 * ClassCastException.
 */
package app.call.payment;

import com.user.telocure.ui.call.CallEndActivity;

import app.DialogUtils;
import app.common.resource.EventObserver;

public final class DialogMessageListener implements EventObserver.UnhandledContentListener {
    public final CallEndActivity activity;

    public DialogMessageListener(CallEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEventUnhandledContent(Object content) {
        CallEndActivity activity = this.activity;
        String message = (String) content;
        DialogUtils.getDialog(activity, message);
    }
}
