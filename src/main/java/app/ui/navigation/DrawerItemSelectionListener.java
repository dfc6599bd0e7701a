package app.ui.navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.user.telocure.R;
import com.user.telocure.ui.dashboard.fragment.settings.SettingsFragment;
import com.user.telocure.views.activities.HomeActivity;
import app.appointment.ui.ProfileEditFragment;
import com.user.telocure.views.fragments.VisitsHistoryFragment;

/**
 * Drawer menu callback. Each handled item replaces any page carrying its tag with a fresh instance
 * in container_home, then closes the drawer.
 */
public class DrawerItemSelectionListener implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public DrawerItemSelectionListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean isSelected = false;
        // When navigationView.y is null nothing changes, the drawer stays open, and false reports
        // the item as unhandled.
        if (navigationView.y != null) {
            // Throws ClassCastException if y is not a HomeActivity.
            HomeActivity activity = (HomeActivity) navigationView.y;

            switch (item.getItemId()) {
                case R.id.nav_visits: {
                    Fragment visitsPage = activity.getSupportFragmentManager().findFragmentByTag("VisitsHistoryFragment");
                    // The old instance is removed in its own commit, not added to the back stack,
                    // so only one fragment holds the tag and Back never restores the removed one.
                    if (visitsPage != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        BackStackRecord fragmentTransaction = new BackStackRecord(manager);
                        fragmentTransaction.remove(visitsPage);
                        fragmentTransaction.commit();
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.setCustomAnimations(
                            R.anim.enter,
                            R.anim.exit,
                            R.anim.pop_enter,
                            R.anim.pop_exit
                    );
                    VisitsHistoryFragment fragment = new VisitsHistoryFragment();
                    // op 1 adds the fragment to the container
                    fragmentTransaction.doAddOp(R.id.container_home, fragment, "VisitsHistoryFragment", 1);
                    // Back pops this add, returning to the previous page with the pop animations.
                    fragmentTransaction.addToBackStack(null);
                    // Commits run asynchronously but in the order made, so the removal above is
                    // applied before this add.
                    fragmentTransaction.commit();


                }
                break;

                case R.id.nav_profile: {
                    Fragment profilePage = activity.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
                    if (profilePage != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        BackStackRecord fragmentTransaction = new BackStackRecord(manager);
                        fragmentTransaction.remove(profilePage);
                        fragmentTransaction.commit();
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.setCustomAnimations(
                            R.anim.enter,
                            R.anim.exit,
                            R.anim.pop_enter,
                            R.anim.pop_exit
                    );
                    ProfileEditFragment fragment = new ProfileEditFragment();
                    fragmentTransaction.doAddOp(R.id.container_home, fragment, "ProfileFragment", 1);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                break;

                case R.id.nav_tools: {
                    // This tag is lower-case, unlike the class name; the lookup and doAddOp must
                    // use the same string.
                    Fragment settingsPage = activity.getSupportFragmentManager().findFragmentByTag("settingsFragment");
                    if (settingsPage != null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        BackStackRecord fragmentTransaction = new BackStackRecord(manager);
                        fragmentTransaction.remove(settingsPage);
                        fragmentTransaction.commit();
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.setCustomAnimations(
                            R.anim.enter,
                            R.anim.exit,
                            R.anim.pop_enter,
                            R.anim.pop_exit
                    );
                    SettingsFragment fragment = new SettingsFragment();
                    fragmentTransaction.doAddOp(R.id.container_home, fragment, "settingsFragment", 1);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
                break;

            }

            // Runs for every item id, including ones with no case, so unmatched items also close
            // the drawer and return true.
            DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
            // 8388611 is Gravity.START
            drawerLayout.closeDrawer(8388611);

            isSelected = true;
        }

        return isSelected;
    }
}
