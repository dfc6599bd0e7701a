/*
 * Finds the nine views of the call layout, the root at slot 0 and the rest by id, and hands them
 * to the base class. It has no variables or observed fields, so a rebind only sets and clears one
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class VoiceCallBindingImpl extends VoiceCallBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by id; with the root at slot 0, these fill the nine-entry array
        // that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.pulsator, 6);
        sViewsWithIds.put(R.id.start_voice_call_button, 7);
        sViewsWithIds.put(R.id.go_back_button, 8);
    }

    public VoiceCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VoiceCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 3 comes second and slot 8
        // third; the root CoordinatorLayout at slot 0 comes last and becomes coordinatorLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[8]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // coordinatorLayout is the root here, so this clears the root's tag before setRootTag
        // attaches the binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the one full pass; executeBindings clears it without touching any
                // view.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
