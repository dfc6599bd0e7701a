/*
 * Activity result callback for taking a picture. On a true result it logs the fragment's capture
 * URI and sends the image at that URI to the compression routine.
 */
package app.dashboard.account.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.user.telocure.ui.dashboard.fragment.account.AccountFragment;

import timber.log.Timber;

public final class TakePictureResultListener implements ActivityResultCallback {

    public final AccountFragment fragment;

    public TakePictureResultListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object p0) {
        Boolean taken = (Boolean) p0;
        // A false result leaves the fragment unchanged.
        if (taken) {
            String message = "takePictureUri : " + fragment.takePictureUri;
            Timber.d(message);
            // The URI is read from the fragment when the callback runs, so it must be set before
            // the capture is launched.
            fragment.customCompressImage(fragment.takePictureUri);
        }
    }
}
