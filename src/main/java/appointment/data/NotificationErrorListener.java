/*
 * Volley error callback for the doctor notification request. It only logs the error message, so
 * the failure reaches neither the user nor any LiveData.
 */
package appointment.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.model.util.helper.L;

public class NotificationErrorListener implements Response.ErrorListener {
    public NotificationErrorListener(AppointmentRepository2 appointmentRepository2) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        L.i(new StringBuilder("ERROR notification: ").append(error.getMessage()).toString());
    }
}
