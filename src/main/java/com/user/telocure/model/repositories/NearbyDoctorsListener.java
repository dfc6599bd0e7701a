/*
 * Receives each full snapshot of one area's GeoFire entries, rebuilds the shared doctorsMap with
 * only the doctors within radius kilometres of center, and publishes a copy of it through
 * nearbyDoctors. Every change recomputes the whole set.
 */
package com.user.telocure.model.repositories;

import androidx.lifecycle.MutableLiveData;

import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.util.GeoUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the doctors of one district area that are within radius km of the centre. Each child is a
 * GeoFire entry: the doctor id as key, its location as "l" = [latitude, longitude].
 */
public class NearbyDoctorsListener implements ValueEventListener {
    public final MutableLiveData<Map<String, GeoLocation>> nearbyDoctors;
    public final Map<String, GeoLocation> doctorsMap;
    public final GeoLocation center;
    public final int radius;

    public NearbyDoctorsListener(MutableLiveData<Map<String, GeoLocation>> nearbyDoctors, Map<String, GeoLocation> doctorsMap,
                                 GeoLocation center, int radius) {
        this.nearbyDoctors = nearbyDoctors;
        this.doctorsMap = doctorsMap;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Starting empty drops doctors that left the area or moved out of range since the last
        // snapshot.
        doctorsMap.clear();
        for (DataSnapshot doctor : snapshot.getChildren()) {
            Object l = doctor.child("l").getValue();
            if (l instanceof List && ((List<?>) l).size() == 2) {
                // Number covers both Long and Double, since a whole-number coordinate can come
                // back as a Long.
                GeoLocation location = new GeoLocation(((Number) ((List<?>) l).get(0)).doubleValue(),
                        ((Number) ((List<?>) l).get(1)).doubleValue());
                // GeoUtils.distance is in metres, so the km radius is scaled: radius 5 keeps a
                // doctor 4,200 m away and drops one 5,100 m away.
                if (GeoUtils.distance(center, location) <= radius * 1000.0) {
                    doctorsMap.put(doctor.getKey(), location);
                }
            }
        }
        // A copy is published, so observers never see doctorsMap cleared by the next snapshot.
        nearbyDoctors.setValue(new HashMap<>(doctorsMap));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
