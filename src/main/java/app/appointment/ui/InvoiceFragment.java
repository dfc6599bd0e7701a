/*
 * Shows a finished visit's prescription and invoice. Every value arrives as a string in the
 * fragment arguments, and the cost fields go into text views. The invoice block is visible only
 * when the "invoice" flag is true. The print button builds a PDF on an IO thread through
 * PrescriptionPdfGenerator, then passes the result or error to PdfReadyConsumer or
 * PrescriptionPrintErrorHandler on the main thread, along with a progress dialog. The download
 * button asks the API for a PDF link and offers to open it. Prescription details load through the
 * view model's repository only when a prescription string was passed.
 */
package app.appointment.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.user.telocure.R;
import com.user.telocure.TelocureApplication;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.PdfResponse;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.VisitID;
import com.user.telocure.model.util.helper.L;

import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.StandardDialogBuilder;
import app.viewmodel.PrescriptionViewModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InvoiceFragment extends Fragment {
    /**
     * Identity and prescription values copied from the arguments in onCreateView. When arguments
     * exist but lack a key, that field becomes an empty string.
     */
    public String prescriptionJson, doctorName, doctorId, visitId, patientId, doctorType, docRegNo;
    public Prescription prescription = new Prescription();
    public List<Medicine> medicines = new ArrayList<>();
    public ListView medicineList;
    public LinearLayout prescriptionLayout;
    public User user;
/**
 * Cost values kept exactly as the caller passed them, as text. Nothing in this class parses or
 * recalculates them; they are only displayed.
 */
public String      visitCost;
public String      discount;
public String      discountedPrice;
public String      subTotalRounded;
public String      serviceFee;
public String      subTotal;
public String      timeCost;
public String discountedSurgePriceTotal;
public String       visitCostFinal;


    public Button downloadButton;

    TreatmentRequest treatmentRequest = new TreatmentRequest();
    /**
     * Assigned only from the "invoice" argument. It decides whether the invoice block is shown.
     */
    public Boolean invoiceVisible;
    /**
     * Print service looked up from the host activity in onCreateView.
     */
    public PrintManager printManager= null;


    /**
     * Replaced by the link in a successful download reply. The open button passes whatever value
     * is current to the view intent.
     */
    public String prescriptionUrl = "";
   public Button printButton;
   public PrescriptionViewModel viewModel;
    public TextView visitCostView;
    public TextView discountCostView;
    public TextView timeCostView;
    public TextView serviceCostView;
    public TextView subtotalCostView;
    public TextView subtotalRoundedView;
    public TextView finalVisitCostView;
    public TextView discountedSurgeTotalView;
    public TextView discountedPriceView;
    public LinearLayout invoiceLayout;
    public String lastMessage;
    public String lastStatus;
    /**
     * Holds the print pipeline's subscription so it can be cancelled when the view goes away.
     * clear() leaves the container usable if the view is created again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The activity the view was created in, kept to look up the print service.
     */
    public Context hostContext;
    public boolean downloading=false;

    public InvoiceFragment() {
        this.lastStatus="";
        this.lastMessage="";
    }





    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the fragment framework attaches the returned view itself.
        View view = inflater.inflate(com.user.telocure.R.layout.prescription_view_fragment, null);
        this.hostContext = getActivity();


         visitCostView = view.findViewById(R.id.visit_cost);
        TextView discountPercentageView = view.findViewById(R.id.discount_percentage);
         discountCostView = view.findViewById(R.id.discount_cost);
        TextView timeLengthView=view.findViewById(R.id.time_length);
         timeCostView=view.findViewById(R.id.time_cost);
         serviceCostView=view.findViewById(R.id.service_cost);
         subtotalCostView=view.findViewById(R.id.subtotal_cost);
         subtotalRoundedView=view.findViewById(R.id.subtotal_rounded_cost);
         finalVisitCostView=view.findViewById(R.id.final_visit_cost);
        discountedPriceView=view.findViewById(R.id.discounted_price);
        TextView discountedSurgePricePercentageView=view.findViewById(R.id.discounted_surge_price_percentage);
        discountedSurgeTotalView=view.findViewById(R.id.discounted_surge_price_total);
        TextView visitDateView=view.findViewById(R.id.visit_date);
        TextView callStartTimeView=view.findViewById(R.id.call_start_time);
        TextView callEndTimeView=view.findViewById(R.id.call_end_time);




        // A provider scoped to this fragment returns the same PrescriptionViewModel while the
        // fragment lives, even across view recreation.
        viewModel = new ViewModelProvider(this).get(PrescriptionViewModel.class);
        ScrollView printLayout=view.findViewById(R.id.printLayout);
        printManager = (PrintManager) this.hostContext.getSystemService(Context.PRINT_SERVICE);



        user = UserCurrent.getInstance();

        prescriptionLayout = view.findViewById(R.id.PrescriptionLayout);



        printButton=view.findViewById(R.id.btnPrescriptionPrint);
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downloading=true;

                // The user can't cancel this progress dialog, so it stays up until code holding it
                // closes it. Both print handlers below receive it.
                final CustomDialogBuilder mDialog= new CustomDialogBuilder(getActivity(),R.style.LovelyTheme);

                mDialog.setTopTitle(getString(R.string.app_title_name));
                mDialog.setTopTitleColor(getResources().getColor(R.color.white));
                mDialog.setTopColorRes(R.color.colorPrimaryDark);
                mDialog.setView(R.layout.progress_view);
                mDialog.setCancelable(false);
                mDialog.setTitle("Please wait.....");
                mDialog.show();


                PrescriptionPdfGenerator pdfGenerator = new PrescriptionPdfGenerator(InvoiceFragment.this);
                // Observable.create runs the generator's subscribe method for each subscriber, so
                // every click makes a fresh generator and Observable.
                Observable<File> pdfGenObservable = Observable.create(pdfGenerator);


                // Generation runs on the IO scheduler so the UI thread stays responsive. Results
                // come back on the main thread so the handlers can touch views and the dialog. The
                // subscription goes into disposables so onDestroyView can cancel it.
                disposables.add(
                        pdfGenObservable
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PdfReadyConsumer(InvoiceFragment.this,mDialog), new PrescriptionPrintErrorHandler(InvoiceFragment.this,mDialog))
                );







            }
        });



        // Arguments are optional here. When they are absent, none of the fields below is assigned.
        Bundle bundle = getArguments();
        if (bundle != null) {
          // A missing flag means the invoice block is hidden.
          invoiceVisible=bundle.getBoolean("invoice",false);
          prescriptionJson = bundle.getString("prescription", "");
            visitId = bundle.getString("visitId", "");
            patientId=bundle.getString("patientId","");
            doctorId = bundle.getString("doctorId", "");
            doctorName = bundle.getString("doctorName", "");
            doctorType = bundle.getString("doctorType", "");
            docRegNo=bundle.getString("docRegNo","");
            visitCost=bundle.getString("visitCost","");
            discount=bundle.getString("discount","");
            discountedPrice=bundle.getString("discountedPrice","");
            subTotalRounded=bundle.getString("subTotalRounded","");
            serviceFee=bundle.getString("serviceFee","");
            subTotal=bundle.getString("subTotal","");
            timeCost=bundle.getString("timeCost","");
            discountedSurgePriceTotal=bundle.getString("discountedSurgePriceTotal","");
            String totalTime=bundle.getString("totalTime","");
            visitCostFinal=bundle.getString("visitCostFinal","");



        }

        invoiceLayout=view.findViewById(R.id.invoice_ll);
        L.i("Success invoice : " + invoiceVisible);

        if( invoiceVisible)
        {
            invoiceLayout.setVisibility(View.VISIBLE);
        }else
            invoiceLayout.setVisibility(View.GONE);


        // Built after the arguments are read, so it carries the real visit id. It is built once
        // per view, so every download click sends this same request.
        VisitID visitIdRequest = new VisitID();
        visitIdRequest.setVisit_id(visitId);

        L.i("Success : " + visitId);

        downloadButton=view.findViewById(R.id.btnDownload);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // enqueue runs the call off the main thread and returns at once. On Android,
                // Retrofit delivers onResponse and onFailure on the main thread, so the dialog can
                // be built there.
                TelocureApplication.apiService.getPdf(visitIdRequest).enqueue(new Callback<PdfResponse>() {
                    @Override
                    public void onResponse(Call<PdfResponse> call, Response<PdfResponse> response) {
                        // A reply that comes after the user has left the screen has nowhere to go.
                        if (!isAdded()) {
                            return;
                        }
                        // A non-2xx reply only logs its status code. A successful reply shows the
                        // dialog even with an empty body, and then prescriptionUrl keeps its
                        // previous value.
                        if (response.isSuccessful()) {
                            PdfResponse result =response.body();
                            if(result!=null){
                            L.i("Success : " + result.getMessage());
                            L.i("Success : "+result.toString());
                            prescriptionUrl=result.getPrescription_url();
                         }


                            StandardDialogBuilder mDialog = new StandardDialogBuilder(getActivity(), R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL);
                            mDialog
                                    .setButtonsColorRes(R.color.colorPrimaryDark)
                                    .setTopTitle(getString(R.string.pdf_title))
                                    .setTopColor(getResources().getColor(R.color.colorPrimaryDark))
                                    .setTopTitleColor(getResources().getColor(R.color.white))
                                    .setMessage(getString(R.string.pdf_message))
                                    .setPositiveButton(getString(R.string.btn_open_pdf_text), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (prescriptionUrl != null) {

                                                // ACTION_VIEW with the parsed link hands it to
                                                // whatever installed app handles that kind of link.
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(prescriptionUrl));
                                                startActivity(browserIntent);

                                            }


                                        }
                                    })
                                    .show();

                            if (result != null)
                                Log.d("restResponse", "onResponse: " + result.toString());

                        } else {
                            L.i("Something wrong : " + response.code());


                        }
                    }

                    @Override
                    public void onFailure(Call<PdfResponse> call, Throwable t) {


                    }
                });
                 downloading=false;

            }
        });

        // Amounts get a currency suffix and the discount a percent sign. For example, visitCost
        // "500" shows as "500 BDT" and discount "10" as "10%". A key missing from existing
        // arguments shows just " BDT". Time cost, surge total and final cost appear as passed.
        visitCostView.setText(visitCost+" BDT");
        discountCostView.setText(discount+"%");
        discountedPriceView.setText(discountedPrice+" BDT");
        subtotalRoundedView.setText(subTotalRounded+" BDT");
        subtotalCostView.setText(subTotal+" BDT");
        serviceCostView.setText(serviceFee+" BDT");
        timeCostView.setText(timeCost);
        discountedSurgeTotalView.setText(discountedSurgePriceTotal);
        finalVisitCostView.setText(visitCostFinal);

        TextView doctorNameView = view.findViewById(R.id.doctor_name);
        doctorNameView.setText(doctorName);
        medicineList = view.findViewById(R.id.medicine_list);

        // A null or empty prescription string hides the prescription section and skips the load.
        // Otherwise the repository fetches details for this patient and doctor, and hands the
        // result to PrescriptionDetailsListener, which holds the fragment and its view.
        if (prescriptionJson == null || prescriptionJson.equals("")) {
            prescriptionLayout.setVisibility(View.GONE);
        }
        else{
           viewModel.prescriptionRepository.getPrescriptionData(new PrescriptionDetailsListener(InvoiceFragment.this, view), patientId, doctorId, prescriptionJson);
       }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a print still running, so its handlers don't reach views of a destroyed layout.
        disposables.clear();
    }

}
