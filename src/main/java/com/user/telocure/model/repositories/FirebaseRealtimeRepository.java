package com.user.telocure.model.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.FirebaseDatabase;

import e.g.a.a;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRealtimeRepository {

    private Map<String, a> doctorsMap;

    public FirebaseRealtimeRepository() {
        doctorsMap = new HashMap<>();
    }

    public LiveData<Map<String, a>> getNearbyDoctors(final String district, final a mDoctor, int radius, final String area) {
        final MutableLiveData<Map<String, a>> nearbyDoctors = new MutableLiveData<>();
        FirebaseDatabase.getInstance().getReference().child(district.toUpperCase()).child(area.toUpperCase());

        return nearbyDoctors;
    }
}
