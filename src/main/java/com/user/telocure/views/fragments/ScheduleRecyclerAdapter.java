/*
 * Binds Firestore booked-appointment snapshots into schedule rows and writes back to the owning
 * VisitsHistoryFragment when the first row binds. For each row, onBindViewHolder formats the start
 * and end times, attaches the report, cancel and invoice click listeners, and enables the
 * start-call button only inside a window after the appointment time. The fragment builds this
 * adapter from its query options and starts and stops its listening. The adapter's own
 * onDataChanged only logs.
 */
package com.user.telocure.views.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.repositories.AppointmentRepository;
import com.user.telocure.model.util.helper.L;

import app.appointment.ui.AppointmentDetailsClickListener;
import app.appointment.ui.AppointmentViewHolder;
import app.appointment.ui.CallStartClickListener;
import app.appointment.ui.CancelAppointmentClickListener;
import app.appointment.ui.InvoiceClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ScheduleRecyclerAdapter extends FirestoreRecyclerAdapter<BookedAppointment, AppointmentViewHolder> {
    /**
     * Shared with the owning fragment: binding sets that fragment's hasScheduledAppointments flag
     * and hides its scheduleAppointmentText, and the fragment's context feeds each
     * AppointmentRepository.
     */
    public final VisitsHistoryFragment visitHistoryFragment;

    public ScheduleRecyclerAdapter(VisitsHistoryFragment visitHistoryFragment,@NonNull FirestoreRecyclerOptions<BookedAppointment> options) {
        super(options);
        this.visitHistoryFragment = visitHistoryFragment;
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = inflater.inflate(R.layout.row_schedule, parent, false);
        return new AppointmentViewHolder(v);
    }

    @Override
    public void onDataChanged() {
        // Called each time there is a new query snapshot.
        L.i("On data changed");
    }


    @Override
    protected void onBindViewHolder(@NonNull AppointmentViewHolder viewHolder, int position, @NonNull BookedAppointment model) {
        L.d(model.toString());
        // The flag limits the placeholder hide to the first bind after each view creation, because
        // the fragment sets the flag back to false in onCreateView.
        if (!visitHistoryFragment.hasScheduledAppointments) {
            visitHistoryFragment.scheduleAppointmentText.setVisibility(View.GONE);
            visitHistoryFragment.hasScheduledAppointments = true;
        }
        String startedAt = "", date = "", endedAt = "";
        try {
            // The start value is turned into a string and parsed with the Date(String)
            // constructor, which throws on text it cannot read; the fallback then shows the raw
            // string. "hh:mm a" gives a 12-hour time such as "02:05 PM".
            startedAt = "" + new SimpleDateFormat("hh:mm a").format(new Date(model.getCallStartTime() + ""));

        } catch (Exception e) {
            L.e("Exception started At parsing; " + e.getMessage());
            startedAt = model.getCallStartTime() + "";
        }

        try {
            // There is no fallback here, so a failed parse leaves the date text empty.
            date = "" + new SimpleDateFormat("dd-MMM-yyyy").format(new Date(model.getCallStartTime() + ""));

        } catch (Exception e) {
            L.e("Exception started At parsing; " + e.getMessage());
        }

        try {
            endedAt = "" + new SimpleDateFormat("hh:mm a").format(new Date(model.getCallEndTime() + ""));

        } catch (Exception e) {
            L.e("Exception started At parsing; " + e.getMessage());
            endedAt = model.getCallEndTime() + "";
        }


        try {
            // The row's listeners are set first, so a missing doctor below cannot leave the
            // previous appointment's listeners on a recycled row.
            viewHolder.reportButton.setOnClickListener(new AppointmentDetailsClickListener(this, model));
            viewHolder.cancelButton.setOnClickListener(new CancelAppointmentClickListener(this, model, new AppointmentRepository(visitHistoryFragment.getContext())));
            viewHolder.visitRow.setOnClickListener(new InvoiceClickListener(this, model));
            viewHolder.date.setText(date);
            viewHolder.docType.setText(model.getDoctorType());
            viewHolder.doctorName.setText(model.getDoctor().getName());
            viewHolder.doctorDistrict.setText(model.getDoctor().getDistrict());
            viewHolder.callStartTime.setText(startedAt);
            viewHolder.callEndTime.setText(endedAt);
            // Disabled by default so a recycled row never keeps an enabled button from an earlier
            // appointment.
            viewHolder.startCallButton.setEnabled(false);

            Date now = Calendar.getInstance().getTime();
            Date callStartTime = model.getDate();
            // A null date gives Long.MIN_VALUE, whose minute count is negative, so the button
            // stays disabled.
            long difference = callStartTime == null ? Long.MIN_VALUE : now.getTime() - callStartTime.getTime();
            // The call can only be started within 30 minutes after the appointment time
            if (TimeUnit.MILLISECONDS.toMinutes(difference) >= 0 && TimeUnit.MILLISECONDS.toMinutes(difference) <= 30) {
                // toMinutes truncates. For an appointment at 10:00, at 10:20 the difference is
                // 1,200,000 ms, which is 20 minutes, so the button is enabled. At 10:30:59 it
                // truncates to 30 and is still enabled. At 10:31, or at any time before 10:00, the
                // button stays disabled.
                viewHolder.startCallButton.setEnabled(true);
                // The listener receives the same now and difference values that passed the check.
                viewHolder.startCallButton.setOnClickListener(new CallStartClickListener(this, model, now, difference));
            }

            // A null appointment type hides the report button for this row.
            if (model.getReportImage() == null && "FollowUp".equals(model.getAppointmentType())) {
                viewHolder.reportButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.reportButton.setVisibility(View.GONE);
            }

            try {
                // The placeholder drawable shows while loading and again if the load fails. Image
                // errors are caught here, so they only print a stack trace.
                RequestCreator requestCreator = Picasso.get().load(model.getDoctor().getPhotoUrl());
                requestCreator.placeholder(R.drawable.maleplaceholder);
                requestCreator.error(R.drawable.maleplaceholder);
                requestCreator.into(viewHolder.doctorImage, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
