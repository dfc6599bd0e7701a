/*
 * Collects the 27 views of a settings screen into the base class fields by slot: app bar, toolbar,
 * scroll view, profile image, name and number, several icon-and-label rows, a footer text and a
 * log-out button. Slot 0 is the root CoordinatorLayout, and every other view is found through the
 * id map. There are no variables or observed fields, so binding only marks and clears one dirty
 * bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class SettingsBindingImpl extends ProfileBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 26; together with the root at slot 0, they fill the 27-entry array
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.svSignUp_form, 3);
        sViewsWithIds.put(R.id.lTop0, 4);
        sViewsWithIds.put(R.id.background_image_view, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.profile_name, 7);
        sViewsWithIds.put(R.id.profile_number, 8);
        sViewsWithIds.put(R.id.ll_help, 9);
        sViewsWithIds.put(R.id.help_image, 10);
        sViewsWithIds.put(R.id.Help_support, 11);
        sViewsWithIds.put(R.id.ll_privacy, 12);
        sViewsWithIds.put(R.id.privacy_image, 13);
        sViewsWithIds.put(R.id.privacy_textView, 14);
        sViewsWithIds.put(R.id.ll_language, 15);
        sViewsWithIds.put(R.id.language_image, 16);
        sViewsWithIds.put(R.id.language_textView, 17);
        sViewsWithIds.put(R.id.language_selected, 18);
        sViewsWithIds.put(R.id.ll_permissions, 19);
        sViewsWithIds.put(R.id.permissions_image, 20);
        sViewsWithIds.put(R.id.permissions_textView, 21);
        sViewsWithIds.put(R.id.ll_rateHelodoc, 22);
        sViewsWithIds.put(R.id.rateHelodoc_image, 23);
        sViewsWithIds.put(R.id.rateHelodoc_textView, 24);
        sViewsWithIds.put(R.id.footer_item, 25);
        sViewsWithIds.put(R.id.ll_logOut, 26);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 covers slots 0 to 26; a smaller count would leave the later slots outside the array
        // that the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class constructor's parameter order, not slot order: for
        // example, the first argument is slot 11 and the second is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the root's tag, then attaches this binding to the root so it can be found from
        // that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, stands for the full pass; hasPendingBindings reports true until
                // executeBindings clears it.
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
        // With no observed fields, no change ever requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor body sets it to 0x1, since field
     * initializers run before that body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
