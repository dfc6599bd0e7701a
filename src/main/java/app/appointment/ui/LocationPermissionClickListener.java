/*
 * Click listener that asks the system for coarse and fine location permission through the map
 * fragment's activity. The user's answer comes back to that activity's permission callback with
 * the same request code.
 */
package app.appointment.ui;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

public class LocationPermissionClickListener implements View.OnClickListener {
    public final MapFragment fragment;

    public LocationPermissionClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 34 is the location permission request code
        ActivityCompat.requestPermissions(fragment.activity,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                34);
    }
}
