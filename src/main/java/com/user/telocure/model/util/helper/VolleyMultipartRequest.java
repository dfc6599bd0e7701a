/*
 * Builds the request body by writing each DataPart as a form-data part between boundary lines,
 * ending with the closing boundary. The unparsed NetworkResponse goes to the listener. The content
 * type and the body share the one boundary string fixed when the request is created.
 */
package com.user.telocure.model.util.helper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POSTs the files of getByteData() as a multipart/form-data body and hands the raw reply to the
 * listener. Callers override getByteData().
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * Set once per request from the current time, so getBodyContentType and getBody always name
     * the same boundary.
     */
    public final String boundary = "volley-" + System.currentTimeMillis();
    public final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The files to send, keyed by part name.
     */
    public Map<String, DataPart> getByteData() {
        // With the default null, getBody writes only the closing boundary.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Map<String, DataPart> data = getByteData();
        try {
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    // For part "file" with name "a.pdf" this writes "--volley-<ms>", a
                    // Content-Disposition line naming both, the octet-stream type and a blank
                    // line; the bytes and a CRLF follow.
                    out.write(("--" + boundary + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                            + entry.getValue().fileName + "\"\r\n"
                            + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(entry.getValue().content);
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            // The trailing "--" marks the last boundary.
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Writes to a ByteArrayOutputStream do not throw; the catch only meets the IOException
            // that OutputStream declares.
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The reply is passed through whole, with cache headers parsed from it.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /**
     * One file of the body: its name and its bytes.
     */
    public static class DataPart {
        public final String fileName;
        public final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }
}
