/*
 * Launches screens for whichever BaseActivity is currently attached, and both methods return
 * silently when none is. open takes the target class from the ActivityTarget, lets the target fill
 * the intent, starts it and applies a fade-and-hold transition.
 */
package app.base.navigation;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import app.base.BaseActivity;
import com.user.telocure.R;
import com.user.telocure.ui.call.CallingActivity;
import timber.log.Timber;

public class ActivityNavigator {
    /**
     * Set in BaseActivity.onCreate and cleared in onDestroy.
     */
    public BaseActivity activity;

    public void open(ActivityTarget action) {
        BaseActivity current = activity;
        if (current == null) {
            Timber.d("mActivity null");
            return;
        }
        Intent i = new Intent(current, action.activityClass());
        // The component is already fixed by the constructor, so configureIntent can only add
        // extras, flags or data.
        action.configureIntent(i);
        ActivityCompat.startActivity(activity, i, null);
        activity.overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    // Always launches CallingActivity; the target only configures the intent.
    public void startForResult(ActivityTarget action, int requestCode) {
        BaseActivity current = activity;
        if (current == null) {
            return;
        }
        Intent i = new Intent(current, CallingActivity.class);
        action.configureIntent(i);
        // The result comes back to the attached activity's onActivityResult with this requestCode.
        activity.startActivityForResult(i, requestCode, null);
    }
}
