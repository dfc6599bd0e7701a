package app.appointment.ui;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.views.fragments.ChatFragment.ChatFragmentOwner;

import d.t.f0;

public final class ChatBookingObserver implements f0
{
	public final ChatFragmentOwner chatFragmentOwner;

	public ChatBookingObserver(ChatFragmentOwner chatFragmentOwner)
	{
		this.chatFragmentOwner = chatFragmentOwner;
	}

	@Override
	public final void onChanged(Object o)
	{
		TreatmentRequest treatmentRequest = (TreatmentRequest) o;
		chatFragmentOwner.chatFragment.treatmentRequest = treatmentRequest;

		if(treatmentRequest != null && treatmentRequest.getStat() != null && chatFragmentOwner.chatFragment.treatmentRequest.getStat().equals("IDLE"))
			chatFragmentOwner.chatFragment.updateStatus(chatFragmentOwner.chatFragment.treatmentRequest.getStat());
	}
}
