/*
 * Shows a dialog from the shared dialog helper whenever an unhandled event arrives, using the
 * event content as the message text.
 */
package app.signup.profilepicture;

import com.user.telocure.ui.signup.fragment.ProfilePictureFragment;

import app.DialogUtils;
import app.common.resource.EventObserver.UnhandledContentListener;

public final class ProfilePictureErrorDialog implements UnhandledContentListener {
    public final ProfilePictureFragment fragment;

    public ProfilePictureErrorDialog(ProfilePictureFragment fragment) {
        this.fragment = fragment;
    }




    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            // Content must be a String or null, or the cast throws; requireContext throws if the
            // fragment is detached.
            DialogUtils.getDialog(fragment.requireContext(), (String) content);
        }
    }
}
