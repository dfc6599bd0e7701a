package app.vitals.selection;

import android.content.DialogInterface;

import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

/**
 * Runs when the vital request dialog closes, after its agree or decline button has done its work.
 */
public final class RequestDismissListener implements DialogInterface.OnDismissListener {
    public final SelectionActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.onRequestAnswered();
    }

    public RequestDismissListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
