/*
 * Binding for an edit-profile layout with no variables and no expressions: it only hands 32 view
 * slots to the base class and keeps a dirty flag. setVariable accepts nothing and onFieldChange
 * observes nothing, so only invalidateAll sets the flag, and executeBindings clears it without
 * writing to any view. After the first pass hasPendingBindings stays false until invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.R;

public class EditProfileBinding extends BaseDoctorProfileBinding {

    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id, at slots 1 to 31; slot 0 is the coordinator root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.top_guideline_start, 3);
        sViewsWithIds.put(R.id.bottom_guideline_start, 4);
        sViewsWithIds.put(R.id.start_guideline_start, 5);
        sViewsWithIds.put(R.id.end_guideline_start, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.profile_img_edit, 8);
        sViewsWithIds.put(R.id.profile_image, 9);
        sViewsWithIds.put(R.id.totalService, 10);
        sViewsWithIds.put(R.id.totalRatings, 11);
        sViewsWithIds.put(R.id.name_layout, 12);
        sViewsWithIds.put(R.id.user_name, 13);
        sViewsWithIds.put(R.id.editName, 14);
        sViewsWithIds.put(R.id.email_layout, 15);
        sViewsWithIds.put(R.id.user_email, 16);
        sViewsWithIds.put(R.id.editEmail, 17);
        sViewsWithIds.put(R.id.user_blood_group, 18);
        sViewsWithIds.put(R.id.editBlood, 19);
        sViewsWithIds.put(R.id.user_district, 20);
        sViewsWithIds.put(R.id.editDistrict, 21);
        sViewsWithIds.put(R.id.user_gender, 22);
        sViewsWithIds.put(R.id.editGender, 23);
        sViewsWithIds.put(R.id.user_dob, 24);
        sViewsWithIds.put(R.id.editDob, 25);
        sViewsWithIds.put(R.id.user_medication, 26);
        sViewsWithIds.put(R.id.editMedication, 27);
        sViewsWithIds.put(R.id.user_smoke, 28);
        sViewsWithIds.put(R.id.editSmoker, 29);
        sViewsWithIds.put(R.id.user_logout, 30);
        sViewsWithIds.put(R.id.add_form_button, 31);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is the slot count, covering indexes 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; arguments follow the base constructor's
        // parameter order, not slot order, so add_form_button at slot 31 comes first.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[31], (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[4], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[29], (android.widget.LinearLayout) bindings[15], (androidx.constraintlayout.widget.Guideline) bindings[6], (android.widget.LinearLayout) bindings[12], (de.hdodenhof.circleimageview.CircleImageView) bindings[9], (android.widget.FrameLayout) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.TextView) bindings[7], (com.google.android.material.appbar.MaterialToolbar) bindings[2], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[3], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[22], (android.widget.Button) bindings[30], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[28]);
        // Only the root carries a binding tag; the other views were located by id.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        // With no variables declared, every id is reported as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can reach here and request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are only cleared; there is nothing to write to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
