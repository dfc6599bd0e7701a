/*
 * Abstract data-binding holder for a screen with agree and decline buttons, a toolbar, a
 * coordinator root and an included loading-state binding. It passes the binding component, root
 * view and observed-field count to ViewDataBinding and keeps the views a subclass pulls out of the
 * inflated layout as non-null final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class DeclineAgreeBase extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final LoadingStateBinding loadingState;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  public DeclineAgreeBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeButton, AppBarLayout appbar, Button declineButton,
      LoadingStateBinding loadingState, MaterialToolbar toolbar, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.declineButton = declineButton;
    this.loadingState = loadingState;
    this.toolbar = toolbar;
    this.coordinator = coordinator;
  }
}
