/*
 * Three appointment kinds, FOLLOWUP, NEW and NO, in declaration order.
 */
package com.user.telocure.model;

public enum AppointmentType {
    FOLLOWUP,
    NEW,
    NO
}
