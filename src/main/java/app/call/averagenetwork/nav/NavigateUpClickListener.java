/*
 * Click listener that pops the back stack one level through the given controller.
 */
package app.call.averagenetwork.nav;

import android.view.View;

import androidx.navigation.NavController;

public final class NavigateUpClickListener
    implements android.view.View.OnClickListener {

    public NavigateUpClickListener(NavController navcontroller) {
        navController = navcontroller;
    }

    @Override
    public final void onClick(View view) {
        NavController navcontroller = navController;
        // The controller is used as given, with no null check.
        navcontroller.navigateUp();
    }

    public final NavController navController;
}
