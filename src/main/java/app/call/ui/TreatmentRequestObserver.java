/*
 * Reacts to each TreatmentRequest update for the call screen. It stores the request's doctor ID in
 * the session, cleans up the activity when the request carries a vital update, and then branches
 * on the status string. Only "END" changes the call: like the end-call dialog, it sets
 * Disconnecting and ends the call. All other statuses are only logged.
 */
package app.call.ui;

import androidx.lifecycle.Observer;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.calllingclasses.CallActivity;

import timber.log.Timber;

public final class TreatmentRequestObserver implements Observer {
    public final CallActivity callActivity;

    public TreatmentRequestObserver(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onChanged(Object o) {
        CallActivity activity = this.callActivity;
        TreatmentRequest request = (TreatmentRequest) o;
        // A null update is ignored entirely, so the stored doctor ID and the call are left
        // unchanged.
        if (request != null) {
            // The doctor ID is written on every non-null update, so the session always holds the
            // latest request's doctor.
            SessionManager.setDoctorUID(activity, request.getDoctorId());
            String message = "TreatmentRequest" + request.getStat();
            Timber.Tree logger = Timber.asTree();
            logger.d(message);
            // Any non-null vital update triggers cleanup before the status is handled, even when
            // the status is "END".
            if (request.getVitalUpdate() != null) {
                request.getVitalUpdate();
                activity.cleanup();
            }
            String stat = request.getStat();
            L.i("CallFragment STATUS CHANGED DETECTED: " + stat + " inside setUI method");
            switch (stat) {
                case "ACCEPTED":
                    logger.d("CallFragment REACHED AT TRIP ACCEPTED ");
                    break;
                case "STARTED":
                    logger.d("CallFragment REACHED AT TRIP STARTED ");
                    break;
                case "END":
                    logger.d("CallFragment REACHED AT TRIP END ");
                    activity.setState(CallState.Disconnecting);
                    activity.callEnd();
                    break;
                case "IDLE":
                    logger.d("CallFragment >Got status Idle");
                    break;
                case "INIT":
                    logger.d("CallFragment Inside search init");
                    break;
                case "SEARCHING":
                    logger.d("CallFragment Inside search SEARCHING");
                    break;
                case "WAITING":
                    logger.d("CallFragment REACHED AT TRIP WAITING ");
                    break;
                case "CANCEL":
                    logger.d("CallFragment REACHED AT TRIP CANCEL ");
                    break;
                // Status strings not listed above are ignored without logging.
                default:
                    break;
            }
        }
    }
}
