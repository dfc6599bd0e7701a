/*
 * Holds one appointment as a patient User and a doctor User, a selected date, start and end time
 * slots, a status flag and an id, all as mutable fields. It can be built empty and filled through
 * setters, or in one call through the full constructor, and toString prints both users through
 * their own toString.
 */
package com.user.telocure.model;

public class Appointments {
    private User patient;
    private User doctor;
    private String selectedDate;
    private String timeStartSlot;
    private String timeEndSlot;
    /**
     * Public as well as reachable through isAppointmentStatus/setAppointmentStatus, so code can
     * change it directly without going through the setter.
     */
    public boolean appointmentStatus;
    /**
     * Public like appointmentStatus, so writes need not pass through setAppointmentID.
     */
    public String appointmentID;

    /**
     * Leaves every reference null and the status false; callers fill the object through the
     * setters.
     */
    public Appointments() {
    }

    /**
     * The parameter order differs from the field order: status comes first and doctor comes before
     * patient. Passing the two User arguments swapped still compiles and stores them in the wrong
     * roles.
     */
    public Appointments(boolean appointmentStatus, User doctor, User patient, String selectedDate, String timeStartSlot, String timeEndSlot, String appointmentID) {
        this.patient = patient;
        this.doctor = doctor;
        this.appointmentID = appointmentID;
        this.selectedDate = selectedDate;
        this.timeStartSlot = timeStartSlot;
        this.timeEndSlot = timeEndSlot;
        this.appointmentStatus = appointmentStatus;
    }

    public String getAppointmentID() {
        return appointmentID;
    }

    public User getDoctor() {
        return doctor;
    }

    public User getPatient() {
        return patient;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getTimeEndSlot() {
        return timeEndSlot;
    }

    public String getTimeStartSlot() {
        return timeStartSlot;
    }

    public boolean isAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentID(String appointmentID) {
        this.appointmentID = appointmentID;
    }

    public void setAppointmentStatus(boolean appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setDoctor(User doctor) {
        this.doctor = doctor;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setTimeEndSlot(String timeEndSlot) {
        this.timeEndSlot = timeEndSlot;
    }

    public void setTimeStartSlot(String timeStartSlot) {
        this.timeStartSlot = timeStartSlot;
    }

    /**
     * Prints appointmentID before appointmentStatus; null strings show as 'null' inside their
     * quotes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Appointments{");
        sb.append("patient=").append(patient);
        sb.append(", doctor=").append(doctor);
        sb.append(", selectedDate='").append(selectedDate).append('\'');
        sb.append(", timeStartSlot='").append(timeStartSlot).append('\'');
        sb.append(", timeEndSlot='").append(timeEndSlot).append('\'');
        sb.append(", appointmentID='").append(appointmentID).append('\'');
        sb.append(", appointmentStatus=").append(appointmentStatus);
        sb.append('}');
        return sb.toString();
    }
}
