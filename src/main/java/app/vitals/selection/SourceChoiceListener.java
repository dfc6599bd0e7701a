/*
 * Handles the heart-rate source picked in a dialog. Item 0 connects to the health data store with
 * a heart-rate read permission key, and HealthConnectionCallback takes over from there. Any other
 * item uses the device's heart-rate sensor if one exists, registering the activity as its
 * listener. Without such a sensor, it checks runtime permissions for the Android version and
 * either requests them and returns, or calls requestFitPermissions.
 */
package app.vitals.selection;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

import java.util.HashSet;

public final class SourceChoiceListener implements DialogInterface.OnClickListener {
    public final SelectionActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SelectionActivity selectionActivity = this.activity;

        if (i == 0) {
            // The permission set is rebuilt on each choice, so keys from an earlier attempt are
            // dropped. HealthConnectionCallback reads this set to check and request access.
            selectionActivity.listeners = new HashSet();
            selectionActivity.listeners.add(new HealthPermissionManager.PermissionKey("com.samsung.health.heart_rate", HealthPermissionManager.PermissionType.READ));
            // The new store replaces any earlier fitClient, and connection results arrive through
            // HealthConnectionCallback.
            selectionActivity.fitClient = new HealthDataStore(selectionActivity, new HealthConnectionCallback(selectionActivity));
            selectionActivity.fitClient.connectService();
            return;
        }

        final SensorManager mSensorManager = (SensorManager) selectionActivity.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no heart-rate sensor, and that null
        // selects the permission branch.
        Sensor mSensorHeatRate = mSensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);

        if(mSensorHeatRate != null) {
            // Passing the activity here requires it to implement SensorEventListener.
            mSensorManager.registerListener(selectionActivity, mSensorHeatRate, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            String[] PERMISSIONS_BELOW_29;
            String[] PERMISSIONS_29;

            PERMISSIONS_BELOW_29 = new String[]{
                    Manifest.permission.BODY_SENSORS,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };

            PERMISSIONS_29 = new String[]{
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BODY_SENSORS
            };

            // On Q (API 29) and later, activity recognition and body sensors must both be granted.
            // Fine location is in both request arrays but is not part of either check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(selectionActivity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(selectionActivity, Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED) {
                    Log.v("SelectionActivity", "Permission is granted");
                } else {
                    // Request code 3 identifies this request in the activity's permission-result
                    // callback. Returning here means requestFitPermissions runs only when the
                    // permissions were already granted.
                    ActivityCompat.requestPermissions(selectionActivity, PERMISSIONS_29, 3);
                    return;
                }
            } else {
                // Below Q only body sensors is checked, and a granted state also shows a toast.
                if (ContextCompat.checkSelfPermission(selectionActivity, Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED) {
                    Log.v("SelectionActivity", "Permission is granted");
                    Toast.makeText(selectionActivity, R.string.Permission_is_granted, Toast.LENGTH_SHORT).show();
                } else {
                    ActivityCompat.requestPermissions(selectionActivity, PERMISSIONS_BELOW_29, 3);
                    return;
                }
            }

            // Reached only once the version's required permissions are already granted.
            selectionActivity.requestFitPermissions();
        }
    }

    public SourceChoiceListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
