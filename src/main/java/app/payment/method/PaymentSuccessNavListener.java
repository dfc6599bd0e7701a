/*
 * Opens the payment success screen with the event payload as transaction id and the fragment's
 * current call information.
 */
package app.payment.method;

import com.user.telocure.model.CallInformation;
import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentMethodFragment;

import app.common.resource.EventObserver;

import androidx.navigation.NavController;

public final class PaymentSuccessNavListener implements EventObserver.UnhandledContentListener {
    public final PaymentMethodFragment fragment;
    public final NavController navController;

    @Override
    public final void onEventUnhandledContent(Object o) {
        PaymentMethodFragment fragment = this.fragment;
        NavController navController = this.navController;
        // The payload must be a String; any other type throws ClassCastException.
        String transactionId = (String) o;
        CallInformation callInformation = fragment.callInformation;
        // ActionToPaymentSuccess throws IllegalArgumentException if either value is null, so a
        // null payload or unset call information stops this navigation.
        navController.navigate(new ActionToPaymentSuccess(transactionId, callInformation, null));
    }

    public PaymentSuccessNavListener(PaymentMethodFragment fragment, NavController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }
}
