/*
 * Exposes a host's activity navigator and lets the host connect a toolbar to navigation.
 */
package app.base.navigation;

import com.google.android.material.appbar.MaterialToolbar;

public interface NavigationHost {
    ActivityNavigator activityScreenSwitcher();
    void registerToolbarWithNavigation(MaterialToolbar toolbar);
}
