/*
 * Starts an urgent general search from the map screen. It calls MapFragment.searchInit with
 * "GENERAL", marks the session as urgent and not a guest, then closes the searching dialog.
 */
package app.appointment.ui;

import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

public class UrgentCallRunnable implements Runnable {

    public final MapFragment scope;

    public UrgentCallRunnable(MapFragment scope) {
        this.scope = scope;
    }

    @Override
    public void run() {

        // Any exception is logged. Steps after the failing one do not run, but the dialog is still
        // closed.
        try {
            L.i("@@@@@@@@@@@Establishing the urgent call@@@@@@@@");


            // searchInit runs before the session flags are written, so if it throws, both flags
            // keep their previous values.
            MapFragment.searchInit(this.scope, "GENERAL");

            SessionManager.setIsUrgent(this.scope.getActivity(), true);

            SessionManager.setIsGuest(this.scope.getActivity(), false);


            this.scope.searchingDialog.dialog.dismiss();
        } catch (Exception e) {
            L.i("Catch the exception ::::: " + e);
            try {
                this.scope.searchingDialog.dialog.dismiss();
            } catch (Exception dismissError) {
                L.i("Catch the exception ::::: " + dismissError);
            }
        }
    }
}
