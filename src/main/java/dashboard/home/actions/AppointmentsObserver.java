/*
 * Reacts to each appointment Resource for the dashboard. On success with a non-empty list, it
 * hands the list to the adapter and shows the today title and appointment list in the fragment's
 * HomeBinding; otherwise it hides both. The binding is read from the fragment on every update, so
 * the fragment's view must exist whenever an update arrives.
 */
package dashboard.home.actions;

import android.view.View;

import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseFragment;
import app.common.resource.Resource;
import app.common.resource.Status;
import app.databinding.HomeBinding;

import dashboard.home.adapters.AppointmentAdapter;

import java.util.List;
import java.util.Objects;

public final class AppointmentsObserver implements Observer {
    public final DashboardFragment fragment;

    public final AppointmentAdapter adapter;

    public AppointmentsObserver(DashboardFragment fragment, AppointmentAdapter adapter) {

        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        BaseFragment base = fragment;
        ListAdapter listAdapter = adapter;
        // The value must be a Resource whose data is a List when the status is SUCCESS; a loading
        // or error status, or an empty list, takes the hiding branch, and the adapter keeps its
        // last list.
        Resource status2 = (Resource) o;
        Objects.requireNonNull(base);
        // The appointment section is shown only when appointments were loaded.
        if (Status.SUCCESS == status2.status && !((List) status2.data).isEmpty()) {
            // submitList lets the adapter diff the new list against the current one through
            // AppointmentDiffCallback.
            listAdapter.submitList((List) status2.data);
            ((HomeBinding) base.binding).todayTitleText.setVisibility(View.VISIBLE);
            ((HomeBinding) base.binding).appointmentRecycler.setVisibility(View.VISIBLE);
        } else {
            ((HomeBinding) base.binding).todayTitleText.setVisibility(View.GONE);
            ((HomeBinding) base.binding).appointmentRecycler.setVisibility(View.GONE);
        }
    }
}
