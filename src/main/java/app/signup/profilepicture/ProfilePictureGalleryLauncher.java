/*
 * On each unhandled event, starts the fragment's camera launcher with the fragment's current
 * camera image uri as input; the event content is not read.
 */
package app.signup.profilepicture;

import com.user.telocure.ui.signup.fragment.ProfilePictureFragment;

import app.common.resource.EventObserver.UnhandledContentListener;

public final class ProfilePictureGalleryLauncher implements UnhandledContentListener {
    public final ProfilePictureFragment fragment;
    public ProfilePictureGalleryLauncher(ProfilePictureFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            fragment.cameraLauncher.launch(fragment.cameraImageUri, null);
        }
    }
}
