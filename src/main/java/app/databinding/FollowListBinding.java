/*
 * Binds a list screen to a PrescriptionViewModel. The current value of its visitsLiveData is
 * pushed into the included loading-state binding, while the list, toolbar and guidelines go to the
 * superclass. setViewModel and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData observer and
 * passes the value down. The included binding is also invalidated, checked for pending work, given
 * the lifecycle owner and executed from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.user.telocure.R;

public class FollowListBinding extends FollowFragmentBinding {
    /**
     * 11 is the size of the bindings array that mapBindings fills below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside view 1, the ConstraintLayout, is tagged loading_state and lands
        // in slot 2 of the bindings array.
        sIncludes.setIncludes(1
                , new String[]{"loading_state"}
                , new int[]{2}
                , new int[]{R.layout.loading_state});
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.top_guideline_start, 5);
        sViewsWithIds.put(R.id.bottom_guideline_start, 6);
        sViewsWithIds.put(R.id.start_guideline_start, 7);
        sViewsWithIds.put(R.id.end_guideline_start, 8);
        sViewsWithIds.put(R.id.title_text_view, 9);
        sViewsWithIds.put(R.id.follow_recycler_view, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 the coordinator root, 1 the inner ConstraintLayout, 2 the include, 3 to 10
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FollowListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the two observation slots that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (LoadingStateBinding) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        setContainedBinding(this.loadingState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 visitsLiveData changed, 0x2 included binding changed, 0x4 view model
            // replaced, 0x8 full refresh; setting 0x8 alone replaces any earlier bits.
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
        // Pending work in the included binding counts too, so a caller waiting for this binding
        // sees both settle.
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
            // A value of another type throws ClassCastException; null is accepted and clears the
            // model.
            setViewModel((app.prescription.ui.PrescriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.prescription.ui.PrescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies inside the 0xd mask of executeBindings, so the next pass reads
            // visitsLiveData from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case numbers are the observation slots: 0 is the visits LiveData and 1 the included
            // loading-state binding.
            case 0: {
                return onChangeViewModelVisitsLiveData((androidx.lifecycle.LiveData<app.common.resource.Resource<java.util.List<com.user.telocure.model.Visits>>>) object, fieldId);
            }
            case 1: {
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisitsLiveData(androidx.lifecycle.LiveData<app.common.resource.Resource<java.util.List<com.user.telocure.model.Visits>>> ViewModelVisitsLiveData, int fieldId) {
        // Only field id 0, the LiveData value as a whole, marks work; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        // Sets 0x2, which is outside the 0xd mask, so this bit alone does not re-read the visits
        // data.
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
        app.common.resource.Resource<java.util.List<com.user.telocure.model.Visits>> viewModelVisitsLiveDataGetValue = null;
        androidx.lifecycle.LiveData<app.common.resource.Resource<java.util.List<com.user.telocure.model.Visits>>> viewModelVisitsLiveData = null;
        app.prescription.ui.PrescriptionViewModel viewModel = mViewModel;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd = 0x1 | 0x4 | 0x8, so a new model, a LiveData change or a full refresh re-reads the
        // data. Example: after setViewModel, flags = 0x4 and 0x4 & 0xd = 0x4, so the branch runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.visitsLiveData
                viewModelVisitsLiveData = viewModel.visitsLiveData;
            }
            // Re-pointing slot 0 on every such pass keeps the observer on the current model's
            // LiveData, whose changes come back through onFieldChange case 0 as bit 0x1.
            updateLiveDataRegistration(0, viewModelVisitsLiveData);


            if (viewModelVisitsLiveData != null) {
                // read viewModel.visitsLiveData.getValue()
                viewModelVisitsLiveDataGetValue = viewModelVisitsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null reaches setResource when there is no model, no LiveData or no value posted yet.
            this.loadingState.setResource(viewModelVisitsLiveDataGetValue);
        }
        // Called outside the masks so the include applies its own pending work, including the
        // resource set above, in every pass.
        executeBindingsOn(loadingState);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
