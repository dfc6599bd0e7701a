/*
 * Binds a list of Visits to RecyclerView rows backed by VisitItemBinding3. ListAdapter diffs
 * incoming lists with VisitDiffCallback. Each bind formats the call start time, start date and end
 * time, shows the rounded subtotal when transaction history exists, fills the doctor fields and
 * wires the details button to the adapter's view model. Formatting errors are caught per field, so
 * one bad timestamp affects only its own text.
 */
package app.visit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VisitItemBinding3;
import app.helpers.AppHelpers;
import app.visit.prescription.RecentVisitViewModel;

import com.user.telocure.R;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.Visits;
import com.user.telocure.model.util.helper.L;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VisitAdapter extends ListAdapter {
    public final RecentVisitViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating from the parent's context lets the row pick up the parent's theme.
        final LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                                                                     .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent is false because RecyclerView attaches the row itself.
        final VisitItemBinding3 dataBinding = VisitItemBinding3.inflate(layoutInflater,
                                                                      parent,
                                                                      false);
        return new VisitViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final VisitViewHolder viewHolder = (VisitViewHolder) holder;
        final RecentVisitViewModel viewModel = this.viewModel;
        // The raw ListAdapter returns Object, so the submitted list must hold only Visits or this
        // cast throws.
        final Visits item = (Visits) getItem(position);
        viewHolder.binding.setItem(item);

        String callStartTime = "";
        try {
            // The timestamp is turned into a String and parsed with Date(String); a null or
            // unparseable value throws IllegalArgumentException. Given a valid timestamp, the
            // pattern gives 12-hour time, so 14:05:09 becomes 02:05:09 with the locale's PM
            // marker.
            callStartTime = new SimpleDateFormat("hh:mm:ss a").format(new Date(String.valueOf(item.getCallStartTime())));
        } catch (Exception e) {
            // On failure, the start-time text is built from the logAndReset builder with the raw
            // value appended, rather than left empty.
            callStartTime = AppHelpers.logAndReset(e,
                                                 AppHelpers.createStringBuilder("Exception started At parsing; ")).append(
                    item.getCallStartTime()).append("").toString();
        }

        String callStartDate = "";
        try {
            // Same parse as the start time, formatted as a two-digit day, abbreviated month and
            // four-digit year.
            callStartDate = new SimpleDateFormat("dd MMM yyyy").format(new Date(String.valueOf(item.getCallStartTime())));
        } catch (Exception e2) {
            // Unlike the two time fields, a failure here leaves the date as an empty string.
            AppHelpers.logException(e2, AppHelpers.createStringBuilder("Exception started At parsing; "));
        }

        String callEndTime = "";
        try {
            // The end time uses the same parse and 12-hour pattern as the start time.
            callEndTime = new SimpleDateFormat("hh:mm:ss a").format(new Date(String.valueOf(item.getCallEndTime())));
        } catch (Exception e) {
            callEndTime = AppHelpers.logAndReset(e,
                                               AppHelpers.createStringBuilder("Exception started At parsing; ")).append(
                    item.getCallEndTime()).append("").toString();
        }
        L.i(AppHelpers.createStringBuilder(" TH : ").append(item.getTransactionHistory()).toString());

        // Cost text is cleared first and set only when transaction history is present.
        viewHolder.binding.costText.setText("");
        // Holders are recycled, so without the clear above a row without history would still show
        // the previous row's cost.
        if (item.getTransactionHistory() != null) {

            final TransactionHistory transactionHistory = item.getTransactionHistory();
            try {
                // A subtotal of 120 shows as 120 BDT.
                viewHolder.binding.costText.setText(transactionHistory.getSubTotalRounded()+" BDT");
                L.i("TH SubTotalRounded: " + transactionHistory.getSubTotalRounded());
            } catch (Exception e) {
                AppHelpers.logException(e,
                                    AppHelpers.stackTraceBuilder(e,
                                                               "TH error "));
            }
        }

        // currencyText shows the formatted call date, and dateText shows the doctor type.
        viewHolder.binding.currencyText.setText(callStartDate);
        viewHolder.binding.dateText.setText(item.getDoctorType());
        // getDoctor must not be null, or binding throws NullPointerException.
        viewHolder.binding.doctorNameText.setText(item.getDoctor().getName());
        viewHolder.binding.callStartTimeText.setText(callStartTime);
        viewHolder.binding.callEndTimeText.setText(callEndTime);
        // A new listener is created on every bind so a click uses the item currently shown in this
        // row, not one from before recycling.
        viewHolder.binding.detailsButton.setOnClickListener(new PrescriptionClickListener(viewModel, item));
        // Runs pending binding expressions now, so the row is measured with current values rather
        // than on the next frame.
        viewHolder.binding.executePendingBindings();
    }

    public VisitAdapter(final RecentVisitViewModel recentVisitViewModel) {
        super(new VisitDiffCallback());
        this.viewModel = recentVisitViewModel;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up.
     */
    public static class VisitViewHolder extends RecyclerView.ViewHolder {
        public VisitItemBinding3 binding;

        public VisitViewHolder(final VisitItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
