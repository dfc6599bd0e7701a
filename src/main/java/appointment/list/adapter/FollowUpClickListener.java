/*
 * Click listener that AppointmentAdapter attaches to each row's report button. On click it wraps
 * that row's appointment in a new Event and sets it on the view model's followUpClick; setValue is
 * used directly because click callbacks run on the main thread.
 */
package appointment.list.adapter;

import android.view.View;

import com.user.telocure.model.BookedAppointment;

import app.common.resource.Event;
import appointment.list.AppointmentListViewModel;

public final class FollowUpClickListener implements View.OnClickListener {
    public final BookedAppointment appointment;

    public final AppointmentListViewModel viewModel;

    @Override
    public final void onClick(View view) {
        this.viewModel.followUpClick.setValue(new Event<>(this.appointment));
    }

    public FollowUpClickListener(AppointmentListViewModel appointmentListViewModel, BookedAppointment bookedAppointment) {
        this.viewModel = appointmentListViewModel;
        this.appointment = bookedAppointment;
    }
}
