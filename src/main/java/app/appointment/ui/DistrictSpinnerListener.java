/*
 * Records the selected district name and its position on the mobile entry fragment each time the
 * spinner selection changes.
 */
package app.appointment.ui;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.user.telocure.model.util.helper.L;

public class DistrictSpinnerListener implements MaterialSpinner.OnItemSelectedListener
{
	public final MobileEntryFragment owner;

	public DistrictSpinnerListener(MobileEntryFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(MaterialSpinner view, int position, long id, Object item)
	{
		// The item is cast to String, so the spinner must be filled with strings.
		owner.selectedDistrict = (String) item;

		L.i(new StringBuilder("selectedDistrictString d : ").append(owner.selectedDistrict).toString());

		// The selected index is kept in pendingRequest.
		owner.pendingRequest = position;
	}
}
