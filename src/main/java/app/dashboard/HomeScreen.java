/*
 * Navigation target that opens the dashboard activity at the root of a fresh task.
 */
package app.dashboard;

import android.content.Intent;

import app.base.BaseActivity;
import app.base.navigation.ActivityTarget;

import com.user.telocure.ui.dashboard.DashboardActivity;

public class HomeScreen extends ActivityTarget {

    public HomeScreen(final boolean clearStack) {
    }

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return DashboardActivity.class;
    }

    /**
     * Initializes the navigation intent
     * @param intent the navigation intent to configure
     */
    @Override
    public void configureIntent(final Intent intent) {
        // CLEAR_TASK takes effect only together with NEW_TASK. The two flags remove the existing
        // task's activities, so the dashboard becomes the only one on the stack. The boolean extra
        // is set under a fixed key as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("DashboardScreen.ClearStack", true);
    }
}
