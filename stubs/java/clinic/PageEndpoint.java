// Stand-in for the clinic's web pages (privacy policy, terms and conditions): plain HTML pages.
package clinic;

import java.nio.charset.StandardCharsets;

/** GET appsprivacy or terms: an HTML page with the page's title and a line of text. */
final class PageEndpoint implements ClinicServer.Endpoint {
    private final String title;
    private final String text;

    PageEndpoint(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new ClinicServer.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
