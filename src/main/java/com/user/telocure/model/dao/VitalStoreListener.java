package com.user.telocure.model.dao;


/**
 * Callbacks for storing vitals in Firestore; both outcomes deliver a message string.
 */
public interface VitalStoreListener {
    void onVitalStoreSuccess(String message);
    void onVitalStoreFailed(String message);
}
