/*
 * Shows a dialog for an error message: each unhandled event's content is cast to String and
 * passed, with the fragment's context, to DialogUtils.getDialog.
 */
package app.call.acceptcall;

import app.common.resource.EventObserver;
import app.DialogUtils;

import com.user.telocure.ui.call.fragment.acceptcall.DoctorAcceptCallFragment;

public final class DialogEventHandler implements EventObserver.UnhandledContentListener {
    public final DoctorAcceptCallFragment fragment;

    @Override
    public final void onEventUnhandledContent(Object it) {
        DialogUtils.getDialog(this.fragment.requireContext(), (String) it);
    }

    public DialogEventHandler(DoctorAcceptCallFragment fragment) {
        this.fragment = fragment;
    }
}
