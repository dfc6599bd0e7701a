/*
 * Connection listener for the health data store held in SelectionActivity.fitClient. On connect it
 * checks the heart-rate read permissions held in activity.listeners. If any is missing, it
 * requests them and PermissionResultListener carries on; otherwise it reads one day of heart rate
 * from getStartOfDayMillis. Connection failures, disconnects and exceptions during the check or
 * read are all reported with toasts.
 */
package app.vitals.selection;

import android.util.Log;
import android.widget.Toast;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

public class HealthConnectionCallback implements HealthDataStore.ConnectionListener {
    public final SelectionActivity activity;

    @Override
    public void onConnected() {
        HealthPermissionManager pmsclient = new HealthPermissionManager(activity.fitClient);
        try {
            // isPermissionAcquired maps each key to whether it is granted, so a single false value
            // is enough to trigger the request.
            if (pmsclient.isPermissionAcquired(activity.listeners).containsValue(false)) {
                HealthResultHolder<HealthPermissionManager.PermissionResult> pResult = pmsclient.requestPermissions(activity.listeners);
                pResult.setResultListener(new PermissionResultListener(this));
            } else {
                Toast.makeText(activity, R.string.Connected, Toast.LENGTH_SHORT).show();
                long startTime = SelectionActivity.getStartOfDayMillis(activity);
                // 86,400,000 ms, so endTime is exactly 24 hours after startTime.
                long DAY_IN_MS = 1000L * 60L * 60L * 24L;
                long endTime = startTime + DAY_IN_MS;

                SelectionActivity.readHeartRate(activity, startTime, endTime);
            }
        } catch (Exception e) {
            // Exceptions from the permission check or the read are logged and reported to the
            // user with a toast.
            Log.e("SelectionActivity", "Samsung permission setting fails.", e);
            Toast.makeText(activity, R.string.onConnectionFailed, Toast.LENGTH_SHORT).show();
        }
    }

    public HealthConnectionCallback(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }

    @Override
    public void onConnectionFailed(HealthConnectionErrorResult connectionError) {
        Toast.makeText(activity, R.string.onConnectionFailed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDisconnected() {
        Toast.makeText(activity, R.string.onDisconnected, Toast.LENGTH_SHORT).show();
    }
}
