// Part of the office backend stand-in: official documents (公文, type 1) and notices (公告, type 2) — their types, and the lists by type, keyword and page, seeded from seed.json's "official".
package office.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OfficialHandlers {

    /** A document type of 公文 (viewType 1) or 公告 (viewType 2). */
    static final class DocType {
        String id;
        String name;
        int viewType;
    }

    static final class Document {
        String id;
        int viewType;
        String typeId;
        String title;
        String publishDepartment;
        String publishTime;
        String content;
        boolean isTop;
    }

    static final class Data {
        List<DocType> types = new ArrayList<>();
        List<Document> documents = new ArrayList<>();
    }

    private final OfficeServer server;
    private final Store store;

    OfficialHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/office/v1/official/listDocumentTypes", r -> {
            r.user();
            int viewType = Integer.parseInt(r.requireQuery("type"));
            List<Object> list = new ArrayList<>();
            for (DocType t : store.official.types) {
                if (t.viewType == viewType) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", t.id);
                    m.put("name", t.name);
                    list.add(m);
                }
            }
            return list;
        });
        server.route("POST", "/office/v1/official/listOfficialDocument", r -> list(r));
        server.route("POST", "/office/v1/official/listOfficialDocuments", r -> list(r));
    }

    /**
     * The documents of the query's viewType, of its typeId when given, whose title holds its keywords when
     * given; pinned first, then newest; a page of size (20 when none).
     */
    private Object list(OfficeServer.Request r) {
        r.user();
        JsonObject q = r.json();
        int viewType = q.has("viewType") ? q.get("viewType").getAsInt() : 1;
        String typeId = OfficeServer.str(q, "typeId");
        String keywords = OfficeServer.str(q, "keywords");
        int current = q.has("current") && !q.get("current").isJsonNull() ? Math.max(1, q.get("current").getAsInt()) : 1;
        String sizeText = OfficeServer.str(q, "size");
        int size = sizeText == null || sizeText.isEmpty() ? 20 : Math.max(1, Integer.parseInt(sizeText));
        List<Document> found = new ArrayList<>();
        for (Document d : store.official.documents) {
            if (d.viewType != viewType
                    || (typeId != null && !typeId.isEmpty() && !typeId.equals(d.typeId))
                    || (keywords != null && !keywords.isEmpty() && !d.title.contains(keywords))) {
                continue;
            }
            found.add(d);
        }
        found.sort((a, b) -> a.isTop != b.isTop ? (a.isTop ? -1 : 1) : b.publishTime.compareTo(a.publishTime));
        List<Object> records = new ArrayList<>();
        for (Document d : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", d.id);
            m.put("iconType", d.viewType);
            m.put("title", d.title);
            m.put("typeName", typeName(d.typeId));
            m.put("typeCode", d.typeId);
            m.put("publishDepartment", d.publishDepartment);
            m.put("publishTime", d.publishTime);
            m.put("content", d.content);
            m.put("isTop", d.isTop);
            records.add(m);
        }
        return MainHandlers.page(records, current, size);
    }

    private String typeName(String typeId) {
        for (DocType t : store.official.types) {
            if (t.id.equals(typeId)) {
                return t.name;
            }
        }
        return null;
    }
}
