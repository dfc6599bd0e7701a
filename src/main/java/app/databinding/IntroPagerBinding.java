/*
 * Abstract binding for the onboarding pager screen. It exposes the page indicator, the view pager
 * and the next button, plus the bound OnboardingViewModel that the concrete subclass reads when
 * the button is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.onboarding.OnboardingViewModel;

public abstract class IntroPagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pixelcan.inkpageindicator.InkPageIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.widget.Button nextButton;
    @Bindable
    public OnboardingViewModel mViewModel;

    public IntroPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pixelcan.inkpageindicator.InkPageIndicator indicator
        , androidx.viewpager.widget.ViewPager pager
        , android.widget.Button nextButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
        this.nextButton = nextButton;
    }
    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
