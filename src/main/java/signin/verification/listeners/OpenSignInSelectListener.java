/*
 * Reacts to an unhandled event carrying a mobile number. It opens the sign-up screen with that
 * number and then navigates from the verification fragment to the sign-in select fragment.
 */
package signin.verification.listeners;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.common.resource.EventObserver;
import app.signup.SignUpScreenRoute;

import com.user.telocure.R;
import com.user.telocure.ui.signin.fragment.permisson.VerificationFragment;

public final class OpenSignInSelectListener implements EventObserver.UnhandledContentListener {
    public final VerificationFragment fragment;
    public final NavController navController;

    @Override // app.common.resource.EventObserver.UnhandledContentListener
    public final void onEventUnhandledContent(Object obj) {
        // The event content must be a String; any other type fails this cast with a
        // ClassCastException.
        String mobileNumber = (String) obj;
        fragment.activityScreenSwitcher().open(new SignUpScreenRoute(false, mobileNumber));
        navController.navigate(new ActionOnlyNavDirections(R.id.action_verificationFragment_to_signInSelectFragment));
    }

    public OpenSignInSelectListener(VerificationFragment verificationFragment, NavController navController) {
        this.fragment = verificationFragment;
        this.navController = navController;
    }
}
