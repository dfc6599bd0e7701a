/*
 * Base type for a doctor profile binding; it receives every view of the layout through its
 * constructor but exposes only the root CoordinatorLayout, and it declares no view model or
 * variable setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseDoctorProfileBinding extends ViewDataBinding {
  /**
   * Thirty-two views arrive here and only coordinatorLayout is kept, so any other view has to be
   * reached from the root.
   */
  public BaseDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backToDoctorListButton, AppBarLayout appbar, Guideline bottomGuidelineStart,
      ImageView callImageView, ImageView chatImageView, ImageView feedbackImageView,
      ImageView knowMoreImageView, ImageView linkImageView, ImageView receivedImageView,
      ImageView ratingImageView, ImageView helpImageView, LinearLayout linearLayout,
      Guideline startGuidelineStart, LinearLayout linearLayout1,
      CircleImageView profileImageImageView, FrameLayout profileImageLayout,
      Guideline topGuidelineStart, TextView text1, MaterialToolbar toolbar,
      CoordinatorLayout coordinatorLayout, Guideline endGuidelineStart, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8, Button saveButton, TextView text9, TextView text10, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * Root of the layout and the only view reference this type stores.
   */
  public final CoordinatorLayout coordinatorLayout;
}
