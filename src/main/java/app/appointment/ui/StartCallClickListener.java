/*
 * Starts CallActivity from the chat screen, with the fragment's activity as the intent's context
 * and the fragment launching it.
 */
package app.appointment.ui;

import android.content.Intent;
import android.view.View;

import com.user.telocure.views.calllingclasses.CallActivity;
import com.user.telocure.views.fragments.ChatFragment;

public final class StartCallClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public StartCallClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View e) {
        Intent callActivityIntent = new Intent(fragment.getActivity(), CallActivity.class);
        fragment.startActivity(callActivityIntent);

    }
}
