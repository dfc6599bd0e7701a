/*
 * On click, reloads the district list only when the entry fragment has no district names yet.
 */
package app.appointment.ui;

import android.view.View;

public class NoSelectionClickListener implements View.OnClickListener
{
	public final MobileEntryFragment fragment;

	public NoSelectionClickListener(MobileEntryFragment fragment)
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
