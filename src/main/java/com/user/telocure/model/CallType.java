package com.user.telocure.model;

/**
 * Kind of consultation call; getType() is the name stored in requests and preferences.
 */
public enum CallType {
    AUDIO,
    VIDEO;

    public String getType() {
        return name();
    }
}
