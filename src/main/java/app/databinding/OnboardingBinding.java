/*
 * Abstract onboarding base that takes six layout views, stores none of them, and passes only the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding extends ViewDataBinding {

    public OnboardingBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline bottomGuideline
        , Guideline endGuideline
        , ImageView onboardingImageView
        , Guideline startGuideline
        , TextView titleTextView
        , Guideline topGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
