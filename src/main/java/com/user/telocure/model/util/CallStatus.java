package com.user.telocure.model.util;

/**
 * States of a treatment request; getStatus() is the value of its "stat" field.
 */
public enum CallStatus {
    INIT("INIT"),
    SEARCHING("SEARCHING"),
    REQUESTING("REQUESTING"),
    WAITING("WAITING"),
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    STARTED("STARTED"),
    ENDED("END"),
    CANCELED("CANCEL"),
    IDLE("IDLE"),
    CHANGE_ZONE_REQUESTING("CHANGE_ZONE_REQUESTING"),
    CHANGE_ZONE_CONFIRMED("CHANGE_ZONE_CONFIRMED");

    private final String status;

    CallStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
