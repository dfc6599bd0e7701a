/*
 * Handles a failed PDF build on the main thread. It logs the error message, closes the progress
 * dialog that PrintButtonClickListener opened, and shows a short toast.
 */
package app.prescription.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.helpers.AppHelpers;

import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import app.dialog.builder.BaseDialogBuilder;
import app.dialog.builder.CustomDialogBuilder;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class PrintFailureConsumer implements Consumer {
    public final PrescriptionFragment fragment;
    public final CustomDialogBuilder progressDialog;

    public PrintFailureConsumer(PrescriptionFragment prescriptionFragment, CustomDialogBuilder progressDialog) {
        this.fragment = prescriptionFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object obj) {
        Fragment prescriptionFragment = this.fragment;
        BaseDialogBuilder dialog = this.progressDialog;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(prescriptionFragment);
        L.i(th.getMessage());
        dialog.dialog.dismiss();
        Log.d("pres", th.getMessage());
        // The message is appended straight after the prefix with no separator. Coming from
        // PdfPrescriptionGenerator, it is the wrapped exception's toString, so the exception's
        // class name directly follows the prefix.
        Toast.makeText(prescriptionFragment.getContext(), AppHelpers.createStringBuilder("Fail to print prescription").append(th.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }
}
