/*
 * Failure listener that logs the exception with its stack trace under the SelectionActivity tag.
 * It then shows a short toast made of "Failure" followed by the exception's string form on the
 * activity it was built with.
 */
package app.vitals.selection;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

public final class ShowFailureListener implements OnFailureListener {
    public final SelectionActivity activity;

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        SelectionActivity selectionActivity = this.activity;
        Log.e("SelectionActivity", "onFailure()", exc);
        Toast.makeText(selectionActivity, "Failure" + exc, Toast.LENGTH_SHORT).show();
    }

    public ShowFailureListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
