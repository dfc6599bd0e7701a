/*
 * Declares the visit list row binding. It exposes the doctor's name and type, the cost, currency,
 * date, call start and end times, the doctor's photo and a details button, plus the Visits item
 * being shown. inflate builds the row from the list_item_visit layout with the default binding
 * component. setItem is left to the subclass, which stores the item and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.R;
import com.user.telocure.model.Visits;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VisitItemBinding3 extends ViewDataBinding {
  public static final int defaultState = 0;
  public final TextView callEndTimeText;

  public final TextView callStartTimeText;

  public final TextView costText;

  public final TextView currencyText;

  public final TextView dateText;

  public final TextView docTypeText;

  public final CircleImageView doctorImage;

  public final TextView doctorNameText;

  /**
   * Set through setItem, and null until an item is given.
   */
  public Visits visits;

  public final Button detailsButton;

  /**
   * relative1, relative2 and visitSingleItem are accepted but not stored.
   */
  public VisitItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callEndTimeText, TextView callStartTimeText, TextView costText, TextView currencyText,
      TextView dateText, TextView docType, CircleImageView doctorImage, TextView doctorNameText,
      RelativeLayout relative1, LinearLayout relative2, Button detailsButton,
      RelativeLayout visitSingleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callEndTimeText = callEndTimeText;
    this.callStartTimeText = callStartTimeText;
    this.costText = costText;
    this.currencyText = currencyText;
    this.dateText = dateText;
    // The docType argument is stored under the field name docTypeText.
    this.docTypeText = docType;
    this.doctorImage = doctorImage;
    this.doctorNameText = doctorNameText;
    this.detailsButton = detailsButton;
  }

  /**
   * Creates the row binding from list_item_visit. When attachToRoot is true the row is added to
   * root; otherwise root only supplies the layout parameters.
   */
  public static VisitItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_visit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(Visits visits);
}
