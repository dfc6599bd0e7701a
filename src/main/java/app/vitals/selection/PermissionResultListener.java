/*
 * Continues the connection flow once the permission request completes. It shows the connected
 * toast and reads heart rate for the 24 hours starting at getStartOfDayMillis, the same steps
 * HealthConnectionCallback takes when permissions are already held. The permission result is not
 * inspected, so the read is started whether or not access was granted.
 */
package app.vitals.selection;

import android.widget.Toast;

import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

public final class PermissionResultListener implements HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> {
    public final HealthConnectionCallback listener;

    @Override // com.samsung.android.sdk.healthdata.HealthResultHolder.ResultListener
    public final void onResult(HealthPermissionManager.PermissionResult resultFromCache) {
        HealthConnectionCallback healthConnectionCallback = this.listener;

        Toast.makeText(healthConnectionCallback.activity, R.string.Connected, Toast.LENGTH_SHORT).show();
        long startTime = SelectionActivity.getStartOfDayMillis(healthConnectionCallback.activity);
        long DAY_IN_MS = 1000L * 60L * 60L * 24L;
        long endTime = startTime + DAY_IN_MS;

        SelectionActivity.readHeartRate(healthConnectionCallback.activity, startTime, endTime);
    }

    public PermissionResultListener(HealthConnectionCallback healthConnectionCallback) {
        this.listener = healthConnectionCallback;
    }
}
