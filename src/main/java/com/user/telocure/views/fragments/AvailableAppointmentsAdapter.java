/*
 * Binds paged Firestore appointment records into rows of a booking list. Each row shows the slot's
 * time and its date as day/month/year. Its book button gets a DistrictFetchClickListener that
 * holds this adapter and the appointment bound to that row. Row holders are inner instances of the
 * booking fragment passed to the constructor.
 */
package com.user.telocure.views.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.user.telocure.R;
import com.user.telocure.model.AvailableAppointments;

import app.appointment.ui.DistrictFetchClickListener;
import app.appointment.ui.SlotBookingFragment;
import app.appointment.ui.SlotBookingFragment.AppointmentViewHolder;

import java.text.SimpleDateFormat;

public class AvailableAppointmentsAdapter extends FirestorePagingAdapter<AvailableAppointments, AppointmentViewHolder> {

    public final SlotBookingFragment fragment;

    public AvailableAppointmentsAdapter(SlotBookingFragment fragment, @NonNull FirestorePagingOptions<AvailableAppointments> options) {
        super(options);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, int i, @NonNull AvailableAppointments appointments) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        holder.timeText.setText(appointments.getTime());
        holder.dateText.setText(sdf.format(appointments.getDate()));
        holder.bookButton.setOnClickListener(new DistrictFetchClickListener(this, appointments));
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = inflater.inflate(R.layout.row_appointment_list, viewGroup, false);
        // AppointmentViewHolder is an inner class of SlotBookingFragment, so it has to be created
        // through the fragment instance held here.
        return fragment.new AppointmentViewHolder(view);
    }
}
