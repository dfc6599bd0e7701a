/*
 * Concrete call screen binding that has no variables or expressions and only maps the layout's
 * views into the base class fields. It keeps the dirty-flag bookkeeping that ViewDataBinding
 * expects: invalidateAll sets bit 0x1 and executeBindings only clears the flags. setVariable
 * reports any variable as set without storing it, so a rebind never changes what is on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class CallScreenBindingImpl extends CallScreenBinding {

    /**
     * Eight id-only views take slots 1 to 8 and the root coordinator layout is slot 0, which is
     * why mapBindings is sized 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.pulsator, 6);
        sViewsWithIds.put(R.id.call_image, 7);
        sViewsWithIds.put(R.id.back_button, 8);
    }

    public long mDirtyFlags = -1L;

    public CallScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CallScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (Button) bindings[8]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (PulsatorLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (MaterialToolbar) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        this.coordinatorLayout.setTag(null);
        // Tagging the root with this instance lets the library find this binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and any value, and the value is never kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
