/*
 * Binds a layout with an app bar, a radio group of three choices and a RecyclerView by collecting
 * its views into the base class fields by slot. It has no variables or observed fields, so
 * invalidateAll only marks a rebind as pending and executeBindings only clears the flags. The real
 * work happens during construction, when the views are found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class DoctorFilterBindingImpl extends RadioFilterBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: slot 0 is the root CoordinatorLayout, and slots 1 to 12 are
        // found by view id through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.top_guideline_start, 3);
        sViewsWithIds.put(R.id.bottom_guideline_start, 4);
        sViewsWithIds.put(R.id.start_guideline_start, 5);
        sViewsWithIds.put(R.id.end_guideline_start, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.choice_radio_group, 8);
        sViewsWithIds.put(R.id.both_radio_button, 9);
        sViewsWithIds.put(R.id.male_radio_button, 10);
        sViewsWithIds.put(R.id.female_radio_button, 11);
        sViewsWithIds.put(R.id.recyclerViewDocList, 12);
    }

    public DoctorFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DoctorFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the root's binding tag, then setRootTag links this binding to the root view so it
        // can be looked up from there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set; hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
            // There are no values to bind; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
