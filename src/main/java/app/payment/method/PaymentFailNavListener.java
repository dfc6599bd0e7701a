/*
 * Navigates from the payment method screen to the payment failure screen when its event fires,
 * ignoring the payload.
 */
package app.payment.method;

import com.user.telocure.R;
import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentMethodFragment;

import app.common.resource.EventObserver;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

public final class PaymentFailNavListener implements EventObserver.UnhandledContentListener {
    public final NavController navController;

    @Override
    public final void onEventUnhandledContent(Object o) {
        NavController navController = this.navController;
        int initialValue = PaymentMethodFragment.initialValue;
        // ActionOnlyNavDirections carries no arguments. The action id must belong to the current
        // destination, or navigate throws IllegalArgumentException, so this must fire while the
        // payment method screen is current.
        navController.navigate(new ActionOnlyNavDirections(R.id.action_paymentMethodFragment_to_paymentFailFragment));
    }

    public PaymentFailNavListener(NavController navController) {
        this.navController = navController;
    }
}
