/*
 * Maps a prescription layout into the PrescriptionBinding constructor and does no other binding
 * work. It has no variables and observes no fields, so a pass only clears the dirty bits.
 * mapBindings fills a 33-slot array with the root in slot 0 and slots 1 to 32 from viewIds. The
 * private constructor casts each slot into the parameter position the abstract class expects.
 * Construction ends with invalidateAll, so the binding is pending until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

public class PrescriptionBindingImpl extends PrescriptionBinding  {

    public static final SparseIntArray viewIds;
    /**
     * Starts all ones. The constructor's invalidateAll sets it to 0x2, and executeBindings returns
     * it to zero.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must stay unique and below 33, the array size given to mapBindings. A new
        // id needs both a slot here and a matching cast in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.printLayout, 3);
        viewIds.put(R.id.PrescriptionLayout, 4);
        viewIds.put(R.id.tv_date, 5);
        viewIds.put(R.id.tv_time, 6);
        viewIds.put(R.id.tv_total_time, 7);
        viewIds.put(R.id.disease_name, 8);
        viewIds.put(R.id.vital_bpm, 9);
        viewIds.put(R.id.vital_resp, 10);
        viewIds.put(R.id.vital_temp, 11);
        viewIds.put(R.id.medicine_list, 12);
        viewIds.put(R.id.doctor_name, 13);
        viewIds.put(R.id.btnDownload, 14);
        viewIds.put(R.id.btnPrescriptionPrint, 15);
        viewIds.put(R.id.invoice_ll, 16);
        viewIds.put(R.id.visit_date, 17);
        viewIds.put(R.id.visit_time, 18);
        viewIds.put(R.id.final_visit_cost, 19);
        viewIds.put(R.id.visit_cost, 20);
        viewIds.put(R.id.discount_percentage, 21);
        viewIds.put(R.id.discount_cost, 22);
        viewIds.put(R.id.discounted_price, 23);
        viewIds.put(R.id.discounted_surge_price_percentage, 24);
        viewIds.put(R.id.discounted_surge_price_total, 25);
        viewIds.put(R.id.time_cost_percentage, 26);
        viewIds.put(R.id.time_cost, 27);
        viewIds.put(R.id.service_cost, 28);
        viewIds.put(R.id.vat_percentage, 29);
        viewIds.put(R.id.vat_cost, 30);
        viewIds.put(R.id.subtotal_cost, 31);
        viewIds.put(R.id.subtotal_rounded_cost, 32);
    }

    public PrescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, viewIds));
    }

    private PrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order, not slot order. For example,
        // slot 22 feeds discountCost and slot 21 feeds discountPercentage.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (AppBarLayout) bindings[1], (Button) bindings[14], (Button) bindings[15], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[19], (LinearLayout) bindings[16], (ListView) bindings[12], (NestedScrollView) bindings[3], (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[27], (TextView) bindings[26], (MaterialToolbar) bindings[2], (CoordinatorLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[30], (TextView) bindings[29], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        // Clears the mapping tag on the root, then stores this binding on it so that
        // DataBindingUtil.getBinding can find it.
        this.rootCoordinator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only marks the binding clean, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable exists here, and the passed value is not stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since 0 was passed to the base, so every id returns false.
        switch (localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes the binding pending, and 0x2 is the value used here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
