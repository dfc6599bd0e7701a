package com.user.telocure.model;

/**
 * Holds the signed-in user for the screens that read it.
 */
public class UserCurrent {

    private static User user = new User();

    public static User getInstance() {
        return user;
    }

    public static void setUser(User current) {
        user = current;
    }
}
