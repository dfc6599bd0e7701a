/*
 * Declares the data-binding class for one appointment row. Seven views of the inflated layout are
 * kept as final fields, and the bound appointment sits in mItem. setItem is left abstract for the
 * generated subclass, which stores the item and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AppointmentItemBinding2 extends ViewDataBinding {
    /**
     * Assigned once, to 0, in the static block below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.TextView callEndTime;
    @NonNull
    public final android.widget.TextView callStartTime;
    @NonNull
    public final android.widget.TextView cost;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView docType;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView doctorImage;
    @NonNull
    public final android.widget.TextView doctorName;
    
    // variables
    @Nullable
    public com.user.telocure.model.BookedAppointment mItem;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * The currency view and the three layout containers are accepted but not stored. Only the
     * seven fields below keep a reference; the others are reached through root.
     */
    public AppointmentItemBinding2(@Nullable final java.lang.Object bindingComponent, @NonNull final View root, final int localFieldCount
        , android.widget.TextView callEndTime
        , android.widget.TextView callStartTime
        , android.widget.TextView cost
        , android.widget.TextView currency
        , android.widget.TextView date
        , android.widget.TextView docType
        , de.hdodenhof.circleimageview.CircleImageView doctorImage
        , android.widget.TextView doctorName
        , android.widget.RelativeLayout relative1
        , android.widget.LinearLayout relative2
        , android.widget.RelativeLayout visitSingleItemLinear
        ) {
        super(bindingComponent, root, localFieldCount);
        this.callEndTime = callEndTime;
        this.callStartTime = callStartTime;
        this.cost = cost;
        this.date = date;
        this.docType = docType;
        this.doctorImage = doctorImage;
        this.doctorName = doctorName;
    }
    /**
     * Implementations store the item in mItem and request a rebind. A null item is allowed and
     * ends in a null photo URL.
     */
    public abstract void setItem(@Nullable com.user.telocure.model.BookedAppointment item);
}
