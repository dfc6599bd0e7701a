// Stand-in for the clinic's prescription download endpoint: makes a PDF of the prescription held
// for a visit and hands out its URL.
package clinic;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST api/prescriptiondownload with {"visit_id":..}: the prescription the app's backend holds for
 * that visit in Firestore (visits/{id}.prescriptionId, then prescription/{patientUid}/{doctorUid}/{id})
 * has its medicines and doses written into a one-page PDF, and the answer is
 * {"error":"false","message":..,"prescription_url":URL}; a visit with no prescription gets 404 and
 * an error message. GET api/prescriptiondownload?name=.. serves a PDF made before (the URL handed
 * out).
 */
public final class PrescriptionPdfEndpoint implements ClinicServer.Endpoint {

    private final Map<String, byte[]> pdfs = new LinkedHashMap<>();

    @Override
    public ClinicServer.Response handle(ClinicServer server, ClinicServer.Request request) {
        if ("GET".equals(request.method)) {
            byte[] pdf = pdfs.get(request.query.get("name"));
            if (pdf == null) {
                return ClinicServer.Response.json(404, "{\"error\":\"true\",\"message\":\"no such file\"}");
            }
            return new ClinicServer.Response(200, "application/pdf", pdf);
        }
        String visitId = null;
        try {
            JsonObject body = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (body.has("visit_id") && !body.get("visit_id").isJsonNull()) {
                visitId = body.get("visit_id").getAsString();
            }
        } catch (RuntimeException e) {
            return ClinicServer.Response.json(400, "{\"error\":\"true\",\"message\":\"visit_id is required\"}");
        }
        List<String> lines = visitId == null ? null : medicines(visitId);
        if (lines == null) {
            return ClinicServer.Response.json(404, "{\"error\":\"true\",\"message\":\"No prescription found for this visit\"}");
        }
        String name = "prescription_" + (pdfs.size() + 1) + ".pdf";
        pdfs.put(name, pdf(Collections.singletonList(lines)));
        String url = server.baseUrl + "api/prescriptiondownload?name=" + name;
        return ClinicServer.Response.json(200, "{\"error\":\"false\",\"message\":\"Prescription ready\",\"prescription_url\":\"" + url + "\"}");
    }

    /** Each medicine of the visit's prescription as "name morning+noon+night", or null if it has none. */
    private static List<String> medicines(String visitId) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        DocumentSnapshot visit = firestore.collection("visits").document(visitId).get().getResult();
        String prescriptionId = (String) visit.get("prescriptionId");
        if (prescriptionId == null || prescriptionId.isEmpty()) {
            return null;
        }
        DocumentSnapshot prescription = firestore.collection("prescription").document((String) visit.get("patientUid"))
                .collection((String) visit.get("doctorUid")).document(prescriptionId).get().getResult();
        Map<?, ?> medicines = (Map<?, ?>) prescription.get("medicineMap");
        if (medicines == null) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        for (Object value : medicines.values()) {
            Map<?, ?> medicine = (Map<?, ?>) value;
            lines.add(medicine.get("name") + " " + medicine.get("morning") + "+" + medicine.get("noon") + "+" + medicine.get("night"));
        }
        return lines;
    }

    /** A PDF (A4 pages, Helvetica 12) with one line of text per entry, one page per list. */
    public static byte[] pdf(List<List<String>> pages) {
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(i == 0 ? "" : " ").append(4 + 2 * i).append(" 0 R");
        }
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 14 TL 50 800 Td\n");
            for (String line : pages.get(i)) {
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET\n");
            String content = new String(text.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1);
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
