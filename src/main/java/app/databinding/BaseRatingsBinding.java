/*
 * Base type for a ratings binding; it passes the root and local field count straight to
 * ViewDataBinding and keeps none of its views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRatingsBinding extends ViewDataBinding {
  /**
   * Twenty-four views are accepted and none is stored, so this type offers no view fields and no
   * variable setter.
   */
  public BaseRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doctorNameTextView, TextView doctorSpecialityTextView,
      TextView feedbackAmount1TextView, TextView feedbackAmount2TextView,
      TextView feedbackAmount3TextView, TextView feedbackAmount4TextView,
      TextView feedbackAmount5TextView, TextView feedbackAmountTextView,
      ListView feedbackCommentsListView, RatingBar feedbackRatingBar, TextView goBackTextView,
      TextView leaveFeedbackTextView, TextView percentage1TextView, TextView percentage2TextView,
      TextView percentage3TextView, TextView percentage4TextView, TextView percentage5TextView,
      TextView percentageTextView, Button submitFeedbackButton, TextView text19TextView,
      TextView tokenTextView, TextView totalRatingsTextView, TextView votesTextView,
      TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
