/*
 * Handles yes in the penalty cancel dialog. It builds a progress dialog that cannot be cancelled
 * and stores it on the visit history fragment, where PenaltyCancelCallback later dismisses it. It
 * then shows the dialog and starts a new thread running PenaltyCancelTask.
 */
package app.appointment.ui;

import android.view.View;

import app.dialog.builder.CustomDialogBuilder;
import com.user.telocure.R;

public class PenaltyCancelClickListener implements View.OnClickListener {

	public final CancelAppointmentClickListener parent;
	public final int hours;

	public PenaltyCancelClickListener(CancelAppointmentClickListener parent, int hours) {

		this.parent = parent;
		this.hours = hours;
	}

	@Override
	public void onClick(View v) {

		parent.fragment.visitHistoryFragment.progressDialog = new CustomDialogBuilder(parent.fragment.visitHistoryFragment.getActivity(), R.style.LovelyTheme)
				.setTopTitle(R.string.app_title_name)
				.setTopTitleColor(parent.fragment.visitHistoryFragment.getResources().getColor(R.color.white))
				.setTopColorRes(R.color.colorPrimaryDark)
				.setView(R.layout.progress_view)
				.setCancelable(false)
				.setTitle(parent.fragment.visitHistoryFragment.getString(R.string.please_wait));
		// The dialog is stored and shown before the thread starts, so the callback's dismiss
		// always finds it.
		parent.fragment.visitHistoryFragment.progressDialog.show();
		Thread cancelTask = new Thread(new PenaltyCancelTask(this));
		cancelTask.start();
	}
}
