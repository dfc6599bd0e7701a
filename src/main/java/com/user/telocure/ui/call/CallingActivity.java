/*
 * Hosts the call flow's navigation graph. onCreate finds the NavHostFragment and keeps its
 * controller. When the launching intent carries an appointment id, it jumps straight to the
 * network-check destination; otherwise the graph's start destination stays. Toolbars registered by
 * screens get up navigation, with callHomeFragment as the only top-level destination. Activity
 * results are forwarded to the fragment the host is currently showing.
 */
package com.user.telocure.ui.call;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import app.base.BaseActivity;
import app.databinding.FragmentContainerBinding;

import java.util.Collections;
import java.util.Set;

public class CallingActivity extends BaseActivity<FragmentContainerBinding> {
    public NavHostFragment navHostFragment;

    /**
     * Up navigation is hidden only on callHomeFragment; every other destination shows an up arrow.
     */
    public static Set<Integer> topLevelDestinations  = Collections.singleton(R.id.callHomeFragment);

    public NavController navController;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_calling;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base implementation receives Integer.MAX_VALUE instead of the real request code,
        // while the fragment below gets the real one.
        super.onActivityResult(Integer.MAX_VALUE, resultCode, data);
        // Forward the result to the fragment currently shown by the navigation host
        navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires nav_host_fragment to be a NavHostFragment; navController is null until
        // this runs, and registerToolbarWithNavigation depends on it.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        this.navController = navHostFragment.getNavController();

        // The same extra is read by AppointmentCallFragment as the appointment id.
        if (getIntent().getStringExtra("CallingScreen.ARE_APPOINTMENT_ID") != null) {
            navController.navigate(new ActionOnlyNavDirections(R.id.action_global_to_checkingNetworkFragment));
        }
    }


    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {
        // A null toolbar leaves navigation unwired without error.
        if (toolbar!= null) {
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        }
    }
}
