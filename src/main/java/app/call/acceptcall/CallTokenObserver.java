/*
 * DoctorAcceptCallViewModel registers this observer forever on tokenResult. It turns each token
 * Resource into a one-shot Event on the view model's tokenEvent or errorEvent, for the fragment to
 * consume once.
 */
package app.call.acceptcall;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

import com.user.telocure.model.Token;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class CallTokenObserver implements Observer {
    public final DoctorAcceptCallViewModel viewModel;

    @Override
    public final void onChanged(Object it) {
        DoctorAcceptCallViewModel viewModel = this.viewModel;
        Resource resource = (Resource) it;
        Token token = (Token) resource.data;
        Status status = resource.status;
        MutableLiveData target;
        Event event;
        // A SUCCESS with null data falls through to the ERROR test, fails it, and posts nothing.
        if (Status.SUCCESS == status && token != null) {
            target = viewModel.tokenEvent;
            event = new Event<>(token);
        } else {
            // Statuses other than SUCCESS and ERROR post nothing, so the screen reacts only to
            // final outcomes.
            if (Status.ERROR != status) {
                return;
            }
            target = viewModel.errorEvent;
            event = new Event<>("Can't create call. please try again.");
        }
        target.setValue(event);
    }

    public CallTokenObserver(DoctorAcceptCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
