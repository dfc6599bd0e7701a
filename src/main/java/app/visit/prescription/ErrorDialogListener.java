/*
 * Shows an error message carried by an event as a dialog on the recent-visits screen.
 */
package app.visit.prescription;

import com.user.telocure.ui.dashboard.fragment.visit.RecentVisitFragment;

import app.DialogUtils;
import app.common.resource.EventObserver;

public final class ErrorDialogListener implements EventObserver.UnhandledContentListener {
    public final RecentVisitFragment fragment;

    public ErrorDialogListener(RecentVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventUnhandledContent(Object obj) {
        // Event content must be a String; any other type throws ClassCastException here.
        String message = (String) obj;
        DialogUtils.getDialog(fragment.requireContext(), message);
    }
}
