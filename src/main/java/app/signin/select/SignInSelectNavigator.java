/*
 * Acts on an event's unhandled content by navigating the stored NavController along the action
 * from the sign-in select fragment to the mobile sign-in fragment.
 */
package app.signin.select;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.common.resource.EventObserver;

import com.user.telocure.R;
import com.user.telocure.ui.signin.fragment.signin.SignInSelectFragment;

public final class SignInSelectNavigator implements EventObserver.UnhandledContentListener {
    public final NavController navController;

    public SignInSelectNavigator(NavController navController) {
        super();
        this.navController = navController;
    }

    @Override
    public final void onEventUnhandledContent(Object content) {
        NavController controller = this.navController;
        // The content must be a Boolean or this cast throws ClassCastException; its true or false
        // value does not change where navigation goes.
        Boolean handled = (Boolean) content;
        // static read of the fragment's state; the value itself is not used
        int state = SignInSelectFragment.initialState;
        controller.navigate(new ActionOnlyNavDirections(R.id.action_signInSelectFragment_to_signInMobileFragment));
    }
}
