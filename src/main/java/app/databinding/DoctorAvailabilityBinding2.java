/*
 * Abstract binding for a layout that shows an available-doctor count and a next button inside a
 * coordinator root. It keeps those three views as public final fields so screens can reach them
 * without lookups, while the concrete subclass finds the views and drives rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class DoctorAvailabilityBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView doctorAvailableNumberTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Subclasses pass all seven mapped views in this order, and the three public fields take theirs
   * from that list.
   */
  public DoctorAvailabilityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout constraintLayout,
      TextView doctorAvailableNumberTextView, MaterialButton nextButton, TextView text1,
      MaterialToolbar toolbar, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorAvailableNumberTextView = doctorAvailableNumberTextView;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
  }
}
