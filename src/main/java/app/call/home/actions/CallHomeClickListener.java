/*
 * Click handler that moves from the call home screen to the network-check destination through the
 * given navigation controller.
 */
package app.call.home.actions;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.user.telocure.R;

public final class CallHomeClickListener implements View.OnClickListener {

    public final NavController navigator;

    public CallHomeClickListener(final NavController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(final View view) {
        // ActionOnlyNavDirections carries just the action id and an empty argument bundle, because
        // this move needs no arguments.
        this.navigator.navigate(new ActionOnlyNavDirections(R.id.action_callHomeFragment_to_checkingNetworkFragment));
    }
}
