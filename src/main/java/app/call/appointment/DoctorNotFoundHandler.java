/*
 * For any event content, navigates along
 * R.id.action_appointmentCallFragment_to_doctorNotFoundFragment with an ActionOnlyNavDirections,
 * which carries no arguments. The event's content itself is ignored.
 */
package app.call.appointment;

import app.common.resource.EventObserver;

import com.user.telocure.R;

public final class DoctorNotFoundHandler implements EventObserver.UnhandledContentListener {
    public final androidx.navigation.NavController navController;

    @Override
    public final void onEventUnhandledContent(Object it) {
        this.navController.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_appointmentCallFragment_to_doctorNotFoundFragment));
    }

    public DoctorNotFoundHandler(androidx.navigation.NavController navController) {
        this.navController = navController;
    }
}
