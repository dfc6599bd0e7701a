/*
 * Reports a failed booking to the booking listener as "failed to book appointment " followed by
 * the exception, then logs the same text; the booking success listener also calls it directly for
 * failures that come from no task.
 */
package app.prescription;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.dao.AppointmentBookListener;
import com.user.telocure.model.util.helper.L;

public final class AppointmentBookFailureListener implements OnFailureListener {

    public final AppointmentBookListener bookListener;

    public AppointmentBookFailureListener(AppointmentBookListener bookListener) {
        this.bookListener = bookListener;
    }

    @Override
    public final void onFailure(Exception e) {

        final AppointmentBookListener listener = this.bookListener;
        String s = "failed to book appointment " + e;
        listener.onAppointmentBookFailed(s);
        L.i(s);
    }
}
