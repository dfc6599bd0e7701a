/*
 * Tells ListAdapter how to diff visit lists: rows match by appointment id, and a matched row is
 * rebound only when the two Visits objects are not equal.
 */
package app.followup.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.user.telocure.model.Visits;

public class VisitDiffCallback extends DiffUtil.ItemCallback<Visits> {
    @Override
    public boolean areItemsTheSame(Visits oldVisit, Visits newVisit) {
        return oldVisit.getAppointmentId().equals(newVisit.getAppointmentId());
    }

    @Override
    public boolean areContentsTheSame(Visits oldVisit, Visits newVisit) {
        return oldVisit.equals(newVisit);
    }
}
