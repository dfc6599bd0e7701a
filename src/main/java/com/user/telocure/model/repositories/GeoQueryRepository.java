/*
 * Forwards nearby-doctor queries to the one FirebaseRealtimeRepository it owns.
 */
package com.user.telocure.model.repositories;

import androidx.lifecycle.LiveData;

import com.firebase.geofire.GeoLocation;

import java.util.Map;

public class GeoQueryRepository {

    private FirebaseRealtimeRepository firebaseRealtimeRepository;

    public GeoQueryRepository() {
        firebaseRealtimeRepository = new FirebaseRealtimeRepository();
    }

    /**
     * Because the same inner repository is reused, each call replaces the listener set up by this
     * instance's previous call.
     */
    public LiveData<Map<String, GeoLocation>> getNearByDoctors(String district, GeoLocation mDoctor, int radius, String area) {
        return firebaseRealtimeRepository.getNearbyDoctors(district, mDoctor, radius, area);
    }

}
