/*
 * Abstract binding for a notification list row. It exposes the title and date text views and the
 * bindable NotificationHistory item, and the concrete subclass implements setItem to fill the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.R;
import com.google.android.material.card.MaterialCardView;
import com.user.telocure.model.NotificationHistory;

public abstract class NotificationItemBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final TextView titleText;

  /**
   * Declared nullable, so callers check it before use.
   */
  @Nullable
  public final TextView dateText;

  @Bindable
  public NotificationHistory mItem;

  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialCardView cardView, AppCompatImageView imageView,
      TextView dateText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * Inflates the notification row layout with the default binding component. With attachToRoot
   * false, the parent only supplies layout params and the caller adds the returned binding's root
   * itself.
   */
  public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable NotificationHistory item);
}
