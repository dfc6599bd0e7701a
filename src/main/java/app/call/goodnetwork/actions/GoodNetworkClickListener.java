/*
 * Click handler that picks the next video-call destination depending on whether a doctor id was
 * supplied, then hands it to the navigation controller.
 */
package app.call.goodnetwork.actions;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.user.telocure.model.CallType;

public final class GoodNetworkClickListener implements View.OnClickListener {

    public final String doctorId;

    public final NavController navigator;

    public GoodNetworkClickListener(final String doctorId, final NavController navigator) {
        this.doctorId = doctorId;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(final View view) {
        NavDirections directions;
        // A non-null doctor id leads to the appointment call, and null leads to the finding-doctor
        // destination. Both directions get CallType.VIDEO and null for the unused second argument.
        if (this.doctorId != null) {
            directions = new ActionGoodNetworkToAppointmentCall(CallType.VIDEO, null);
        } else {
            directions = new ActionGoodNetworkToFindingDoctor(CallType.VIDEO, null);
        }
        this.navigator.navigate(directions);
    }
}
