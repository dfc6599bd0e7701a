/*
 * Binds a list screen whose view model exposes a visits LiveData; the current Resource of that
 * LiveData is handed to the included loading_state binding. mapBindings fills 9 slots, with the
 * include's binding in slot 2. setViewModel sets bit 0x4. A new visits value sets 0x1 through
 * onFieldChange, a change in the child sets 0x2, and invalidateAll sets 0x8. When a bit in 0xd is
 * set, executeBindings re-reads and re-registers the LiveData. It always runs the child's bindings
 * afterwards.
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

import com.user.telocure.R;
import com.user.telocure.model.Visits;

import java.util.List;

import app.common.resource.Resource;
import app.visit.prescription.RecentVisitViewModel;

public class VisitListBinding2 extends VisitListBaseBinding {

    /**
     * The view in slot 1 holds one loading_state include, whose binding goes into slot 2. 9 is the
     * total slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 3 to 8. Slot 0 is the coordinator root and slot 1 the include's
     * parent.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
                1,
                new String[]{"loading_state"},
                new int[]{2},
                new int[]{R.layout.loading_state});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_guideline_start, 3);
        viewIdMap.put(R.id.bottom_guideline_start, 4);
        viewIdMap.put(R.id.start_guideline_start, 5);
        viewIdMap.put(R.id.end_guideline_start, 6);
        viewIdMap.put(R.id.title_text_view, 7);
        viewIdMap.put(R.id.visit_recycler_view, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // State field.
    public long mDirtyFlags = -1L;

    public VisitListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private VisitListBinding2(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 2 covers index 0, which observes the visits LiveData, and index
        // 1, the child binding.
        super(bindingComponent, root, 2
                , (Guideline) bindings[4]
                , (Guideline) bindings[6]
                , (LoadingStateBinding) bindings[2]
                , (Guideline) bindings[5]
                , (TextView) bindings[7]
                , (CoordinatorLayout) bindings[0]
                , (Guideline) bindings[3]
                , (RecyclerView) bindings[8]
        );
        // Links the child so that its rebind requests go through this binding.
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside the 0xd mask, so the next pass reads the visits and pushes them
                // to the child.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the loading view redraws.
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
        // A child with pending work keeps this binding pending as well.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view model. Other ids return false.
        if (4 == variableId) {
            setViewModel((RecentVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecentVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x4, and 0x4 & 0xd = 0x4, so the next pass reads the new
            // model's visits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's LiveData is observed with the same owner. The visits
        // LiveData registered in executeBindings also gets updates only while an owner is set.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what executeBindings registers at index 0.
                return onChangeViewModelVisits((LiveData<Resource<List<Visits>>>) object, fieldId);
            case 1 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisits(LiveData<Resource<List<Visits>>> ViewModelVisits, int fieldId) {
        // A new visits value sets bit 0x1, which lies inside 0xd, so the fresh value is read and
        // passed on.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        // A child change sets 0x2, which is outside 0xd, so only executeBindingsOn runs for it.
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
            // Snapshot and clear under the lock, so bits set mid-pass cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecentVisitViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Resource<List<Visits>>> viewModelVisits = null;
        Resource<List<Visits>> viewModelVisitsGetValue = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.visits
            viewModelVisits = (viewModel != null) ? viewModel.visits : null;
            // Registering on each matching pass moves the observer to the current LiveData. Null
            // drops the old one, so a replaced or null view model stops feeding this binding.
            updateLiveDataRegistration(0, viewModelVisits);


            if (viewModelVisits != null) {
                // read viewModel.visits.getValue()
                viewModelVisitsGetValue = viewModelVisits.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the Resource, or null, to the child.
            this.loadingState.setResource(viewModelVisitsGetValue);
        }
        // Runs whatever the masks, applying the child's pending bindings in the same pass.
        executeBindingsOn(loadingState);
    }

}
