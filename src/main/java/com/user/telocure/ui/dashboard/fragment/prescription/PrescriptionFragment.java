/*
 * Shows one visit's prescription and, when asked, its invoice, inside the dashboard activity.
 * onViewCreated reads a PrescriptionArg from the navigation arguments and copies the doctor and
 * transaction figures into string fields. It writes those figures into the invoice TextViews and
 * gives this fragment to the print and PDF-download listener classes. When a prescription id is
 * present, it starts a repository fetch whose PrescriptionFetchCallback holds this fragment and
 * its root view. Otherwise it shows a toast and hides the prescription section. The public fields
 * are the state these collaborators share, and pageCache is cleared when the view is destroyed.
 */
package com.user.telocure.ui.dashboard.fragment.prescription;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.user.telocure.R;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.VisitID;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.DashboardActivity;

import app.base.BaseFragment;
import app.databinding.PrescriptionBinding;
import app.prescription.ui.PdfDownloadClickListener;
import app.prescription.ui.PrescriptionFetchCallback;
import app.prescription.ui.PrescriptionFragmentArgs;
import app.prescription.ui.PrintButtonClickListener;
import app.viewmodel.PrescriptionViewModel;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionFragment extends BaseFragment<PrescriptionBinding> {
  private TreatmentRequest request = new TreatmentRequest();
  public Button downloadButton;

  public String note = "";
  public PrescriptionViewModel viewModel;
  public User currentUser;
  public PrintManager printManager = null;
  public String prescriptionId;
  public String visitId;
  public Prescription prescription = new Prescription();
  public String patientUid, doctorUid;
  public LinearLayout invoiceLayout, prescriptionLayout;
  public ListView medicineList;
  public TextView visitCostView,
      discountCostView,
      vatPercentageView,
      vatCostView,
      timeCostView,
      totalTimeView,
      serviceCostView,
      subtotalCostView,
      subtotalRoundedView,
      finalVisitCostView,
      discountedPriceView,
      discountedSurgeTotalView;
  /**
   * These are filled only from the transaction history. When the argument carries none, they stay
   * null, and the concatenations in onViewCreated render the text null followed by the unit.
   */
  public String visitFee,
      discountPercentage,
      discountedValue,
      subTotalRounded,
      serviceFee,
      subTotal,
      timeCost,
      totalTimeSeconds,
      roundedTotal,
      vatFee,
      vatPercentage,
      surgeValue,doctorName, doctorType,doctorRegNo;
  public Context context;
  public List<Medicine> medicines = new ArrayList<>();
  public String diagnosis = "";
  public String advice = "";
  public Button printButton;
  /**
   * Boxed, and it starts false. It is overwritten from the argument in onViewCreated before
   * anything reads it.
   */
  public Boolean invoicePres = false;
  /**
   * Final, so this one container lives as long as the fragment, across every view it creates.
   */
  public final CompositeDisposable pageCache = new CompositeDisposable();

  public boolean loaded = false;

  @Override
  public int layoutId() {
    return R.layout.fragment_prescription;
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
   * Uses clear rather than dispose. Clear disposes what is held now but leaves the container open,
   * so a later view of the same fragment can add to it again.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    pageCache.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The navigation arguments must carry the prescription argument, because every later step
    // reads from it.
    PrescriptionArg prescriptionArg = PrescriptionFragmentArgs.fromBundle(getArguments()).getPrescriptionArg();

    Timber.d(prescriptionArg.toString());
    context = getActivity();
    visitCostView = view.findViewById(R.id.visit_cost);
    TextView discountPercentageView = view.findViewById(R.id.discount_percentage);
    discountedPriceView = view.findViewById(R.id.discounted_price);
    subtotalRoundedView = view.findViewById(R.id.subtotal_rounded_cost);
    serviceCostView = view.findViewById(R.id.service_cost);
    subtotalCostView = view.findViewById(R.id.subtotal_cost);
    timeCostView = view.findViewById(R.id.time_cost);
    totalTimeView = view.findViewById(R.id.tv_total_time);
    discountedSurgeTotalView = view.findViewById(R.id.discounted_surge_price_total);
    finalVisitCostView = view.findViewById(R.id.final_visit_cost);
    vatCostView = view.findViewById(R.id.vat_cost);
    vatPercentageView = view.findViewById(R.id.vat_percentage);
    discountCostView = view.findViewById(R.id.discount_cost);

    TextView discountedPricePercentageView =
        view.findViewById(R.id.discounted_surge_price_percentage);

    TextView visitDate = view.findViewById(R.id.visit_date),
        callStartTime = view.findViewById(R.id.call_start_time),
        callEndTime = view.findViewById(R.id.call_end_time);

    viewModel = new ViewModelProvider(this).get(PrescriptionViewModel.class);
    NestedScrollView printLayout = view.findViewById(R.id.printLayout);
    // The hosting activity must be a DashboardActivity, or this cast throws. The print manager is
    // taken from that activity, not created here.
    printManager = ((DashboardActivity) requireActivity()).printManager;
    currentUser = UserCurrent.getInstance();
    prescriptionLayout = view.findViewById(R.id.PrescriptionLayout);
    printButton = view.findViewById(R.id.btnPrescriptionPrint);
    printButton.setOnClickListener(new PrintButtonClickListener(this));

    invoicePres = prescriptionArg.isInvoicePres();
    prescriptionId = prescriptionArg.getPrescriptionId();
    visitId = prescriptionArg.getVisitId();
    patientUid = prescriptionArg.getPatientUid();
    doctorUid = prescriptionArg.getDoctorUid();
    // getDoctor() must return a non-null doctor, since its name, type and registration number are
    // read without a check.
    doctorName = prescriptionArg.getDoctor().getName();
    doctorType = prescriptionArg.getDoctor().getDoctorType();
    doctorRegNo = prescriptionArg.getDoctor().getRegNo();

    // The transaction history is optional. Without it, every fee field keeps its earlier value,
    // which is null on a fresh fragment.
    if (prescriptionArg.getTransactionHistory() != null) {
      visitFee = String.valueOf(prescriptionArg.getTransactionHistory().getVisitFee());
      discountPercentage =
          String.valueOf(prescriptionArg.getTransactionHistory().getDiscountPercentage());
      discountedValue = String.valueOf(prescriptionArg.getTransactionHistory().getDiscountedValue());
      subTotalRounded = String.valueOf(prescriptionArg.getTransactionHistory().getSubTotalRounded());
      serviceFee = String.valueOf(prescriptionArg.getTransactionHistory().getServiceFee());
      subTotal = String.valueOf(prescriptionArg.getTransactionHistory().getSubTotal());
      timeCost = String.valueOf(prescriptionArg.getTransactionHistory().getTimeCost());
      surgeValue = String.valueOf(prescriptionArg.getTransactionHistory().getSurgeValue());
      totalTimeSeconds =
          String.valueOf(prescriptionArg.getTransactionHistory().getTotalTimeInSeconds());
      // Reads the same getter as subTotalRounded. So subtotal_rounded_cost and final_visit_cost
      // show the same number, the first with " BDT" and the second without a unit.
      roundedTotal = String.valueOf(prescriptionArg.getTransactionHistory().getSubTotalRounded());
      vatFee = String.valueOf(prescriptionArg.getTransactionHistory().getVatFee());
      vatPercentage = String.valueOf(prescriptionArg.getTransactionHistory().getVatPercentage());
    }
    invoiceLayout = view.findViewById(R.id.invoice_ll);

    L.i("Success invoice : " + invoicePres);

    // The invoice section is shown only when the argument asks for it. The figures below are still
    // written into its views either way.
    if (invoicePres) {
      invoiceLayout.setVisibility(View.VISIBLE);
    } else {
      invoiceLayout.setVisibility(View.GONE);
    }
    // Wraps the visit id for the download listener. A null visitId is passed through unchanged.
    VisitID visitID = new VisitID();
    visitID.setVisit_id(visitId);
    L.i("Success : " + visitId);
    downloadButton = view.findViewById(R.id.btnDownload);
    downloadButton.setOnClickListener(new PdfDownloadClickListener(this, visitID));
    visitCostView.setText(visitFee + " BDT");
    discountCostView.setText(discountPercentage + "%");
    discountedPriceView.setText(discountedValue + " BDT");
    subtotalRoundedView.setText(subTotalRounded + " BDT");
    subtotalCostView.setText(subTotal + " BDT");
    serviceCostView.setText(serviceFee + " BDT");
    // The time cost, surge value and final cost get no unit suffix, unlike the BDT and percent
    // fields around them. For example, a total time of 300 shows as "300 s".
    timeCostView.setText(timeCost);
    totalTimeView.setText(totalTimeSeconds + " s");
    discountedSurgeTotalView.setText(surgeValue);
    finalVisitCostView.setText(roundedTotal);
    vatCostView.setText(vatFee + " BDT");
    vatPercentageView.setText(vatPercentage + "%");
    TextView textView=view.findViewById(R.id.doctor_name);
    textView.setText(doctorName);

    medicineList = view.findViewById(R.id.medicine_list);
    // A null or empty id both count as having no prescription. The fetch is skipped, and only the
    // invoice part of the screen remains.
    if (prescriptionId != null && !prescriptionId.equals("")) {
      // The fetch goes straight to the view model's repository. The callback gets both this
      // fragment and the root view, so results can be written back into this screen.
      viewModel
          .prescriptionRepository
          .getPrescriptionData(
              new PrescriptionFetchCallback(this,view),
              patientUid,
              doctorUid,
              prescriptionId);
    } else {
      Toast.makeText(context, getString(R.string.no_prescription_available), Toast.LENGTH_LONG)
          .show();
      prescriptionLayout.setVisibility(View.GONE);
    }
  }
}
