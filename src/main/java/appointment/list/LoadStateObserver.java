package appointment.list;

import androidx.lifecycle.Observer;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status2;

import app.helpers.AppHelpers;

/**
 * Maps an error to errorMessage and a success to loadCompleted. Loading changes nothing.
 */
public final class LoadStateObserver implements Observer<Resource<?>> {
    public final AppointmentListViewModel viewModel;

    public LoadStateObserver(AppointmentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Resource<?> resource) {
        if (Status2.ERROR == resource.status) {
            viewModel.errorMessage.setValue(new Event<>(resource.message));
        }
        if (Status2.SUCCESS == resource.status) {
            AppHelpers.updateLiveData(viewModel.loadCompleted);
        }
    }
}
