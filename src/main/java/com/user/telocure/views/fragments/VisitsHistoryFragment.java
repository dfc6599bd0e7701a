/*
 * Shows a patient's past visits, upcoming booked appointments and cancelled appointments as three
 * Firestore-backed lists, with a spinner choosing which layout is visible. onCreateView finds the
 * views, sets up the spinner and resets the placeholder flags. onViewCreated then shows a blocking
 * progress dialog, builds each query for the session UID and attaches the three adapters. Every
 * options object has no lifecycle owner, so listening is driven by hand in onResume and onPause,
 * which rely on onViewCreated having created the adapters first.
 */
package com.user.telocure.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.Visits;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import app.appointment.ui.AppointmentViewHolder;
import app.dialog.builder.CustomDialogBuilder;
import app.appointment.ui.ScheduleDoctorClickListener;
import app.appointment.ui.VisitInvoiceClickListener;
import app.appointment.ui.VisitViewHolder;
import app.appointment.ui.VisitViewHolder2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VisitsHistoryFragment extends Fragment {

    public CustomDialogBuilder progressDialog;

    public RecyclerView recyclerViewSchedule,recyclerViewHistory, recyclerViewCancel;

    /**
     * Labels come from the visit_category array. Spinner positions 0, 1 and 2 select the past,
     * scheduled and cancelled layouts, in that order.
     */
    public List<String> visitCategories;
    /**
     * Each flag turns true when its list binds its first row, and that list's placeholder text is
     * hidden at that moment. All three are set back to false each time the view is created.
     */
    public boolean hasPastVisits = false;
    public boolean hasScheduledAppointments = false;
    public boolean hasCancelledAppointments = false;
    /**
     * All three adapters are created in onViewCreated. onResume and onPause call into each of
     * them, so they must be set before the fragment resumes.
     */
    public FirestoreRecyclerAdapter<Visits, VisitViewHolder> visitsAdapter;
    public FirestoreRecyclerAdapter<BookedAppointment,  AppointmentViewHolder> scheduleAdapter;
    public FirestoreRecyclerAdapter<BookedAppointment,  VisitViewHolder2> cancelAdapter;
    public FirestoreRecyclerOptions<Visits> visitsOptions;
    public FirestoreRecyclerOptions<BookedAppointment> scheduleOptions;
    public FirestoreRecyclerOptions<BookedAppointment> cancelOptions;
    public Query visitsQuery;
    public Query scheduleQuery;
    public Query cancelQuery;
    /**
     * Each placeholder text stays as laid out until its list binds a row, and the adapters then
     * hide it.
     */
    public TextView pastAppointmentText,scheduleAppointmentText,cancelAppointmentText;

    public MaterialSpinner visitSpinner;
    public LinearLayout previousVisitLayout,appointmentLayout,cancelVisitLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent; the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_visits_list, null);

        new SessionManager(getActivity());

        recyclerViewHistory = (RecyclerView) view.findViewById(R.id.recyclerViewHistory);
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        pastAppointmentText = (TextView) view.findViewById(R.id.tv_past_appointment);
        // The flags are reset here so the first bind against this new view hides the new
        // placeholder texts. A flag left true from an earlier view would skip that hide.
        hasPastVisits = false;
        hasScheduledAppointments = false;
        hasCancelledAppointments = false;

        recyclerViewSchedule = (RecyclerView) view.findViewById(R.id.recyclerViewSchedule);
        recyclerViewSchedule.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleAppointmentText = (TextView) view.findViewById(R.id.tv_schedule_appointment);

        recyclerViewCancel = (RecyclerView) view.findViewById(R.id.recyclerViewCancel);
        recyclerViewCancel.setLayoutManager(new LinearLayoutManager(getActivity()));
        cancelAppointmentText = (TextView) view.findViewById(R.id.tv_cancel_appointment);

        visitSpinner = (MaterialSpinner) view.findViewById(R.id.visithistory_spinner);
        previousVisitLayout = (LinearLayout)view.findViewById(R.id.previousvisit_layout);
        appointmentLayout = (LinearLayout)view.findViewById(R.id.appointment_layout);
        cancelVisitLayout = (LinearLayout)view.findViewById(R.id.cancelvisit_layout);


        // Arrays.asList gives a fixed-size list backed by the resource array.
        visitCategories = Arrays.asList(getResources().getStringArray(R.array.visit_category));



        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, visitCategories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        visitSpinner.setAdapter(adapter);

        visitSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int position, long l, Object o) {

                    // Each branch shows exactly one layout and hides the other two. Any other
                    // position leaves the layouts as they were.
                    if (position == 0) {
                        previousVisitLayout.setVisibility(View.VISIBLE);
                        appointmentLayout.setVisibility(View.GONE);
                        cancelVisitLayout.setVisibility(View.GONE);

                    }
                    else if (position == 1) {
                        previousVisitLayout.setVisibility(View.GONE);
                        appointmentLayout.setVisibility(View.VISIBLE);
                        cancelVisitLayout.setVisibility(View.GONE);
                    }

                else if (position == 2) {
                        previousVisitLayout.setVisibility(View.GONE);
                        appointmentLayout.setVisibility(View.GONE);
                        cancelVisitLayout.setVisibility(View.VISIBLE);
                    }

            }
        });



        return view;


    }

    @Override
    public void onPause() {
        super.onPause();
        // The options have no lifecycle owner, so listening stops only here. A paused fragment
        // receives no snapshots.
        visitsAdapter.stopListening();
        scheduleAdapter.stopListening();
        cancelAdapter.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the snapshot listeners again after onPause, so each list reloads from its
        // query.
        visitsAdapter.startListening();
        scheduleAdapter.startListening();
        cancelAdapter.startListening();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog cannot be cancelled, and it is dismissed in the visits adapter's
        // onDataChanged or onError. It stays up until the first visits snapshot or error arrives,
        // whatever the other two lists do.
        progressDialog = new CustomDialogBuilder(getActivity(), R.style.LovelyTheme);
        progressDialog.setTopTitle(R.string.app_title_name);
        progressDialog.setTopTitleColor(ContextCompat.getColor(getActivity(), R.color.white));
        progressDialog.setTopColorRes(R.color.colorPrimaryDark);
        progressDialog.setView(R.layout.progress_view);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.please_wait));
        progressDialog.show();

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Only this patient's visits are fetched, newest callStartTime first and capped at 15
        // documents, so older visits never appear in the list.
        visitsQuery = db.collection("visits").whereEqualTo("patientUid", SessionManager.getUID(getActivity())).orderBy("callStartTime", Query.Direction.DESCENDING).limit(15);
        // MetadataChanges.EXCLUDE means snapshots that differ only in metadata do not trigger
        // updates. ClassSnapshotParser maps each document to a Visits object.
        visitsOptions = new FirestoreRecyclerOptions.Builder<Visits>()
                .setQuery(visitsQuery, MetadataChanges.EXCLUDE, new ClassSnapshotParser<>(Visits.class))
                .setLifecycleOwner(null)
                .build();
        visitsAdapter = new FirestoreRecyclerAdapter<Visits, VisitViewHolder>(visitsOptions) {


            @Override
            protected void onBindViewHolder(@NonNull VisitViewHolder viewHolder, int position, @NonNull Visits model) {
                // Same once-only placeholder hide as the other two lists.
                if (!hasPastVisits) {
                    pastAppointmentText.setVisibility(View.GONE);
                    hasPastVisits = true;
                }
                String startedAt = "";
                String date = "";
                String endedAt = "";
                try {
                    // The value goes through a string into Date(String). If parsing fails, the raw
                    // value is shown for the times, while the date text stays empty.
                    startedAt = "" + new SimpleDateFormat("hh:mm a").format(new Date(model.getCallStartTime() + ""));

                } catch (Exception e) {
                    L.e("Exception started At parsing; " + e.getMessage());
                    startedAt = model.getCallStartTime() + "";
                }

                try {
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

                L.i(" TH : " + model.getTransactionHistory());

                // Cost is set only when transaction history is present and cleared otherwise. It
                // shows the rounded subtotal with " BDT" appended.
                if (model.getTransactionHistory()!=null){
                    TransactionHistory th = model.getTransactionHistory();

                    try{
                        viewHolder.costText.setText(th.getSubTotalRounded() + " BDT");
                        L.i("TH SubTotalRounded: "+ th.getSubTotalRounded());
                    }catch (Exception e){
                        e.printStackTrace();
                        L.e("TH error " + e.getMessage());
                    }
                } else {
                    viewHolder.costText.setText("");
                }



                // Any exception in this block, such as a null doctor, skips the remaining setters
                // for this row. Both click listeners are set first.
                try{
                    viewHolder.followUpButton.setOnClickListener(new ScheduleDoctorClickListener(VisitsHistoryFragment.this,model));
                    viewHolder.singleItemLayout.setOnClickListener(new VisitInvoiceClickListener(VisitsHistoryFragment.this,model));
                    viewHolder.dateText.setText(date);
                    viewHolder.doctorTypeText.setText(model.getDoctorType());
                    viewHolder.doctorNameText.setText(model.getDoctor().getName());
                    viewHolder.districtText.setText(model.getDoctor().getDistrict());
                    viewHolder.startTimeText.setText(startedAt);
                    viewHolder.endTimeText.setText(endedAt);
                    try {
                        // Image errors are caught separately, so they only print a stack trace.
                        RequestCreator requestCreator = Picasso.get().load(model.getDoctor().getPhotoUrl());
                                requestCreator.placeholder(R.drawable.maleplaceholder);
                                requestCreator.error(R.drawable.maleplaceholder);
                                requestCreator.into(viewHolder.doctorImage, null);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


            @NonNull
            @Override
            public VisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // attachToRoot is false because the RecyclerView attaches the row itself.
                View v = inflater.inflate(R.layout.row_visits, parent, false);
                return new VisitViewHolder(v);
            }


            @Override
            public void onDataChanged() {
                // Called each time there is a new query snapshot. You may want to use this method
                // to hide a loading spinner or check for the "no documents" state and update your UI.
                L.i("On data changed");
                // Runs on every snapshot, an empty one included, so the dialog closes even when
                // the patient has no visits.
                progressDialog.dismiss();
            }

            @Override
            public void onError(@NonNull FirebaseFirestoreException e) {
                L.e("Visits query error: " + e.getMessage());
                // Without this call, a failed query would leave the non-cancelable dialog on
                // screen.
                progressDialog.dismiss();
            }
        };
        recyclerViewHistory.setAdapter(visitsAdapter);






        /**
         *  Scheduled Appointments
         */

            scheduleQuery = db.collection("bookedAppointment")
                    .whereEqualTo("patientUid", SessionManager.getUID(getActivity()))
                    .whereEqualTo("appointmentStatus", "BOOKED")
                    .whereGreaterThan("callEndTime", Calendar.getInstance().getTime());

    // The schedule query above keeps this patient's BOOKED appointments whose callEndTime is after
    // the moment the view was created. That cutoff is fixed, so an appointment that ends while the
    // screen stays open remains listed, even across pause and resume, until the view is created
    // again.
    scheduleOptions = new FirestoreRecyclerOptions.Builder<BookedAppointment>()
            .setQuery(scheduleQuery, MetadataChanges.EXCLUDE, new ClassSnapshotParser<>(BookedAppointment.class))
            .setLifecycleOwner(null)
            .build();


        // Passing the fragment lets the adapter set hasScheduledAppointments and hide
        // scheduleAppointmentText.
        scheduleAdapter = new ScheduleRecyclerAdapter(this,scheduleOptions);
        recyclerViewSchedule.setAdapter(scheduleAdapter);



        // This patient's cancelled appointments, newest callStartTime first, with no document
        // limit, unlike the visits list.
        cancelQuery = db.collection("bookedAppointment")
                .whereEqualTo("patientUid", SessionManager.getUID(getActivity()))
                .whereEqualTo("appointmentStatus", "CANCELLED")
                .orderBy("callStartTime", Query.Direction.DESCENDING);


        cancelOptions = new FirestoreRecyclerOptions.Builder<BookedAppointment>()
                .setQuery(cancelQuery, MetadataChanges.EXCLUDE, new ClassSnapshotParser<>(BookedAppointment.class))
                .setLifecycleOwner(null)
                .build();

        // Rows in this list get no click listeners. They only show the formatted times and the
        // doctor details.
        cancelAdapter = new FirestoreRecyclerAdapter<BookedAppointment,  VisitViewHolder2>(cancelOptions) {
            @Override
            protected void onBindViewHolder(@NonNull VisitViewHolder2 holder, int position, @NonNull BookedAppointment model) {

                L.d( model.toString());
                L.i("cancelled appointment",model.toString());
                if (!hasCancelledAppointments) {
                    cancelAppointmentText.setVisibility(View.GONE);
                    hasCancelledAppointments = true;
                }
                String startTime="", date="", endTime="";
                try {
                    // Same parsing and fallbacks as the other two lists.
                    startTime = new SimpleDateFormat("hh:mm a").format(new Date(model.getCallStartTime() + ""));

                } catch (Exception e) {
                    L.e("Exception started At parsing; " + e.getMessage());
                    startTime = model.getCallStartTime() + "";
                }

                try {
                    date = "" + new SimpleDateFormat("dd-MMM-yyyy").format(new Date(model.getCallStartTime() + ""));

                } catch (Exception e) {
                    L.e("Exception started At parsing; " + e.getMessage());
                }

                try {
                    endTime = "" + new SimpleDateFormat("hh:mm a").format(new Date(model.getCallEndTime() + ""));

                } catch (Exception e) {
                    L.e("Exception started At parsing; " + e.getMessage());
                    endTime = model.getCallEndTime() + "";
                }


                // A failure here is logged and clears the doctor fields, and the image load below
                // still runs on its own.
                try{
                    // The date and times are set before the doctor fields, so a null doctor still
                    // leaves them showing.
                    holder.date.setText(date);
                    holder.docType.setText(model.getDoctorType());
                    holder.callStartTime.setText(startTime);
                    holder.callEndTime.setText(endTime);
                    holder.doctorName.setText(model.getDoctor().getName());
                    holder.doctorDistrict.setText(model.getDoctor().getDistrict());

                } catch (Exception e) {
                    L.i("get the excetion!!!");
                    // Cleared so a recycled row does not keep the previous appointment's doctor
                    // name and district.
                    holder.doctorName.setText("");
                    holder.doctorDistrict.setText("");
                }

                try {
                    // A null doctor throws here too, and the catch only prints the stack trace.
                    RequestCreator requestCreator = Picasso.get().load(model.getDoctor().getPhotoUrl());
                    requestCreator.placeholder(R.drawable.maleplaceholder);
                    requestCreator.error(R.drawable.maleplaceholder);
                    requestCreator.into(holder.doctorImage, null);


                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @NonNull
            @Override
            public VisitViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflates row_schedule_cancel. attachToRoot is false because the RecyclerView
                // attaches the row itself.
                View v = inflater.inflate(R.layout.row_schedule_cancel, parent, false);
                return new VisitViewHolder2(v);
            }

            @Override
            public void onDataChanged() {
                // Unlike the visits adapter, this callback does not touch the progress dialog.
                L.i("On cancel appointment data changed");
            }


        };

        // This adapter starts receiving data only once onResume calls startListening.
        recyclerViewCancel.setAdapter(cancelAdapter);



    }
}
