/*
 * Ends the chat fragment's call on any click of the view it is attached to.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.views.fragments.ChatFragment;

public final class ChatButtonClickListener implements View.OnClickListener
{
	public final ChatFragment fragment;

	public ChatButtonClickListener(ChatFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		fragment.endCall();
	}
}
