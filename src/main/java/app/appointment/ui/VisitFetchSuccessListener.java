/*
 * Stores the fetched last visit on the map fragment and shows the prescription button only when
 * that visit has a prescription id. It then attaches VisitPrescriptionClickListener to the button.
 */
package app.appointment.ui;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.user.telocure.model.Visits;

public class VisitFetchSuccessListener implements OnSuccessListener<DocumentSnapshot> {

	public final UserSnapshotListener holder;

	public VisitFetchSuccessListener(UserSnapshotListener holder) {

		this.holder = holder;
	}

	@Override
	public void onSuccess(DocumentSnapshot visitDocumentSnapshot) {

		// toObject returns null for a visit document that does not exist; the check below then
		// hides the button.
		holder.owner.visits = visitDocumentSnapshot.toObject(Visits.class);

		if (holder.owner.visits != null && holder.owner.visits.getPrescriptionId() != null)
			holder.owner.seePrescriptionButton.setVisibility(View.VISIBLE);
		else
			holder.owner.seePrescriptionButton.setVisibility(View.GONE);

		// The click listener is attached even when the button has just been hidden.
		holder.owner.seePrescriptionButton.setOnClickListener(new VisitPrescriptionClickListener(this));
	}
}
