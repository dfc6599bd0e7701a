/*
 * Hosts the sign-in navigation graph and links a toolbar to it. onCreate takes the NavController
 * from the nav host fragment, and registerToolbarWithNavigation later uses that controller, so the
 * toolbar can be wired only after onCreate has run.
 */
package com.user.telocure.ui.signin;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import app.base.BaseActivity;
import app.databinding.FragmentHostBase;

import java.util.Collections;
import java.util.Set;

public class SignInActivity extends BaseActivity<FragmentHostBase> {

    public NavController navController;

    /**
     * AppBarConfiguration treats the sign-in select screen as the only top-level destination, so
     * the toolbar shows an up arrow on every other screen.
     */
    public static Set<Integer> topLevelDestinationIds =
            Collections.singleton(R.id.signInSelectFragment);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_in;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // The cast assumes the fragment with id nav_host_fragment is a NavHostFragment; if no
        // fragment has that id, getNavController fails with a NullPointerException.
        navController = ((NavHostFragment)getSupportFragmentManager().

                findFragmentById(R.id.nav_host_fragment)).getNavController();


    }

    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {
        // A null toolbar is skipped and nothing is wired.
        if(toolbar != null) {

            AppBarConfiguration appBarConfiguration =
                    new AppBarConfiguration.Builder(topLevelDestinationIds).build();
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        }
    }
}
