/*
 * Binds the onboarding pager layout: on the first full rebind it links the indicator to the pager
 * and wires the next button to a click listener. A click then posts a navigation event to
 * whichever OnboardingViewModel is bound at that moment. Dirty bit 0x1 marks a new view model and
 * 0x2 a full refresh. Only 0x2 changes views, because the model is read at click time rather than
 * bound into views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.onboarding.OnboardingViewModel;

import com.user.telocure.R;

public class IntroPagerBindingImpl extends IntroPagerBinding implements app.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager needs an id entry; the root, indicator and button (slots 0, 1 and 2) are
        // found by their binding tags.
        sViewsWithIds.put(R.id.pager, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public IntroPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IntroPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicator.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, the view model; any other id returns false, so the caller
        // can tell the variable is not on this layout.
        if (4 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll; a bare setViewModel (bit 0x1) clears the flags without
        // touching any view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.indicator.setViewPager(this.pager);
            this.nextButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.onboarding.OnboardingViewModel viewModel = mViewModel;

        // The model is read at click time, so a model set after binding still receives clicks, and
        // a click with no model does nothing.
        if (viewModel != null) {

            viewModel.navigation.setValue(new app.common.resource.Event<>(true));
        }
    }
}
