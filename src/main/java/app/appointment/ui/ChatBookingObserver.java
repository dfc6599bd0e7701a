/*
 * Stores each emitted treatment request on the chat fragment and passes its status to the
 * fragment's status handler only when that status is IDLE.
 */
package app.appointment.ui;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.views.fragments.ChatFragment;

import androidx.lifecycle.Observer;

public final class ChatBookingObserver implements Observer<Object>
{
	public final ChatFragment chatFragment;

	public ChatBookingObserver(ChatFragment chatFragment)
	{
		this.chatFragment = chatFragment;
	}

	@Override
	public final void onChanged(Object o)
	{
		TreatmentRequest treatmentRequest = (TreatmentRequest) o;
		chatFragment.treatmentRequest = treatmentRequest;

		// A null request or a null status skips the handler, but the fragment's stored request is
		// still replaced, possibly with null.
		if(treatmentRequest != null && treatmentRequest.getStat() != null && chatFragment.treatmentRequest.getStat().equals("IDLE"))
			ChatFragment.handleStatus(chatFragment, chatFragment.treatmentRequest.getStat());
	}
}
