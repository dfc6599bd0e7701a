/*
 * Volley error callback for the profile image upload. It closes the loading dialog, puts the
 * placeholder back on the profile image, logs the error and shows a short failure toast.
 */
package app.dashboard.account.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment;

import app.dialog.builder.BaseDialogBuilder;

public final class ImageUploadErrorListener implements Response.ErrorListener {

    public final AccountFragment fragment;

    public ImageUploadErrorListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(final VolleyError p0) {
        // The dialog is dismissed only while the activity is attached and not finishing, and only
        // if a dialog exists.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            BaseDialogBuilder loadingDialog = fragment.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // The placeholder replaces any preview that was shown, since the upload returned an error.
        fragment.profileImageView.setImageResource(R.drawable.maleplaceholder);
        L.i("Got image upload error response : " + p0);
        // A toast needs a context, so it is skipped once the fragment has no activity.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), R.string.photo_upload_problem, Toast.LENGTH_SHORT).show();
        }
    }
}
