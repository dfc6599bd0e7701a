// Stand-in for the clinic's lab report upload endpoint: stores the uploaded report picture and
// serves it back.
package clinic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POST api/labreport (multipart, part "filename"): an image is stored and answered with
 * {"labreport_url":URL}; an empty or non-image upload gets 400. GET api/labreport?name=.. serves
 * a stored report (the URL handed out).
 */
final class LabReportEndpoint implements ClinicServer.Endpoint {

    private final Map<String, byte[]> reports = new LinkedHashMap<>();

    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        if ("GET".equals(request.method)) {
            byte[] report = reports.get(request.query.get("name"));
            if (report == null) {
                return ClinicServer.Response.json(404, "{\"message\":\"no such report\"}");
            }
            return new ClinicServer.Response(200, ProfileImageEndpoint.imageType(report), report);
        }
        byte[] file = ProfileImageEndpoint.part(request, "filename");
        if (file == null || file.length == 0 || ProfileImageEndpoint.imageType(file) == null) {
            return ClinicServer.Response.json(400, "{\"message\":\"an image file is required\"}");
        }
        String name = "report_" + (reports.size() + 1) + "." + ProfileImageEndpoint.imageType(file).substring("image/".length());
        reports.put(name, file);
        return ClinicServer.Response.json(200, "{\"labreport_url\":\"" + server.baseUrl + "api/labreport?name=" + name + "\"}");
    }
}
