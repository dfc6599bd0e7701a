/*
 * Holds the widgets of one booked-appointment row and the appointment shown in it, for a concrete
 * binding that fills them in. The constructor hands the root and local field count to
 * ViewDataBinding and keeps the buttons, texts and avatar in public fields. setItem is left to the
 * subclass, which stores the item and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.model.BookedAppointment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AppointmentItemBaseBinding extends ViewDataBinding {

    /**
     * The appointment most recently passed to setItem. It may be null, and it is read when
     * bindings execute.
     */
    public BookedAppointment mItem;
    public final Button cancelButton;

    public static final int DEFAULT_VALUE = 0;
    public final CircleImageView avatarImage;

    public final Button reportButton;
    public final Button startCallButton;
    public final TextView callEndTime;
    public final TextView callStartTime;
    public final TextView cost;
    public final TextView date;
    public final TextView docType;
    public final TextView doctorName;

    /**
     * Implementations store the item and mark it for the next rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable BookedAppointment item);

    public AppointmentItemBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancelAppointment, Button btnReport, Button btnStartCall, TextView callEndTime, TextView callStartTime, TextView cost, TextView currency, TextView date, TextView docType, CircleImageView image1, TextView doctorName, RelativeLayout relative1, LinearLayout relative2, RelativeLayout singleItemLinear) {
        // localFieldCount is the number of observable slots the subclass tracks.
        // AppointmentItemBinding passes 0, so it tracks none.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnCancelAppointment;
        this.avatarImage = image1;
        this.reportButton = btnReport;
        this.startCallButton = btnStartCall;
        this.callEndTime = callEndTime;
        this.callStartTime = callStartTime;
        this.cost = cost;
        this.date = date;
        this.docType = docType;
        this.doctorName = doctorName;
    }
}
