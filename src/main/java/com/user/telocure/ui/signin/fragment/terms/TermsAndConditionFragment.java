/*
 * Shows the terms screen and wires its three controls to listeners. The toolbar's navigation icon
 * goes to a dismiss listener, agree goes to a listener that gets the NavController and the mobile
 * number from the arguments, and decline goes to a finish listener; the fragment itself holds no
 * view model.
 */
package com.user.telocure.ui.signin.fragment.terms;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.databinding.DeclineAgreeBase;
import app.signin.terms.TermsAndConditionFragmentArgs;
import app.signin.terms.TermsDismissClickListener;
import app.signin.terms.TermsFinishClickListener;
import app.signin.terms.TermsNavigateClickListener;

public class TermsAndConditionFragment extends BaseFragment<DeclineAgreeBase> {

    // read by the navigation listener; the value is not used
    public static int initialState;


    @Override
    public int layoutId() {
        return R.layout.fragment_terms_and_condition;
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

        // fromBundle requires the mobile number argument; agree forwards it onward.
        String mobileNumber = TermsAndConditionFragmentArgs.fromBundle(getArguments()).getMobileNumber();

        NavController navController = NavHostFragment.findNavController(this);

        // This replaces the up handling NavigationUI may have set on this toolbar, so the
        // navigation icon runs the dismiss listener.
        binding.toolbar.setNavigationOnClickListener(new TermsDismissClickListener(this));

        // The listener captures the number at view creation, and a new one is made each time the
        // view is rebuilt.
        binding.agreeButton.setOnClickListener(new TermsNavigateClickListener(navController, mobileNumber));

        binding.declineButton.setOnClickListener(new TermsFinishClickListener(this));

    }




}
