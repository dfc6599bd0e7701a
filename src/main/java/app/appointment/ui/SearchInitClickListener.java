/*
 * On click, starts a GENERAL search on the map fragment only while its forceUpdate flag is set;
 * otherwise it only logs that the search was blocked.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.model.util.helper.L;

public class SearchInitClickListener implements View.OnClickListener
{
	public final MapFragment owner;

	public SearchInitClickListener(MapFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		if(owner.forceUpdate)
		{
			L.d("searchInit");
			MapFragment.searchInit(owner, "GENERAL");
		}
		else
			L.d("Blocked InitSearch");
	}
}
