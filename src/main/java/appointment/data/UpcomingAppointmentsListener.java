/*
 * Turns a finished Firestore query for upcoming appointments into a Resource on the given
 * LiveData. Documents become a success holding the mapped BookedAppointment list. No documents
 * becomes an error carrying an empty list rather than null.
 */
package appointment.data;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.BookedAppointment;

import java.util.ArrayList;

public final class UpcomingAppointmentsListener implements OnSuccessListener<QuerySnapshot> {
    public final MutableLiveData result;

    public UpcomingAppointmentsListener(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(final QuerySnapshot snapshot) {
        // A null or empty snapshot is reported as an error, so an empty schedule shows the
        // no-appointment message instead of a successful empty list.
        if (snapshot != null && !snapshot.isEmpty()) {
            result.setValue(Resource.success(snapshot.toObjects(BookedAppointment.class)));
        } else {
            result.setValue(Resource.error("There are no appointment available ", new ArrayList<BookedAppointment>()));
        }
    }
}
