/*
 * Lists appointment documents from the Firestore collection doctorsAppointment in a paged
 * RecyclerView and lets the user narrow them by doctor gender. onViewCreated builds the first
 * query covering both genders, wraps it in FirestorePagingOptions with the shared pagingConfig,
 * and creates a FirestorePagingAdapter whose rows are DoctorViewHolder instances filled from each
 * SetAppointmentForDoc. Three radio buttons get gender listeners built with this fragment, and
 * filterByGender rebuilds the query and hands new options to the same adapter. onResume and
 * onPause start and stop the adapter's listening.
 */
package com.user.telocure.ui.dashboard.fragment.ondemandappointment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.model.SetAppointmentForDoc;

import androidx.paging.PagingConfig;

import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.firestore.Query;
import com.squareup.picasso.Picasso;

import app.appointment.ondemand.BothGenderListener;
import app.appointment.ondemand.DoctorClickListener;
import app.appointment.ondemand.FemaleGenderListener;
import app.appointment.ondemand.MaleGenderListener;
import app.base.BaseFragment;
import app.databinding.RadioFilterBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class OnDemandAppointmentFragment extends BaseFragment<RadioFilterBinding> {

    /**
     * Assigned only in onViewCreated; filterByGender, onPause and onResume each check it for null
     * before use.
     */
    public FirestorePagingAdapter<SetAppointmentForDoc, DoctorViewHolder> adapter;

    @Override
    public int layoutId() {
        return R.layout.fragment_on_demand_appointment;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    /**
     * Page size 20, prefetch distance 10 (the next page loads when the user scrolls within 10
     * items of the end), placeholders off; shared by the initial query and every filter query.
     */
    public PagingConfig pagingConfig =
            new PagingConfig(20, 10, false);


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        Query collection = firestore
                .collection("doctorsAppointment");

        String titleField = "doctor.gender";
        List<Object> inputFilter = Arrays.asList("Male", "Female");
        // whereIn matches documents whose doctor.gender equals either listed value, so documents
        // with any other gender value or none are left out; filterByGender builds this same query
        // for Both.
        Query pagingQuery = collection.whereIn(titleField, inputFilter);

        FirestorePagingOptions.Builder<SetAppointmentForDoc> builder =
                new FirestorePagingOptions.Builder<SetAppointmentForDoc>();
        builder.setLifecycleOwner(this);
        builder.setQuery(pagingQuery, pagingConfig, SetAppointmentForDoc.class);
        FirestorePagingOptions<SetAppointmentForDoc> options = builder.build();

        adapter = new FirestorePagingAdapter<SetAppointmentForDoc, DoctorViewHolder>(options) {
            @Override
            public void onBindViewHolder(DoctorViewHolder holder, int position, SetAppointmentForDoc doctors) {
                // nextInt(4) returns 0 to 3, so the number shown is 7 to 10; it is drawn anew on
                // every bind rather than read from the document.
                int doctorMinFee = new Random().nextInt(4) + 7;

                holder.degreeText.setText(String.valueOf(doctorMinFee));
                // The outer catch covers a missing doctor object: if getDoctor() returns null, the
                // row's texts and click listener are not set and the error is only logged.
                try {
                    holder.specialityText.setText(doctors.getDoctor().getDoctorType());
                    holder.nameText.setText(doctors.getDoctor().getName());

                    // Image errors are caught separately, so a failure while starting the Picasso
                    // request is logged and the click listener below is still attached; a failed
                    // load shows the male placeholder.
                    try {
                        Picasso.get()
                                .load(doctors.getDoctor().getPhotoUrl())
                                .placeholder(R.drawable.maleplaceholder)
                                .error(R.drawable.maleplaceholder)
                                .into(holder.doctorImage, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.appointmentLayout.setOnClickListener(
                            new DoctorClickListener(OnDemandAppointmentFragment.this, doctors));
                } catch (Exception e) {e.printStackTrace();}
            }

            @Override
            public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // attachToRoot is false because the RecyclerView adds the row itself; passing
                // parent still gives the row the right layout params.
                View view = inflater.inflate(R.layout.row_doctor_list, parent, false);
                return new DoctorViewHolder(view);
            }
        };

        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.list.setAdapter(adapter);

        // Radio mapping: the third button is male, the second female, the first both.
        binding.thirdRadio.setOnCheckedChangeListener(new MaleGenderListener(this));
        binding.secondRadio.setOnCheckedChangeListener(new FemaleGenderListener(this));
        binding.firstRadio.setOnCheckedChangeListener(new BothGenderListener(this));
    }

    /**
     * Accepts Both or a gender value. Both rebuilds the two-value whereIn query; anything else
     * becomes an exact whereEqualTo match, so the string must equal the stored value exactly
     * (Male, not male). Does nothing before onViewCreated has created the adapter, and a null
     * argument throws at equals.
     */
    public final void filterByGender(String doctorGender){
        if(adapter != null) {
            Query quary;
            if (doctorGender.equals("Both")) {
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();

                Query collection = firestore
                        .collection("doctorsAppointment");

                String titleField = "doctor.gender";
                List<Object> inputFilter = Arrays.asList("Male", "Female");
                quary = collection.whereIn(titleField, inputFilter);
            } else {
                quary = FirebaseFirestore.getInstance().collection("doctorsAppointment")
                        .whereEqualTo("doctor.gender", doctorGender);
            }

            FirestorePagingOptions.Builder<SetAppointmentForDoc> builder =
                    new FirestorePagingOptions.Builder<SetAppointmentForDoc>();
            builder.setLifecycleOwner(this);
            builder.setQuery(quary, pagingConfig, SetAppointmentForDoc.class);
            FirestorePagingOptions<SetAppointmentForDoc> options = builder.build();

            // Swap the adapter's options and restart it only if it was being observed
            adapter.updateOptions(options);
        }
    }


    /**
     * Holds the views of one inflated row_doctor_list row, looked up once so each bind only sets
     * values.
     */
    public class DoctorViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public RelativeLayout appointmentLayout;
        public TextView specialityText;
        public ImageView doctorImage;
        public TextView nameText,degreeText;

        public DoctorViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            appointmentLayout = rootView.findViewById(R.id.doctor_list_appointment);
            ImageView imagePreview = rootView.findViewById(R.id.imagePreviewList);
            specialityText = rootView.findViewById(R.id.doctor_speciality);
            doctorImage = rootView.findViewById(R.id.doctor_image_list);
            nameText = rootView.findViewById(R.id.doctor_name_list);
            degreeText = rootView.findViewById(R.id.doctor_degree);
        }
    }

    /**
     * Stops Firestore updates to the adapter while the fragment is paused; onResume starts them
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.startListening();
        }
    }
}
