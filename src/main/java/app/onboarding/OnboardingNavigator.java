/*
 * Navigation target for OnboardingActivity that adds no flags or extras; the boolean argument is
 * ignored.
 */
package app.onboarding;

import android.content.Intent;

import app.base.BaseActivity;
import app.base.navigation.ActivityTarget;

import com.user.telocure.ui.onboarding.OnboardingActivity;

public class OnboardingNavigator extends ActivityTarget {
    public OnboardingNavigator(boolean z) {
    }

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return OnboardingActivity.class;
    }

    @Override
    public void configureIntent(Intent intent) {
    }
}
