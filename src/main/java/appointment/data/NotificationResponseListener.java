/*
 * Volley success callback for the notification request; it logs the raw response body and does
 * nothing else.
 */
package appointment.data;

import app.helpers.AppHelpers;

import com.android.volley.Response;

public class NotificationResponseListener implements Response.Listener<String> {
    public NotificationResponseListener(AppointmentRepository2 appointmentRepository2) {
    }

    @Override
    public void onResponse(String response) {
        AppHelpers.logInfo("Response notification: ", response);
    }
}
