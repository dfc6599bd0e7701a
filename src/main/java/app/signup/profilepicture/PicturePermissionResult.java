/*
 * Reads an activity result as a Boolean. When it is true and the fragment already holds a camera
 * image uri, stores that uri as the profile picture in the fragment's view model; otherwise shows
 * a short toast.
 */
package app.signup.profilepicture;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.user.telocure.ui.signup.fragment.ProfilePictureFragment;

// Result of taking a picture into the fragment's camera image uri
public final class PicturePermissionResult implements ActivityResultCallback {
    public final ProfilePictureFragment fragment;
    public PicturePermissionResult(ProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        {
            // The cast expects a Boolean; a null result would fail when unboxed.
            boolean permissionsGranted = (Boolean) result;
            Uri uri = fragment.cameraImageUri;
            if (permissionsGranted && uri != null) {
                fragment.profilePictureViewModel.setProfilePictureUri(uri);
            } else {
                Toast.makeText(fragment.requireContext(), "Please select valid picture", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
