/*
 * When a CallRequest event arrives, navigates from the appointment call screen to the doctor
 * accept-call screen. The request's doctor and call type become the navigation arguments, and the
 * third direction argument is left null.
 */
package app.call.appointment;

import app.common.resource.EventObserver;

import com.user.telocure.model.CallRequest;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;

public final class AppointmentCallRequestHandler implements EventObserver.UnhandledContentListener {
    public final androidx.navigation.NavController navController;

    @Override
    public final void onEventUnhandledContent(Object it) {
        CallRequest callRequest = (CallRequest) it;
        Doctors doctors = callRequest.getDoctors();
        CallType callType = callRequest.getCallType();
        this.navController.navigate(new AppointmentCallToDoctorAcceptDirections(doctors, callType, null));
    }

    public AppointmentCallRequestHandler(androidx.navigation.NavController navController) {
        this.navController = navController;
    }
}
