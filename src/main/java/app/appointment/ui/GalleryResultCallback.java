/*
 * Handles an activity result for ReportUploadFragment: a returned image URI is kept readable
 * through a persistable grant and passed to customCompressImage, while no URI shows a long toast.
 */
package app.appointment.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.user.telocure.R;

public final class GalleryResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final ReportUploadFragment fragment;

    public GalleryResultCallback(ReportUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object input) {
        Uri uri = (Uri) input;
        if (uri != null) {
            // The grant throws SecurityException for a URI that does not offer persistable access.
            this.fragment.requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.fragment.customCompressImage(uri);
        } else {
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.select_gallery), Toast.LENGTH_LONG).show();
        }
    }
}
