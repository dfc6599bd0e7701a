/*
 * Reacts to each update of the current user's Firestore document for the map fragment. When the
 * document exists, it shows the prescription button only if the user has a last visit id. It then
 * fetches that visit from the "visits" collection, and VisitFetchSuccessListener makes the final
 * choice on the main thread. A null or missing snapshot leaves the button as it was.
 */
package app.appointment.ui;

import android.view.View;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.user.telocure.model.User;

/**
 * Firestore listener for the current user's document.
 */

public class UserSnapshotListener implements EventListener<DocumentSnapshot> {

	public final MapFragment owner;

	public UserSnapshotListener(MapFragment owner) {

		this.owner = owner;
	}

	/**
	 * On Listen
	 *
	 * @param documentSnapshot Current Firestore document.
	 * @param e                Firestore error, if any.
	 */
	@Override
	public void onEvent(DocumentSnapshot documentSnapshot, FirebaseFirestoreException e) {
		// The error argument is never read; an update that carries an error has a null snapshot
		// and changes nothing.
		if (documentSnapshot != null && documentSnapshot.exists()) {

			User user = documentSnapshot.toObject(User.class);

			if (user.getLastVisitId() != null)
				owner.seePrescriptionButton.setVisibility(View.VISIBLE);
			else
				owner.seePrescriptionButton.setVisibility(View.GONE);

			if (user.getLastVisitId() != null) {

				// A new fetch starts on every snapshot event, and its success listener runs on the
				// main thread so it can update views.
				FirebaseFirestore.getInstance().collection("visits")
						.document(user.getLastVisitId())
						.get()
						.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VisitFetchSuccessListener(this));
			}
		}
	}
}
