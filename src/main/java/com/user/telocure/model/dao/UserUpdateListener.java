package com.user.telocure.model.dao;


/**
 * Callbacks for updating a user in Firestore.
 */
public interface UserUpdateListener {
    void onUserUpdateSuccess();
    void onUserUpdateFailed(String message);
}
