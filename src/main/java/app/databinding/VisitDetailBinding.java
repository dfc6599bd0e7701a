/*
 * Binding for a visit-detail layout with no variables or expressions, whose views all sit under a
 * ScrollView root. It hands 24 views found by id to BaseRatingsBinding, keeps the root as its own
 * field, and tracks a single dirty bit. invalidateAll sets that bit and executeBindings clears it
 * without touching any view, so hasPendingBindings is true only between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisitDetailBinding extends BaseRatingsBinding {

    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 24 of the bindings array; slot 0 is the ScrollView root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.user.telocure.R.id.visit_date, 1);
        sViewsWithIds.put(com.user.telocure.R.id.visit_time, 2);
        sViewsWithIds.put(com.user.telocure.R.id.final_visit_cost, 3);
        sViewsWithIds.put(com.user.telocure.R.id.call_start_time, 4);
        sViewsWithIds.put(com.user.telocure.R.id.call_end_time, 5);
        sViewsWithIds.put(com.user.telocure.R.id.time_length, 6);
        sViewsWithIds.put(com.user.telocure.R.id.visit_cost, 7);
        sViewsWithIds.put(com.user.telocure.R.id.discount_percentage, 8);
        sViewsWithIds.put(com.user.telocure.R.id.discount_cost, 9);
        sViewsWithIds.put(com.user.telocure.R.id.vat_percentage, 10);
        sViewsWithIds.put(com.user.telocure.R.id.vat_cost, 11);
        sViewsWithIds.put(com.user.telocure.R.id.discounted_price, 12);
        sViewsWithIds.put(com.user.telocure.R.id.discounted_surge_price_percentage, 13);
        sViewsWithIds.put(com.user.telocure.R.id.discounted_surge_price_total, 14);
        sViewsWithIds.put(com.user.telocure.R.id.time_cost_percentage, 15);
        sViewsWithIds.put(com.user.telocure.R.id.time_cost, 16);
        sViewsWithIds.put(com.user.telocure.R.id.service_cost, 17);
        sViewsWithIds.put(com.user.telocure.R.id.subtotal_cost, 18);
        sViewsWithIds.put(com.user.telocure.R.id.subtotal_rounded_cost, 19);
        sViewsWithIds.put(com.user.telocure.R.id.medicine_list, 20);
        sViewsWithIds.put(com.user.telocure.R.id.visit_details_you_rated, 21);
        sViewsWithIds.put(com.user.telocure.R.id.visit_details_doctor_name, 22);
        sViewsWithIds.put(com.user.telocure.R.id.ratingBar, 23);
        sViewsWithIds.put(com.user.telocure.R.id.visit_complete_button, 24);
    }

    /**
     * Kept here rather than in the base class; it is the root at slot 0.
     */
    public final android.widget.ScrollView scrollView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public VisitDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count, covering indexes 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private VisitDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; arguments follow the base constructor's
        // parameter order, so call_end_time at slot 5 is passed first and call_start_time at slot
        // 4 second.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3], (android.widget.ListView) bindings[20], (android.widget.RatingBar) bindings[23], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.Button) bindings[24], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[2]);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Only the root carries a binding tag; the other views were located by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // With no variables declared, every id is reported as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can request a rebind.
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
