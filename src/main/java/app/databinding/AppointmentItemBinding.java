/*
 * Binds a booked appointment to one row layout and loads the doctor's photo into the round avatar.
 * mapBindings finds the views once and places them in a 15-slot array, which is handed to the base
 * constructor. setItem or setVariable then sets a dirty bit and requests a rebind. executeBindings
 * later takes the bits, reads item.doctor.photoUrl and passes it to DialogUtils. Bit 0x1 marks a
 * new item and 0x2 a full invalidation, and both lead to the same photo update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.user.telocure.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.DialogUtils;

public class AppointmentItemBinding extends AppointmentItemBaseBinding {

    /**
     * Maps layout view ids to slots 2 to 14 of the bindings array. Slots 0 and 1 have no entry
     * here; the constructor reads them as the card root and the avatar.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.visit_singleItemLinear, 2);
        viewIdMap.put(R.id.relative_1, 3);
        viewIdMap.put(R.id.doctor_name, 4);
        viewIdMap.put(R.id.doc_type, 5);
        viewIdMap.put(R.id.cost, 6);
        viewIdMap.put(R.id.currency, 7);
        viewIdMap.put(R.id.relative_2, 8);
        viewIdMap.put(R.id.date, 9);
        viewIdMap.put(R.id.callStartTime, 10);
        viewIdMap.put(R.id.callEndTime, 11);
        viewIdMap.put(R.id.btn_cancel_appointment, 12);
        viewIdMap.put(R.id.btn_report, 13);
        viewIdMap.put(R.id.btn_start_call, 14);
    }

    public final MaterialCardView cardView;

    // State field.
    public long mDirtyFlags = -1L;

    public AppointmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: one slot for each id in viewIdMap, plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private AppointmentItemBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root, @NonNull Object[] bindings) {
        // The row passes zero local fields because it observes no LiveData or observable, so
        // onFieldChange never has work.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (Button) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[2]
        );
        // Clears the tag now that the view is held in a field.
        this.avatarImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assignment overwrites any pending bits instead of OR-ing into them. 0x2
                // alone still falls inside the 0x3 mask, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as a rebind still owed, including the initial -1 before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item. Any other id returns false, so the caller can tell the
        // variable was not set here.
        if (1 == variableId) {
            setItem((com.user.telocure.model.BookedAppointment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable  com.user.telocure.model.BookedAppointment  Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings reloads the photo.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed.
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
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving while bindings run
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.user.telocure.model.BookedAppointment  item = mItem;
        java.lang.String userPhotoUrl = null;
        com.user.telocure.model.User item_doctor = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.doctor
            item_doctor = (item != null) ? item.getDoctor() : null;
            if (item_doctor != null) {
                // read item.doctor.photoUrl
                userPhotoUrl = item_doctor.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reached for either bit. How the photo loads, and what happens on null, is decided in
            // DialogUtils.imageCircleUriProfile.
            DialogUtils.imageCircleUriProfile(this.avatarImage, userPhotoUrl);
            
        }
    }

}
