/*
 * Handles a tap on a visit's details button. It copies the visit's prescription, visit, patient,
 * doctor and transaction fields into a new PrescriptionArg and posts it as a one-shot Event on the
 * view model's prescriptionEvent. The view model and visit are the ones captured when the row was
 * bound.
 */
package app.visit.adapter;

import android.view.View;

import app.common.resource.Event;
import app.visit.prescription.RecentVisitViewModel;

import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.model.Visits;

import java.util.Objects;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final RecentVisitViewModel viewModel;
    public final Visits visit;

    @Override
    public final void onClick(View view) {
        RecentVisitViewModel viewModel = this.viewModel;
        Visits visit = this.visit;
        // Fails with NullPointerException before any argument is built if no view model was
        // supplied.
        Objects.requireNonNull(viewModel);
        PrescriptionArg prescriptionArg = new PrescriptionArg();
        prescriptionArg.setPrescriptionId(visit.getPrescriptionId());
        prescriptionArg.setVisitId(visit.getVisitId());
        prescriptionArg.setPatientUid(visit.getPatientUid());
        prescriptionArg.setDoctorUid(visit.getDoctorUid());
        prescriptionArg.setDoctor(visit.getDoctor());
        prescriptionArg.setTransactionHistory(visit.getTransactionHistory());
        // Every argument built here carries the invoice flag as true.
        prescriptionArg.setInvoicePres(true);
        // A new Event wraps each tap, so repeated taps each produce a separate event.
        viewModel.prescriptionEvent.setValue(new Event<>(prescriptionArg));
    }

    public PrescriptionClickListener(RecentVisitViewModel viewModel, Visits visit) {
        this.viewModel = viewModel;
        this.visit = visit;
    }
}
