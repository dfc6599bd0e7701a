/*
 * When the task it listens to succeeds, closes the mobile entry fragment's upload dialog.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public class DismissProgressListener implements OnSuccessListener
{
	public final MobileEntryFragment fragment;

	public DismissProgressListener(MobileEntryFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result)
	{
		// Skipped when the fragment has no activity or that activity is finishing, so no dismiss
		// is attempted on a window that is going away.
		if(fragment.getActivity() != null && !fragment.getActivity().isFinishing())
			fragment.uploadDialog.dialog.dismiss();
	}
}
