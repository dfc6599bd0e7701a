package app.prescription.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

/**
 * Opens the prescription PDF whose url the fragment holds in its note field.
 */
public final class PdfOpenClickListener implements View.OnClickListener {
    public final PrescriptionFragment fragment;

    public PdfOpenClickListener(PrescriptionFragment prescriptionFragment) {
        this.fragment = prescriptionFragment;
    }

    @Override
    public void onClick(View view) {
        // With no url the click does nothing.
        if (fragment.note != null) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.note)));
        }
    }
}
