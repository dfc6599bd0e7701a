// Stand-in for the clinic's banner endpoint: answers the banners it holds.
package clinic;

import java.util.ArrayList;
import java.util.List;

/**
 * GET api/bannerimg: the banners in {@link #BANNERS} (title, image URL), in order, as a JSON array.
 * Only a test puts banners there; with none, as in a run of the app, the answer is an empty array.
 */
public final class BannerEndpoint implements ClinicServer.Endpoint {

    /** Each banner as {title, image}. */
    public static final List<String[]> BANNERS = new ArrayList<>();

    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        StringBuilder json = new StringBuilder("[");
        synchronized (BANNERS) {
            for (String[] banner : BANNERS) {
                if (json.length() > 1) {
                    json.append(',');
                }
                json.append("{\"title\":").append(quote(banner[0])).append(",\"image\":").append(quote(banner[1])).append('}');
            }
        }
        return ClinicServer.Response.json(200, json.append(']').toString());
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
