/*
 * Binds a screen with one button to a VerificationViewModel. The value of the model's loadingState
 * LiveData is handed to the included loading-state binding, and a click posts an Event carrying
 * true to the model's signInResult. setViewModel and observed changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-observes the
 * LiveData, updates the include and runs its pending bindings. The click listener is attached only
 * on a full refresh, and the click reads the model current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.listener.PositionClickListener;

import com.user.telocure.R;

public class PaymentFragmentBinding extends ActivityVisitBinding implements PositionClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include lives inside view 1, the RelativeLayout, and fills slot 3 with layout
        // loading_state.
        sIncludes.setIncludes(1
                , new String[]{"loading_state"}
                , new int[]{3}
                , new int[]{R.layout.loading_state});
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button mboundView1;
    @Nullable
    public final View.OnClickListener mCallback;

    public PaymentFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 the coordinator root, 1 the RelativeLayout, 2 the button, 3 the include, 4
        // and 5 the appbar and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2; unlike FollowListBinding, slot 0 here is the included binding and
        // slot 1 the model's loadingState LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (LoadingStateBinding) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        setContainedBinding(this.loadingState);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[2];
        this.mboundView1.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // mCallback already exists here, so the 0x8 bit set by invalidateAll attaches a non-null
        // listener on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 included binding changed, 0x2 loadingState LiveData changed, 0x4 model
            // replaced, 0x8 full refresh; the include is invalidated as well.
            mDirtyFlags = 0x8L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the include has work left.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the viewModel property id notified in setViewModel
        if (4 == variableId) {
            // Any other type throws ClassCastException; null clears the model.
            setViewModel((signin.verification.listeners.VerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable signin.verification.listeners.VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in the 0xe mask, so the next pass re-reads loadingState from the new model
            // without re-attaching the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case accepts only field id 0; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<?> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<?> viewModelLoadingState = null;
        app.common.resource.Resource viewModelLoadingStateValue = null;
        signin.verification.listeners.VerificationViewModel viewModel = mViewModel;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xe = 0x2 | 0x4 | 0x8, so a change flagged only by the included binding (0x1) skips the
        // re-read. Example: a LiveData update sets 0x2, and 0x2 & 0xe = 0x2, so the value is read
        // again.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.loadingState;
            }
            // Slot 1 follows the current model's LiveData, and its updates come back through
            // onFieldChange case 1 as bit 0x2.
            updateLiveDataRegistration(1, viewModelLoadingState);


            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.getValue()
                viewModelLoadingStateValue = (app.common.resource.Resource) viewModelLoadingState.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no model, no LiveData or no value yet; the value is cast
            // to Resource, so a value of another type throws ClassCastException.
            this.loadingState.setResource(viewModelLoadingStateValue);
        }
        // Only a full refresh attaches the listener. Example: setViewModel alone sets 0x4, and 0x4
        // & 0x8 = 0.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback);
        }
        // Called outside the masks so the include applies its own pending work on every pass.
        executeBindingsOn(loadingState);
    }

    /**
     * sourceId is not checked because a single listener with id 1 is created; a click with no
     * model set does nothing, and every other click posts a fresh Event.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        signin.verification.listeners.VerificationViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.signInResult.setValue(new Event<Boolean>(true))
            viewModel.signInResult.setValue(new app.common.resource.Event<java.lang.Boolean>(java.lang.Boolean.valueOf(java.lang.Boolean.TRUE)));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
