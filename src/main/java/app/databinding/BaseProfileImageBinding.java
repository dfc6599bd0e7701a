/*
 * Base type for ProfileImageBinding: it stores the included loading-state binding, three buttons
 * and the root, and holds the SignUpViewModel that the bindings and click handlers read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.signup.SignUpViewModel;

public abstract class BaseProfileImageBinding extends ViewDataBinding {
  /**
   * Parameters land under other names: chooseImageButton becomes uploadButton, chooseImageButton1
   * becomes chooseImageButton, and uploadImageButton becomes removeImageButton;
   * ProfileImageBinding attaches its listeners according to this mapping.
   */
  public BaseProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LoadingStateBinding loadingState, Button chooseImageButton,
      Button chooseImageButton1, MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout,
      Button uploadImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingState = loadingState;
    this.uploadButton = chooseImageButton;
    this.chooseImageButton = chooseImageButton1;
    this.coordinatorLayout = coordinatorLayout;
    this.removeImageButton = uploadImageButton;
  }

  @Nullable
  public SignUpViewModel mViewModel;

  public final LoadingStateBinding loadingState;

  public final Button uploadButton;

  public final Button chooseImageButton;

  public final CoordinatorLayout coordinatorLayout;

  public final Button removeImageButton;

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
