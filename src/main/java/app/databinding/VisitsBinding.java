/*
 * Binds a list screen with an app bar and toolbar. The FollowUpViewModel's visits LiveData is
 * observed, and its current Resource is passed to the included loading_state binding. mapBindings
 * fills 11 slots, with the include's binding in slot 2. Dirty bits record what changed: 0x1 a new
 * visits value, 0x2 a child change, 0x4 a new view model and 0x8 a full invalidation. For any bit
 * in 0xd, executeBindings re-reads and re-registers the LiveData. It then runs the child's
 * bindings every time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;
import com.user.telocure.model.Visits;

import java.util.List;

import app.common.resource.Resource;
import app.followup.ui.FollowUpViewModel;

public class VisitsBinding extends VisitsBaseBinding {

    /**
     * One loading_state include sits inside the slot 1 view, and its binding takes slot 2. There
     * are 11 slots in all.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 3 to 10. Slots 0 to 2 are the coordinator root, the include's parent
     * and the include.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
                1,
                new String[]{"loading_state"},
                new int[]{2},
                new int[]{R.layout.loading_state});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.top_guideline_start, 5);
        viewIdMap.put(R.id.bottom_guideline_start, 6);
        viewIdMap.put(R.id.start_guideline_start, 7);
        viewIdMap.put(R.id.end_guideline_start, 8);
        viewIdMap.put(R.id.title_text_view, 9);
        viewIdMap.put(R.id.follow_recycler_view, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // State field.
    public long mDirtyFlags = -1L;

    public VisitsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same slot count as IncludedLayouts, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private VisitsBinding(@NonNull DataBindingComponent bindingComponent,
                          @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 2 covers index 0 for the visits LiveData and index 1 for the
        // child binding. The casts follow the base constructor's parameter order.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[8]
                , (RecyclerView) bindings[10]
                , (LoadingStateBinding) bindings[2]
                , (Guideline) bindings[7]
                , (TextView) bindings[9]
                , (MaterialToolbar) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (Guideline) bindings[5]
        );
        // Links the child so that its rebind requests go through this binding.
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        // Slot 1 is the ConstraintLayout wrapping the include. Its tag is cleared once the view is
        // held in a field.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x8. The 0xd mask covers 0x8, so everything is
                // rebound.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so it redraws in the same pass.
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
        // Pending work in the child keeps this binding pending.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the view model. Other ids return false, so the caller knows they were not
        // set.
        if (4 == variableId) {
            setViewModel((FollowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no other bits set, the flags become 0x4. 0x4 & 0xd is nonzero, so the
            // next pass reads the new model.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child observes its LiveData under the same owner. Without an
        // owner, the visits LiveData registered in executeBindings gets no updates.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 holds the LiveData registered in executeBindings, so the cast matches.
                return onChangeViewModelVisits((LiveData<Resource<List<Visits>>>) object, fieldId);
            case 1 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisits(LiveData<Resource<List<Visits>>> ViewModelVisits, int fieldId) {
        // Bit 0x1 falls inside 0xd, so the fresh value is fetched and forwarded.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        // Bit 0x2 is outside 0xd, so a change in the child alone just runs executeBindingsOn.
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
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Resource<List<Visits>>> viewModelVisits = null;
        Resource<List<Visits>> viewModelVisitsGetValue = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.visits
            viewModelVisits = (viewModel != null) ? viewModel.visits : null;
            // Re-registering on every matching pass moves the observer to the current LiveData. A
            // null view model registers null and drops the old observer.
            updateLiveDataRegistration(0, viewModelVisits);


            if (viewModelVisits != null) {
                // read viewModel.visits.getValue()
                viewModelVisitsGetValue = viewModelVisits.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Resource, or null, goes to the child.
            this.loadingState.setResource(viewModelVisitsGetValue);
        }
        // Runs unconditionally, so the child applies its own pending changes even when no bit
        // matched.
        executeBindingsOn(loadingState);
    }

}
