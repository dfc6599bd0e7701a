/*
 * Feeds the history adapter from Resource updates. Only SUCCESS with non-null data is submitted,
 * so loading and error states leave the list already shown unchanged.
 */
package app.notification.history;

import com.user.telocure.ui.dashboard.fragment.notification.NotificationFragment;

import app.common.resource.Resource;
import app.common.resource.Status;
import app.notification.history.adapter.HistoryAdapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public final class SubmitListObserver implements Observer {
    public final HistoryAdapter adapter;

    @Override
    public final void onChanged(Object value) {
        ListAdapter visitsAdapter = adapter;
        // The observed value must be a Resource; any other type throws ClassCastException.
        Resource resource = (Resource) value;
        int initialValue = NotificationFragment.initialValue;
        if (Status.SUCCESS == resource.status) {
            Object data = resource.data;
            if (data != null) {
                // submitList diffs the new list against the current one through the adapter's item
                // callback, so only changed rows rebind.
                visitsAdapter.submitList((List) data);
            }
        }
    }

    public SubmitListObserver(HistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
