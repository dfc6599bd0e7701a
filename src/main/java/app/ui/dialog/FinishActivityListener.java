/*
 * Closes the given HomeActivity when any button of the dialog it is attached to is clicked.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.user.telocure.views.activities.HomeActivity;

public class FinishActivityListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public FinishActivityListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button this listener is set on behaves the same.
        activity.finish();
    }
}
