package app.appointment.ui;

import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

/**
 * Starts an urgent call: searches for "GENERAL" doctors, marks the session as urgent and not
 * guest, then closes the searching dialog.
 */
public class UrgentCallRunnable implements Runnable {

    public final MapFragment$UrgentCallTask$Starter scope;

    public UrgentCallRunnable(MapFragment$UrgentCallTask$Starter scope) {
        this.scope = scope;
    }

    @Override
    public void run() {

        // Any exception is only logged. Steps after the failing one do not run, so the dialog can
        // stay open.
        try {
            L.i("@@@@@@@@@@@Establishing the urgent call@@@@@@@@");


            MapFragment.searchDoctors(this.scope.outerScope.mapFragment, "GENERAL");

            SessionManager.setIsUrgent(this.scope.outerScope.mapFragment.getActivity(), true);

            SessionManager.setIsGuest(this.scope.outerScope.mapFragment.getActivity(), false);


            this.scope.outerScope.mapFragment.searchingDialog.dialog.dismiss();
        } catch (Exception e) {
            L.i("Catch the exception ::::: " + e);
        }
    }
}
