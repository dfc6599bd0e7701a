/*
 * Serializable request for one appointment slot. Each field is bound to a fixed Gson key by
 * SerializedName, so renaming a Java field leaves the JSON keys unchanged.
 */
package com.user.telocure.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointmentRequest implements Serializable {
    @SerializedName("slotId")
    private String slotId;

    @SerializedName("time")
    private String time;

    @SerializedName("date")
    private String date;

    /**
     * Boxed Boolean, so it may be null; unboxing getBooked() into a boolean then throws
     * NullPointerException.
     */
    @SerializedName("isBooked")
    private Boolean isBooked;

    @SerializedName("appointmentId")
    private String appointmentId;

    @SerializedName("doctorId")
    private String doctorId;

    /**
     * The Java field is alarmID but the JSON key is alarmId; the annotation, not the field name,
     * decides the key.
     */
    @SerializedName("alarmId")
    private String alarmID;

    /**
     * Most arguments are adjacent Strings, so swapping two of them compiles without error; the
     * order is slotId, time, date, isBooked, appointmentId, doctorId, alarmID.
     */
    public AppointmentRequest(String slotId, String time, String date, Boolean isBooked, String appointmentId, String doctorId, String alarmID) {
        this.slotId = slotId;
        this.time = time;
        this.date = date;
        this.isBooked = isBooked;
        this.appointmentId = appointmentId;
        this.doctorId = doctorId;
        this.alarmID = alarmID;
    }

    public String getAlarmID() {
        return alarmID;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    /**
     * The accessor pair is getBooked/setBooked, not named after the is-prefixed field.
     */
    public Boolean getBooked() {
        return isBooked;
    }

    public String getDate() {
        return date;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTime() {
        return time;
    }

    public void setAlarmID(String alarmID) {
        this.alarmID = alarmID;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setBooked(Boolean booked) {
        isBooked = booked;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
