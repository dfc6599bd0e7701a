/*
 * Tells ListAdapter how to match notification entries across list updates.
 */
package app.notification.history.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.user.telocure.model.NotificationHistory;

public class HistoryDiffCallback extends DiffUtil.ItemCallback<NotificationHistory> {

    @Override
    public boolean areItemsTheSame(@NonNull NotificationHistory oldItem, @NonNull NotificationHistory newItem) {
        // Entries with equal dates count as the same row, so two notifications with one date share
        // an identity. A null old date throws NullPointerException.
        return oldItem.getDate().equals(newItem.getDate());
    }

    @Override
    public boolean areContentsTheSame(@NonNull NotificationHistory oldItem, @NonNull NotificationHistory newItem) {
        // Content changes are judged by NotificationHistory.equals.
        return oldItem.equals(newItem);
    }
}
