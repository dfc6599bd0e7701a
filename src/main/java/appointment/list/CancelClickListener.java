package appointment.list;

import android.view.View;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;

/**
 * Posts the chosen appointment to the view model's appointmentToCancel. setValue requires the main
 * thread, where click callbacks run.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final AppointmentListFragment fragment;
    public final BookedAppointment appointment;

    public CancelClickListener(AppointmentListFragment fragment, BookedAppointment appointment) {
        this.fragment = fragment;
        this.appointment = appointment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.viewModel.appointmentToCancel.setValue(appointment);
    }
}
