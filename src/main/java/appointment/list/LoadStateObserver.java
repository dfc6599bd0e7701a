/*
 * Connects a string-valued Resource to two shared LiveData fields on the view model, which other
 * observers consume; it keeps no state of its own.
 */
package appointment.list;

import androidx.lifecycle.Observer;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

import app.helpers.AppHelpers;

/**
 * Maps an error to messages and a success to a reload through refreshTrigger. Loading changes nothing.
 */
public final class LoadStateObserver implements Observer<Resource<String>> {
    public final AppointmentListViewModel viewModel;

    public LoadStateObserver(AppointmentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Resource<String> resource) {
        if (Status.ERROR == resource.status) {
            // Wrapping the text in an Event lets an EventObserver on messages handle it as
            // unhandled content, rather than as a plain repeating value.
            viewModel.messages.setValue(new Event<>(resource.message));
        }
        if (Status.SUCCESS == resource.status) {
            // The reload is driven only by setting a new value on the trigger; the resource's
            // string data is not used.
            AppHelpers.setNewValue(viewModel.refreshTrigger);
        }
    }
}
