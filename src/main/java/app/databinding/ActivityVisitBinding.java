/*
 * Declares the abstract binding for a screen with a coordinator root, an included loading-state
 * binding and a bindable VerificationViewModel, which concrete bindings store and rebind through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import signin.verification.listeners.VerificationViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityVisitBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the model last passed to setViewModel and may be null.
   */
  @Bindable
  public VerificationViewModel mViewModel;

  /**
   * Of the views passed in, only loadingState and coordinatorLayout are stored; appbar and toolbar
   * are not kept as fields.
   */
  public ActivityVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LoadingStateBinding loadingState, MaterialToolbar toolbar,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingState = loadingState;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public final LoadingStateBinding loadingState;

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);
}
