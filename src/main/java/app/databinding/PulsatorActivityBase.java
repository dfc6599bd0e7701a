/*
 * Abstract binding for a screen with an app bar, toolbar, two text views, an image and a
 * PulsatorLayout inside a coordinator root. Of the views passed in, it keeps only the pulsator and
 * the coordinator as fields, and it forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public abstract class PulsatorActivityBase extends ViewDataBinding {
  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final CoordinatorLayout coordinator;

  public PulsatorActivityBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView callImage, RelativeLayout constraintLayout,
      PulsatorLayout pulsator, TextView text1, TextView text2, MaterialToolbar toolbar,
      CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulsator = pulsator;
    this.coordinator = coordinator;
  }
}
