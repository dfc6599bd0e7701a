// Stand-in for the clinic's video token function (getMibevoToken): mints a token for a call room.
package clinic;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * GET getMibevoToken[?room_id=..]: a new token each time, naming the room it was asked for (the app
 * asks without one: the token is then for any room) and when it was issued.
 */
final class VideoTokenEndpoint implements ClinicServer.Endpoint {
    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        String room = request.query.get("room_id");
        String claims = (room == null ? "*" : room) + "|" + System.currentTimeMillis() + "|" + UUID.randomUUID();
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        return ClinicServer.Response.json(200, "{\"token\":\"" + token + "\"}");
    }
}
