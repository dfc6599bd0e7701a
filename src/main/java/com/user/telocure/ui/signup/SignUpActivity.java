/*
 * Opens the sign-up flow. onCreate hands the mobile number from the launching intent to the
 * activity-scoped SignUpViewModel, which is the same instance any fragment gets through
 * requireActivity(), and it takes the NavController of nav_host_fragment.
 * registerToolbarWithNavigation later binds a toolbar to that controller, so it depends on
 * onCreate having run first.
 */
package com.user.telocure.ui.signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import app.base.BaseActivity;
import app.databinding.FragmentContainerBase;
import app.signup.SignUpViewModel;

import timber.log.Timber;

import java.util.Collections;
import java.util.Set;

public class SignUpActivity extends BaseActivity<FragmentContainerBase> {
    public NavController navController;
    /**
     * Destinations in this set count as top-level for the toolbar, so the profile picture screen
     * shows no Up arrow there; the singleton set cannot be changed.
     */
    public static Set<Integer> topLevelDestinationIds = Collections.singleton(R.id.profilePictureFragment);
    public SignUpViewModel signUpViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String mobileNumber = getIntent().getStringExtra("SignUpScreen.EXTRA_ARG_MOBILE_NUMBER");

        signUpViewModel = new ViewModelProvider(this).get(SignUpViewModel.class);

        signUpViewModel.errorMessage.setValue(mobileNumber);
        Timber.d("mobileNumber");
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The cast assumes nav_host_fragment holds a NavHostFragment, and the field must be set
        // before a toolbar is registered.
        navController = ((NavHostFragment) navHostFragment).getNavController();

    }

    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {

        // A null toolbar is left unbound.
        if (toolbar == null) {
            return;
        }

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinationIds).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
    }
}
