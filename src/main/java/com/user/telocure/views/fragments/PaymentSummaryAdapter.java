/*
 * Binds doctor documents from a Firestore query into rows of the payment summary screen, using the
 * row_doctor_list layout and the PaymentSummaryFragment's own DoctorViewHolder. Each bind marks
 * the fragment initialized, fills in a random number, the speciality and the name, and loads the
 * photo with every cache bypassed.
 */
package com.user.telocure.views.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.user.telocure.R;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.util.helper.L;

import app.appointment.ui.PaymentSummaryFragment;

import java.util.Random;

/**
 * Adapter listing doctors on the payment summary screen
 */
public class PaymentSummaryAdapter extends FirestoreRecyclerAdapter<Doctors, PaymentSummaryFragment.DoctorViewHolder> {

    /**
     * The owning fragment, needed both to set its initialized flag and to construct its inner view
     * holder class.
     */
    public final PaymentSummaryFragment fragment;

    public PaymentSummaryAdapter(PaymentSummaryFragment f, @NonNull FirestoreRecyclerOptions<Doctors> options) {
        super(options);
        fragment = f;
    }

    @Override
    protected void onBindViewHolder(@NonNull PaymentSummaryFragment.DoctorViewHolder holder, int position, @NonNull Doctors model) {
        // Set on the first bind and left true afterwards.
        if (!fragment.initialized) {
            fragment.initialized = true;
        }
        Random random = new Random();
        // nextInt(4) gives 0 to 3, plus 7 gives 7 to 10, drawn again on every bind.
        int value = random.nextInt(4) + 7;
        holder.degreeView.setText(String.valueOf(value));
        // A failure here is only logged, so the photo load below still runs.
        try {
            holder.specialityView.setText(model.getDoctorType());
            holder.nameView.setText(model.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The two memory flags and the network flag make Picasso skip both the memory cache
            // and the HTTP cache, so every bind fetches the photo again.
            Picasso.get().load(model.getPhotoUrl())
                    .placeholder(R.drawable.maleplaceholder)
                    .error(R.drawable.maleplaceholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(holder.photoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        L.i("photo: " + model.getPhotoUrl());
    }

    // Inflates a doctor row
    @NonNull
    @Override
    public PaymentSummaryFragment.DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.row_doctor_list, parent, false);

        // DoctorViewHolder is an inner class of PaymentSummaryFragment, so it has to be created
        // through an instance of that fragment.
        return fragment.new DoctorViewHolder(view);

    }

    // Called when the data set changes
    @Override
    public void onDataChanged() {
        // Overrides the base hook with a single log call.
        L.i("On data changed");
    }

}
