/*
 * Ties the report upload layout to its included loading-state binding and forwards lifecycle,
 * invalidation and pending-state checks to it. It holds no variables of its own. Each pass whose
 * bits fall within 0xe unregisters LiveData slot 1 and clears the include's resource, and every
 * pass ends by running the include's own bindings. The constructor resolves ten slots, adopts the
 * include as a contained binding and calls invalidateAll to start the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.user.telocure.R;

public class ReportUploadBindingImpl extends ReportUploadBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are ten slots. The include named loading_state sits inside the view at slot 1, and
        // its binding is stored at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, 
                new String[]{"loading_state"},
                new int[]{2},
                new int[]{R.layout.loading_state});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.ll_report_confirmation, 5);
        viewIdMap.put(R.id.no_button, 6);
        viewIdMap.put(R.id.yes_button, 7);
        viewIdMap.put(R.id.ll_upload_report, 8);
        viewIdMap.put(R.id.btn_gallery, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ReportUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The IncludedLayouts table makes mapBindings place a LoadingStateBinding, rather than a
        // plain view, in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private ReportUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (LoadingStateBinding) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            );
        // Adopting the include makes this binding its container, so the include's rebinds are
        // driven through this binding.
        this.setContainedBinding(this.loadingStateInclude);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind here also refreshes the loading-state
        // views.
        loadingStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding runs it.
        if (loadingStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData observed inside the include follows the same lifecycle.
        loadingStateInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Slot 0 is tied to the loading-state binding and slot 1 to a LiveData. A change on either
     * with fieldId 0 sets bit 0x1 or 0x2 and returns true to request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeResult((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResult(LiveData Result, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 alone lies outside 0xe, so such a pass skips both blocks and only runs the
        // include. After invalidateAll, bit 0x8 passes the mask.
        if ((dirtyFlags & 0xeL) != 0) {
                // no live data is bound to local field 1
                updateLiveDataRegistration(1, null);
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The include's resource is set to null whenever a bit within 0xe is set, including on
            // the first pass after invalidateAll.
            this.loadingStateInclude.setResource(null);
        }
        // Runs on every pass, whatever the flags, so the include's pending bindings are always
        // flushed here.
        executeBindingsOn(loadingStateInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): live data
        flag 3 (0x8L): null
    flag mapping end*/
}
