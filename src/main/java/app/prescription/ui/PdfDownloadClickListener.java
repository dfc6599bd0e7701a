/*
 * Click handler that asks the API service for the PDF of one visit, passes the response to a
 * PrescriptionPdfCallback bound to the prescription screen, and clears that screen's loaded flag.
 */
package app.prescription.ui;

import android.view.View;

import com.user.telocure.TelocureApplication;
import com.user.telocure.model.VisitID;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import java.util.Objects;

public final class PdfDownloadClickListener implements View.OnClickListener {
    public final PrescriptionFragment fragment;
    public final VisitID visitID;

    public PdfDownloadClickListener(PrescriptionFragment prescriptionFragment, VisitID visitID) {
        this.fragment = prescriptionFragment;
        this.visitID = visitID;
    }

    @Override
    public final void onClick(View view) {
        PrescriptionFragment prescriptionFragment = this.fragment;
        VisitID visitID = this.visitID;
        Objects.requireNonNull(prescriptionFragment);
        TelocureApplication.apiService.getPdf(visitID).enqueue(new PrescriptionPdfCallback(prescriptionFragment));
        // PrintResultConsumer reads this flag. False sends a generated PDF to the open-PDF dialog
        // instead of the print framework.
        prescriptionFragment.loaded = false;
    }
}
