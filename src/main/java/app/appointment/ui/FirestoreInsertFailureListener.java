/*
 * Handles a failed Firestore write from the mobile-entry screen. It logs the failure and
 * re-enables the continue button so the user can submit again.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.util.helper.L;

public class FirestoreInsertFailureListener implements OnFailureListener {

    public final MobileEntryFragment owner;

    public FirestoreInsertFailureListener(MobileEntryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        L.i("Failed to insert data to firestore.");
        this.owner.continueButton.setEnabled(true);
    }
}
