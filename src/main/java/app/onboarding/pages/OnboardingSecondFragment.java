/*
 * Second onboarding page, which names fragment_onboarding_second as its layout and is typed with
 * OnboardingBinding.
 */
package app.onboarding.pages;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.databinding.OnboardingBinding;

public class OnboardingSecondFragment extends BaseFragment<OnboardingBinding> {
    @Override
    public int layoutId() {
        return R.layout.fragment_onboarding_second;
    }
}
