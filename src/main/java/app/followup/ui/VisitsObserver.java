/*
 * Reacts to each Resource of visits from the follow-up view model by feeding the adapter and
 * toggling the RecyclerView in the fragment's binding, which must be a VisitsBaseBinding.
 */
package app.followup.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.common.resource.Resource;
import app.common.resource.Status;
import app.databinding.VisitsBaseBinding;
import app.followup.ui.adapter.VisitsAdapter;

import com.user.telocure.ui.dashboard.fragment.followup.FollowUpFragment;

import java.util.List;

public final class VisitsObserver implements Observer {
    public final FollowUpFragment fragment;
    public final VisitsAdapter adapter;
    @Override public final void onChanged(Object object) {
        BaseFragment baseFragment = this.fragment;
        Resource resource = (Resource) object;
        // The list is only shown when the load succeeded and returned visits
        if (Status.SUCCESS == resource.status && !((List) resource.data).isEmpty()) {
            // On success with items, the list is replaced through submitList and shown. In every
            // other case, including loading, failure or an empty list, only the view is hidden and
            // the adapter keeps its previous items.
            adapter.submitList((List) resource.data);
            ((VisitsBaseBinding) baseFragment.binding).recyclerView.setVisibility(View.VISIBLE);
        } else {
            ((VisitsBaseBinding) baseFragment.binding).recyclerView.setVisibility(View.GONE);
        }
    }

    public VisitsObserver(FollowUpFragment followUpFragment, VisitsAdapter visitsAdapter) {
        this.fragment = followUpFragment;
        this.adapter = visitsAdapter;
    }
}
