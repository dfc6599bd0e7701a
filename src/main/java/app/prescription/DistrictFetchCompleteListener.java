/*
 * Handles a completed district query. On success, it converts each returned document to a District
 * and reports each one in its own call; on failure, it reports "failed" once.
 */
package app.prescription;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.District;
import com.user.telocure.model.dao.DistrictFetchListener;

import java.util.Iterator;

/**
 * Passes each fetched district to the {@link DistrictFetchListener}.
 */
public final class DistrictFetchCompleteListener implements OnCompleteListener {

    public final DistrictFetchListener listener;

    public DistrictFetchCompleteListener(DistrictFetchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {

        final DistrictFetchListener listener = this.listener;

        if (task.isSuccessful()) {
            final QuerySnapshot querySnapshot = (QuerySnapshot) task.getResult();
            final Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();

            // An empty result makes no call at all, so the listener sees neither success nor
            // failure.
            while (iterator.hasNext()) {
                final District district = iterator.next().toObject(District.class);
                listener.onDistrictFetchSuccess(district);
            }
        } else {
            // The task's exception is not passed on; the listener gets only the fixed text.
            listener.onDistrictFetchFailed("failed");
        }
    }
}
