/*
 * Turns an unhandled prescription event into navigation: the content is cast to PrescriptionArg
 * and handed to NavController inside ActionFollowUpToPrescription.
 */
package app.followup.ui;

import androidx.navigation.NavController;

import app.common.resource.EventObserver;

import com.user.telocure.model.PrescriptionArg;

public final class PrescriptionNavigationListener implements EventObserver.UnhandledContentListener {
    public final NavController navigator;
    @Override public final void onEventUnhandledContent(Object object) {
        // Null content makes the directions constructor throw IllegalArgumentException before
        // navigate is reached.
        navigator.navigate(new ActionFollowUpToPrescription((PrescriptionArg) object, null));
    }

    public PrescriptionNavigationListener(NavController navController) {
        this.navigator = navController;
    }
}
