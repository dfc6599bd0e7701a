/*
 * Handles a failed Volley image upload for the profile-edit screen. It closes the loading dialog
 * when possible, resets the profile image to the placeholder, logs the error and shows a toast.
 */
package app.appointment.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;

public final class ImageUploadErrorListener implements Response.ErrorListener {

    public final ProfileEditFragment fragment;

    public ImageUploadErrorListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ProfileEditFragment fragment = this.fragment;
        // Dismissal is skipped when the activity is gone or finishing, or when no loading dialog
        // was created.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.loadingDialog != null) {
            fragment.loadingDialog.dialog.dismiss();
        }
        fragment.profileImage.setImageResource(R.drawable.maleplaceholder);
        L.i("Got image upload error response : " + error);
        // A toast needs a context, so it is skipped once the fragment is detached. The placeholder
        // reset above runs in either case.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), R.string.photo_upload_problem, Toast.LENGTH_SHORT).show();
        }
    }
}
