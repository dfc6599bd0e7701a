/*
 * Callback pair for a rating submission outcome, each side carrying a single string.
 */
package com.user.telocure.model.dao;

public interface RatingSubmitListener {
    void onRatingSubmitSuccess(String user);
    void onRatingSubmitFailed(String message);
}
