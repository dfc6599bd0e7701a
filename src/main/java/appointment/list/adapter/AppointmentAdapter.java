/*
 * RecyclerView adapter that binds each BookedAppointment in the submitted list to a
 * list_item_appointment data-binding row. onBindViewHolder formats call start time, date and end
 * time and shows the rounded subtotal in BDT. It enables the join-call button only within the join
 * window and the report button only for follow-ups without a report image. Three click listeners
 * post the row's appointment into the shared view model's Event LiveData, and
 * AppointmentDiffCallback decides item identity and changes.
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

import app.databinding.AppointmentItemBaseBinding;
import appointment.list.AppointmentListViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppointmentAdapter extends ListAdapter<BookedAppointment, AppointmentAdapter.AppointmentViewHolder> {
    public final AppointmentListViewModel viewModel;


    /**
     * Keeps the generated binding so binds can reach the row's views without lookups.
     */
    public static class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public AppointmentItemBaseBinding binding;

        public AppointmentViewHolder(AppointmentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppointmentItemBaseBinding binding = (AppointmentItemBaseBinding)
                DataBindingUtil.inflate(layoutInflater, R.layout.list_item_appointment, parent, false);
        return new AppointmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder holder, int position) {
        // Captured once and passed to each click listener created for this row.
        AppointmentListViewModel appointmentListViewModel = this.viewModel;
        BookedAppointment history = getCurrentList().get(position);
        holder.binding.setItem(history);
        holder.binding.getRoot().getContext();

        String startAt = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            // new Date(String) parses the string form of getCallStartTime and throws
            // IllegalArgumentException when it cannot; the catch then shows the raw value instead.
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
            // Unlike the two time fields, a failed date parse leaves the date blank instead of
            // showing the raw value.
            startAt2 = "";
        }
        String endAt = "";
        try {
            SimpleDateFormat sdf3 = new SimpleDateFormat("hh:mm a");
            endAt = sdf3.format(new Date(String.valueOf(history.getCallEndTime())));
        } catch (Exception e) {
            L.e("Exception started At parsing; " + e.getMessage());
            endAt = history.getCallEndTime() + "";
        }
        // The cost text is only written when a transaction history exists.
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
        }
        // Any exception in this block, for example from a null doctor or a null appointment type,
        // is printed and skips the remaining view updates for the row; executePendingBindings
        // still runs.
        try {
            holder.binding.date.setText(startAt2);
            holder.binding.docType.setText(history.getDoctorType());
            holder.binding.doctorName.setText(history.getDoctor().getName());
            holder.binding.callStartTime.setText(startAt);
            holder.binding.callEndTime.setText(endAt);
            // Disabled on every bind because holders are recycled; it is re-enabled only inside
            // the window checked below.
            holder.binding.startCallButton.setEnabled(false);
            // The call can only be joined within 30 minutes after the appointment time
            long difference = Calendar.getInstance().getTime().getTime() - history.getDate().getTime();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // toMinutes truncates, so up to 30 min 59 s still qualifies. Example: 10 minutes after
            // getDate gives 600000 ms, which is 10 minutes, and enables the button; a future date
            // gives a negative difference and keeps it disabled.
            if (timeUnit.toMinutes(difference) >= 0
                    && timeUnit.toMinutes(difference) <= 30) {
                holder.binding.startCallButton.setEnabled(true);
                holder.binding.startCallButton.setOnClickListener(new JoinCallClickListener(appointmentListViewModel, history));
            }
            // Enabled only when no report image exists and the type is exactly "FollowUp"; every
            // other case disables it, clearing any state left by a recycled row.
            if (history.getReportImage() == null && history.getAppointmentType().equals("FollowUp")) {
                holder.binding.reportButton.setEnabled(true);
            } else {
                holder.binding.reportButton.setEnabled(false);
            }
            // Set whether or not the button is enabled; a disabled button does not deliver clicks.
            holder.binding.reportButton.setOnClickListener(new FollowUpClickListener(appointmentListViewModel, history));
            // The cancel button posts to prescriptionClick, not to appointmentToCancel.
            holder.binding.cancelButton.setOnClickListener(new PrescriptionClickListener(appointmentListViewModel, history));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Applies the setItem binding now rather than on the next frame, so the row is complete
        // before it is drawn.
        holder.binding.executePendingBindings();
    }

    public AppointmentAdapter  (AppointmentListViewModel viewModel) {
        // Gives ListAdapter the rules for comparing old and new lists on each submission.
        super(new AppointmentDiffCallback());
        this.viewModel = viewModel;
    }
}
