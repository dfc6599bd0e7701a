/*
 * Click handler for a visit in the history list that starts ScheduleActivity for that visit's
 * doctor.
 */
package app.appointment.ui;

import android.content.Intent;
import android.view.View;

import com.user.telocure.model.Visits;
import com.user.telocure.views.activities.ScheduleActivity;
import com.user.telocure.views.fragments.VisitsHistoryFragment;

public final class ScheduleDoctorClickListener implements View.OnClickListener {
    public final VisitsHistoryFragment parent;
    public final Visits visit;

    public ScheduleDoctorClickListener(VisitsHistoryFragment parent, Visits visit) {
        this.parent = parent;
        this.visit = visit;
    }

    @Override
    public final void onClick(View v) {
        VisitsHistoryFragment parent = this.parent;
        Visits visit = this.visit;
        Intent intent = new Intent(parent.getActivity(), ScheduleActivity.class);
        // The doctor object goes into the intent under the "doctor" key, which the receiving
        // activity must read with the same key.
        intent.putExtra("doctor", visit.getDoctor());
        parent.startActivity(intent);
    }
}
