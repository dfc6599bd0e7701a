/*
 * Listener that AppointmentAdapter attaches to each row's cancel button. A click puts the row's
 * appointment, wrapped in a fresh Event, into the view model's prescriptionClick; setValue is used
 * directly because clicks are delivered on the main thread.
 */
package appointment.list.adapter;

import android.view.View;

import com.user.telocure.model.BookedAppointment;

import app.common.resource.Event;
import appointment.list.AppointmentListViewModel;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final BookedAppointment appointment;
    public final AppointmentListViewModel viewModel;

    @Override
    public final void onClick(View view) {
        this.viewModel.prescriptionClick.setValue(new Event<>(this.appointment));
    }

    public PrescriptionClickListener(AppointmentListViewModel appointmentListViewModel, BookedAppointment bookedAppointment) {
        this.viewModel = appointmentListViewModel;
        this.appointment = bookedAppointment;
    }
}
