/*
 * On each unhandled event, opens the fragment's gallery launcher with the fragment's allowed image
 * MIME types as input and ignores the event content.
 */
package app.signup.profilepicture;

import com.user.telocure.ui.signup.fragment.ProfilePictureFragment;

import app.common.resource.EventObserver.UnhandledContentListener;

public final class ProfilePictureCameraLauncher implements UnhandledContentListener {
    public final ProfilePictureFragment fragment;

    public ProfilePictureCameraLauncher(ProfilePictureFragment fragment) {
        this.fragment = fragment;
    }




    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            // The null second argument passes no launch options.
            fragment.galleryLauncher.launch(fragment.allowedImageMimeTypes, null);
        }
    }
}
