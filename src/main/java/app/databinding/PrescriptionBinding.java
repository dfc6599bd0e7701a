/*
 * Declares the binding type for a prescription and invoice screen with visit, vital, medicine,
 * doctor and cost views plus download and print buttons. Of the views passed in, only the root
 * CoordinatorLayout is stored, so other views have to be found through that root. There are no
 * variables, and PrescriptionBindingImpl supplies the mapped views in the constructor's parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PrescriptionBinding extends ViewDataBinding {
    public final CoordinatorLayout rootCoordinator;

    public PrescriptionBinding(Object bindingComponent, View objects, int _root, LinearLayout PrescriptionLayout, AppBarLayout appbar, Button btnDownload, Button btnPrescriptionPrint, TextView discountCost, TextView discountPercentage, TextView discountedPrice, TextView discountedSurgePricePercentage, TextView discountedSurgePriceTotal, TextView diseaseName, TextView doctorName, TextView finalVisitCost, LinearLayout invoiceLl, ListView medicineList, NestedScrollView printLayout, TextView serviceCost, TextView subtotalCost, TextView subtotalRoundedCost, TextView timeCost, TextView timeCostPercentage, MaterialToolbar toolbar, CoordinatorLayout rootCoordinator, TextView tvDate, TextView tvTime, TextView tvTotalTime, TextView vatCost, TextView vatPercentage, TextView visitCost, TextView visitDate, TextView visitTime, TextView vitalBpm, TextView vitalResp, TextView vitalTemp) {
        super(bindingComponent, objects, _root);
        this.rootCoordinator = rootCoordinator;
    }
}
