/*
 * Callback pair for fetching a BookedAppointment: success delivers it, failure delivers a message.
 */
package com.user.telocure.model.dao;

import com.user.telocure.model.BookedAppointment;

public interface AppointmentFetchListener {
    void onAppointmentFetchSuccess(BookedAppointment prescription);
    void onAppointmentFetchFailed(String message);
}
