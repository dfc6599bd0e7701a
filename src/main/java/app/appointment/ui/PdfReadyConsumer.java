package app.appointment.ui;

import android.content.Intent;
import android.print.PrintAttributes;

import com.user.telocure.R;
import com.user.telocure.model.print.PrintJobMonitorService;

import java.io.File;

import app.ui.adapter.PdfPrintAdapter;

public final class PdfReadyConsumer implements g.d.k.b {
    public final InvoiceFragment fragment;
    public final e.r.a.c_2 dialog;

    @Override
    public final void accept(Object pdf) {
        PdfReadyConsumer this_ = this;
        InvoiceFragment fragment = this_.fragment;
        e.r.a.a dialog = this_.dialog;
        File pdfFile = (File) pdf;

        dialog.a_4.dismiss();

        if (fragment.downloading) {
            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .build();

            PdfPrintAdapter pdfPrintAdapter = new PdfPrintAdapter(
                    fragment.hostContext.getApplicationContext(), pdfFile);
            Intent intent = new Intent(fragment.getContext(), PrintJobMonitorService.class);
            fragment.hostContext.startService(intent);
            fragment.printManager.print("Prescription", pdfPrintAdapter, printAttributes);
        } else {
            e.r.a.e_2 buttonDialog = new e.r.a.e_2(
                    fragment.getActivity(),
                    R.style.LovelyTheme,
                    e.r.a.e_2.a.HORIZONTAL);
            buttonDialog
                    .setButtonsColorRes(R.color.colorPrimaryDark)  // Set buttons color using color resource
                    .setTopTitle(fragment.getString(R.string.pdf_title))
                    .setTopColor(fragment.getResources().getColor(R.color.colorPrimaryDark));

            int titleColor = fragment.getResources().getColor(R.color.white);
            buttonDialog.d_4.setTextColor(titleColor);
            buttonDialog.setMessage(fragment.getString(R.string.pdf_message))
                    .setPositiveButton(fragment.getString(R.string.btn_open_pdf_text),
                            new OpenPdfListener(fragment)).show();
        }
    }

    public PdfReadyConsumer(InvoiceFragment invoiceFragment, e.r.a.c_2 dialog2) {
        this.fragment = invoiceFragment;
        this.dialog = dialog2;
    }
}
