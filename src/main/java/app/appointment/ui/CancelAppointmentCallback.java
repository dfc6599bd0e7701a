/*
 * Reports the outcome of a cancellation confirmed in the non-penalty dialog back to the visit
 * history screen. It reaches that screen through the chain task, confirm listener, cancel click
 * listener and schedule adapter. Both outcomes dismiss the progress dialog and tell the schedule
 * and cancelled lists to redraw; only the toast text and the order of steps differ.
 */
package app.appointment.ui;

import android.widget.Toast;

import com.user.telocure.R;
import com.user.telocure.model.dao.AppointmentCancelListener;

public class CancelAppointmentCallback implements AppointmentCancelListener {

	public final CancelAppointmentTask task;

	public CancelAppointmentCallback(CancelAppointmentTask task) {

		this.task = task;
	}

	@Override
	public void onAppointmentCancelSuccess(String message) {

		// The progress dialog was stored on the fragment by CancelConfirmClickListener before the
		// worker thread started, so it is set by the time this runs.
		task.click.parent.fragment.visitHistoryFragment.progressDialog.dialog.dismiss();

		task.click.parent.fragment.visitHistoryFragment.scheduleAdapter.notifyDataSetChanged();
		task.click.parent.fragment.visitHistoryFragment.cancelAdapter.notifyDataSetChanged();

		Toast.makeText(task.click.parent.fragment.visitHistoryFragment.getContext(), task.click.parent.fragment.visitHistoryFragment.getString(R.string.cancel_appointment_success), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAppointmentCancelFailed(String message) {

		task.click.parent.fragment.visitHistoryFragment.progressDialog.dialog.dismiss();
		Toast.makeText(task.click.parent.fragment.visitHistoryFragment.getContext(), task.click.parent.fragment.visitHistoryFragment.getString(R.string.cancel_appointment_failure), Toast.LENGTH_SHORT).show();

		task.click.parent.fragment.visitHistoryFragment.scheduleAdapter.notifyDataSetChanged();
		task.click.parent.fragment.visitHistoryFragment.cancelAdapter.notifyDataSetChanged();
	}
}
