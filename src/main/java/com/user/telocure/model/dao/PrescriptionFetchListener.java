/*
 * Callback pair for fetching a Prescription: success delivers it, failure delivers a message.
 */
package com.user.telocure.model.dao;

import com.user.telocure.model.Prescription;

public interface PrescriptionFetchListener {
    void onPrescriptionFetchSuccess(Prescription prescription);
    void onPrescriptionFetchFailed(String message);
}
