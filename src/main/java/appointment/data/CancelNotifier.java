/*
 * Completion callback for a Void task that cancels an appointment. On success it sets the LiveData
 * to success and then sends a GET to the notification endpoint to tell the doctor. Patient and
 * doctor details travel as URL query parameters. On failure it only posts an error Resource. The
 * notification's own outcome is only logged by its two listeners, so it never changes the result
 * observers see.
 */
package appointment.data;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.util.helper.L;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

public final class CancelNotifier implements OnCompleteListener<Void> {
    public final AppointmentRepository2 repository;
    public final MutableLiveData result;
    public final Context context;
    public final BookedAppointment appointment;

    public CancelNotifier(AppointmentRepository2 repository, MutableLiveData result, Context context, BookedAppointment appointment) {
        this.repository = repository;
        this.result = result;
        this.context = context;
        this.appointment = appointment;
    }

    @Override
    public final void onComplete(final Task<Void> task) {
        if (task.isSuccessful()) {
            // Success is set before the notification request is built, so observers learn of the
            // cancellation whatever happens to the notification afterwards.
            result.setValue(Resource.success("success"));
            String fcmTokenDoctor = appointment.getFcmTokenDoctor();
            String phone = appointment.getDoctor().getPhone();
            // The start time's toString text is what the server receives as date_time_value, after
            // URL encoding.
            String callStartTime = appointment.getCallStartTime().toString();
            RequestQueue queue = MyVolleyApi.getInstance(context).getRequestQueue();
            // Notify the doctor about the cancellation
            String url = null;
            try {
                // Each value is URL-encoded as UTF-8 so that spaces, ampersands or equals signs in
                // names, tokens or times cannot break up the query string.
                String baseUrl = APIClient.BASE_URL + "messageNotification?fcmToken=_";
                url = baseUrl + (fcmTokenDoctor != null ? URLEncoder.encode(fcmTokenDoctor, "UTF-8") : null)
                        + "&sender_name=" + URLEncoder.encode(appointment.getPatient().getName(), "UTF-8")
                        + "&sender_photo=" + (appointment.getPatient().getPhotoUrl() != null ? URLEncoder.encode(appointment.getPatient().getPhotoUrl(), "UTF-8") : null) + "&sender_id="
                        + URLEncoder.encode(appointment.getPatient().getUid(), "UTF-8") + "&receiver_id="
                        + URLEncoder.encode(appointment.getDoctor().getUid(), "UTF-8") + "&room_id=" + null + "&mobile_number="
                        + (phone != null ? URLEncoder.encode(phone, "UTF-8") : null)
                        + "&message_category=" + URLEncoder.encode("AppointmentCancelledByPatient", "UTF-8")
                        + "&date_time_value=" + URLEncoder.encode(callStartTime, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            L.i("URL : " + url);
            // The response and error listeners only log, so a failed notification is neither shown
            // to the user nor retried beyond the retry policy set below.
            Request<String> request = new StringRequest(Request.Method.GET, url,
                    new NotificationResponseListener(repository), new NotificationErrorListener(repository));
            // 20 seconds in milliseconds is 20,000 ms per attempt, with one retry and a
            // backoff multiplier of 1.0.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(20L), 1, 1.0F));
            // Adding the request to the shared Volley queue sends it asynchronously; onComplete
            // returns without waiting for the reply.
            queue.add(request);
        } else {
            result.setValue(Resource.error("Failed to Cancel Appointment", null));
        }
    }
}
