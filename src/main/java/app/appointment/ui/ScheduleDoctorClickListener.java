package app.appointment.ui;

import android.content.Intent;
import android.view.View;

import com.user.telocure.model.Visits;
import com.user.telocure.views.activities.ScheduleActivity;
import com.user.telocure.views.fragments.VisitsHistoryFragment$2;

/**
 * Opens ScheduleActivity for the visit's doctor. The doctor goes in the "doctor" extra, so its
 * type must be Serializable or Parcelable for putExtra.
 */
public final class ScheduleDoctorClickListener implements View.OnClickListener {
    public final VisitsHistoryFragment$2 parent;
    public final Visits visit;

    public ScheduleDoctorClickListener(VisitsHistoryFragment$2 parent, Visits visit) {
        this.parent = parent;
        this.visit = visit;
    }

    @Override
    public final void onClick(View v) {
        VisitsHistoryFragment$2 parent = this.parent;
        Visits visit = this.visit;
        Intent intent = new Intent(parent.this$0.getActivity(), ScheduleActivity.class);
        intent.putExtra("doctor", visit.getDoctor());
        parent.this$0.startActivity(intent);
    }
}
