/*
 * Activity result callback that receives a Uri. A non-null Uri is handed to the fragment's image
 * compression routine, and a null result is ignored.
 */
package app.dashboard.account.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.user.telocure.ui.dashboard.fragment.account.AccountFragment;

public final class ImageUriResultListener implements ActivityResultCallback {

    public final AccountFragment fragment;

    public ImageUriResultListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object p0) {
        Uri uri = (Uri) p0;
        if (uri != null) {
            fragment.customCompressImage(uri);
        }
    }
}
