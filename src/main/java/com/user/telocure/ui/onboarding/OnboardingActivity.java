/*
 * Runs the intro pager. It binds OnboardingViewModel, fills the pager with OnboardingPagerAdapter
 * pages from the support fragment manager, and observes the view model's navigation event with
 * OnboardingListener to leave the intro. Before that observer is set, it calls
 * SessionManager.brokenVirginity with true on each creation.
 */
package com.user.telocure.ui.onboarding;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;
import com.user.telocure.model.util.SessionManager;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.common.resource.EventObserver;
import app.databinding.IntroPagerBinding;
import app.onboarding.OnboardingListener;
import app.onboarding.OnboardingViewModel;
import app.onboarding.pages.OnboardingPagerAdapter;

public class OnboardingActivity extends BaseActivity<IntroPagerBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {
        //toolbar is useless here
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnboardingViewModel viewModel = new ViewModelProvider(this).get(OnboardingViewModel.class);
        binding.setViewModel(viewModel);

        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);

        // Called on every onCreate, including recreation after rotation, not only on the first
        // launch.
        SessionManager.brokenVirginity(this,true);

        viewModel.navigation.observe(this, new EventObserver<>(new OnboardingListener(this)));
    }
}
