/*
 * RxJava Action that, when run, ends the chat fragment's call and then disposes the fragment's
 * disposable.
 */
package app.appointment.ui;

import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.ChatFragment;

public final class JobEndRunnable implements io.reactivex.functions.Action
{
	public final ChatFragment chatFragment;

	public JobEndRunnable(ChatFragment fragment)
	{
		chatFragment = fragment;
	}

	@Override
	public final void run()
	{
		L.i("Job END");

		chatFragment.endCall();
		// The disposable must be non-null here, or run throws after the call has already ended.
		chatFragment.disposable.dispose();
	}
}
