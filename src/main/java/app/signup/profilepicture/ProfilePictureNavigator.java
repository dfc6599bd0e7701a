/*
 * Each unhandled event navigates the given NavController along the action from the profile picture
 * destination to the user information destination; the event content is never read.
 */
package app.signup.profilepicture;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.user.telocure.R;

import app.common.resource.EventObserver.UnhandledContentListener;

// Moves from the profile picture step to the user information step
public final class ProfilePictureNavigator implements UnhandledContentListener {
    public final NavController navController;

    public ProfilePictureNavigator(NavController navController) {
        this.navController = navController;
    }


    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            // ActionOnlyNavDirections carries only the action id, so the destination gets an empty
            // argument bundle.
            navController.navigate(new ActionOnlyNavDirections(R.id.action_profilePictureFragment_to_userInformationFragment));
        }
    }
}
