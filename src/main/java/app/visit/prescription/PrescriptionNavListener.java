/*
 * Navigates from the recent-visits screen to the prescription screen when a prescription event
 * arrives.
 */
package app.visit.prescription;

import androidx.navigation.NavController;

import com.user.telocure.model.PrescriptionArg;

import app.common.resource.EventObserver;

public final class PrescriptionNavListener implements EventObserver.UnhandledContentListener {
    public final NavController navController;

    public PrescriptionNavListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final void onEventUnhandledContent(Object obj) {
        // Content must be a PrescriptionArg; a null argument makes ToPrescriptionAction throw
        // IllegalArgumentException before navigation happens.
        PrescriptionArg argument = (PrescriptionArg) obj;
        navController.navigate(new ToPrescriptionAction(argument, null));
    }
}
