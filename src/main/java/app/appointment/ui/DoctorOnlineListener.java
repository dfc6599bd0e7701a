/*
 * Reads the online doctor count from a Firebase Realtime Database value and stores it on the map
 * fragment. While a request is in progress, it recomputes surge from the user and doctor counts.
 */
package app.appointment.ui;

import com.user.telocure.model.util.helper.L;

public class DoctorOnlineListener implements com.google.firebase.database.ValueEventListener
{
	public final MapFragment owner;

	public DoctorOnlineListener(MapFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot)
	{
		// A missing node counts as zero doctors.
		if(!dataSnapshot.exists())
		{
			this.owner.doctorCount = 0;
			L.i(new StringBuilder("No dataSnap Shot : Online users : ").append(owner.doctorCount).toString());
		}
		else
		{
			try
			{
				// The value's string form must parse as an int; e.g. "3" gives 3, while "3.0" or
				// text goes to the catch and resets the count to 0.
				this.owner.doctorCount = Integer.parseInt(dataSnapshot.getValue().toString());
				L.i("Online doctor : " + this.owner.doctorCount);

				// isSearching is set only after a successful parse.
				owner.isSearching = true;

				if(this.owner.isRequesting)
					MapFragment.updateSurge(this.owner, this.owner.userCount, this.owner.doctorCount);
			}
			catch(NumberFormatException e)
			{
				this.owner.doctorCount = 0;
				L.i(new StringBuilder("Online doctor : ").append(owner.doctorCount).toString());

				e.printStackTrace();
			}
		}
	}

	/**
	 * Cancellation is ignored, so the last count stays.
	 */
	@Override
	public void onCancelled(com.google.firebase.database.DatabaseError error)
	{
	}
}
