/*
 * Abstract holder for a profile screen in a scrolling CoordinatorLayout. The constructor receives
 * every view of the layout, among them icons, labels, a toolbar and a ShapeableImageView, but
 * keeps as fields only the name, email, subtitle and rating texts, the CircleImageView avatar, the
 * action button, five LinearLayout rows and the root. It declares no variables and no abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so these view references never change
   * for the life of the binding.
   */
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final CoordinatorLayout root;

  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, AppBarLayout appbar, ShapeableImageView profileImage, TextView nameView,
      ImageView icon1, ConstraintLayout main, ImageView icon2, TextView emailView, TextView text5,
      LinearLayout firstRow, LinearLayout secondRow, Button actionButton, LinearLayout thirdRow,
      LinearLayout fourthRow, LinearLayout fifthRow, ImageView icon6, TextView text7, ImageView icon8,
      TextView text9, CircleImageView avatarView, TextView subtitleView, TextView ratingView,
      ImageView icon13, TextView text14, ScrollView scrollView, MaterialToolbar toolbar,
      CoordinatorLayout root) {
    // The other parameters are accepted so they match the layout's full view list, but they are
    // not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.emailView = emailView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.actionButton = actionButton;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.ratingView = ratingView;
    this.root = root;
  }
}
