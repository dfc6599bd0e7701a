/*
 * RecyclerView adapter that shows BookedAppointment rows inflated from
 * list_item_appointment_cancel, with no buttons wired. onBindViewHolder formats the start time,
 * date and end time the same way as AppointmentAdapter. It shows the rounded subtotal in BDT or
 * clears the cost when there is no transaction history, then fills in the doctor's name and type.
 * Row identity and change detection come from the shared AppointmentDiffCallback.
 */
package appointment.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.util.helper.L;

import app.databinding.AppointmentItemBinding2;
import appointment.list.AppointmentListViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CancelledAppointmentAdapter extends ListAdapter<BookedAppointment, CancelledAppointmentAdapter.CancelledAppointmentViewHolder> {
    public final AppointmentListViewModel viewModel;

    /**
     * Holds the row binding so onBindViewHolder can reach its views directly.
     */
    public static class CancelledAppointmentViewHolder extends RecyclerView.ViewHolder {
        public AppointmentItemBinding2 binding;

        public CancelledAppointmentViewHolder(AppointmentItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public CancelledAppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppointmentItemBinding2 binding = (AppointmentItemBinding2)
                DataBindingUtil.inflate(layoutInflater, R.layout.list_item_appointment_cancel, parent, false);
        return new CancelledAppointmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CancelledAppointmentViewHolder holder, int position) {
        BookedAppointment history = getCurrentList().get(position);
        holder.binding.setItem(history);
        holder.binding.getRoot().getContext();

        String startAt = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            // A string that new Date(String) cannot parse throws, and the raw start value is shown
            // instead.
            startAt = sdf.format(new Date(String.valueOf(history.getCallStartTime())));
        } catch (Exception e) {
            L.e("Exception started At parsing; " + e.getMessage());
            startAt = history.getCallStartTime() + "";
        }

        String startAt2 = "";
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy");
            startAt2 = sdf2.format(new Date(String.valueOf(history.getCallStartTime())));
        } catch (Exception e) {
            L.e("Exception started At parsing; " + e.getMessage());
            // A failed date parse leaves the date field blank.
            startAt2 = "";
        }
        String endAt = "";
        try {
            SimpleDateFormat sdf3 = new SimpleDateFormat("hh:mm a");
            endAt = sdf3.format(new Date(String.valueOf(history.getCallEndTime())));
        } catch (Exception e) {
            L.e("Exception started At parsing; " + e.getMessage());
            // Same fallback as the start time: the raw end value is shown when parsing fails.
            endAt = history.getCallEndTime() + "";
        }
        if (history.getTransactionHistory() != null) {
            TransactionHistory transactionHistory = history.getTransactionHistory();
            try {
                holder.binding.cost.setText(transactionHistory.getSubTotalRounded() + " BDT");
                StringBuilder sb4 = new StringBuilder("TH SubTotalRounded: ");
                sb4.append(transactionHistory.getSubTotalRounded());
                L.i(sb4.toString());
            } catch (Exception e2) {
                e2.printStackTrace();
                L.e("TH error " + e2.getMessage());
            }
        } else {
            // Clears the cost so a recycled holder does not keep the previous item's amount.
            holder.binding.cost.setText("");
        }
        try {
            holder.binding.date.setText(startAt2);
            holder.binding.docType.setText(history.getDoctorType());
            // A missing doctor shows an empty name instead of throwing, so the two time fields
            // below are still set.
            holder.binding.doctorName.setText(history.getDoctor() != null ? history.getDoctor().getName() : "");
            holder.binding.callStartTime.setText(startAt);
            holder.binding.callEndTime.setText(endAt);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Forces the pending setItem binding to apply immediately, before the row is laid out.
        holder.binding.executePendingBindings();
    }

    public CancelledAppointmentAdapter (AppointmentListViewModel viewModel) {
        // Reuses the same id- and equals-based diffing as the main appointment list.
        super(new AppointmentDiffCallback());
        this.viewModel = viewModel;
    }
}
