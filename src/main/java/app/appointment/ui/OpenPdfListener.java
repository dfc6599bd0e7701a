package app.appointment.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the prescription PDF at the url the invoice screen holds.
 */
public final class OpenPdfListener implements View.OnClickListener {
    public final InvoiceFragment fragment;

    public OpenPdfListener(InvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only a null url is skipped, as on the download dialog.
        if (fragment.prescriptionUrl != null) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.prescriptionUrl)));
        }
    }
}
