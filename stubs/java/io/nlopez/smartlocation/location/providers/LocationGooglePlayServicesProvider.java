// Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): the provider that asks
// Google Play services for fixes; here it hands on the fixes of Android's own LocationManager.
package io.nlopez.smartlocation.location.providers;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.utils.Logger;

public class LocationGooglePlayServicesProvider implements LocationProvider {
    /** Request code of the location-settings dialog; no dialog is shown here. */
    public static final int REQUEST_CHECK_SETTINGS = 20001;

    /** Settings flags as the caller sets them; there are no Play services settings to check here. */
    public boolean checkLocationSettings;
    public boolean alwaysShow = true;

    private LocationManager locationManager;
    private Logger logger;
    private OnLocationUpdatedListener listener;
    private LocationParams params;
    private boolean singleUpdate;
    private final FixListener fixListener = new FixListener();

    @Override
    public void init(Context context, Logger logger) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.logger = logger;
    }

    @Override
    public void start(OnLocationUpdatedListener listener, LocationParams params, boolean singleUpdate) {
        this.listener = listener;
        this.params = params;
        this.singleUpdate = singleUpdate;
        locationManager.removeUpdates(fixListener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, params.interval, params.distance,
                fixListener, Looper.getMainLooper());
    }

    @Override
    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(fixListener);
        }
    }

    /** The settings dialog came back: start what was asked for if it was accepted. */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK && listener != null) {
            start(listener, params, singleUpdate);
        }
    }

    /** Hands each fix on; a single update stops after the first. */
    private final class FixListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            logger.d("onLocationChanged", location);
            if (singleUpdate) {
                stop();
            }
            if (listener != null) {
                listener.onLocationUpdated(location);
            }
        }
    }
}
