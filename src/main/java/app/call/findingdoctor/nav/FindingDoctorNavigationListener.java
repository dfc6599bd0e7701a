package app.call.findingdoctor.nav;

import androidx.navigation.NavController;

import com.user.telocure.model.CallRequest;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;

import app.common.resource.EventObserver;

/**
 * For an unhandled event, navigates with the request's doctors and call type through
 * FindingDoctorToAcceptCallDirections; content must be a CallRequest.
 */
public final class FindingDoctorNavigationListener implements EventObserver.UnhandledContentListener {
    public final NavController navController;

    public FindingDoctorNavigationListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final void onEventUnhandledContent(Object content) {
        CallRequest request = (CallRequest) content;
        Doctors doctors = request.getDoctors();
        CallType callType = request.getCallType();
        navController.navigate(new FindingDoctorToAcceptCallDirections(doctors, callType));
    }
}
