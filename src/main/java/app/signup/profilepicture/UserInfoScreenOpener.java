/*
 * On each unhandled event, asks the user information fragment's screen switcher to open the home
 * screen with the true flag, ignoring the event content.
 */
package app.signup.profilepicture;

import com.user.telocure.ui.signup.fragment.UserInformationFragment;

import app.common.resource.EventObserver.UnhandledContentListener;
import app.dashboard.HomeScreen;

public final class UserInfoScreenOpener implements UnhandledContentListener {
    public final UserInformationFragment fragment;

    public UserInfoScreenOpener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventUnhandledContent(Object content) {
        {
            fragment.activityScreenSwitcher().open(new HomeScreen(true));
        }
    }
}
