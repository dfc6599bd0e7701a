/*
 * When the smoke update fails, only the progress dialog is dismissed, so the smoke text and the
 * stored profile keep their earlier value.
 */
package app.appointment.ui;

import com.google.android.gms.tasks.OnFailureListener;

public class SmokeUpdateFailureListener implements OnFailureListener {

    public final SmokeOptionHolder holder;

    public SmokeUpdateFailureListener(SmokeOptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(Exception e) {
        holder.parent.owner.progressDialog.dialog.dismiss();
    }
}
