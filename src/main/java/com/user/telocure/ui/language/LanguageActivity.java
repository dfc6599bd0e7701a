/*
 * Shows the language choice screen and sends the user onward once the view model signals. onCreate
 * binds LanguageViewModel to the layout and observes two triggers. One opens onboarding through
 * LanguageToOnboardingListener, and the other goes home through LanguageToHomeListener; which one
 * fires is decided in the view model.
 */
package com.user.telocure.ui.language;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.common.resource.EventObserver;
import app.databinding.LanguageSelectionBinding;
import app.language.LanguageToHomeListener;
import app.language.LanguageToOnboardingListener;
import app.language.LanguageViewModel;

/**
 * Language selection page.
 */
public class LanguageActivity extends BaseActivity<LanguageSelectionBinding> {

    public LanguageViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_language;
    }

    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {
        //toolbar is useless here
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        binding.setViewModel(viewModel);

        // Observed with the activity as owner, so both observers stay registered until the
        // activity is destroyed.
        viewModel.onboardingTrigger.observe(this, new EventObserver<>(new LanguageToOnboardingListener(this)));

        viewModel.homeTrigger.observe(this, new EventObserver<>(new LanguageToHomeListener(this)));
    }
}
