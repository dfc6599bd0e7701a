// Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): the library's default
// provider; here the same Android LocationManager provider.
package io.nlopez.smartlocation.location.providers;

import android.content.Context;

public class LocationGooglePlayServicesWithFallbackProvider extends LocationGooglePlayServicesProvider {
    public LocationGooglePlayServicesWithFallbackProvider(Context context) {
    }
}
