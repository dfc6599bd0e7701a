/*
 * Handles taps on the call toggle. A checked toggle starts a connection through connectToResource.
 * An unchecked one means the user wants to hang up, so the toggle is forced back to checked and a
 * confirmation dialog opens. Its yes button goes to EndCallConfirmListener and its no button to
 * DismissDialogListener. Without a connector the tap does nothing.
 */
package app.call.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.user.telocure.R;
import com.user.telocure.views.calllingclasses.CallActivity;

import app.helpers.AppHelpers;
import timber.log.Timber;

public final class ConnectToggleClickListener implements View.OnClickListener {
    public final CallActivity callActivity;

    public ConnectToggleClickListener(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        CallActivity activity = this.callActivity;
        if (activity.connector != null) {
            String message = AppHelpers.createStringBuilder("mToggleConnectButton.isChecked() : ").append(activity.binding.calStatEndButton.isChecked())
                    .toString();
            Timber.asTree().d(message);
            // The branch depends on the state after the tap: checked means connect, and unchecked
            // means hang up.
            if (activity.binding.calStatEndButton.isChecked()) {
                activity.connectToResource();
            } else {
                // keep the toggle on until the user confirms ending the call
                activity.binding.calStatEndButton.setChecked(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_end_call, null);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // Both buttons get the same dialog instance so that either one can dismiss it.
                dialogView.findViewById(R.id.yes_button).setOnClickListener(new EndCallConfirmListener(activity, dialog));
                dialogView.findViewById(R.id.no_button).setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
            }
        }
    }
}
