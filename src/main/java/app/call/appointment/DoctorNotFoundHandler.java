package app.call.appointment;

import app.common.resource.EventObserver;

import com.user.telocure.R;

public final class DoctorNotFoundHandler implements EventObserver.UnhandledContentListener {
    public final d.w.i_2 navController;

    @Override
    public final void onEventUnhandledContent(Object it) {
        // Any event content navigates from the appointment call screen to the doctor-not-found
        // screen.
        this.navController.navigate(new d.w.b(R.id.action_appointmentCallFragment_to_doctorNotFoundFragment));
    }

    public DoctorNotFoundHandler(d.w.i_2 navController) {
        this.navController = navController;
    }
}
