/*
 * Shows its root layout only while the bound Resource has status LOADING, and hides it with GONE
 * otherwise. setResource stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * then reads the status and applies the visibility. No LiveData is observed, so only setResource
 * or invalidateAll marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.user.telocure.R;

import app.common.resource.Resource;
import app.common.resource.Status;

public class LoadingStateBindingImpl extends LoadingStateBinding  {

    public static final SparseIntArray viewIds;
    /**
     * Bits are 0x1 for a replaced resource and 0x2 for full invalidation. The constructor's
     * invalidateAll overwrites the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading_state_progress_circular, 1);
        viewIds.put(R.id.loading_state_please_wait_text_view, 2);
    }

    public LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, plus the progress indicator and text at 1 and 2 from
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2], (ProgressBar) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean resourceGetStatusStatusLOADING = false;
        Status resourceGetStatus = null;
        Resource resource = this.resource;

        // 0x3 covers both bits, so either a new resource or a full invalidation recomputes
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // read resource != null ? resource.status : null
            if(resource != null) {
                // read resource.status
                resourceGetStatus = resource.status;
            }

            // read (resource != null ? resource.status : null) == (Status.LOADING)
            resourceGetStatusStatusLOADING = (resourceGetStatus) == (Status.LOADING);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a null resource or any status other than LOADING gives GONE, which
            // removes the overlay from layout. A LOADING resource shows it.
            this.rootLayout.setVisibility(((resourceGetStatusStatusLOADING) ? (View.VISIBLE) : (View.GONE)));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable, and other ids return false.
        if (2 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new resource.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
