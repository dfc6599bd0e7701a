/*
 * Handles the reply to a booking request started from the price dialog. Both outcomes first
 * dismiss the waiting dialog held by the slot fragment's listener. On success the slot adapter is
 * refreshed, and the type of the booked appointment then picks the next step: a follow-up opens
 * the report upload sheet, and any other type finishes the activity. On failure the server message
 * is shown as a toast.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.dao.AppointmentBookListener;

public class AppointmentBookResultListener implements AppointmentBookListener {

	public final AppointmentPriceListener holder;

	public AppointmentBookResultListener(AppointmentPriceListener holder) {

		this.holder = holder;
	}

	@Override
	public void onAppointmentBookSuccess(BookedAppointment appointment) {

		// The dialog is dismissed before branching, so it closes on both paths, whether the sheet
		// opens or the activity finishes.
		holder.owner.fragment.listener.dialog.dismiss();
		final SlotBookingFragment fragment = holder.owner.fragment;
		fragment.adapter.refresh();

		// Only the exact text "FollowUp" opens the sheet; any other value, such as
		// "NewAppointment", finishes the activity.
		if (appointment.getAppointmentType().equals("FollowUp")) {

			ReportUploadFragment report = new ReportUploadFragment();
			Bundle args = new Bundle();
			args.putSerializable("booked_appointment", appointment);
			report.setArguments(args);
			report.show(fragment.getFragmentManager(), "fragment_tag");
		}
		else
			fragment.requireActivity().finish();
	}

	@Override
	public void onAppointmentBookFailed(String message) {

		holder.owner.fragment.listener.dialog.dismiss();
		// Concatenating with "" turns a null message into the text "null" instead of passing null
		// to the toast.
		Toast.makeText(holder.owner.fragment.getContext(), "" + message, Toast.LENGTH_SHORT).show();
	}
}
