package com.user.telocure.model.dao;

import com.user.telocure.model.User;

/**
 * Callbacks for reading a user from Firestore.
 */
public interface UserFetchListener {
    void onUserFetchSuccess(User user);
    void onUserFetchFailed(String message);
}
