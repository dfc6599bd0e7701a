/*
 * Base type for the appointment booking binding; it keeps the two buttons and the root
 * CoordinatorLayout as fields and declares no variables, so the subclass has nothing to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseBookAppointmentBinding extends ViewDataBinding {
  /**
   * Of the twelve views passed in, only bookAppointmentButton, goBackButton and coordinatorLayout
   * are stored; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public BaseBookAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button bookAppointmentButton, Guideline bottomGuidelineStart,
      ConstraintLayout constraintLayout, Guideline endGuidelineStart, Button goBackButton,
      Guideline startGuidelineStart, TextView text1, TextView text2, MaterialToolbar toolbar,
      CoordinatorLayout coordinatorLayout, Guideline topGuidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAppointmentButton = bookAppointmentButton;
    this.goBackButton = goBackButton;
    this.coordinatorLayout = coordinatorLayout;
  }

  public final Button bookAppointmentButton;

  public final Button goBackButton;

  public final CoordinatorLayout coordinatorLayout;
}
