/*
 * Watches a Realtime Database node for one district and area and exposes nearby doctors as
 * LiveData, keeping at most one active listener per instance.
 */
package com.user.telocure.model.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.firebase.geofire.GeoLocation;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRealtimeRepository {

    /**
     * A single map is handed to every NearbyDoctorsListener this instance creates and is never
     * cleared here.
     */
    private Map<String, GeoLocation> doctorsMap;
    private DatabaseReference doctorsRef;
    private ValueEventListener doctorsListener;

    public FirebaseRealtimeRepository() {
        doctorsMap = new HashMap<>();
    }

    public LiveData<Map<String, GeoLocation>> getNearbyDoctors(final String district, final GeoLocation mDoctor, int radius, final String area) {
        final MutableLiveData<Map<String, GeoLocation>> nearbyDoctors = new MutableLiveData<>();
        // Detaches the previous listener before attaching a new one, so LiveData returned by an
        // earlier call stops receiving updates.
        if (doctorsRef != null && doctorsListener != null) {
            doctorsRef.removeEventListener(doctorsListener);
        }
        // The path is district then area, both upper-cased, so north and central read
        // /NORTH/CENTRAL; a null district or area throws NullPointerException.
        doctorsRef = FirebaseDatabase.getInstance().getReference().child(district.toUpperCase()).child(area.toUpperCase());
        doctorsListener = new NearbyDoctorsListener(nearbyDoctors, doctorsMap, mDoctor, radius);
        doctorsRef.addValueEventListener(doctorsListener);

        return nearbyDoctors;
    }
}
