/*
 * Fills a medicine list row from a Medicine item. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings copies the item's name, time and comment into the three
 * text views. invalidateAll sets 0x2 so the first pass also runs; both bits fall under the 0x3
 * mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.telocure.model.Medicine;

public class MedicineItemBindingImpl extends MedicineItemBinding  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MedicineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map or includes are passed, so all four slots (the root at 0 and the three text
        // views) are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private MedicineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dosageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is accepted; other ids return false.
        if (1 == variableId) {
            setItem((Medicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Medicine Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetName = null;
        java.lang.String itemGetComment = null;
        java.lang.String itemGetTime = null;
        Medicine item = this.item;

        // The getters are read only when an item is present; a null item leaves all three strings
        // null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {

                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getTime()
                    itemGetTime = item.getTime();
                    // read item.getComment()
                    itemGetComment = item.getComment();
        }
        // This block runs even with a null item, so setItem(null) writes null into all three views
        // and blanks them instead of leaving the previous text in place.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemGetName);
            // The dosage view shows the item's comment; there is no separate dosage field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageText, itemGetComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemGetTime);
        }
    }
}
