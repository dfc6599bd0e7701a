/*
 * When an event's content goes unhandled, casts that content to String and shows it as a dialog
 * message using the follow-up fragment's context.
 */
package app.followup.ui;

import app.DialogUtils;
import app.common.resource.EventObserver;

import com.user.telocure.ui.dashboard.fragment.followup.FollowUpFragment;

public final class ErrorDialogListener implements EventObserver.UnhandledContentListener {
    public final FollowUpFragment fragment;
    @Override public final void onEventUnhandledContent(Object object) {
        DialogUtils.getDialog(fragment.requireContext(), (String) object);
    }

    public ErrorDialogListener(FollowUpFragment fragment) {
        this.fragment = fragment;
    }
}
