/*
 * Holds one notification's text and timestamp through plain accessors, and formats the timestamp
 * for display.
 */
package com.user.telocure.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One entry of notifications/{uid}/NotificationHistory.
 */
public class NotificationHistory {
    private String text;
    private Date date;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker and the device locale's month names; a new
     * formatter is made on each call, so none is shared between threads.
     */
    public String getDateTime() {
        return date == null ? null : new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(date);
    }
}
