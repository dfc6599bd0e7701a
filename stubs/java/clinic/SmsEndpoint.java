// Stand-in for the clinic's SMS gateway endpoint: records the message it would send.
package clinic;

/**
 * GET api/telocuresms?phone=..&otp=.. with header nonce: the message is kept in the request log
 * (the "sent" SMS); a request without a phone or a text is refused.
 */
final class SmsEndpoint implements ClinicServer.Endpoint {
    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        String phone = request.query.get("phone");
        String text = request.query.get("otp");
        if (phone == null || phone.isEmpty() || text == null || text.isEmpty()) {
            return ClinicServer.Response.json(400, "{\"status\":\"ERROR\",\"message\":\"phone and text are required\"}");
        }
        return ClinicServer.Response.json(200, "{\"status\":\"SUCCESS\"}");
    }
}
