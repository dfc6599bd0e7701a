/*
 * Starts a patient's cancellation of one booked appointment. It works out the whole hours left
 * until the appointment and shows one of two confirmation dialogs, which differ only in their
 * message and in the yes listener they attach. Both listeners receive this object and the hour
 * count, and later reach the repository and the appointment through its fields.
 */
package app.appointment.ui;

import android.view.View;

import app.dialog.builder.StandardDialogBuilder;
import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.repositories.AppointmentRepository;
import com.user.telocure.views.fragments.ScheduleRecyclerAdapter;

import java.util.Calendar;
import java.util.Date;

public class CancelAppointmentClickListener implements View.OnClickListener {

	public final ScheduleRecyclerAdapter fragment;
	public final BookedAppointment appointment;
	/**
	 * The cancel tasks call this repository from the worker thread they are run on.
	 */
	public final AppointmentRepository repository;

	public CancelAppointmentClickListener(ScheduleRecyclerAdapter fragment, BookedAppointment appointment, AppointmentRepository repository) {

		this.fragment = fragment;
		this.appointment = appointment;
		this.repository = repository;
	}

	@Override
	public void onClick(View v) {

		Date todayDate = Calendar.getInstance().getTime();
		// Integer division by 3,600,000 milliseconds truncates, so 24 hours 59 minutes left gives
		// 24 and leads to the penalty dialog. An appointment already in the past gives a negative
		// count.
		int difference_in_hours = (int) ((appointment.getDate().getTime() - todayDate.getTime()) / (1000 * 60 * 60));

		// Cancelling 24 hours or less before the appointment shows the penalty warning
		if (difference_in_hours > 24) {

			new StandardDialogBuilder(fragment.visitHistoryFragment.getActivity(), R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL)
					.setTopColorRes(R.color.colorAccent)
					.setButtonsColorRes(R.color.colorPrimaryDark)
					.setTopTitle(fragment.visitHistoryFragment.getResources().getString(R.string.app_name))
					.setTopColor(fragment.visitHistoryFragment.getResources().getColor(R.color.colorRed))
					.setTopTitleColor(fragment.visitHistoryFragment.getResources().getColor(R.color.white))
					.setTitle(R.string.cancel_appointment)
					.setMessage(R.string.cancel_appointment_warning)
					.setPositiveButton(fragment.visitHistoryFragment.getString(R.string.btn_yes_text), new CancelConfirmClickListener(this, difference_in_hours))
					.setNegativeButton(R.string.no_appointment, null)
					.show();
		} else {

			// Apart from the penalty message, this dialog differs only in handing
			// PenaltyCancelClickListener the same hour count.
			new StandardDialogBuilder(fragment.visitHistoryFragment.getActivity(), R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL)
					.setTopColorRes(R.color.colorAccent)
					.setButtonsColorRes(R.color.colorPrimaryDark)
					.setTopTitle(fragment.visitHistoryFragment.getResources().getString(R.string.app_name))
					.setTopColor(fragment.visitHistoryFragment.getResources().getColor(R.color.colorRed))
					.setTopTitleColor(fragment.visitHistoryFragment.getResources().getColor(R.color.white))
					.setTitle(R.string.cancel_appointment)
					.setMessage(R.string.cancel_appointment_penalty_warning)
					.setPositiveButton(fragment.visitHistoryFragment.getString(R.string.btn_yes_text), new PenaltyCancelClickListener(this, difference_in_hours))
					.setNegativeButton(R.string.no_appointment, null)
					.show();
		}
	}
}
