/*
 * Visits count as the same row when their appointment ids are equal, and are redrawn when equals
 * reports a change.
 */
package app.prescription.ui.adapter;

import com.user.telocure.model.Visits;

import androidx.recyclerview.widget.DiffUtil;

public class VisitDiffCallback extends DiffUtil.ItemCallback<Visits> {

    @Override
    public boolean areItemsTheSame(Visits oldItem, Visits newItem) {
        return oldItem.getAppointmentId().equals(newItem.getAppointmentId());
    }

    @Override
    public boolean areContentsTheSame(Visits oldItem, Visits newItem) {
        return oldItem.equals(newItem);
    }
}
