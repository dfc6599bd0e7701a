/*
 * Handles taps on a visit row's prescription button. It builds a PrescriptionArg from the visit's
 * prescription, visit, patient and doctor ids, its doctor and its transaction history. It then
 * marks the argument as not an invoice prescription and posts it, wrapped in an Event, to the view
 * model's prescriptionArgLiveData. setValue runs on the main thread, where click callbacks are
 * delivered.
 */
package app.prescription.ui.adapter;

import android.view.View;

import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.model.Visits;

import app.common.resource.Event;
import app.prescription.ui.PrescriptionViewModel;

public final class VisitClickListener implements View.OnClickListener {
  public final PrescriptionViewModel viewModel;

  public final Visits visit;

  @Override
  public final void onClick(View view) {
    PrescriptionViewModel viewModel = this.viewModel;
    Visits visit = this.visit;
    PrescriptionArg prescriptionArg = new PrescriptionArg();
    prescriptionArg.setPrescriptionId(visit.getPrescriptionId());
    prescriptionArg.setVisitId(visit.getVisitId());
    prescriptionArg.setPatientUid(visit.getPatientUid());
    prescriptionArg.setDoctorUid(visit.getDoctorUid());
    prescriptionArg.setDoctor(visit.getDoctor());
    prescriptionArg.setTransactionHistory(visit.getTransactionHistory());
    // This path always sets the invoice flag to false.
    prescriptionArg.setInvoicePres(false);


    viewModel.prescriptionArgLiveData.setValue(new Event<>(prescriptionArg));
  }

  public VisitClickListener(PrescriptionViewModel viewModel, Visits visit) {
    this.viewModel = viewModel;
    this.visit = visit;
  }

}
