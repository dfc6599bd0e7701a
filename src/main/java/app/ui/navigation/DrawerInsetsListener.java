/*
 * Runs on each global layout pass to check whether a navigation view starts at the very top of the
 * screen and whether its activity draws a visible navigation bar. It then turns the view's top and
 * bottom inset foregrounds on or off to match.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public class DrawerInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public DrawerInsetsListener(NavigationView navigation) {
        navigationView = navigation;
    }

    @Override
    public void onGlobalLayout() {
        boolean isStatusBarTranslucent;

        navigationView.getLocationOnScreen(navigationView.A);
        // A screen y of zero means the view starts at the very top of the screen.
        isStatusBarTranslucent = navigationView.A[1] == 0;
        // Writes the flag and calls a() only when the value changes, so repeated layouts at the
        // same position do no extra work.
        if (navigationView.x.L != isStatusBarTranslucent) {
            navigationView.x.L = isStatusBarTranslucent;
            navigationView.x.a();
        }
        navigationView.setDrawTopInsetForeground(isStatusBarTranslucent && navigationView.D);

        Activity activity = null;
        Context context = navigationView.getContext();
        // Unwraps context wrappers until an Activity is found; if none is found, activity stays
        // null and the bottom inset is left as it was.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        // Window.getNavigationBarColor exists only from Lollipop on.
        if ((activity != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            boolean isFullHeight = activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            // An alpha of zero means a fully transparent bar, so the bottom foreground is switched
            // off.
            boolean hasNavigationBarColor = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(isFullHeight && hasNavigationBarColor && navigationView.E);
        }
    }
}
