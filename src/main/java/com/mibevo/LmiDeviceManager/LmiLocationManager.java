/*
 * Tracks the device's latest location. startUpdates picks the best enabled provider for coarse,
 * low-power fixes and registers a listener that overwrites the shared location field on each
 * update. The getters read that field, and stopUpdates removes the same listener. Until the first
 * update arrives, or if no provider qualifies, location stays null and every getter returns 0.
 */
package com.mibevo.LmiDeviceManager;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

/**
 * LmiLocationManager –>  This class wraps the LocationManager class of the Android library​
 * and keeps the last location reported by the best available provider.
 * ​Also, it returns the detected location information in relevant data types​.
 */

public class LmiLocationManager
{
	private static String TAG = "LmiLocationManager";

	public Location location;
	public LocationManager locationManager;
	public LocationListener locationListener;

	public long address;

	public LmiLocationManager(Context context)
	{
		Log.d(TAG, "Constructing location manager");
		locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
		location = null;
		Log.d(TAG, "Finished constructing location manager");
	}

	/**
	 * Returns 0 instead of failing while no fix exists, so a real zero cannot be told apart from
	 * missing data; latitude and longitude behave the same way.
	 */
	public double getAltitude()
	{
		if (location != null)
		{
			return location.getAltitude();
		}
		return 0;
	}

	public double getLatitude()
	{
		if (location != null)
		{
			return location.getLatitude();
		}
		return 0;
	}

	public double getLongitude()
	{
		if (location != null)
		{
			return location.getLongitude();
		}
		return 0;
	}

	public void setAddress(long address)
	{
		Log.d(TAG, "Setting address on manager");
		this.address = address;
	}

	public void startUpdates()
	{
		Log.d(TAG, "Starting location manager updates");
		locationListener = new LocationListener()
		{
			@Override
			public void onLocationChanged(Location zLocation)
			{
				Log.d(TAG, new StringBuilder("Location update, latitude: ").append(Double.toString(zLocation.getLatitude())).append(", longitude: ").append(Double.toString(zLocation.getLongitude())).append(", altitude: ").append(Double.toString(zLocation.getAltitude())).toString());
				location = zLocation;
			}

			@Override
			public void onStatusChanged(String s, int i, Bundle bundle)
			{
			}

			@Override
			public void onProviderEnabled(String s)
			{
			}

			@Override
			public void onProviderDisabled(String s)
			{
			}

		};
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setCostAllowed(true);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		// Passing true limits the choice to providers that are currently enabled. A null result
		// means none matched, and then no updates are requested.
		String provider = locationManager.getBestProvider(criteria, true);
		Log.d(TAG, "Best provider: " + provider);
		if (provider != null)
		{
			// Zero minimum time and distance ask for every update the provider produces. The null
			// looper delivers callbacks on the calling thread's looper.
			locationManager.requestLocationUpdates(provider, 0, 0, locationListener, null);
		}
	}

	public void stopUpdates()
	{
		locationManager.removeUpdates(locationListener);
	}
}
