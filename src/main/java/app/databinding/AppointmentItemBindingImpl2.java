/*
 * Binds a BookedAppointment list row by reading the item's doctor and showing its photo URL, name
 * and doctor type in an image view and two text views. setItem, or setVariable with id 1, stores
 * the item, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 to force a full
 * pass. executeBindings copies and clears mDirtyFlags under the instance lock, then reads
 * item.doctor with null checks and pushes the three values to the views when either bit is set. A
 * null item or doctor sends null to all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.User;

import app.DialogUtils;

public class AppointmentItemBindingImpl2 extends BookedAppointmentItemBinding {

    /**
     * Maps R.id.date_text_view, a view with no binding expression, to slot 4 so that mapBindings
     * also places it in the bindings array. Slots 0 to 3 are the views tagged in the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text_view, 4);
    }

    public final MaterialCardView cardView;

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AppointmentItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: 0 to 3 for tagged views and 4 for the id-mapped date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AppointmentItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order, so slot 4
        // is passed first.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the layout's binding markers once mapBindings has placed the
        // views.
        this.statusIcon.setTag(null);
        this.dateText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.timeText.setTag(null);
        // Tagging the root with this instance lets the library find the binding again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit or the item bit 0x1 alone
                // refreshes all three views.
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
        // 1 is the id of the item variable
        if (1 == variableId) {
            // A value that is not a BookedAppointment throws ClassCastException here.
            setItem((BookedAppointment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(BookedAppointment Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change flagged after this point starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDoctorName = null;
        String itemDoctorDoctorType = null;
        BookedAppointment item = this.item;
        String itemDoctorPhotoUrl = null;
        User itemDoctor = null;
        // Example: after only setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the doctor
        // is read. With flags 0 nothing is read or set.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item != null ? item.doctor : null
            if ((item) != (null)) {
                itemDoctor = item.getDoctor();
            }

            boolean itemDoctorJavaLangObjectNull = (itemDoctor) != (null);
            if (itemDoctorJavaLangObjectNull) {
                // read item.doctor.name
                itemDoctorName = itemDoctor.getName();
                // read item.doctor.doctorType
                itemDoctorDoctorType = itemDoctor.getDoctorType();
                // read item.doctor.photoUrl
                itemDoctorPhotoUrl = itemDoctor.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo URL goes to statusIcon through DialogUtils, and the name and doctor type
            // go to dateText and timeText.
            DialogUtils.imageCircleUriProfile(this.statusIcon, itemDoctorPhotoUrl);
            TextViewBindingAdapter.setText(this.dateText, itemDoctorName);
            TextViewBindingAdapter.setText(this.timeText, itemDoctorDoctorType);
        }
    }
}
