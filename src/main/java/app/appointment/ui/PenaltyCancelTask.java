package app.appointment.ui;

/**
 * Runs on the thread started by PenaltyCancelClickListener and asks the repository to cancel with
 * the recorded hours, reporting to PenaltyCancelCallback.
 */
public class PenaltyCancelTask implements Runnable {

	public final PenaltyCancelClickListener click;

	public PenaltyCancelTask(PenaltyCancelClickListener click) {

		this.click = click;
	}

	@Override
	public void run() {

		click.parent.repository.cancelAppointmentByPatient(click.parent.appointment, click.hours, new PenaltyCancelCallback(this));
	}
}
