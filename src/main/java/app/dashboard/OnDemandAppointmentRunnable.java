/*
 * Runnable that, when run, navigates the dashboard activity's controller to the on-demand
 * appointment destination using a global action. A global action can be taken from whichever
 * destination is current.
 */
package app.dashboard;

import androidx.navigation.ActionOnlyNavDirections;

import com.user.telocure.R;
import com.user.telocure.ui.dashboard.DashboardActivity;

public final class OnDemandAppointmentRunnable implements Runnable {

    public final DashboardActivity activity;

    public OnDemandAppointmentRunnable(final DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // navController is read at run time, so it must be set before the runnable executes.
        this.activity.navController.navigate(new ActionOnlyNavDirections(R.id.action_global_to_onDemandAppointmentFragment));
    }
}
