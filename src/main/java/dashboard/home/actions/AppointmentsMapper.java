/*
 * Maps each new value of the view model's appointment trigger to the LiveData that the appointment
 * repository returns for the application context.
 */
package dashboard.home.actions;

import androidx.arch.core.util.Function;

public final class AppointmentsMapper implements Function {
    public final DashboardViewModel viewModel;

    public AppointmentsMapper(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        DashboardViewModel model = viewModel;
        // The incoming trigger value is ignored, and each call asks the repository again.
        return model.appointmentRepository.loadAppointment(model.getApplication());
    }
}
