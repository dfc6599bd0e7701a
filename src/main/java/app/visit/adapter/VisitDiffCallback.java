/*
 * Tells ListAdapter how to diff Visits: two entries are the same item when their appointment IDs
 * match, and have the same contents when Visits.equals holds.
 */
package app.visit.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.user.telocure.model.Visits;

public class VisitDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return ((Visits) obj).equals((Visits) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Visits visits = (Visits) obj;
        Visits visits2 = (Visits) obj2;
        // A null appointment ID on the old item throws NullPointerException.
        return visits.getAppointmentId().equals(visits2.getAppointmentId());
    }
}
