/*
 * RxJava error consumer for printing a prescription from the invoice screen. It logs the error
 * message, closes the progress dialog passed in at construction and shows a failure toast.
 */
package app.appointment.ui;

import android.widget.Toast;

import app.dialog.builder.CustomDialogBuilder;

import com.user.telocure.model.util.helper.L;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class PrescriptionPrintErrorHandler implements Consumer {

    public final InvoiceFragment fragment;
    public final CustomDialogBuilder progressDialog;

    public PrescriptionPrintErrorHandler(InvoiceFragment fragment, CustomDialogBuilder progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object object) {
        InvoiceFragment prescriptionFragment2 = this.fragment;
        CustomDialogBuilder customDialogBuilder = this.progressDialog;
        // The cast expects a Throwable, which is what RxJava passes to error consumers.
        Throwable error = (Throwable) object;

        // Throws if no fragment was supplied, before the dialog is closed.
        Objects.requireNonNull(prescriptionFragment2);
        L.i(error.getMessage());
        customDialogBuilder.dialog.dismiss();
        Toast.makeText(prescriptionFragment2.getContext(), "Fail to print prescription", Toast.LENGTH_SHORT).show();
    }
}
