/*
 * Abstract binding for a visit list row that shows a doctor's image, name and type, the cost, the
 * date, call start and end times, and a prescription button. It keeps those views as fields and
 * the bound Visits item in mVisits. Its static inflate builds the row from the
 * list_item_prescription layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.R;
import com.user.telocure.model.Visits;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VisitItemBase extends ViewDataBinding {
  @NonNull
  public final Button prescriptionButton;

  @NonNull
  public final TextView callEndTime;

  @NonNull
  public final TextView callStartTime;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView docType;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  public static final int unsetFlag = 0;

  /**
   * Holds the item last passed to setItem; the subclass reads it when it executes bindings.
   */
  public Visits mVisits;

  public VisitItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button prescriptionButton, TextView callEndTime, TextView callStartTime, TextView cost,
      TextView currency, TextView date, TextView docType, CircleImageView doctorImage,
      TextView doctorName, RelativeLayout relative1, LinearLayout relative2,
      RelativeLayout visitSingleItemLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionButton = prescriptionButton;
    this.callEndTime = callEndTime;
    this.callStartTime = callStartTime;
    this.cost = cost;
    this.date = date;
    this.docType = docType;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
  }

  /**
   * The result of inflateInternal is returned as VisitItemBase, so the binding generated for that
   * layout must extend this class or the cast fails with a ClassCastException.
   */
  public static VisitItemBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_prescription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable Visits item);
}
