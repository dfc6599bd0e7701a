/*
 * Turns each unhandled navigation event into a move from the prescription list to the prescription
 * screen. The event content is cast to PrescriptionArg and passed in the
 * ActionPrescriptionListToPrescription direction given to the held NavController.
 */
package app.prescription.ui;

import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionListFragment;

import app.common.resource.EventObserver;

import androidx.navigation.NavController;

public final class PrescriptionNavigationHandler implements EventObserver.UnhandledContentListener {
    public final NavController navController;

    public PrescriptionNavigationHandler(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final void onEventUnhandledContent(Object obj) {
        NavController navController = this.navController;
        // A payload that is not a PrescriptionArg fails here with ClassCastException, before any
        // navigation happens.
        PrescriptionArg prescriptionArg = (PrescriptionArg) obj;
        int tab = PrescriptionListFragment.initialTab;
        navController.navigate(new ActionPrescriptionListToPrescription(prescriptionArg, null));
    }
}
