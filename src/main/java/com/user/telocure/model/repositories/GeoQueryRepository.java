package com.user.telocure.model.repositories;

import androidx.lifecycle.LiveData;

import e.g.a.a;

import java.util.Map;

public class GeoQueryRepository {

    private FirebaseRealtimeRepository firebaseRealtimeRepository;

    public GeoQueryRepository() {
        firebaseRealtimeRepository = new FirebaseRealtimeRepository();
    }

    public LiveData<Map<String, a>> getNearByDoctors(String district, a mDoctor, int radius, String area) {
        return firebaseRealtimeRepository.getNearbyDoctors(district, mDoctor, radius, area);
    }

}
