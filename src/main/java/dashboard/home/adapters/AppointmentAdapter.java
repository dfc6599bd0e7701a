/*
 * RecyclerView list adapter for booked appointments. Each row is a data-bound item layout that is
 * filled from its BookedAppointment and then given a heading built from the call start time. The
 * date part and the clock part are parsed in separate try blocks, so a failure in one leaves the
 * other intact and the row still binds. AppointmentDiffCallback tells ListAdapter which rows
 * changed.
 */
package dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.model.BookedAppointment;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.BookedAppointmentItemBinding;
import app.helpers.AppHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * List adapter for the booked appointments.
 */
public class AppointmentAdapter extends ListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) holder;
        BookedAppointment item = (BookedAppointment) getItem(position);

        // Setting the item lets the layout's own bindings run; titleText is then set by hand
        // below.
        appointmentViewHolder.binding.setItem(item);
        SimpleDateFormat sdf1 = null;
        SimpleDateFormat sdf = null;
        
        String oldtime = "";
        String date = "";

            try {
                // The start time is turned into text with String.valueOf, parsed by the
                // Date(String) constructor, and formatted as a 12-hour clock with an AM/PM marker,
                // for example 02:30 PM.
                sdf = new SimpleDateFormat("hh:mm a");
                oldtime = sdf.format(new Date(String.valueOf(item.getCallStartTime())));
            } catch (Exception e) {
                // On failure, the time part becomes the builder returned by logAndReset with the
                // raw start time appended, and that text then shows in the heading.
                oldtime = AppHelpers.logAndReset(e,new StringBuilder("Exception started At parsing; ")).append(item.getCallStartTime()).append("").toString();

            }
            
            try {
                sdf1 = new SimpleDateFormat("dd-MMM-yyyy");
                // The same parse is formatted as day, short month name and four-digit year,
                // separated by dashes.
                date = sdf1.format(new Date(String.valueOf(item.getCallStartTime())));
            } catch (Exception e) {
                // On failure only logging happens, so date stays empty and the heading begins with
                // a comma and a space.
                AppHelpers.logException(e,new StringBuilder("Exception started At parsing; "));
            }
            
            try {
                // Joins the parts as date, comma, time; when both parse, the heading reads as the
                // date followed by the 12-hour time.
                appointmentViewHolder.binding.titleText.setText(date + ", " + oldtime);
            } catch (Exception e) {
            }

        // Applies pending binding updates at once, so a recycled row does not briefly show its
        // previous item.
        appointmentViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflater comes from the parent's context so the row picks up the RecyclerView's
        // theme.
        LayoutInflater layoutInflater =
                (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BookedAppointmentItemBinding binding =
                BookedAppointmentItemBinding.inflate(layoutInflater, viewGroup, false);
        return new AppointmentViewHolder(binding);
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach the row's views without
     * looking them up.
     */
    public static class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public BookedAppointmentItemBinding binding;

        public AppointmentViewHolder(BookedAppointmentItemBinding binding) {
            //RecyclerView Item View (itemView) being passed in to ListViewHolder's super (ViewHolder) Constructor requires a View object,
            // so you have to specifically pass getRoot() to get that reference to the View.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AppointmentAdapter() {
        // ListAdapter uses this callback on every submitList to work out inserted, removed and
        // changed rows.
        super(new AppointmentDiffCallback());
    }
}
