/*
 * Declares storage for treatment requests: insert one, observe one by id as LiveData, and delete
 * all.
 */
package com.user.telocure.model.dao;

import androidx.lifecycle.LiveData;

import com.user.telocure.model.TreatmentRequest;

public interface TreatmentDao {
    void insert(TreatmentRequest treatmentRequest);

    LiveData<TreatmentRequest> getTreatmentRequest(String treatmentId);

    void deleteAll();
}
