/*
 * Shows unhandled event content as an error message in a dialog built from the
 * SelectDoctorFragment's context.
 */
package app.doctor.select;

import app.DialogUtils;
import app.common.resource.EventObserver;

import com.user.telocure.ui.dashboard.fragment.selectdoctors.SelectDoctorFragment;

public final class DialogErrorListener implements EventObserver.UnhandledContentListener {
    public final SelectDoctorFragment fragment;

    @Override
    public final void onEventUnhandledContent(Object obj) {
        // requireContext throws if the fragment is no longer attached, and the cast requires the
        // content to be a String.
        DialogUtils.getDialog(this.fragment.requireContext(), (String) obj);
    }

    public DialogErrorListener(SelectDoctorFragment fragment) {
        this.fragment = fragment;
    }
}
