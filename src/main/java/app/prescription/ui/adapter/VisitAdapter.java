/*
 * Shows visits in a RecyclerView through a ListAdapter that diffs updates with VisitDiffCallback.
 * Each bound row gets its visit set on the data binding. It also gets a start date, start time and
 * end time formatted from the call timestamps, a cost from the transaction history, and the doctor
 * type and name. Its prescription button gets a listener that posts the visit's details to the
 * shared view model.
 */
package app.prescription.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.User;
import com.user.telocure.model.Visits;
import com.user.telocure.model.util.helper.L;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.VisitItemBase;
import app.helpers.AppHelpers;
import app.prescription.ui.PrescriptionViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VisitAdapter extends ListAdapter<Visits, RecyclerView.ViewHolder> {

    public final PrescriptionViewModel viewModel;
    public VisitAdapter(PrescriptionViewModel viewModel1){
        super(new VisitDiffCallback());
        viewModel = viewModel1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so rows use that context's theme.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        VisitItemBase binding = VisitItemBase.inflate(layoutInflater, parent, false);
        return new VisitViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VisitViewHolder visitViewHolder = (VisitViewHolder) holder;
        PrescriptionViewModel viewModel1 = this.viewModel;
        // getItem reads from the list most recently submitted to the ListAdapter.
        final Visits item = getItem(position);
        visitViewHolder.binding.setItem(item);
        String end_t;
        // start_d starts empty because its catch does not assign it, so a parse failure leaves the
        // date view blank; start_t and end_t are assigned on both paths.
        String start_d ="";
        String start_t;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");
            // The timestamp's string form is parsed by Date(String); on failure the time becomes
            // the text from AppHelpers.logAndReset with the raw start time appended.
            Date date = new Date(String.valueOf(item.getCallStartTime()));
            start_t = formatter.format(date);
        } catch (Exception e) {
            start_t = AppHelpers.logAndReset(e, new StringBuilder("Exception started At parsing; ")).append(item.getCallStartTime()).append("").toString();
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
            Date date = new Date(String.valueOf(item.getCallStartTime()));
            start_d = formatter.format(date);
        } catch (Exception e) {
            AppHelpers.logException(e, new StringBuilder("Exception started At parsing; "));
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");
            Date date = new Date(String.valueOf(item.getCallEndTime()));
            end_t = formatter.format(date);
        } catch (Exception e) {
            // Same fallback as the start time, using the raw end time.
            end_t = AppHelpers.logAndReset(e, new StringBuilder("Exception started At parsing; ")).append(item.getCallEndTime()).append("").toString();
        }


        L.i(" TH : "+item.getTransactionHistory());


        // Cost is cleared first and set only when a transaction history exists.
        visitViewHolder.binding.cost.setText("");
        // Clearing before the check matters because holders are reused, so a row without a history
        // would otherwise keep another visit's cost.
        if (item.getTransactionHistory() != null) {

            TransactionHistory th = item.getTransactionHistory();

            try {
                // A rounded subtotal of 500 shows as "500 BDT"; an exception here is logged with
                // its stack trace and leaves the cost empty.
                visitViewHolder.binding.cost.setText(th.getSubTotalRounded() + " BDT");

                L.i("TH SubTotalRounded: " + th.getSubTotalRounded());

            } catch (Exception e) {
                AppHelpers.logException(e, AppHelpers.stackTraceBuilder(e, "TH error "));
            }
        }


        visitViewHolder.binding.date.setText(start_d);
        visitViewHolder.binding.docType.setText(item.getDoctorType());

        User user = item.getDoctor();
        // Same rule as cost: with no doctor the name view stays empty.
        visitViewHolder.binding.doctorName.setText("");
        if (null != user) {
            visitViewHolder.binding.doctorName.setText(user.getName());

        }


        visitViewHolder.binding.callStartTime.setText(start_t);
        visitViewHolder.binding.callEndTime.setText(end_t);


        // A new listener is set on every bind, so a reused row always reports the visit it now
        // shows.
        visitViewHolder.binding.prescriptionButton.setOnClickListener(new VisitClickListener(viewModel1,item));

        // Applies the pending binding of the item at once rather than on the next frame, so the
        // row is complete before it is laid out.
        visitViewHolder.binding.executePendingBindings();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    public static class VisitViewHolder extends RecyclerView.ViewHolder {

        public VisitItemBase binding;

        public VisitViewHolder(VisitItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
