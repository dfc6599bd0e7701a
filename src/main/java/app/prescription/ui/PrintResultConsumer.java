/*
 * Receives the finished PDF file on the main thread, closes the progress dialog, and then branches
 * on the fragment's loaded flag. When the flag is true, it starts PrintJobMonitorService and sends
 * the file to the system print framework. Otherwise it shows a dialog whose button opens the PDF
 * through PdfOpenClickListener.
 */
package app.prescription.ui;

import android.content.Intent;
import android.print.PrintAttributes;

import app.ui.adapter.PdfPrintAdapter;

import com.user.telocure.R;
import com.user.telocure.model.print.PrintJobMonitorService;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import app.dialog.builder.BaseDialogBuilder;
import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.StandardDialogBuilder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Objects;

public final class PrintResultConsumer implements Consumer {
    public final PrescriptionFragment fragment;
    public final CustomDialogBuilder progressDialog;

    public PrintResultConsumer(PrescriptionFragment prescriptionFragment, CustomDialogBuilder progressDialog) {
        this.fragment = prescriptionFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object obj) {
        PrescriptionFragment prescriptionFragment = this.fragment;
        BaseDialogBuilder dialog = this.progressDialog;
        File file = (File) obj;
        Objects.requireNonNull(prescriptionFragment);
        // The dialog is dismissed first so that it is gone on both branches.
        dialog.dialog.dismiss();
        // PrintButtonClickListener sets loaded to true and PdfDownloadClickListener sets it to
        // false. It is read here when the file arrives, not when the build started.
        if (prescriptionFragment.loaded) {
            PrintAttributes build = new PrintAttributes.Builder().build();
            // The adapter gets the application context, not the fragment's, and reads from the
            // generated file.
            PdfPrintAdapter adapter = new PdfPrintAdapter(prescriptionFragment.context.getApplicationContext(), file);
            prescriptionFragment.context.startService(new Intent(prescriptionFragment.getContext(), PrintJobMonitorService.class));
            prescriptionFragment.printManager.print("Prescription", adapter, build);
            // Returning here keeps the open-PDF dialog below from showing after a print has
            // started.
            return;
        }
        StandardDialogBuilder standardDialog = new StandardDialogBuilder(prescriptionFragment.getActivity(), R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL);
        standardDialog.setButtonsColorRes(R.color.colorPrimaryDark);
        standardDialog.setTopTitle(prescriptionFragment.getString(R.string.pdf_title));
        standardDialog.setTopColor(prescriptionFragment.getResources().getColor(R.color.colorPrimaryDark));
        int color = prescriptionFragment.getResources().getColor(R.color.white);
        standardDialog.topTitleView.setTextColor(color);
        standardDialog.setMessage(prescriptionFragment.getString(R.string.pdf_message));
        standardDialog.setPositiveButton(prescriptionFragment.getString(R.string.btn_open_pdf_text), new PdfOpenClickListener(prescriptionFragment));
        standardDialog.show();
    }
}
