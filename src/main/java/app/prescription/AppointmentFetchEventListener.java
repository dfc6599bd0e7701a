/*
 * Adapts a Firestore snapshot listener to the fetch-listener callbacks: each event either reports
 * "failed" or converts the snapshot into a BookedAppointment and delivers it.
 */
package app.prescription;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.dao.AppointmentFetchListener;

/**
 * Refer {@link EventListener} for usage.
 */
public final class AppointmentFetchEventListener implements EventListener {

    // Passes the booked appointment snapshot on to the fetch listener.

    public final AppointmentFetchListener listener;

    public AppointmentFetchEventListener(AppointmentFetchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(Object document, FirebaseFirestoreException firestoreException) {
        final AppointmentFetchListener listener = this.listener;

        // The error argument is not read; only a null snapshot, which Firestore sends along with
        // an error, leads to the failure call.
        final DocumentSnapshot documentSnapshot = (DocumentSnapshot) document;
        if (documentSnapshot == null) {
            listener.onAppointmentFetchFailed("failed");
        } else {
            // A snapshot of a missing document still reaches this branch, and toObject then
            // returns null, so onAppointmentFetchSuccess can receive null.
            final BookedAppointment bookedAppointment = documentSnapshot.toObject(BookedAppointment.class);
            listener.onAppointmentFetchSuccess(bookedAppointment);
        }

    }
}
