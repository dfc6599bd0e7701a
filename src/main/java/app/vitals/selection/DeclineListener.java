/*
 * Dialog button handler that records the decline by setting the activity's selectedOption to 1. It
 * ignores which dialog and button fired it and shows nothing.
 */
package app.vitals.selection;

import android.content.DialogInterface;

import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

public final class DeclineListener implements DialogInterface.OnClickListener {
    public final SelectionActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.selectedOption = 1;
    }

    public DeclineListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
