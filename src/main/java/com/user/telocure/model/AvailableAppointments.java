/*
 * Serializable slot entry with a time string, a booked flag, an appointment id, a slot id and a
 * Date. The three constructors each set a different subset of these and leave the rest null.
 */
package com.user.telocure.model;

import java.io.Serializable;
import java.util.Date;

public class AvailableAppointments implements Serializable {
    private String time;
    /**
     * Boxed Boolean, so it may be null; unboxing getBooked() then throws NullPointerException.
     */
    private Boolean isBooked;
    private String appointmentId;
    /**
     * No constructor sets this field; only setSlotId does.
     */
    private String slotId;
    private Date date;

    public AvailableAppointments() {
    }

    /**
     * Leaves slotId and date null.
     */
    public AvailableAppointments(String time, Boolean isBooked, String appointmentId) {
        this.time = time;
        this.isBooked = isBooked;
        this.appointmentId = appointmentId;
    }

    /**
     * Leaves appointmentId, slotId and date null.
     */
    public AvailableAppointments(String time, Boolean isBooked) {
        this.time = time;
        this.isBooked = isBooked;
    }

    /**
     * Leaves appointmentId and slotId null.
     */
    public AvailableAppointments(String time, Date date, Boolean isBooked) {
        this.time = time;
        this.date = date;
        this.isBooked = isBooked;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public Boolean getBooked() {
        return isBooked;
    }

    public Date getDate() {
        return date;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTime() {
        return time;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setBooked(Boolean booked) {
        isBooked = booked;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
