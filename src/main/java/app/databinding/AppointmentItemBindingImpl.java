/*
 * Binds a BookedAppointment to an appointment row by loading the doctor's photo into the circular
 * image. The constructor maps the inflated views into a 12-slot array, hands them to the parent
 * and marks the binding fully dirty. setItem sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and reads item.doctor.photoUrl
 * step by step, stopping at the first null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppointmentItemBindingImpl extends AppointmentItemBinding2 {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 (the root card and the doctor
     * image) are absent because mapBindings finds those bound views by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.user.telocure.R.id.visit_singleItemLinear, 2);
        sViewsWithIds.put(com.user.telocure.R.id.relative_1, 3);
        sViewsWithIds.put(com.user.telocure.R.id.doctor_name, 4);
        sViewsWithIds.put(com.user.telocure.R.id.doc_type, 5);
        sViewsWithIds.put(com.user.telocure.R.id.cost, 6);
        sViewsWithIds.put(com.user.telocure.R.id.currency, 7);
        sViewsWithIds.put(com.user.telocure.R.id.relative_2, 8);
        sViewsWithIds.put(com.user.telocure.R.id.date, 9);
        sViewsWithIds.put(com.user.telocure.R.id.callStartTime, 10);
        sViewsWithIds.put(com.user.telocure.R.id.callEndTime, 11);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public AppointmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: indices 0 to 11, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AppointmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the layout tag that mapBindings used to locate this view, leaving the tag free
        // for app code.
        this.doctorImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-rebind flag, which the 0x3 mask in
                // executeBindings matches. The field starts with every bit set, and this call in
                // the constructor narrows it to 0x2.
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
        // Only variable id 1 is known. Any other id returns false, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        // 1 is the variable id of item
        if (1 == variableId) {
            setItem((com.user.telocure.model.BookedAppointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.user.telocure.model.BookedAppointment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setItem that arrives during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.user.telocure.model.BookedAppointment item = mItem;
        com.user.telocure.model.User itemDoctor = null;
        java.lang.String itemDoctorPhotoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null doctor leaves itemDoctorPhotoUrl null, and that null is
                // still passed to the image helper.
                if (item != null) {
                    // read item.doctor
                    itemDoctor = item.getDoctor();
                }


                if (itemDoctor != null) {
                    // read item.doctor.photoUrl
                    itemDoctorPhotoUrl = itemDoctor.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.DialogUtils.imageCircleUriProfile(this.doctorImage, itemDoctorPhotoUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
