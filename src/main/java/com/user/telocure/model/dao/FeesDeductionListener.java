/*
 * Callback pair for a fee deduction outcome, each side carrying a single string.
 */
package com.user.telocure.model.dao;

public interface FeesDeductionListener {
    void onFeesDeductionSuccess(String user);
    void onFeesDeductionFailed(String message);
}
