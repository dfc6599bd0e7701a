/*
 * Handles the yes button of the end-call dialog. It dismisses the dialog, puts the activity into
 * Disconnecting and then tells the activity to end the call.
 */
package app.call.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.user.telocure.views.calllingclasses.CallActivity;

public final class EndCallConfirmListener implements View.OnClickListener {
    public final CallActivity callActivity;
    public final AlertDialog dialog;

    public EndCallConfirmListener(CallActivity callActivity, AlertDialog dialog) {
        this.callActivity = callActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CallActivity activity = this.callActivity;
        AlertDialog endCallDialog = this.dialog;
        endCallDialog.dismiss();
        // Setting Disconnecting before callEnd lets the screen show the teardown state before the
        // call is torn down.
        activity.setState(CallState.Disconnecting);
        activity.callEnd();
    }
}
