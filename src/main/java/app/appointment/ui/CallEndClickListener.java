/*
 * Navigates from the chat screen to the call-end screen when the bound view is clicked. It uses
 * the chat fragment's own navigation controller to do so.
 */
package app.appointment.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.user.telocure.R;
import com.user.telocure.views.fragments.ChatFragment;

public final class CallEndClickListener implements View.OnClickListener {
        public final ChatFragment chatFragment;

        @Override
        public final void onClick(View it) {
            ChatFragment fragment = this.chatFragment;
            // ActionOnlyNavDirections carries no arguments, so the call-end destination receives
            // only the action id.
            fragment.navController.navigate(new ActionOnlyNavDirections(R.id.action_chatFragment_to_callEndFragment));
        }

    public CallEndClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }
}
