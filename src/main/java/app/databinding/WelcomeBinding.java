/*
 * Abstract binding for the sign-in welcome screen. It exposes the action button, the coordinator
 * root and the bindable SignInSelectViewModel that receives the button's clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.signin.select.SignInSelectViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class WelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @Bindable
  public SignInSelectViewModel mViewModel;

  /**
   * Takes all six mapped views in layout order, and the two public fields are set from them.
   */
  public WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button actionButton, ImageView signinLogoUpdate, MaterialToolbar toolbar,
      CoordinatorLayout rootLayout, ImageView welcomeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SignInSelectViewModel viewModel);
}
