/*
 * Callback pair for fetching a TreatmentRequest: success delivers it, failure delivers a message.
 */
package com.user.telocure.model.dao;

import com.user.telocure.model.TreatmentRequest;

public interface TreatmentFetchListener {
    void onTreatmentFetchSuccess(TreatmentRequest treatmentRequest);
    void onTreatmentFetchFailed(String message);
}
