/*
 * Callback pair for booking an appointment: success delivers the BookedAppointment, failure a
 * message.
 */
package com.user.telocure.model.dao;

import com.user.telocure.model.BookedAppointment;

public interface AppointmentBookListener {
    void onAppointmentBookSuccess(BookedAppointment appointment);
    void onAppointmentBookFailed(String message);
}
