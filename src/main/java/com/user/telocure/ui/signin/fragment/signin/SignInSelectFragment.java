/*
 * Shows the first sign-in screen, the toolbar's only top-level destination. A fragment-scoped
 * SignInSelectViewModel is bound to the layout, and each navigationEvent emission goes to a
 * SignInSelectNavigator built on this fragment's NavController.
 */
package com.user.telocure.ui.signin.fragment.signin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.common.resource.EventObserver;
import app.databinding.WelcomeBinding;
import app.signin.select.SignInSelectNavigator;
import app.signin.select.SignInSelectViewModel;

public class SignInSelectFragment extends BaseFragment<WelcomeBinding> {

    // read by the navigation listener; the value is not used
    public static int initialState;



    @Override
    public int layoutId() {
        return R.layout.fragment_sign_in_select;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model belongs to this fragment, so its state survives rotation but is not
        // shared with other sign-in screens.
        SignInSelectViewModel signInSelectViewModel = new ViewModelProvider(this).get(SignInSelectViewModel.class);

        binding.setViewModel(signInSelectViewModel);

        NavController navController = NavHostFragment.findNavController(this);


        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
        // navigation never runs against a destroyed view.
        signInSelectViewModel.navigationEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new SignInSelectNavigator(navController)));

    }
}
