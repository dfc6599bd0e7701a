/*
 * Shows each unhandled event's content, which must be a String, as a message dialog built by
 * DialogUtils with the list fragment's context. requireContext throws if the fragment is no longer
 * attached.
 */
package app.prescription.ui;

import androidx.fragment.app.Fragment;

import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionListFragment;

import app.DialogUtils;
import app.common.resource.EventObserver;

public final class PrescriptionErrorHandler implements EventObserver.UnhandledContentListener {
    public final PrescriptionListFragment fragment;

    public PrescriptionErrorHandler(PrescriptionListFragment prescriptionListFragment) {
        this.fragment = prescriptionListFragment;
    }

    @Override
    public final void onEventUnhandledContent(Object obj) {
        Fragment fragment = this.fragment;
        String message = (String) obj;
        DialogUtils.getDialog(fragment.requireContext(), message);
    }
}
