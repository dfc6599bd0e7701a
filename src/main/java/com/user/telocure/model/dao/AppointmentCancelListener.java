/*
 * Callback pair for cancelling an appointment, reporting success or failure with a message.
 */
package com.user.telocure.model.dao;

public interface AppointmentCancelListener {
    void onAppointmentCancelSuccess(String message);
    void onAppointmentCancelFailed(String message);
}
