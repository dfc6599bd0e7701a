package app.appointment.ui;

import android.view.View;

public class NoSelectionClickListener implements View.OnClickListener
{
	public final SignupFragment fragment;

	public NoSelectionClickListener(SignupFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		if(fragment.districtNames.size() < 1)
		{
			fragment.loadDistricts();
		}
	}
}
