/*
 * Takes a picked content uri from an activity result and stores it as the profile picture in the
 * fragment's view model; a null result shows a toast instead.
 */
package app.signup.profilepicture;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.user.telocure.ui.signup.fragment.ProfilePictureFragment;

// Result of picking a picture
public final class ProfilePictureUriResult implements ActivityResultCallback {
    public final ProfilePictureFragment fragment;

    public ProfilePictureUriResult(ProfilePictureFragment fragment) {
        this.fragment = fragment;
    }




    @Override
    public final void onActivityResult(Object result) {
        {
            // Only a non-Uri result would make this cast fail; null passes through to the toast
            // branch.
            Uri uri = (Uri) result;
            if (uri != null) {
                fragment.profilePictureViewModel.setProfilePictureUri(uri);
            } else {
                Toast.makeText(fragment.requireContext(), "Please select valid picture", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
