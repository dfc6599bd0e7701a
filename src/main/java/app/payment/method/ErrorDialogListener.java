/*
 * Shows the event's String payload in a dialog built by DialogUtils with the fragment's context.
 */
package app.payment.method;

import androidx.fragment.app.Fragment;

import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentMethodFragment;

import app.DialogUtils;
import app.common.resource.EventObserver;

public final class ErrorDialogListener implements EventObserver.UnhandledContentListener {
    public final PaymentMethodFragment fragment;

    @Override
    public final void onEventUnhandledContent(Object o) {
        Fragment fragment = this.fragment;
        // The payload must be a String; any other type throws ClassCastException.
        String message = (String) o;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // event arrives.
        DialogUtils.getDialog(fragment.requireContext(), message);
    }

    public ErrorDialogListener(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
