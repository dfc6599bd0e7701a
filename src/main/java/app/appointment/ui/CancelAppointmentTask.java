/*
 * Runs on the thread started by CancelConfirmClickListener. It asks the repository to cancel the
 * parent's appointment with the recorded hours and reports to CancelAppointmentCallback.
 */
package app.appointment.ui;

public class CancelAppointmentTask implements Runnable {

	public final CancelConfirmClickListener click;

	public CancelAppointmentTask(CancelConfirmClickListener click) {

		this.click = click;
	}

	@Override
	public void run() {

		click.parent.repository.cancelAppointmentByPatient(click.parent.appointment, click.hours, new CancelAppointmentCallback(this));
	}
}
