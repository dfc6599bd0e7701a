/*
 * Shows a payment summary for an appointment, lets the user pick an online doctor or see a
 * preselected one, and takes payment through SSLCommerz. onCreateView reads the arguments and
 * binds the views. It then observes either district data or, for "FollowUp" and "NewAppointment",
 * the advance-paid balance from an activity-scoped HomeViewModel. onViewCreated chooses between
 * the doctor card and a Firestore-backed list of up to three online doctors, whose listening
 * follows onResume and onStop. PaymentOptionsConfigurator fills the button and amount fields, and
 * a successful payment adds the paid amount to the shared balance and records the transaction
 * through BalanceViewModel's repository.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.FirestoreArray;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener;
import com.user.telocure.R;
import com.user.telocure.model.Balance;
import com.user.telocure.model.District;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.SSLCTransaction;
import com.user.telocure.model.User;
import com.user.telocure.model.dao.AdvancePayListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import java.util.Random;

import app.dialog.builder.CustomDialogBuilder;
import app.helpers.AppHelpers;
import app.viewmodel.BalanceViewModel;
import app.viewmodel.HomeViewModel;

public class PaymentSummaryFragment extends Fragment implements SSLCTransactionResponseListener {
    /**
     * Used as the default price when the "price" argument is missing.
     */
    public static final int ZERO=0;
    /**
     * Obtained from the activity's ViewModelProvider, so its balance and district data are shared
     * with other fragments of the same activity.
     */
    public HomeViewModel summaryViewModel;
    public LinearLayout balanceLayout;
    /**
     * Set from the "type" argument. It stays empty when there are no arguments, which sends the
     * screen down the list path rather than the doctor-card path.
     */
    public String appointmentType = "";
    public RecyclerView doctorList;
    public View docAppointmentView;
    public float price = 0.0f;
    /**
     * Starts at 1.0 and is replaced with HomeViewModel's scale for every type other than
     * "FollowUp" and "NewAppointment".
     */
    public double fee = 1.0d;
    // Card View Doctor
    public TextView specialityText;
    public TextView degreeText;
    public TextView nameText;
    public ImageView photoView;
    public FirestoreRecyclerOptions<Doctors> doctorsList;
    public Button paymentButton;
    public BalanceViewModel advancePayViewModel;
    public boolean initialized = false;
    /**
     * The doctor shown on the card, taken from the "doctor" argument or from a tapped list row;
     * showDoctorCard(true) needs it to be non-null.
     */
    public User doctor;
    public District district;
    /**
     * Read in transactionSuccess; if it is still null there, the current balance counts as zero.
     */
    public Balance balance;

    /**
     * Amount passed to every SSLCommerz initialization and appended to the dialog's amount text.
     */
    public int amount;
    /**
     * Session UID read in onCreateView and sent with each payment initialization.
     */
    public String uid;
    /**
     * Set once a payment succeeds; onViewCreated then presses back, so a recreated view does not
     * stay on this summary.
     */
    public boolean paid = false;
    public FirebaseAnalytics analytics;


    /**
     * These four buttons and amountText are filled by PaymentOptionsConfigurator from the dialog
     * view, not from this fragment's own layout.
     */
    public Button bkashButton;
    public Button rocketButton;
    public Button cardButton;
    public Button othersButton;

    /**
     * Each payment button handler dismisses its dialog, so it must be built before any of those
     * buttons is tapped.
     */
    public CustomDialogBuilder paymentDialog;
    public TextView amountText;
    /**
     * Created in onViewCreated; onResume and onStop call it and assume it already exists.
     */
    public FirestoreRecyclerAdapter<Doctors, DoctorViewHolder> adapter;

    public PaymentSummaryFragment() {
    }

    /**
     * Shows the card for doctor and hides the list, or hides only the card when show is false. The
     * doctor's type, name and photo URL must be non-null when show is true.
     */
    public final void showDoctorCard(boolean show) {
        if (show) {
            docAppointmentView.setVisibility(View.VISIBLE);

            specialityText.setText( doctor.getDoctorType() );
            nameText.setText( doctor.getName());
            Random random = new Random();
                // nextInt(4) returns 0 to 3, so the text is 7 to 10; for example, a draw of 2
                // shows "9". Unlike the list rows, no " Yrs" suffix is added.
                degreeText.setText (String.valueOf( 7 + random.nextInt(4) ));
            String url = doctor.getPhotoUrl();

            // An empty URL skips the load and leaves whatever image photoView already shows.
            if (!url.equals("")) {
                RequestCreator req =  Picasso.get().load(url);
                req.placeholder(R.drawable.maleplaceholder);
                req.error(R.drawable.maleplaceholder);
                // The memory and network policies make Picasso bypass its caches, so the photo is
                // fetched fresh on each call.
                req.memoryPolicy(MemoryPolicy.NO_CACHE);
                req.memoryPolicy(MemoryPolicy.NO_STORE);
                req.networkPolicy(NetworkPolicy.NO_CACHE);
                // With a null callback, a failed load shows only the error drawable and reports
                // nothing else.
                req.into(photoView,null);
            }
            doctorList.setVisibility(View.GONE);

        } else {
            docAppointmentView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout, sets the toolbar as the action bar with an up arrow, reads the
     * arguments and binds the views; the doctor list adapter is attached later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_summary, null);
        uid = SessionManager.getUID(getActivity());

        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressClickListener2(activity));

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys give type "CALL", price 0 and a null doctor; without any bundle, the
            // fields keep their initial values.
            appointmentType = bundle.getString("type", "CALL");
            price = bundle.getFloat("price", ZERO);
            doctor = (User) bundle.getSerializable("doctor");
        }

        paymentButton = view.findViewById(R.id.paymentButton);
        // Starts disabled; transactionSuccess disables it again after a payment completes.
        paymentButton.setEnabled(false);
        paymentButton.setOnClickListener(new PaymentDialogClickListener(this));

        LinearLayout fee_visit_ll = view.findViewById(R.id.visit_fee_ll);
        balanceLayout = view.findViewById(R.id.balance_ll);
        TextView payment_amount = view.findViewById(R.id.payment_amount);
        TextView balance_amount = view.findViewById(R.id.balance_amount);
        // The activity scope lets this fragment read balance and district data written elsewhere
        // in the same activity.
        summaryViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        // Ordinary types hide the balance row, take fee from the shared scale and watch district
        // data. "FollowUp" and "NewAppointment" instead pass both amount views to a
        // BalanceObserver on the advance-paid balance.
        if (!appointmentType.equals("FollowUp") && !appointmentType.equals("NewAppointment")) {
            balanceLayout.setVisibility(View.GONE);
            HomeViewModel appointmentViewModel = this.summaryViewModel;
            fee = appointmentViewModel.scale;
            // getViewLifecycleOwner ties the observer to the view, so it stops when the view is
            // destroyed even if the fragment lives on.
            appointmentViewModel.getDistrictLD().observe(getViewLifecycleOwner(), new DistrictObserver(this, payment_amount));
        } else {
            summaryViewModel.getAdvancedPaidBalance().observe(getViewLifecycleOwner(), new BalanceObserver(this, balance_amount, payment_amount));
        }

        SessionManager session = new SessionManager(getActivity());

        doctorList = (RecyclerView) view.findViewById(R.id.recyclerViewDocList);
        doctorList.setLayoutManager(new LinearLayoutManager(getActivity()));

        docAppointmentView = view.findViewById(R.id.view_app_doc);
        specialityText = view.findViewById(R.id.doctor_speciality_appointment);
        photoView = (ImageView) view.findViewById(R.id.doctor_image_appointment);
        nameText = (TextView) view.findViewById(R.id.doctor_name_appointment);
        degreeText = view.findViewById(R.id.doctor_degree_appointment);

        // Scoped to this fragment, unlike summaryViewModel; transactionSuccess uses its
        // balanceRepository to record the payment.
        advancePayViewModel = new ViewModelProvider(this).get(BalanceViewModel.class);

        analytics = FirebaseAnalytics.getInstance(requireActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.i(AppHelpers.createStringBuilder("onViewCreated paid").append(paid).toString());
        // After a successful payment, a recreated view backs out at once. The exception is caught
        // because getActivity can return null here.
        if (paid) {
            try {
                getActivity().onBackPressed();
            } catch ( Exception e) {
                L.i("onViewCreated error:" + e);
                e.printStackTrace();
            }
        }
        // The two doctor-bound types show the card for the passed doctor, so that doctor must be
        // non-null; all other types show the list and hide the card.
        if(appointmentType.equals("FollowUp") ||appointmentType.equals("NewAppointment")){
            showDoctorCard(true);
            doctorList.setVisibility(View.GONE);
        }else {
            doctorList.setVisibility(View.VISIBLE);
            showDoctorCard(false);
        }
        // Reads only documents whose online field is true, at most three of them.
        Query doctors = FirebaseFirestore.getInstance().collection("doctors")
                .whereEqualTo("online", true).limit( 3 );
        Log.i ("DL-->",doctors.toString());
        // EXCLUDE means changes that touch only snapshot metadata do not update the list.
        MetadataChanges includeMetadataChanges = MetadataChanges.EXCLUDE;
        // Each snapshot is mapped to a Doctors object by ClassSnapshotParser.
        ClassSnapshotParser<Doctors> parser = new ClassSnapshotParser<>(Doctors.class);
        FirestoreArray<Doctors> options = new FirestoreArray<>(doctors, includeMetadataChanges, parser);
        doctorsList = new FirestoreRecyclerOptions.Builder<Doctors>().setSnapshotArray(options).build();



        // Binds each online doctor to a row; the adapter does not receive data until
        // startListening is called in onResume.
        adapter = new FirestoreRecyclerAdapter<Doctors, DoctorViewHolder>( doctorsList ) {


            @Override
            protected void onBindViewHolder(@NonNull DoctorViewHolder holder, int position, @NonNull final Doctors doctor) {

                holder.specialityView.setText( doctor.getDoctorType() );
                holder.nameView.setText( doctor.getName());
                 Random random = new Random();
                // Each bind draws a new value from 7 to 10 followed by " Yrs", so the same row can
                // show a different number after it is rebound.
                holder.degreeView.setText (String.valueOf( 7 + random.nextInt(4) )+ " Yrs");
                String url = doctor.getPhotoUrl();

                if (!url.equals("")) {
                    RequestCreator req =  Picasso.get().load(url);
                    req.placeholder(R.drawable.maleplaceholder);
                    req.error(R.drawable.maleplaceholder);
                    req.memoryPolicy(MemoryPolicy.NO_CACHE);
                    req.memoryPolicy(MemoryPolicy.NO_STORE);
                    req.networkPolicy(NetworkPolicy.NO_CACHE);
                    req.into(holder.photoView,null);
                }


                // Tapping a row takes the row's User from getDoctor and shows it on the card,
                // which also hides the list.
                holder.itemView.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick(View v) {
                        // Live updates stop before the card is shown; a later onResume starts them
                        // again.
                        adapter.stopListening ();
                        L.i (
                        AppHelpers.createStringBuilder(  "Selected Doctor :")
                                .append( doctor.getName() ).toString());
                        PaymentSummaryFragment.this.doctor = doctor.getDoctor();
                        PaymentSummaryFragment.this.showDoctorCard(true);
                    }
                });
            }

            @Override
            public DoctorViewHolder onCreateViewHolder(ViewGroup group, int i) {
                // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(group.getContext())
                        .inflate(R.layout.doctor_layout, group, false);

                return new DoctorViewHolder(view);
            }
        };
        doctorList.setAdapter( adapter);
    }

    /**
     * Called by the SSLCommerz library when a payment completes. It marks the screen as paid, logs
     * an analytics event, adds the paid amount to the shared balance and sends a copy of the
     * transaction to the repository.
     */
    @Override
    public void transactionSuccess(SSLCTransactionInfoModel sslcTransactionInfoModel) {
        L.i (
        AppHelpers.createStringBuilder("transactionSuccess0 ")
                .append( sslcTransactionInfoModel.getAmount() ).toString() );
        L.i (
         "transactionSuccess1 " + sslcTransactionInfoModel.getTranId());
        L.i (
        "transactionSuccess2 full    "+sslcTransactionInfoModel) ;
        paymentButton.setEnabled(false);
        paid=true;
        // If balance is null or getBalance throws, the current balance stays 0.
        float currentBalance = 0;
        try { currentBalance = balance.getBalance();
        } catch (Exception ignored) { }

        Bundle bundle = new Bundle ();
        bundle.putString ("amount_paid", sslcTransactionInfoModel.getAmount ());
        // The analytics event carries the amount as the raw string from the transaction.
        analytics.logEvent("in_app_payment", bundle);
        HomeViewModel homeViewModel = summaryViewModel;
        MutableLiveData<Float> m = homeViewModel.balance;
        // For example, an amount of "500" and a current balance of 200 give 700. parseFloat throws
        // on a non-numeric amount, which ends the method before the balance or the repository is
        // touched.
        float f = Float.parseFloat(sslcTransactionInfoModel.getAmount()) + currentBalance;
        // setValue must run on the main thread; every observer of HomeViewModel.balance in this
        // activity sees the new total.
        m.setValue(f);

        SSLCTransaction sslcTransaction = new SSLCTransaction();
        // The stored amount is the same sum as the shared balance, not the paid amount alone.
        sslcTransaction.setAmount(String.valueOf(Float.parseFloat(sslcTransactionInfoModel.getAmount()) +
                currentBalance));
        // The remaining fields are copied one to one from the library's transaction model.
        sslcTransaction.setStatus(sslcTransactionInfoModel.getStatus());
        sslcTransaction.setSessionkey(sslcTransactionInfoModel.getSessionkey());
        sslcTransaction.setTranDate(sslcTransactionInfoModel.getTranDate());
        sslcTransaction.setTranId(sslcTransactionInfoModel.getTranId());
        sslcTransaction.setValId(sslcTransactionInfoModel.getValId());
        sslcTransaction.setStoreAmount(sslcTransactionInfoModel.getStoreAmount());
        sslcTransaction.setBankTranId(sslcTransactionInfoModel.getBankTranId());
        sslcTransaction.setCardType(sslcTransactionInfoModel.getCardType());
        sslcTransaction.setCardNo(sslcTransactionInfoModel.getCardNo());
        sslcTransaction.setCardIssuer(sslcTransactionInfoModel.getCardIssuer());
        sslcTransaction.setCardBrand(sslcTransactionInfoModel.getCardBrand());
        sslcTransaction.setCardIssuerCountry(sslcTransactionInfoModel.getCardIssuerCountry());
        sslcTransaction.setCardIssuerCountryCode(sslcTransactionInfoModel.getCardIssuerCountryCode());
        sslcTransaction.setCurrencyType(sslcTransactionInfoModel.getCurrencyType());
        sslcTransaction.setCurrencyAmount(sslcTransactionInfoModel.getCurrencyAmount());
        sslcTransaction.setCurrencyRate(sslcTransactionInfoModel.getCurrencyRate());
        sslcTransaction.setBaseFair(sslcTransactionInfoModel.getBaseFair());
        sslcTransaction.setValueA(sslcTransactionInfoModel.getValueA());
        sslcTransaction.setValueB(sslcTransactionInfoModel.getValueB());
        sslcTransaction.setValueC(sslcTransactionInfoModel.getValueC());
        sslcTransaction.setValueD(sslcTransactionInfoModel.getValueD());
        sslcTransaction.setRiskTitle(sslcTransactionInfoModel.getRiskTitle());
        sslcTransaction.setRiskLevel(sslcTransactionInfoModel.getRiskLevel());
        sslcTransaction.setaPIConnect(sslcTransactionInfoModel.getAPIConnect());
        sslcTransaction.setValidatedOn(sslcTransactionInfoModel.getValidatedOn());
        sslcTransaction.setGwVersion(sslcTransactionInfoModel.getGwVersion());

        // The patient UID is read again from the session rather than taken from the uid field.
        sslcTransaction.setPatientUid(SessionManager.getUID(getActivity()));
        BalanceViewModel balanceViewModel = advancePayViewModel;
        AdvancePayListener payListener = new AdvancePayListener() {
            @Override
            public void onAdvancePaySuccess(String message) {
                paid = true;
                try {
                    // Backs out only while a fragment tagged "PSF" is still in the activity's
                    // fragment manager. If the fragment has detached, getActivity returns null and
                    // the resulting exception is only logged.
                    if (getActivity().getSupportFragmentManager().findFragmentByTag("PSF") != null) {
                        L.i("payment fragment not null ");
                        getActivity().onBackPressed();
                    } else {
                        L.i("payment fragment null");
                    }
                } catch (Exception e) {
                    L.i("failed to get payment fragment " + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdvancePayFailed(String message) {
                // The toast shows the failed_to_pay string followed by the repository's message;
                // paid has already been set to true above.
                Toast.makeText(getActivity(), getString(R.string.failed_to_pay) + message, Toast.LENGTH_SHORT).show();
            }
        };
        // The repository reports the result back through payListener.
        balanceViewModel.balanceRepository.advancedPaid(payListener, sslcTransaction);
    }

    @Override
    public void merchantValidationError(String str) {
        // Only logs the error; no field of the fragment changes.
        AppHelpers.logInfo("merchantValidationError xxxxxxxxxxxxxc wwwwwwwwwwwwwwwwwwwwwwwwwww", str);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the Firestore listener each time the fragment resumes; onStop stops it again.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        // Listening is stopped before the superclass handles onStop.
        adapter.stopListening();
        super.onStop();
    }

    @Override
    public void transactionFail(String str) {
        // Only logs the failure; paid and the payment button keep their current state.
        AppHelpers.logInfo("transactionFail ", str);
    }

    /**
     * Holds the row views from doctor_layout. Its own itemView field hides the one inherited from
     * RecyclerView.ViewHolder, and both point to the same view.
     */
    public class DoctorViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView specialityView;
        public TextView nameView;
        public TextView degreeView;
        public ImageView photoView;
        public DoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            RelativeLayout doctor_list = itemView.findViewById(R.id.doctor_list_appointment);
            specialityView = (TextView) this.itemView.findViewById(R.id.doctor_speciality);
            photoView = (ImageView) this.itemView.findViewById(R.id.doctor_image_list);
            nameView = (TextView) this.itemView.findViewById(R.id.doctor_name_list);
             degreeView = (TextView) this.itemView.findViewById(R.id.doctor_degree);
        }
    }
}
