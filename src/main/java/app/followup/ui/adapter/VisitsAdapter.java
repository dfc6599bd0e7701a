/*
 * Shows follow-up visits in a RecyclerView through ListAdapter, which diffs submitted lists with
 * VisitDiffCallback. Each row is a data-bound list_item_follow layout. Binding a row formats its
 * call times, fills its text fields and attaches two click listeners that report to the shared
 * FollowUpViewModel, one for the doctor and one for the prescription.
 */
package app.followup.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VisitItemBinding;
import app.followup.ui.FollowUpViewModel;
import app.helpers.AppHelpers;

import com.user.telocure.R;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.Visits;
import com.user.telocure.model.util.helper.L;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VisitsAdapter extends ListAdapter {
    public final FollowUpViewModel viewModel;

    public VisitsAdapter(FollowUpViewModel viewModel) {
        super(new VisitDiffCallback());
        this.viewModel = viewModel;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public VisitItemBinding binding;
        public ViewHolder(VisitItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        VisitItemBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.list_item_follow,
                        parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FollowUpViewModel viewModel = this.viewModel;
        Visits visits = (Visits) getCurrentList().get(position);

        viewHolder.binding.setItem(visits);

        String formattedStartedTimeAgo, formattedStartedAt, formattedEndedAt;
        // Each time is parsed from its string form by the deprecated Date(String) constructor and
        // then formatted. For example, a start of 14:05:09 gives "02:05:09 PM" with the "hh:mm:ss
        // a" pattern.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a");
            formattedStartedTimeAgo = sdf.format(new Date(String.valueOf(visits.getCallStartTime())));
        } catch (Exception e) {
            // If parsing or formatting fails, the text becomes the logging helper's builder with
            // the raw value appended, so the row still shows something.
            formattedStartedTimeAgo = AppHelpers.logAndReset(e, AppHelpers.createStringBuilder("Exception started At parsing; ")).append(visits.getCallStartTime()).append("").toString();
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            formattedStartedAt = sdf.format(new Date(String.valueOf(visits.getCallStartTime())));
        } catch (Exception e) {
            AppHelpers.logException(e, AppHelpers.createStringBuilder("Exception started At parsing; "));
            // The date text falls back to an empty string instead.
            formattedStartedAt = "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a");
            formattedEndedAt = sdf.format(new Date(String.valueOf(visits.getCallEndTime())));
        } catch (Exception e) {
            formattedEndedAt = AppHelpers.logAndReset(e, AppHelpers.createStringBuilder("Exception started At parsing; ")).append(visits.getCallEndTime()).append("").toString();
        }

        L.i(AppHelpers.createStringBuilder(" TH : ").append(visits.getTransactionHistory()).toString());
        // doctorView gets the rounded subtotal with a " BDT" suffix only when transaction history
        // is present, and an exception while reading it is logged so the bind continues.
        if (visits.getTransactionHistory() != null) {
            TransactionHistory errorMessage = visits.getTransactionHistory();
            try {
                viewHolder.binding.doctorView.setText(errorMessage.getSubTotalRounded() + " BDT");
                L.i("TH SubTotalRounded: " + errorMessage.getSubTotalRounded());
            } catch (Exception th) {
                AppHelpers.logException(th, AppHelpers.stackTraceBuilder(th, "TH error "));
            }
        }

        // statusView shows the call date, reasonView the doctor type, priceView the doctor's name,
        // timeView the start time and dateView the end time.
        viewHolder.binding.statusView.setText(formattedStartedAt);
        viewHolder.binding.reasonView.setText(visits.getDoctorType());
        viewHolder.binding.priceView.setText(visits.getDoctor().getName());
        viewHolder.binding.timeView.setText(formattedStartedTimeAgo);
        viewHolder.binding.dateView.setText(formattedEndedAt);
        // New listeners are made on each bind, so each one captures the visit at this position
        // rather than a recycled row's earlier visit.
        viewHolder.binding.actionButton.setOnClickListener(new DoctorClickListener(viewModel, visits));
        viewHolder.binding.root.setOnClickListener(new PrescriptionClickListener(viewModel, visits));
        // Applies pending binding changes now, so the row is complete before RecyclerView measures
        // it.
        viewHolder.binding.executePendingBindings();
    }
}
