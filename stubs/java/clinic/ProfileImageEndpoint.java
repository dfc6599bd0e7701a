// Stand-in for the clinic's profile image upload endpoint: stores the uploaded picture and serves it back.
package clinic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POST api/profileimage (multipart, part "filename"): an image is stored and answered with
 * {"error":"false","image":URL}; an empty or non-image upload gets 400. GET api/profileimage?name=..
 * serves a stored image (the URL handed out).
 */
final class ProfileImageEndpoint implements ClinicServer.Endpoint {

    private final Map<String, byte[]> images = new LinkedHashMap<>();

    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        if ("GET".equals(request.method)) {
            byte[] image = images.get(request.query.get("name"));
            if (image == null) {
                return ClinicServer.Response.json(404, "{\"error\":\"true\",\"message\":\"no such image\"}");
            }
            return new ClinicServer.Response(200, imageType(image), image);
        }
        byte[] file = part(request, "filename");
        if (file == null || file.length == 0 || imageType(file) == null) {
            return ClinicServer.Response.json(400, "{\"error\":\"true\",\"message\":\"an image file is required\"}");
        }
        String name = "profile_" + (images.size() + 1) + "." + imageType(file).substring("image/".length());
        images.put(name, file);
        String url = server.baseUrl + "api/profileimage?name=" + name;
        return ClinicServer.Response.json(200, "{\"error\":\"false\",\"message\":\"Image uploaded\",\"image\":\"" + url + "\"}");
    }

    /** The content of the multipart part with this name, or null. */
    static byte[] part(ClinicServer.Request request, String partName) {
        String type = request.headers.get("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int start = body.indexOf(boundary);
        while (start >= 0) {
            int headersStart = start + boundary.length() + 2;
            int headersEnd = body.indexOf("\r\n\r\n", headersStart);
            int next = body.indexOf("\r\n" + boundary, headersStart);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                return null;
            }
            String headers = body.substring(headersStart, headersEnd);
            if (headers.contains("name=\"" + partName + "\"")) {
                return Arrays.copyOfRange(request.body, headersEnd + 4, next);
            }
            start = next + 2;
        }
        return null;
    }

    /** "image/png", "image/jpeg" or "image/gif" from the file's first bytes, or null. */
    static String imageType(byte[] file) {
        if (file.length >= 4 && (file[0] & 0xff) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G') {
            return "image/png";
        }
        if (file.length >= 3 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8 && (file[2] & 0xff) == 0xff) {
            return "image/jpeg";
        }
        if (file.length >= 4 && file[0] == 'G' && file[1] == 'I' && file[2] == 'F' && file[3] == '8') {
            return "image/gif";
        }
        return null;
    }
}
