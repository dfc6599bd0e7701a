/*
 * Maps each refreshTrigger value, which it ignores, to a new LiveData from
 * repository.loadAppointment, so every trigger starts a fresh load.
 */
package appointment.list;

import androidx.arch.core.util.Function;

public final class LoadAppointmentsFunction implements Function {
    public final AppointmentListViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AppointmentListViewModel viewModel = this.viewModel;
        return viewModel.repository.loadAppointment(viewModel.getApplication());
    }

    public LoadAppointmentsFunction(AppointmentListViewModel appointmentListViewModel) {
        this.viewModel = appointmentListViewModel;
    }
}
