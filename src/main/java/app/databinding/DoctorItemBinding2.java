/*
 * Binds one doctor list item to a Doctors model by passing the model's photo URL, together with
 * doctorImage, to DialogUtils.imageCircleUriProfile. setItem stores the model and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reacts to either bit by reading getPhotoUrl.
 * Nothing is watched for later changes, so a new URL inside the same Doctors object appears only
 * after setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.telocure.R;

public class DoctorItemBinding2 extends DoctorItemBinding   {

    /**
     * The ids listed here fill slots 2 to 10; slots 0 and 1, the CardView root and the image view
     * used as doctorImage, are filled by mapBindings from the layout itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 2);
        sViewsWithIds.put(R.id.doctor_name, 3);
        sViewsWithIds.put(R.id.doctor_study, 4);
        sViewsWithIds.put(R.id.doctor_experience, 5);
        sViewsWithIds.put(R.id.doctor_type_rl, 6);
        sViewsWithIds.put(R.id.doctor_type_cardview, 7);
        sViewsWithIds.put(R.id.doctor_type, 8);
        sViewsWithIds.put(R.id.ic_star, 9);
        sViewsWithIds.put(R.id.doctor_rating, 10);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public DoctorItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DoctorItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 1 is the
        // AppCompatImageView used as doctorImage, slot 3 the view with id doctor_name and slot 10
        // the one with id doctor_rating.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.doctorImage.setTag(null);
        // The root CardView is not passed to the superclass and is kept in this class instead.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item; any other id is rejected with false.
        if (1 == variableId) {
            setItem((com.user.telocure.model.Doctors) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.user.telocure.model.Doctors Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 1 are notified before the rebind that loads the photo is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change report can affect this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.user.telocure.model.Doctors item = mItem;
        java.lang.String itemPhotoUrl = null;

        // 0x3 covers the item bit and the full-refresh bit. For example, after setItem(null), or
        // with a Doctors whose getPhotoUrl returns null, itemPhotoUrl stays null and null is what
        // imageCircleUriProfile receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getPhotoUrl()
                itemPhotoUrl = item.getPhotoUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass that passed the mask, even when the URL is unchanged.
            app.DialogUtils.imageCircleUriProfile(this.doctorImage, itemPhotoUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
