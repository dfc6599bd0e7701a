/*
 * Shows notification history entries in a RecyclerView through data binding, and ListAdapter works
 * out list changes with HistoryDiffCallback. Each view holder keeps its inflated binding, so
 * binding a new item only sets the item variable.
 */
package app.notification.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.model.NotificationHistory;

import app.databinding.NotificationItemBinding;

public class HistoryAdapter extends ListAdapter<NotificationHistory, HistoryAdapter.HistoryViewHolder> {

    public HistoryAdapter() {
        super(new HistoryDiffCallback());
    }


    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        NotificationHistory item = getItem(position);
        holder.binding.setItem(item);
        // executePendingBindings applies the item at once, so a recycled row does not keep the
        // previous item's values until the next frame.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent is false because RecyclerView adds the row view itself; passing true
        // would give the view a parent too early and make RecyclerView throw.
        NotificationItemBinding binding = NotificationItemBinding.inflate(layoutInflater, parent, false);
        return new HistoryViewHolder(binding);
    }


    /**
     * Keeps the binding whose root is the row view, so onBindViewHolder can reach it directly.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public NotificationItemBinding binding;

        public HistoryViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
