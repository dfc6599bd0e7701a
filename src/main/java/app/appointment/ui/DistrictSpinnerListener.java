package app.appointment.ui;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.user.telocure.model.util.helper.L;

public class DistrictSpinnerListener implements MaterialSpinner.b
{
	public final SignupFragment.DistrictSpinnerHolder owner;

	public DistrictSpinnerListener(SignupFragment.DistrictSpinnerHolder owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(MaterialSpinner view, int position, long id, Object item)
	{
		owner.fragment.selectedDistrict = (String) item;

		L.i(new StringBuilder("selectedDistrictString d : ").append(owner.fragment.selectedDistrict).toString());

		owner.fragment.pendingRequest = position;
	}
}
