/*
 * Abstract holder for a visit list item. It keeps the action button, the date, time, doctor,
 * status, reason and price texts, the circular avatar and the RelativeLayout root as final fields.
 * The name view, price layout and footer passed to the constructor are not stored. Subclasses
 * implement setItem, which takes a Visits or null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.model.Visits;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VisitItemBinding extends ViewDataBinding {
  public static final int viewTypeDefault = 0x0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView doctorView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Null until assigned; public and mutable, so it can be read or replaced outside setItem.
   */
  public Visits item;

  public VisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView dateView, TextView timeView, TextView doctorView,
      TextView nameView, TextView statusView, TextView reasonView, CircleImageView avatarView,
      TextView priceView, RelativeLayout priceLayout, LinearLayout footer, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dateView = dateView;
    this.timeView = timeView;
    this.doctorView = doctorView;
    this.statusView = statusView;
    this.reasonView = reasonView;
    this.avatarView = avatarView;
    this.priceView = priceView;
    this.root = root;
  }

  public abstract void setItem(@Nullable Visits item);
}
