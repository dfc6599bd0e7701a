/*
 * Callback pair for a treatment change outcome, each side carrying a message string.
 */
package com.user.telocure.model.dao;

public interface TRStatChangListener {
    void onTreatmentChangeSuccess(String message);
    void onTreatmentChangeFailed(String message);
}
