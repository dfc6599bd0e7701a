/*
 * Compares booked appointments for ListAdapter: two entries are the same row when their booked
 * appointment IDs compare equal with ==, and unchanged when equals returns true.
 */
package dashboard.home.adapters;

import com.user.telocure.model.BookedAppointment;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Tells the list adapter how to compute the differences between two appointment lists.
 */
public class AppointmentDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both items are cast to BookedAppointment, so the adapter must only ever hold that type.
        BookedAppointment cheeseOld = (BookedAppointment) oldItem;
        BookedAppointment cheeseNew = (BookedAppointment) newItem;

        return cheeseOld.getBookedAppointmentId() == cheeseNew.getBookedAppointmentId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        BookedAppointment cheeseOld = (BookedAppointment) oldItem;
        BookedAppointment cheeseNew = (BookedAppointment) newItem;

        return cheeseOld.equals(cheeseNew);
    }
}
