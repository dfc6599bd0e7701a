/*
 * Receives location updates for the map fragment. On the first non-null fix it centers the map and
 * starts observing nearby doctors for the user's district through the geo query view model. The
 * last location in each result becomes the fragment's current location.
 */
package app.appointment.ui;

import android.location.Location;

import androidx.lifecycle.LiveData;

import app.viewmodel.GeoQueryViewModel;
import com.firebase.geofire.GeoLocation;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.user.telocure.model.util.helper.L;

import java.util.List;
import java.util.Map;

public class LocationUpdateCallback extends LocationCallback {
    public final MapFragment fragment;

    public LocationUpdateCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locations) {
        List<Location> locationList = locations.getLocations();
        // An empty result sets currentLocation to null, and that case only logs.
        fragment.currentLocation = locationList.isEmpty() ? null : locationList.get(locationList.size() - 1);

        // pendingCounter counts every callback, including the ones with no location.
        fragment.pendingCounter++;

        if (fragment.currentLocation != null) {
            // isFirstLoad is set true after the first non-null fix whether or not the query ran.
            // If the user or district is still missing at that moment, this callback never starts
            // the query.
            if(!fragment.isFirstLoad){
                L.i(new StringBuilder("Location not null : ").append(fragment.currentLocation).append(" ").append(fragment.pendingCounter).toString());
                fragment.centerMapOnLocation();
                if (fragment.user != null && fragment.user.getDistrict() != null) {
                    GeoQueryViewModel viewModel = fragment.homeViewModel;
                    String district = fragment.user.getDistrict();
                    GeoLocation location = new GeoLocation(fragment.currentLocation.getLatitude(), fragment.currentLocation.getLongitude());
                    // the nearby doctors query is started once and cached on the view model
                    LiveData<Map<String, GeoLocation>> nearByDoctors = viewModel.nearbyLocations;
                    if (nearByDoctors == null) {
                        nearByDoctors = viewModel.geoQueryRepository.getNearByDoctors(district, location, 80, "GENERAL");
                        viewModel.nearbyLocations = nearByDoctors;
                    }
                    // Each call registers a new NearbyDoctorsObserver tied to the fragment's
                    // lifecycle on the cached live data.
                    nearByDoctors.observe(fragment, new NearbyDoctorsObserver(fragment));
                }
                fragment.isFirstLoad = true;
            }

        }else{
            L.i(new StringBuilder("Location null :  ").append(fragment.pendingCounter).toString());
        }
    }
}
