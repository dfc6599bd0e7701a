/*
 * Callback pair for an advance payment outcome, each carrying a message string.
 */
package com.user.telocure.model.dao;

public interface AdvancePayListener {
    void onAdvancePaySuccess(String message);
    void onAdvancePayFailed(String message);
}
