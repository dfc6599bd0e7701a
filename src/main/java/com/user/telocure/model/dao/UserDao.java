/*
 * Declares storage for User records: insert one, observe one by id as LiveData, and delete all.
 */
package com.user.telocure.model.dao;

import androidx.lifecycle.LiveData;

import com.user.telocure.model.User;

public interface UserDao {
    void insert(User userData);

    LiveData<User> getUser(String userId);

    void deleteAll();
}
