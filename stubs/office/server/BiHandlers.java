// Part of the office backend stand-in: the BI data reports of a report group and each report's view, a PDF the stand-in makes from the report's name.
package office.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BiHandlers {
    /** The reports of each report group (the param of a module's entry in the BI page's options). */
    static final class Data {
        Map<String, List<Report>> groups = new LinkedHashMap<>();
    }

    static final class Report {
        String id;
        String name;
    }

    private final OfficeServer server;
    private final Store store;

    BiHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/office/v1/bi/listReportsAndForms", r -> {
            r.user();
            List<Report> reports = store.bi.groups.getOrDefault(OfficeServer.str(r.json(), "groupId"), new ArrayList<>());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("records", reports);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("reportTotal", String.valueOf(reports.size()));
            m.put("page", page);
            return m;
        });
        server.route("GET", "/office/v1/bi/getReportViewUrl", r -> {
            r.user();
            Report report = report(r.requireQuery("p0"));
            String key = "bi-" + report.id + ".pdf";
            store.files.put(key, pdf(report.name));
            return server.fileUrl(key);
        });
    }

    private Report report(String id) {
        for (List<Report> reports : store.bi.groups.values()) {
            for (Report report : reports) {
                if (report.id.equals(id)) return report;
            }
        }
        throw OfficeServer.Failure.notFound("报表不存在: " + id);
    }

    /** A one-page PDF whose page names the report. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 50 750 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.getBytes(StandardCharsets.UTF_8).length + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.toString().getBytes(StandardCharsets.UTF_8).length);
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.UTF_8).length;
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }
}
