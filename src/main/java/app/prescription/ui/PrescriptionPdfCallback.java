/*
 * Handles the Retrofit response for a prescription PDF request. A successful response stores the
 * returned URL in the fragment's note field and shows a dialog whose positive button opens that
 * URL with a view intent. An unsuccessful HTTP status is only logged with its code. A transport
 * failure is logged and shown as a short toast if the fragment still has an activity.
 */
package app.prescription.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.user.telocure.R;
import com.user.telocure.model.PdfResponse;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import app.dialog.builder.StandardDialogBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation is used for prescription Pdf file open
 */
public class PrescriptionPdfCallback implements Callback<PdfResponse> {
    public final PrescriptionFragment fragment;

    public PrescriptionPdfCallback(PrescriptionFragment prescriptionFragment) {
        fragment = prescriptionFragment;
    }

    /**
     * @param call     - request for the prescription PDF.
     * @param response - server response carrying the PDF url.
     */
    @Override
    public void onResponse(Call<PdfResponse> call, Response<PdfResponse> response) {
        // Retrofit treats 2xx status codes as successful.
        if (response.isSuccessful()) {
            PdfResponse restResponse = response.body();
            if (restResponse != null) {
                L.i("Success : " + restResponse.getMessage());
                L.i("Success : " + restResponse.toString());
                // The click listener below reads note when the button is tapped, so it opens
                // whatever URL is stored at that moment.
                fragment.note = restResponse.getPrescription_url();
            }
            // The dialog is shown on any successful status, even with an empty body, in which case
            // note keeps its earlier value.
            StandardDialogBuilder dialog = new StandardDialogBuilder(fragment.getActivity(), R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL);
            dialog.setButtonsColorRes(R.color.colorPrimaryDark)
                    .setTopTitle(fragment.getString(R.string.pdf_title))
                    .setTopColor(fragment.getResources().getColor(R.color.colorPrimaryDark))
                    .setTopTitleColor(fragment.getResources().getColor(R.color.white))
                    .setMessage(fragment.getString(R.string.pdf_message))
                    .setPositiveButton(fragment.getString(R.string.btn_open_pdf_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no stored URL the tap does nothing instead of starting an
                            // intent.
                            if (fragment.note != null) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.note));
                                fragment.startActivity(intent);
                            }
                        }
                    });
            dialog.show();
            if (restResponse != null) {
                Log.d("restResponse", "onResponse: " + restResponse.toString());
            }
        } else {
            // Logs the HTTP status from the raw response, for example 404.
            L.i("Something wrong : " + response.raw().code());
        }
    }

    @Override
    public void onFailure(Call<PdfResponse> call, Throwable t) {
        Log.e("restResponse", "onFailure: " + t.getMessage(), t);
        // getActivity() is null once the fragment is detached, and the toast needs a context.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
