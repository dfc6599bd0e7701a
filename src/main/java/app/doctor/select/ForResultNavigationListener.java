/*
 * Starts the calling route for result with the event's CallInformation, then navigates up from the
 * doctor-selection screen.
 */
package app.doctor.select;

import androidx.navigation.NavController;

import app.call.payment.CallingRoute;
import app.common.resource.EventObserver;

import com.user.telocure.model.CallInformation;
import com.user.telocure.ui.dashboard.fragment.selectdoctors.SelectDoctorFragment;

public final class ForResultNavigationListener implements EventObserver.UnhandledContentListener {
    public final SelectDoctorFragment fragment;
    public final NavController navController;

    @Override
    public final void onEventUnhandledContent(Object obj) {
        this.fragment.activityScreenSwitcher().startForResult(new CallingRoute(false, (CallInformation) obj), 4294);
        // Navigating up right after starting the route leaves this screen at once instead of
        // waiting for the result.
        this.navController.navigateUp();
    }

    public ForResultNavigationListener(SelectDoctorFragment fragment, NavController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }
}
