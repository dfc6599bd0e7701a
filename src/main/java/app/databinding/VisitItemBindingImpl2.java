/*
 * Binds one visit row. Of the row's views, only the doctor photo is written during a pass, loaded
 * from item.getDoctor().getPhotoUrl() through DialogUtils. setItem, or setVariable with id 1,
 * stores the Visits item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears both bits under a lock and redraws the photo if either one is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

import app.DialogUtils;

public class VisitItemBindingImpl2 extends VisitItemBinding3 {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slots 2 to 12 are resolved by id. Slot 0, the root card, and slot 1, the doctor image,
        // come from their layout tags.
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
        viewIdMap.put(R.id.visit_details, 12);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public VisitItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices 0 to 12, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private VisitItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so the count is 0. The argument order follows the parent
        // constructor; for example, slot 9 is the date text and slot 12 the details button.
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
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.doctorImage.setTag(null);
        // The root card is held only in this class, not in the parent.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which lies inside the 0x3 mask, so the next pass reloads the
                // photo even if no item was ever set.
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
        // Only id 1 is accepted, and it is also the id that setItem passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setItem((com.user.telocure.model.Visits) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.user.telocure.model.Visits Item) {
        this.visits = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so changes to a Visits object already in place
        // reach the views only when setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDoctorPhotoUrl = null;
        // Read once so the pass uses a single item. A null item or doctor leaves the URL null, and
        // it is still passed to DialogUtils.
        com.user.telocure.model.Visits item = visits;
        com.user.telocure.model.User itemDoctor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.doctor
                    itemDoctor = item.getDoctor();
                }


                if (itemDoctor != null) {
                    // read item.doctor.photoUrl
                    itemDoctorPhotoUrl = itemDoctor.getPhotoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            DialogUtils.imageCircleUriProfile(this.doctorImage, itemDoctorPhotoUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
