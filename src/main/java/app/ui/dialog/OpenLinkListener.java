/*
 * Opens the stored URL in an ACTION_VIEW activity when a dialog button is clicked, then finishes
 * the HomeActivity.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.user.telocure.views.activities.HomeActivity;

public class OpenLinkListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;
    public final String url;

    public OpenLinkListener(HomeActivity activity, String url) {
        this.activity = activity;
        // The URL is parsed only at click time, not here.
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Open the link in a viewer, then close the activity
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starts the viewer in a new task, so it is not placed in the stack of the activity that
        // finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
