package app.appointment.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;
import app.dialog.builder.BaseDialogBuilder;

/**
 * Volley error handler for the sign-up profile photo upload.
 */
public final class ImageUploadErrorListener2 implements Response.ErrorListener {
    public ImageUploadErrorListener2(MobileEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        // The upload dialog is dismissed only while the activity is alive and the dialog exists;
        // the placeholder below is set regardless, and the toast while the activity is there.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()
        ) {
            BaseDialogBuilder defaultDialog = this.fragment.uploadDialog;
            if (defaultDialog != null) {
                defaultDialog.dismiss();
            }
        }

        this.fragment.profileImage.setImageResource(R.drawable.maleplaceholder);
        L.i("Got image upload error response : " + it);
        if (this.fragment.getActivity() != null) {
            Toast.makeText(this.fragment.getActivity(), R.string.photo_upload_problem, Toast.LENGTH_SHORT).show();
        }
    }

    public final MobileEntryFragment fragment;
}
