// Stand-in for the clinic's REST backend and its notification, upload and SMS endpoints (not
// reachable here): a small HTTP server on 127.0.0.1 that stores what it is sent and answers from it.
package clinic;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts once per process on a free port of 127.0.0.1 and sets the system properties that
 * APIClient reads its addresses from. Each endpoint is an {@link Endpoint} registered by path;
 * every request is kept in {@link #requests} so a caller can see what the app sent.
 */
public final class ClinicServer {

    /** One endpoint: answers a request that was recorded. */
    public interface Endpoint {
        Response handle(ClinicServer server, Request request);
    }

    /** A request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    /** An answer: status code, content type and body. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static ClinicServer instance;

    public final String baseUrl;
    public final List<Request> requests = new ArrayList<>();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();

    private ClinicServer(HttpServer server) {
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        endpoints.put("/api/telocuresms", new SmsEndpoint());
        endpoints.put("/api/twiliosms", new SmsEndpoint());
        endpoints.put("/appnotification.php", new NotificationEndpoint("token"));
        endpoints.put("/appointmentnotification.php", new NotificationEndpoint("fcmToken"));
        endpoints.put("/getMibevoToken", new VideoTokenEndpoint());
        endpoints.put("/api/profileimage", new ProfileImageEndpoint());
        endpoints.put("/api/bannerimg", new BannerEndpoint());
        endpoints.put("/api/prescriptiondownload", new PrescriptionPdfEndpoint());
        endpoints.put("/api/messageNotification", new MessageNotificationEndpoint());
        endpoints.put("/api/labreport", new LabReportEndpoint());
        endpoints.put("/appsprivacy", new PageEndpoint("Privacy Policy",
                "The clinic keeps your health records private and shares them only with the doctors you consult."));
        endpoints.put("/terms", new PageEndpoint("Terms and Conditions",
                "By using the app you agree to the clinic's terms of service."));
        server.createContext("/", new Dispatcher());
        server.start();
    }

    /** Starts the server if it is not running and points the app's addresses at it. */
    public static synchronized ClinicServer start() {
        if (instance == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                instance = new ClinicServer(server);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("clinic.api.url", instance.baseUrl + "api/");
            System.setProperty("clinic.appointment.url", instance.baseUrl + "appointmentnotification.php?");
            System.setProperty("clinic.notification.url", instance.baseUrl + "appnotification.php?token=/topics/doctor_");
            System.setProperty("clinic.token.url", instance.baseUrl + "getMibevoToken");
            System.setProperty("clinic.profileimage.url", instance.baseUrl + "api/profileimage");
            System.setProperty("clinic.privacy.url", instance.baseUrl + "appsprivacy");
            System.setProperty("clinic.terms.url", instance.baseUrl + "terms");
            System.setProperty("clinic.smsgateway.url", instance.baseUrl + "api/");
            System.setProperty("clinic.ipn.url", instance.baseUrl + "api/processipn");
            System.setProperty("clinic.labreport.url", instance.baseUrl + "api/labreport");
        }
        return instance;
    }

    /** The requests received on a path, oldest first. */
    public synchronized List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Forgets the requests received so far. */
    public synchronized void clear() {
        requests.clear();
    }

    private synchronized Response dispatch(Request request) {
        requests.add(request);
        Endpoint endpoint = endpoints.get(request.path);
        if (endpoint == null) {
            return Response.json(404, "{\"message\":\"not found\"}");
        }
        return endpoint.handle(this, request);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private final class Dispatcher implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    parseQuery(exchange.getRequestURI().getRawQuery()), body.toByteArray());
            for (String name : exchange.getRequestHeaders().keySet()) {
                request.headers.put(name.toLowerCase(), exchange.getRequestHeaders().getFirst(name));
            }
            Response response = dispatch(request);
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
            exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
    }
}
