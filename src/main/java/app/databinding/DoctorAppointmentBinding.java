/*
 * Declares the abstract binding that receives the appbar, balance and fee views, guidelines, list,
 * payment button, toolbar and included doctor card from a subclass constructor. Of these, only
 * rootLayout is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class DoctorAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Argument order must match the subclass call: DocListPaymentBinding passes bindings[1] as
   * rootLayout, and swapping two arguments of the same type would still compile but bind the wrong
   * view.
   */
  public DoctorAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView balanceAmount, LinearLayout balanceLl, Guideline bottomGuideline,
      Guideline endGuideline, LinearLayout linearLayout2, LinearLayout linearLayout4, RelativeLayout rootLayout,
      TextView paymentAmount, Button paymentButton, RecyclerView recyclerViewDocList,
      Guideline startGuideline, MaterialToolbar toolbar, Guideline topGuideline,
      DoctorItemViews viewAppDoc, LinearLayout visitFeeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
