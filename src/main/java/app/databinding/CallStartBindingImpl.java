/*
 * Binding for the call-start layout, which has no variables or expressions. It maps the nine views
 * into slots, passes them to the parent and marks itself dirty; executeBindings only clears that
 * mark.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallStartBindingImpl extends CallStartBinding {

    /**
     * Slots 1 to 8 are found by view id; slot 0 is the root coordinator layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.user.telocure.R.id.appbar, 1);
        sViewsWithIds.put(com.user.telocure.R.id.toolbar, 2);
        sViewsWithIds.put(com.user.telocure.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.user.telocure.R.id.text1, 4);
        sViewsWithIds.put(com.user.telocure.R.id.text2, 5);
        sViewsWithIds.put(com.user.telocure.R.id.pulsator, 6);
        sViewsWithIds.put(com.user.telocure.R.id.call_image, 7);
        sViewsWithIds.put(com.user.telocure.R.id.start_button, 8);
    }

    public CallStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CallStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the root's layout tag that mapBindings used to find it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks a pass as pending until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags; after it, hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
