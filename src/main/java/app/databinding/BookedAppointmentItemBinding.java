/*
 * Abstract binding for a list-item layout showing a BookedAppointment. It inflates that layout
 * through the default binding component and exposes four views: title, status icon, date and time.
 * Subclasses supply setItem, and item is a public field of the appointment type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;

public abstract class BookedAppointmentItemBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0x0;
    public BookedAppointment item;

    public BookedAppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , android.widget.TextView dateText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    public static BookedAppointmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding that the default component
        // creates for it; root and attachToRoot have their usual LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_hint_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(com.user.telocure.model.BookedAppointment Item);

    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
}
