/*
 * Turns a click into a call on the fragment's host; the cast needs the fragment to be attached to
 * a ScheduleActivity, or the click throws.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.views.activities.ScheduleActivity;
import com.user.telocure.views.fragments.DoctorListFragment;

public class DoctorGenderClickListener implements View.OnClickListener {

    public final DoctorListFragment fragment;

    public DoctorGenderClickListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The hosting activity shows the doctor gender options
        ((ScheduleActivity) this.fragment.getActivity()).doctorGenderSelectDialog();
    }
}
