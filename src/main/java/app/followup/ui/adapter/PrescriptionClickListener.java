/*
 * Click handler that VisitsAdapter attaches to a whole visit row. It copies the visit's
 * prescription, visit, patient and doctor ids, the doctor and the transaction history into a new
 * PrescriptionArg. It then posts the result to selectedPrescription as an Event, which is the type
 * PrescriptionNavigationListener casts to.
 */
package app.followup.ui.adapter;

import android.view.View;

import app.common.resource.Event;
import app.followup.ui.FollowUpViewModel;

import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.model.Visits;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final FollowUpViewModel viewModel;
    public final Visits visit;
    @Override public final void onClick(View view) {
        // A new argument is built on each click from the visit captured when the row was bound.
        PrescriptionArg prescriptionArg = new PrescriptionArg();
        prescriptionArg.setPrescriptionId(visit.getPrescriptionId());
        prescriptionArg.setVisitId(visit.getVisitId());
        prescriptionArg.setPatientUid(visit.getPatientUid());
        prescriptionArg.setDoctorUid(visit.getDoctorUid());
        prescriptionArg.setDoctor(visit.getDoctor());
        prescriptionArg.setTransactionHistory(visit.getTransactionHistory());
        viewModel.selectedPrescription.setValue(new Event<PrescriptionArg>(prescriptionArg));
    }

    public PrescriptionClickListener(FollowUpViewModel followUpViewModel, Visits visits) {
        this.viewModel = followUpViewModel;
        this.visit = visits;
    }
}
