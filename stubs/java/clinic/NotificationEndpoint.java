// Stand-in for the clinic's push-notification endpoints (appnotification.php, appointmentnotification.php):
// records the push it would send.
package clinic;

/**
 * GET appnotification.php?token=/topics/doctor_{uid}&sender_name..&room_id.. (an on-demand call) or
 * appointmentnotification.php?fcmToken=..&appointment_id.. (a booked appointment): the push is the
 * request kept in the request log; one without an addressee or a room is refused.
 */
final class NotificationEndpoint implements ClinicServer.Endpoint {
    private final String addressee;

    NotificationEndpoint(String addressee) {
        this.addressee = addressee;
    }

    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        String to = request.query.get(addressee);
        String room = request.query.get("room_id");
        if (to == null || to.isEmpty() || room == null || room.isEmpty()) {
            return ClinicServer.Response.json(400, "{\"success\":0,\"failure\":1}");
        }
        return ClinicServer.Response.json(200, "{\"success\":1,\"failure\":0}");
    }
}
