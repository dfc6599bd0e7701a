/*
 * Base type for the balance binding: it keeps the two views BalanceBinding works with,
 * balanceTextView and coordinatorLayout, plus the view model slot that setViewModel fills.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.balance.BalanceViewModel;

public abstract class BaseBalanceBinding extends ViewDataBinding {
  /**
   * Of the eleven views passed in, only balanceTextView and coordinatorLayout are stored in
   * fields.
   */
  public BaseBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatTextView balanceTextView, Guideline bottomGuidelineStart,
      Guideline endGuidelineStart, LinearLayout linearLayout, Guideline startGuidelineStart,
      TextView text1, MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout,
      Guideline topGuidelineStart, AppCompatTextView yourCurrentBalanceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTextView = balanceTextView;
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * Read by executeBindings in BalanceBinding; while it is null the balance is shown as 0.
   */
  @Nullable
  public BalanceViewModel mViewModel;

  public final AppCompatTextView balanceTextView;

  public final CoordinatorLayout coordinatorLayout;

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);
}
