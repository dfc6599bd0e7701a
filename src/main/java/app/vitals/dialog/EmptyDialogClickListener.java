/*
 * Dialog click listener that keeps no state and does nothing on click; its constructor discards
 * the VitalsActivity it is given.
 */
package app.vitals.dialog;

import android.content.DialogInterface;

import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener(VitalsActivity vitalsActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
