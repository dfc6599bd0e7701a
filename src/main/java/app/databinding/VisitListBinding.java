/*
 * Binding for a list screen whose loadingContainer includes a loading_state layout. It forwards
 * invalidation, pending checks, the lifecycle owner and each binding pass to that included
 * LoadingStateBinding. Dirty bits are 0x1 for the LiveData in slot 0, 0x2 for a change reported by
 * the included binding and 0x8 for a full invalidation. executeBindings resets the included
 * binding's resource to null only when a bit in mask 0xd is set, but always runs the included
 * binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.BR;
import com.user.telocure.R;

public class VisitListBinding extends BaseRecyclerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 6 slots; the view at slot 1 holds the include named loading_state, whose
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {2},
            new int[] {com.user.telocure.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        // Views found by id fill slots 3 to 5; slot 0 is the coordinator root.
        sViewsWithIds.put(R.id.visit_recycler_view, 5);
    }
    @NonNull
    public final ConstraintLayout loadingContainer;

    public VisitListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VisitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to a LiveData and slot 1 to the included binding.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (LoadingStateBinding) bindings[2]
            , (MaterialToolbar) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[5]);
        // Registers the included binding as a child of this one, so its changes are reported here.
        setContainedBinding(this.loadingState);
        this.loadingContainer = (ConstraintLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both rebind on the next pass.
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending for this one.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData in its own expressions.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputs((LiveData) object, fieldId);
            case 1 :
                // Slot 1 is the included binding; a change reported by it sets bit 0x2.
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputs(LiveData ViewModelOutputs, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0xd is 0x1, 0x4 and 0x8, so a change from the included binding alone (0x2) skips
        // both blocks; after invalidateAll, 0x8 and 0xd gives 0x8 and both run.
        if ((dirtyFlags & 0xdL) != 0) {
                // Passing null drops any observation held in slot 0.
                updateLiveDataRegistration(0, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingState.setResource(null);
        }
        // Runs on every pass, after this binding's own work, whatever the dirty bits were.
        executeBindingsOn(loadingState);
    }
    /**
     * Field initializers run before the constructor body, so all bits are set until the
     * constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
