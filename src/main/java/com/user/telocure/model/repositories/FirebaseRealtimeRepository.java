package com.user.telocure.model.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.FirebaseDatabase;

import com.firebase.geofire.GeoLocation;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRealtimeRepository {

    private Map<String, GeoLocation> doctorsMap;

    public FirebaseRealtimeRepository() {
        doctorsMap = new HashMap<>();
    }

    public LiveData<Map<String, GeoLocation>> getNearbyDoctors(final String district, final GeoLocation mDoctor, int radius, final String area) {
        final MutableLiveData<Map<String, GeoLocation>> nearbyDoctors = new MutableLiveData<>();
        FirebaseDatabase.getInstance().getReference().child(district.toUpperCase()).child(area.toUpperCase())
                .addValueEventListener(new NearbyDoctorsListener(nearbyDoctors, doctorsMap, mDoctor, radius));

        return nearbyDoctors;
    }
}
