package app.appointment.ui;

import e.h.a.b.p.f_2;

public class DismissProgressListener implements f_2
{
	public final SignupFragment fragment;

	public DismissProgressListener(SignupFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result)
	{
		if(fragment.getActivity() != null && !fragment.getActivity().isFinishing())
			fragment.uploadDialog.dialog.dismiss();
	}
}
