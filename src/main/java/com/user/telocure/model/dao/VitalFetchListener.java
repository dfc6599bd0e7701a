package com.user.telocure.model.dao;

import com.user.telocure.model.Vital;

/**
 * Callbacks for reading vitals from Firestore.
 */
public interface VitalFetchListener {
    void onVitalFetchSuccess(Vital vital);
    void onVitalFetchFailed(String message);
}
