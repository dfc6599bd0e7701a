/*
 * Binds a visit card layout to a Visits item. The only bound value is the doctor's photo URL,
 * which DialogUtils.imageCircleUriProfile loads into the avatar view. setItem, or setVariable with
 * id 1, stores the item and sets a dirty bit. executeBindings then reads
 * item.getDoctor().getPhotoUrl(), with a null check at each step, and passes the URL on. The other
 * views are only collected into the base class fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class VisitItemBindingImpl extends VisitItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 are found by id; slot 1, the avatar, is not in this map and is found by
        // its binding tag, which is why that tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visit_singleItemLinear, 2);
        sViewsWithIds.put(R.id.relative_1, 3);
        sViewsWithIds.put(R.id.doctor_name, 4);
        sViewsWithIds.put(R.id.doc_type, 5);
        sViewsWithIds.put(R.id.cost, 6);
        sViewsWithIds.put(R.id.currency, 7);
        sViewsWithIds.put(R.id.relative_2, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.callStartTime, 10);
        sViewsWithIds.put(R.id.callEndTime, 11);
        sViewsWithIds.put(R.id.btn_follow_up, 12);
    }
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public VisitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers slots 0 to 12, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private VisitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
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
        // Clears the tags that were used to find the avatar and the root card during mapBindings.
        this.avatarView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and lies inside mask 0x3, so the first pass calls
                // the image loader even before any item is set, passing a null URL.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item, matching notifyPropertyChanged(1) in setItem; any other id
        // returns false.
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
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so the next pass reloads the photo for the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setItem that arrives during binding
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.user.telocure.model.Visits item = this.item;
        java.lang.String itemDoctorPhotoUrl = null;
        com.user.telocure.model.User itemDoctor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null doctor leaves the URL null, and that null is still passed
                // to the image loader below.
                if (item != null) {
                    // read item.doctor
                    itemDoctor = item.getDoctor();
                }


                if (itemDoctor != null) {
                    // read item.doctor.photoUrl
                    itemDoctorPhotoUrl = itemDoctor.getPhotoUrl();
                }
        }
        // Uses the same mask: flags 0x1 (0x1 & 0x3 = 0x1) or 0x2 update the avatar, and a pass
        // with no bits set skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            app.DialogUtils.imageCircleUriProfile(this.avatarView, itemDoctorPhotoUrl);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
