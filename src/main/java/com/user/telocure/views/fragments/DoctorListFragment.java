/*
 * Shows a paged, scrollable list of doctors read from the Firestore collection doctorsAppointment,
 * optionally limited to one gender. onCreateView inflates the layout and wires up the list and the
 * back button. onViewCreated builds the query from the host ScheduleActivity's selected gender,
 * wraps it in paging options and installs an anonymous FirestorePagingAdapter that binds each
 * document into a DoctorViewHolder row. onResume and onPause start and stop the adapter's
 * listening, which works because onViewCreated always runs before onResume. Tapping a row hands
 * this fragment and that row's document model to DoctorSelectClickListener.
 */
package com.user.telocure.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.squareup.picasso.Picasso;
import com.user.telocure.R;
import com.user.telocure.model.SetAppointmentForDoc;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.activities.ScheduleActivity;

import app.appointment.ui.DoctorSelectClickListener;
import app.appointment.ui.DoctorGenderClickListener;

import java.util.Random;

public class DoctorListFragment extends Fragment {

    /**
     * Built in onViewCreated; onPause and onResume dereference it, so it must be set before the
     * fragment resumes.
     */
    public FirestorePagingAdapter<SetAppointmentForDoc, DoctorViewHolder> adapter;
    public RecyclerView recyclerView;
    public Query query;
    /**
     * Flipped to true on the first row bind and never reset in this class, so it marks that at
     * least one document reached the list.
     */
    public boolean dataLoaded = false;
    public FloatingActionButton backButton;
    public FirestorePagingOptions<SetAppointmentForDoc> options;
    /**
     * Copied from the host activity in onViewCreated; the value Both means no gender filter is
     * applied.
     */
    public String gender;

    public DoctorListFragment() {
        // Required empty public constructor,
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_list,null);
        SessionManager sessionManager = new SessionManager(getActivity());
        recyclerView = view.findViewById(R.id.recyclerViewDocList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        backButton = view.findViewById(R.id.btn_doc_choice_back);
        backButton.setOnClickListener(new DoctorGenderClickListener(this));


        return view;
    }

    // When view is Created
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pages hold 20 documents, the next page loads when the user is 10 rows from the end, and
        // no placeholder rows stand in for unloaded items.
        PagingConfig config = new PagingConfig(20, 10, false);

        // The cast means this fragment only works inside ScheduleActivity, and
        // selectedDoctorGender must be non-null or the equals call below throws.
        gender = ((ScheduleActivity)getActivity()).selectedDoctorGender;
        // Both loads every document; any other value, for example Female, keeps only documents
        // whose nested doctor.gender field equals it exactly, case included.
        if (gender.equals("Both")) {
            query = FirebaseFirestore.getInstance()
                    .collection("doctorsAppointment");
        } else {
            gender = ((ScheduleActivity)getActivity()).selectedDoctorGender;

            query = FirebaseFirestore.getInstance()
                    .collection("doctorsAppointment")
                    .whereEqualTo("doctor.gender", gender);
        }

        Log.i("DL-->", query.toString());
        // Storing query and config into options
        FirestorePagingOptions.Builder<SetAppointmentForDoc> builder = new FirestorePagingOptions.Builder<>();
        // With a lifecycle owner set, the FirebaseUI adapter also follows this fragment's
        // lifecycle, alongside the explicit calls in onResume and onPause.
        builder.setLifecycleOwner(this);
        options = builder.setQuery(query, config, SetAppointmentForDoc.class).build();

        // Adapter holds our xml design
        adapter = new FirestorePagingAdapter<SetAppointmentForDoc, DoctorViewHolder>(options) {

            // To set data from firebase to xml design
            @Override
            protected void onBindViewHolder(@NonNull DoctorViewHolder holder, int i,@NonNull SetAppointmentForDoc model) {
                if(!dataLoaded){
                    dataLoaded = true;
                }

                Random random = new Random();
                // nextInt(4) yields 0 to 3, so the shown number is 7 to 10; it is drawn again on
                // every rebind and is not stored with the doctor.
                int value = random.nextInt(4) + 7;
                holder.degreeText.setText(String.valueOf(value));
                // If getDoctor() returns null, these calls throw, and the row is cleared below.
                try {
                    holder.specialityText.setText(model.getDoctor().getDoctorType());
                    holder.nameText.setText(model.getDoctor().getName());

                    // A failed image load is only logged, so the name, speciality and click
                    // listener set around it still apply.
                    try {
                        Picasso.get().load(model.getDoctor().getPhotoUrl())
                                .placeholder(R.drawable.maleplaceholder)
                                .error(R.drawable.maleplaceholder)
                                .into(holder.doctorImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // onclick listener to make appointment
                    holder.appointmentLayout.setOnClickListener(new DoctorSelectClickListener(DoctorListFragment.this,model));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rows are recycled, so every field set in the try block is reset here;
                    // otherwise the row could show or open a previous doctor.
                    holder.specialityText.setText("");
                    holder.nameText.setText("");
                    Picasso.get().cancelRequest(holder.doctorImage);
                    holder.doctorImage.setImageResource(R.drawable.maleplaceholder);
                    holder.appointmentLayout.setOnClickListener(null);
                }

            }

            @NonNull
            @Override
            public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);

                // Inflating against parent with attachToRoot false gives the row the
                // RecyclerView's layout params without adding it to the parent twice.
                View view = inflater.inflate(R.layout.row_doctor_list, parent, false);

                return new DoctorViewHolder(view);
            }

        };
        //setting adapter to recycler view
        recyclerView.setAdapter(adapter);
    }

    //to stop listening changes in firestore when data consumption is done
    @Override
    public void onPause() {
        super.onPause();
        // Paired with startListening in onResume, so the adapter only receives updates while the
        // fragment is in the foreground.
        adapter.stopListening();
    }

    //used to start listening to firestore changes
    @Override
    public void onResume() {
        super.onResume();
        adapter.startListening();

    }


    /**
     * A non-static inner class, so each holder keeps a reference to this fragment; it looks up the
     * row's views once so later binds need no tree search.
     */
    public class DoctorViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout appointmentLayout;
        public TextView specialityText;
        public ImageView doctorImage;
        public TextView nameText;
        public TextView degreeText;

        public DoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            appointmentLayout = itemView.findViewById(R.id.doctor_list_appointment);
            ImageView previewImage = rootView.findViewById(R.id.imagePreviewList);
            specialityText = rootView.findViewById(R.id.doctor_speciality);
            doctorImage = rootView.findViewById(R.id.doctor_image_list);
            nameText = rootView.findViewById(R.id.doctor_name_list);
            degreeText = rootView.findViewById(R.id.doctor_degree);

        }
    }

}
