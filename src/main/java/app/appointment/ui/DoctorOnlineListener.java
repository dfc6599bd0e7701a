package app.appointment.ui;

import com.user.telocure.model.util.helper.L;

public class DoctorOnlineListener implements e.h.c.t.r
{
	public final MapFragment owner;

	public DoctorOnlineListener(MapFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onDataChange(e.h.c.t.c_2 dataSnapshot)
	{
		if(dataSnapshot.a_4.r.isEmpty())
		{
			this.owner.doctorCount = 0;
			L.i(new StringBuilder("No dataSnap Shot : Online users : ").append(owner.doctorCount).toString());
		}
		else
		{
			try
			{
				this.owner.doctorCount = Integer.parseInt(dataSnapshot.getValue().toString());
				L.i("Online doctor : " + this.owner.doctorCount);

				owner.isSearching = true;

				if(this.owner.isRequesting)
					this.owner.updateSurge(this.owner.userCount, this.owner.doctorCount);
			}
			catch(NumberFormatException e)
			{
				this.owner.doctorCount = 0;
				L.i(new StringBuilder("Online doctor : ").append(owner.doctorCount).toString());

				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCancelled(e.h.c.t.d_2 error)
	{
	}
}
