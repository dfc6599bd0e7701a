/*
 * Abstract binding for a screen backed by a PaymentMethodViewModel, whose toolbar area holds eight
 * image buttons along with title text views, guidelines and an app bar. It keeps the eight buttons
 * as non-null fields and holds the current view model in mViewModel, which the subclass reads when
 * a button is clicked. setViewModel is left to the subclass, which also marks the change for
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.payment.method.PaymentMethodViewModel;

public abstract class ToolbarButtonsBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton primaryButton;

  @NonNull
  public final AppCompatImageButton secondaryButton;

  @NonNull
  public final AppCompatImageButton tertiaryButton;

  @NonNull
  public final AppCompatImageButton quaternaryButton;

  @NonNull
  public final AppCompatImageButton quinaryButton;

  @NonNull
  public final AppCompatImageButton senaryButton;

  @NonNull
  public final AppCompatImageButton septenaryButton;

  @NonNull
  public final AppCompatImageButton octonaryButton;

  /**
   * Stays null until setViewModel runs; the subclass's click handling does nothing while it is
   * null.
   */
  public PaymentMethodViewModel mViewModel;

  /**
   * The parameter order differs from the field order, so a subclass must pass each mapped view in
   * exactly this position.
   */
  public ToolbarButtonsBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton primaryButton, AppCompatImageButton secondaryButton, AppBarLayout appbar,
      AppCompatImageButton tertiaryButton, Guideline bottomGuidelineStart, TextView cardTextView,
      Guideline endGuidelineStart, TextView internetTextView, AppCompatImageButton quaternaryButton,
      AppCompatImageButton quinaryButton, TextView mobileBankingTextView,
      AppCompatImageButton senaryButton, AppCompatImageButton septenaryButton,
      Guideline startGuidelineStart, TextView subtitleTextView, TextView titleTextView,
      MaterialToolbar toolbar, Guideline topGuidelineStart, AppCompatImageButton octonaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.quinaryButton = quinaryButton;
    this.senaryButton = senaryButton;
    this.septenaryButton = septenaryButton;
    this.octonaryButton = octonaryButton;
  }

  /**
   * Implementations store the view model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);
}
