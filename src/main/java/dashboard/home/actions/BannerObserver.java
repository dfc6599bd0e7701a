/*
 * Feeds the dashboard banner list to its adapter when a banner Resource succeeds with at least one
 * item.
 */
package dashboard.home.actions;

import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.common.resource.Resource;
import app.common.resource.Status;

import dashboard.home.adapters.BannerAdapter;

import java.util.List;

public final class BannerObserver implements Observer {
    public final BannerAdapter adapter;

    public BannerObserver(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        ListAdapter listAdapter = adapter;
        Resource status2 = (Resource) o;
        int initialPosition = DashboardFragment.initialPosition;
        Status status3 = Status.SUCCESS;
        Status status4 = status2.status;
        // Loading, error and empty results are ignored rather than cleared, so the banners already
        // shown stay until a later non-empty success replaces them.
        if (status3 == status4) {
            List items = (List) status2.data;
            if (!items.isEmpty()) {
                // The adapter diffs this list against the current one through BannerDiffCallback,
                // which keys rows on the image.
                listAdapter.submitList((List) status2.data);
            }
        }
    }
}
