/*
 * Feeds appointment results into a CancelledAppointmentAdapter. A non-empty success replaces the
 * shown list, and an error empties it and shows the message in a long Toast. A loading state is
 * ignored.
 */
package appointment.list;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;

import app.common.resource.Resource;
import app.common.resource.Status;

import appointment.list.adapter.CancelledAppointmentAdapter;

import java.util.Collections;
import java.util.List;

public final class ScheduledListObserver implements Observer<Resource<List<BookedAppointment>>> {
    public final AppointmentListFragment fragment;
    public final CancelledAppointmentAdapter adapter;

    public ScheduledListObserver(AppointmentListFragment fragment, CancelledAppointmentAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(final Resource<List<BookedAppointment>> resource) {
        if (Status.SUCCESS == resource.status) {
            // An empty success leaves the previous contents in place. data must not be null on
            // success, since isEmpty is called on it directly.
            if (!resource.data.isEmpty()) {
                adapter.submitList(resource.data);
            }
        } else if (Status.ERROR == resource.status) {
            // The list is cleared before the Toast so stale rows disappear even if requireContext
            // then throws for a detached fragment.
            adapter.submitList(Collections.emptyList());
            Toast.makeText(fragment.requireContext(), resource.message, Toast.LENGTH_LONG).show();
        }
    }
}
