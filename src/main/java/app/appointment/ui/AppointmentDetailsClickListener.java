/*
 * Opens the report upload sheet for one booked appointment when its view is clicked. The
 * appointment is passed as a serializable argument under "booked_appointment", the same key used
 * after a follow-up booking succeeds.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.view.View;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.views.fragments.ScheduleRecyclerAdapter;

public class AppointmentDetailsClickListener implements View.OnClickListener {

	/**
	 * Holds the schedule adapter despite its name; its visitHistoryFragment supplies the fragment
	 * manager that shows the sheet.
	 */
	public final ScheduleRecyclerAdapter fragment;
	public final BookedAppointment appointment;

	public AppointmentDetailsClickListener(ScheduleRecyclerAdapter fragment,BookedAppointment appointment) {

		this.fragment = fragment;
		this.appointment = appointment;
	}

	@Override
	public void onClick(View v) {

		ReportUploadFragment report = new ReportUploadFragment();
		Bundle args = new Bundle();
		args.putSerializable("booked_appointment", appointment);
		report.setArguments(args);
		report.show(fragment.visitHistoryFragment.getFragmentManager(), "fragment_tag");

	}
}
