/*
 * Renders visit results on the recent-visits screen: a successful non-empty list is submitted to
 * the adapter and the list is shown, while every other outcome hides the list.
 */
package app.visit.prescription;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.user.telocure.ui.dashboard.fragment.visit.RecentVisitFragment;

import app.common.resource.Resource;
import app.common.resource.Status;
import app.visit.adapter.VisitAdapter;

import java.util.List;

public final class VisitsObserver implements Observer {
    public final RecentVisitFragment fragment;
    public final VisitAdapter adapter;

    public VisitsObserver(RecentVisitFragment fragment, VisitAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        RecentVisitFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        Status status = resource.status;
        if (Status.SUCCESS == status) {
            // A SUCCESS with an empty list falls through and hides the list with no toast. The
            // repository reports an empty query as ERROR instead, so users see its message.
            if (!((List) resource.data).isEmpty()) {
                adapter.submitList((List) resource.data);
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
        } else if (Status.ERROR == status) {
            Toast.makeText(fragment.requireContext(), resource.message, Toast.LENGTH_LONG).show();
        }
        // Reached for ERROR, for an empty SUCCESS, and for any other status.
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }
}
