/*
 * Tells ListAdapter that two appointments are the same row when their booked appointment ids
 * match, and that a row must be rebound unless BookedAppointment.equals reports the items equal.
 */
package appointment.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.user.telocure.model.BookedAppointment;

public class AppointmentDiffCallback extends DiffUtil.ItemCallback<BookedAppointment> {
    @Override
    public boolean areItemsTheSame(BookedAppointment oldItem, BookedAppointment newItem) {
        return oldItem.getBookedAppointmentId().equals(newItem.getBookedAppointmentId());
    }

    @Override
    public boolean areContentsTheSame(BookedAppointment oldItem, BookedAppointment newItem) {
        return oldItem.equals(newItem);
    }
}
