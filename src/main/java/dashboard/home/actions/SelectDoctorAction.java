/*
 * Handles a dashboard event that has not been handled yet by navigating along the
 * dashboard-to-select-doctor action of the navigation graph, with the NavController given at
 * construction.
 */
package dashboard.home.actions;

import com.user.telocure.R;
import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;

import app.common.resource.EventObserver;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

public final class SelectDoctorAction implements EventObserver.UnhandledContentListener {
    public final NavController navController;

    public SelectDoctorAction(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final void onEventUnhandledContent(Object it) {
        NavController controller = navController;
        int initialPosition = DashboardFragment.initialPosition;
        // The event content is never read, so any payload opens the same select-doctor
        // destination.
        controller.navigate(new ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_selectDoctorFragment));
    }
}
