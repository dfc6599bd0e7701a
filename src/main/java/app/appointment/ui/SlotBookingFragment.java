/*
 * Shows a paged, live list of one doctor's future unbooked slots under a toolbar with an up
 * button. onViewCreated reads the doctor and the appointment type from the arguments and publishes
 * the doctor through a UserViewModel bound to the layout. onStart builds a Firestore query on that
 * doctor's slots and hands it to a fresh AvailableAppointmentsAdapter, which also receives this
 * fragment. onStop stops that adapter. The order matters: doctor is set in onViewCreated, which
 * runs before onStart reads its uid.
 */
package app.appointment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarListBinding;
import app.dialog.builder.CustomDialogBuilder;
import app.net.live.LocaleUtils;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.user.telocure.R;
import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.User;
import com.user.telocure.views.fragments.AvailableAppointmentsAdapter;

import timber.log.Timber;

import java.util.Calendar;

/**
 * Lists a doctor's available appointment slots.
 */
public class SlotBookingFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set from the "doctor" Serializable argument; the fragment needs that argument because
     * onStart calls doctor.getUid().
     */
    public User doctor;

    public TransactionHistory transaction;

    /**
     * Taken from the "type" argument, falling back to "FollowUp" when the key is absent; it stays
     * null if there are no arguments at all.
     */
    public String appointmentType;

    public float amount;

    public int selectedPosition;

    public int lastPosition;

    public ToolbarListBinding binding;

    /**
     * Pages of 20 items with a prefetch distance of 10 and placeholders off, so the next page is
     * requested once the list is within 10 items of the loaded end.
     */
    public PagingConfig pagingConfig = new PagingConfig(
            20,
            10,
            false
    );

    public CustomDialogBuilder listener;

    /**
     * Rebuilt on every onStart and stopped in onStop; it is null before the first start.
     */
    public FirestorePagingAdapter<AvailableAppointments, AppointmentViewHolder> adapter;

    public SlotBookingFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // The context returned by LocaleUtils.onAttach is passed up in place of the raw one, so
        // the fragment resolves resources through it.
        super.onAttach(LocaleUtils.onAttach(context));
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // using Databinding
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_appointment_confirm,
                container,
                false,
                null);

        // Makes the fragment the lifecycle owner, so LiveData used in the layout, such as the view
        // model's selectedUser, updates the views.
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Timber.d("  adapters.startListening();");

        // Get the list of appointments excluding the ones that has been already booked and the date expired.
        Query query =
                FirebaseFirestore.getInstance()
                        .collection("doctorsAppointment")
                        .document(doctor.getUid())
                        .collection("availableAppointments")
                        .whereEqualTo("booked", false)
                        .whereGreaterThan("date", Calendar.getInstance().getTime())
                        .orderBy("date", Query.Direction.ASCENDING);

        // The query's date cutoff is the time at this onStart, so it stays fixed until the next
        // start. setLifecycleOwner ties the adapter to the view lifecycle as an observer, which is
        // why onStop removes it.
        FirestorePagingOptions<AvailableAppointments> options = new FirestorePagingOptions.Builder<AvailableAppointments>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setQuery(
                        query,
                        pagingConfig,
                        AvailableAppointments.class)
                .build();

        Timber.d("adapters = new FirestoreRecyclerAdapter<A");

        // A new adapter on each start, given this fragment and the options; setting it on the
        // RecyclerView replaces any earlier one.
        adapter = new AvailableAppointmentsAdapter(this, options);


        Timber.d("    binding.recyclerView.setAdapter(adapters);");
        binding.listRecyclerView.setAdapter(adapter);

        if (adapter != null) {
            // startListening begins loading pages from the query.
            adapter.startListening();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        Timber.d("   adapters.stopListening();");

        if (adapter != null) {
            // Stops loading, then detaches this adapter from the view lifecycle, so only the
            // adapter from the next onStart observes it.
            adapter.stopListening();
            getViewLifecycleOwner().getLifecycle().removeObserver(adapter);
        }
    }

    /**
     * Holds one slot row's date, time and book views; the lookups run once per created row, not on
     * every bind.
     */
    public class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public Button bookButton;
        public TextView dateText;
        public TextView timeText;
        public AppointmentViewHolder(View view) {
            super(view);
            this.view = view;
            LinearLayout appointmentDateLayout =
                    (LinearLayout) view.findViewById(R.id.doctor_list_appointment_date);

            dateText = (TextView) this.view.findViewById(R.id.tvShowDate);
            timeText = (TextView) this.view.findViewById(R.id.tvShowTime);
            bookButton = (Button) this.view.findViewById(R.id.btn_book_slot);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // obtain an instance of ViewModel
        UserViewModel model = new ViewModelProvider(this)
                .get(UserViewModel.class);


        // requireActivity throws if the fragment is detached, and the cast requires an
        // AppCompatActivity host, which setSupportActionBar needs.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();

        activity.setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar just installed, so the up arrow shows on it.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(activity));

        Bundle bundle = getArguments();
        if (bundle != null) {
            doctor = (User) bundle.getSerializable("doctor");
            String from = null;
            // Without a "type" key, the appointment type becomes "FollowUp".
            from = bundle.getString("type", "FollowUp");
            appointmentType = from;
            // setValue must run on the main thread, which onViewCreated does; the value is in
            // place before the model is bound below.
            model.selectedUser.setValue(doctor);
        }

        binding.setViewModel(model);
    }
}
