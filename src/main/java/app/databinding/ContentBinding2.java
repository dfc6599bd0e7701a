/*
 * Binds a list screen that embeds a loading_state layout and gives it a null resource. mapBindings
 * fills 12 slots and puts the included layout's own binding in slot 2. Invalidation, pending
 * checks and the lifecycle owner are passed on to that child. Two local fields are watched: 0 is
 * the child binding and 1 is a LiveData. Bits 0x1 and 0x2 record their changes, and 0x8 records a
 * full invalidation. executeBindings clears field 1's registration, sets the child's resource when
 * a matching bit is set, and then always runs the child's bindings.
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

public class ContentBinding2 extends ContentBaseBinding {

    /**
     * Describes the include: the view in slot 1 holds one loading_state layout, whose binding goes
     * into slot 2. 12 is the total slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 3 to 11. Slots 0 to 2 are the coordinator root, the include's parent
     * and the include itself.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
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
        viewIdMap.put(R.id.notification_text_view, 9);
        viewIdMap.put(R.id.app_notification_text_view, 10);
        viewIdMap.put(R.id.recycler_view, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // State field.
    public long mDirtyFlags = -1L;

    public ContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private ContentBinding2(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 2 covers index 0, the loadingState binding, and index 1, the
        // LiveData handled in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[10]
                , (AppBarLayout) bindings[3]
                , (Guideline) bindings[6]
                , (Guideline) bindings[8]
                , (LoadingStateBinding) bindings[2]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[11]
                , (Guideline) bindings[7]
                , (MaterialToolbar) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (Guideline) bindings[5]
        );
        // setContainedBinding links the child so that its rebind requests go through this binding.
        if (this.loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so an invalidateAll here also redraws the loading view.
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
        // A pending child rebind also counts, since the child's bindings run from this binding's
        // executeBindings.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child observes its own LiveData with the same owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No layout variable is kept; neither the id nor the value is read.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the child binding and index 1 is the LiveData.
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        // Bit 0x1 lies outside the 0xe mask, so a child change on its own leads only to
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // Bit 0x2 lies inside 0xe, so this change reruns the registration and setResource steps.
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
            // Snapshot and clear under the lock, so bits set during the pass start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Registering null as field 1 drops any LiveData observed there. Example: after
            // invalidateAll the flags are 0x8, and 0x8 & 0xe = 0x8, so this step runs.
            updateLiveDataRegistration(1, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The child receives null as its resource.
            this.loadingState.setResource(null);
        }
        // Runs even when no bit matched, so the child's own pending changes are applied.
        executeBindingsOn(loadingState);
    }
}
