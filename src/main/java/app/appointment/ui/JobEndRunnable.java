package app.appointment.ui;

import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.ChatFragment.ChatFragmentOwner;

public final class JobEndRunnable implements g.d.k.a
{
	public final ChatFragmentOwner chatOwner;

	public JobEndRunnable(ChatFragmentOwner owner)
	{
		chatOwner = owner;
	}

	@Override
	public final void run()
	{
		L.i("Job END");

		chatOwner.chatFragment.refresh();
		chatOwner.chatFragment.disposables.dispose();
	}
}
