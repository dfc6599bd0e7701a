/*
 * Reacts to an unhandled event by navigating to the payment method screen with the CallInformation
 * captured at construction.
 */
package app.zalmeno;

import androidx.navigation.NavController;

import com.user.telocure.model.CallInformation;

import app.common.resource.EventObserver;

public final class NavigateToPaymentEvent
implements EventObserver.UnhandledContentListener {
    public final NavController navController;
    public final CallInformation callInformation;

    public NavigateToPaymentEvent(NavController navController, CallInformation callInformation) {
        this.navController = navController;
        this.callInformation = callInformation;
    }

    @Override
    public final void onEventUnhandledContent(Object object) {
        // The event's content is not read; a null callInformation makes the action constructor
        // throw IllegalArgumentException.
        navController.navigate(new ActionZalmeNoToPaymentMethod(callInformation, null));
    }
}
