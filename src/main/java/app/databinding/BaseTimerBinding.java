/*
 * Base type for a timer binding with caller details, a circular timer and a shimmer container. It
 * picks nine of the views passed to its constructor and stores them under its own field names. It
 * also holds a FindingDoctorViewModel for a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.view.circulartimerview.CircularTimerView;

import app.call.findingdoctor.nav.FindingDoctorViewModel;

public abstract class BaseTimerBinding extends ViewDataBinding {
  /**
   * Fields follow the assignments, not the parameter names: connectingText becomes titleTextView,
   * doctorName becomes subtitleTextView, doctorSpecialty becomes valueTextView, infoIcon becomes
   * iconImageView, timerContainer becomes circularTimerView, timerText becomes
   * descriptionTextView, shimmerFrameLayout becomes shimmerContainer and title becomes
   * footerTextView.
   */
  public BaseTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Guideline bottomGuidelineStart, ConstraintLayout buttonContainer,
      MaterialCardView callerInfoCard, ConstraintLayout clInfo, TextView connectingText,
      TextView statusText, TextView doctorName, Guideline endGuidelineStart,
      TextView doctorSpecialty, ShapeableImageView avatarImageView, AppCompatImageView infoIcon,
      CircularTimerView timerContainer, MaterialTextView timerText,
      ShimmerFrameLayout shimmerFrameLayout, Guideline startGuidelineStart, TextView subtitle,
      LinearLayout topContainer, MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout,
      Guideline topGuidelineStart, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = connectingText;
    this.subtitleTextView = doctorName;
    this.valueTextView = doctorSpecialty;
    this.iconImageView = infoIcon;
    this.circularTimerView = timerContainer;
    this.descriptionTextView = timerText;
    this.shimmerContainer = shimmerFrameLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.footerTextView = title;
  }

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final CircularTimerView circularTimerView;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView footerTextView;

  @Nullable
  public FindingDoctorViewModel viewModel;

  public abstract void setViewModel(@Nullable FindingDoctorViewModel viewModel);
}
