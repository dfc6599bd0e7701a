/*
 * Groups an appointment id, the doctor's User, lists of date and preferred-time strings and a list
 * of DoctorTimeSlot entries into a bean read and written only through accessors.
 */
package com.user.telocure.model;

import java.util.ArrayList;

public class SetAppointmentForDoc {

    private String appointmentID;
    private User doctor;
    private ArrayList<String> dateList;
    private ArrayList<String> preferredTime;
    /**
     * The field shares its name with the DoctorTimeSlot type; inside the generic argument the name
     * means the type, while in expressions such as the setter's assignment it means this field.
     */
    private ArrayList<DoctorTimeSlot> DoctorTimeSlot;

    public String getAppointmentID() {
        return appointmentID;
    }

    public ArrayList<String> getDateList() {
        return dateList;
    }

    public User getDoctor() {
        return doctor;
    }

    public ArrayList<DoctorTimeSlot> getDoctorTimeSlot() {
        return DoctorTimeSlot;
    }

    public ArrayList<String> getPreferredTime() {
        return preferredTime;
    }

    public void setAppointmentID(String appointmentID) {
        this.appointmentID = appointmentID;
    }

    public void setDateList(ArrayList<String> dateList) {
        this.dateList = dateList;
    }

    public void setDoctor(User doctor) {
        this.doctor = doctor;
    }

    public void setDoctorTimeSlot(ArrayList<DoctorTimeSlot> doctorTimeSlot) {
        // The parameter differs only by its lower-case d, so this assignment writes the field even
        // without this.
        DoctorTimeSlot = doctorTimeSlot;
    }

    public void setPreferredTime(ArrayList<String> preferredTime) {
        this.preferredTime = preferredTime;
    }

    @Override
    public String toString() {
        // Omits the DoctorTimeSlot list, so log output does not show the time slots.
        return "SetAppointmentForDoc{" +
                "appointmentID='" + appointmentID + '\'' +
                ", doctor=" + doctor +
                ", dateList=" + dateList +
                ", preferredTime=" + preferredTime +
                '}';
    }
}
