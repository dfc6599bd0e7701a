/*
 * First onboarding page, which names fragment_onboarding_first as its layout and is typed with
 * ProfileHeaderBinding.
 */
package app.onboarding.pages;

import com.user.telocure.R;

import app.base.BaseFragment;
import app.databinding.ProfileHeaderBinding;

public class OnboardingFirstFragment extends BaseFragment<ProfileHeaderBinding> {
    @Override
    public int layoutId() {
        return R.layout.fragment_onboarding_first;
    }
}
