// Stand-in for the clinic's messageNotification endpoint (appointment booked / cancelled / missed
// messages to the doctor): records the message it would send.
package clinic;

import java.util.Arrays;
import java.util.List;

/**
 * GET api/messageNotification?fcmToken=_{token}&sender_name..&sender_id..&message_category..&date_time_value..:
 * the message is the request kept in the request log; one without an addressee or with an unknown
 * category is refused.
 */
final class MessageNotificationEndpoint implements ClinicServer.Endpoint {
    private static final List<String> CATEGORIES = Arrays.asList(
            "AppointmentBookedByPatient", "AppointmentCancelledByPatient", "AppointmentMissedByDoctor");

    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        String token = request.query.get("fcmToken");
        String category = request.query.get("message_category");
        // the app puts "_" in front of the doctor's token
        if (token == null || token.length() < 2 || "_null".equals(token) || !CATEGORIES.contains(category)) {
            return ClinicServer.Response.json(400, "{\"success\":0,\"failure\":1}");
        }
        return ClinicServer.Response.json(200, "{\"success\":1,\"failure\":0}");
    }
}
