/*
 * Click handler that VisitsAdapter attaches to a row's action button. It publishes the visit's
 * doctor to the view model's selectedDoctor as a new Event.
 */
package app.followup.ui.adapter;

import android.view.View;

import app.common.resource.Event;
import app.followup.ui.FollowUpViewModel;

import com.user.telocure.model.User;
import com.user.telocure.model.Visits;

public final class DoctorClickListener implements View.OnClickListener {
    public final FollowUpViewModel viewModel;
    public final Visits visit;
    @Override public final void onClick(View view) {
        User doctor = visit.getDoctor();
        // setValue must run on the main thread, which holds for click callbacks.
        viewModel.selectedDoctor.setValue(new Event<User>(doctor));
    }

    public DoctorClickListener(FollowUpViewModel followUpViewModel, Visits visits) {
        this.viewModel = followUpViewModel;
        this.visit = visits;
    }
}
