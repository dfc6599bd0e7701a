/*
 * Pairs one date string with a list of time strings, and both fields start null. getPreferredTime
 * returns the stored list itself, so edits made through it change this object.
 */
package com.user.telocure.model;

import java.util.ArrayList;

public class DoctorTimeSlot {
    private String preferredDate;
    private ArrayList<String> preferredTime;

    public String getPreferredDate() {
        return preferredDate;
    }

    public ArrayList<String> getPreferredTime() {
        return preferredTime;
    }

    public void setPreferredDate(String preferredDate) {
        this.preferredDate = preferredDate;
    }

    public void setPreferredTime(ArrayList<String> preferredTime) {
        this.preferredTime = preferredTime;
    }
}
