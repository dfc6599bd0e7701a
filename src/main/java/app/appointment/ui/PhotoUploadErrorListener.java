/*
 * Handles a failed Volley photo upload for the report upload screen. It shows a short toast,
 * closes the progress dialog and logs the error with Timber.
 */
package app.appointment.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.R;

import timber.log.Timber;

public final class PhotoUploadErrorListener implements Response.ErrorListener {
        public final ReportUploadFragment fragment;

        @Override
        public final void onErrorResponse(VolleyError volleyError) {
            ReportUploadFragment fragment = this.fragment;
            // The UI steps check getActivity first, so an error arriving after the fragment
            // detaches is only logged.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), R.string.photo_upload_problem, Toast.LENGTH_SHORT).show();
            }
            // The dialog is left open while the activity is finishing, and the log line below runs
            // in every case.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.progressDialog.dialog.dismiss();
            }
            String detail = "Got image upload error response : " + volleyError;
            Timber.d(detail);
        }

    public PhotoUploadErrorListener(ReportUploadFragment reportUploadFragment) {
        this.fragment = reportUploadFragment;
    }
}
