/*
 * Abstract binding base that passes the root view and observed-field count to ViewDataBinding and
 * keeps three of the supplied views as public fields. Only rootLayout, imageView and titleText are
 * stored, and two of them come from parameters whose names differ from the field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.user.telocure.views.calllingclasses.VideoFrameLayout;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView titleText;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cardButton, Guideline bottomGuideline, MaterialButton btnDialog,
      ConstraintLayout constraintLayout, MaterialTextView descText, MaterialButton imageView,
      MaterialButton infoImageView, ProgressBar progressBar, ConstraintLayout rootLayout,
      AppCompatImageView rootLayout2, MaterialTextView rootLayout3, Guideline rootLayout4,
      MaterialButton textCost, TextView textPaymentStatus, Guideline textPaymentStatus2,
      TextView textTime, ToggleButton textTime2, TextView titleText, LinearLayout textView10,
      TextView titleText2, Guideline titleText3, MaterialButton titleText4,
      VideoFrameLayout titleText5) {
    // _localFieldCount tells ViewDataBinding how many observable slots subclasses may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // The field takes the AppCompatImageView passed as rootLayout2; the MaterialButton parameter
    // named imageView is not kept.
    this.imageView = rootLayout2;
    // The field takes the MaterialTextView passed as rootLayout3; the TextView parameter named
    // titleText is not kept.
    this.titleText = rootLayout3;
  }
}
