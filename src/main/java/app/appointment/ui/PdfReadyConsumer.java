/*
 * Receives the generated PDF file from an Rx stream and closes the progress dialog that was passed
 * in. The fragment's downloading flag then chooses between two paths. One path sends the file to
 * the system print manager. The other offers the file in a dialog with an open button.
 */
package app.appointment.ui;

import android.content.Intent;
import android.print.PrintAttributes;

import com.user.telocure.R;
import com.user.telocure.model.print.PrintJobMonitorService;

import java.io.File;

import app.dialog.builder.BaseDialogBuilder;
import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.StandardDialogBuilder;
import app.ui.adapter.PdfPrintAdapter;

public final class PdfReadyConsumer implements io.reactivex.functions.Consumer {
    public final InvoiceFragment fragment;
    public final CustomDialogBuilder dialog;

    @Override
    public final void accept(Object pdf) {
        PdfReadyConsumer this_ = this;
        InvoiceFragment fragment = this_.fragment;
        BaseDialogBuilder dialog = this_.dialog;
        // The stream item is cast to File, so the upstream must emit a File, such as the
        // prescription.pdf written by PrescriptionPdfGenerator.
        File pdfFile = (File) pdf;

        dialog.dialog.dismiss();

        if (fragment.downloading) {
            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .build();

            PdfPrintAdapter pdfPrintAdapter = new PdfPrintAdapter(
                    fragment.hostContext.getApplicationContext(), pdfFile);
            // The monitoring service is started before print is called, so it is running when the
            // job named "Prescription" is queued.
            Intent intent = new Intent(fragment.getContext(), PrintJobMonitorService.class);
            fragment.hostContext.startService(intent);
            fragment.printManager.print("Prescription", pdfPrintAdapter, printAttributes);
        } else {
            StandardDialogBuilder buttonDialog = new StandardDialogBuilder(
                    fragment.getActivity(),
                    R.style.LovelyTheme,
                    StandardDialogBuilder.ButtonLayout.HORIZONTAL);
            buttonDialog
                    .setButtonsColorRes(R.color.colorPrimaryDark)  // Set buttons color using color resource
                    .setTopTitle(fragment.getString(R.string.pdf_title))
                    .setTopColor(fragment.getResources().getColor(R.color.colorPrimaryDark));

            // The title colour is set on the title view itself after the builder calls: white text
            // on the dark top bar.
            int titleColor = fragment.getResources().getColor(R.color.white);
            buttonDialog.topTitleView.setTextColor(titleColor);
            buttonDialog.setMessage(fragment.getString(R.string.pdf_message))
                    .setPositiveButton(fragment.getString(R.string.btn_open_pdf_text),
                            new OpenPdfListener(fragment)).show();
        }
    }

    public PdfReadyConsumer(InvoiceFragment invoiceFragment, CustomDialogBuilder dialog2) {
        this.fragment = invoiceFragment;
        this.dialog = dialog2;
    }
}
