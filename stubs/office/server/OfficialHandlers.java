// Part of the office backend stand-in: official documents (公文, type 1) and notices (公告, type 2) — their types, the lists by type, keyword and page, one's detail with its attachments and their addresses, its read count, each receiver's confirm or return of it, and the signing (签收 or 拒签) of those asked to sign; seeded from seed.json's "official".
package office.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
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
        int readingVolume;
        /** A 公文's document file or a 公告 that is a file, by its name in the seed's files (served under /files/). */
        String file;
        /** Its attachments, whose addresses the office hands out one at a time (getOfficialUrl). */
        List<Attach> attachments = new ArrayList<>();
        /** Each receiver's answer (user id to it), once confirmed or returned. */
        Map<String, Answer> answers = new LinkedHashMap<>();
        /** The receivers (user ids) asked to sign for it. */
        List<String> signers = new ArrayList<>();
        /** Each asked receiver's signing (user id to it), once signed or refused. */
        Map<String, Signing> signings = new LinkedHashMap<>();
    }

    /** An attachment: its id, the name shown and its file among the seed's files. */
    static final class Attach {
        String id;
        String fileName;
        String file;
    }

    /** A receiver's signing: signed (status 3, its date and the uploaded signature's key) or refused (4). */
    static final class Signing {
        int status;
        String date;
        String imageKey;
    }

    /** A receiver's confirm (operateType 1) or return (2, with a remark). */
    static final class Answer {
        int operateType;
        String remark;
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
        server.route("GET", "/office/v1/official/getDocumentDetail", r -> {
            Store.User user = r.user();
            return detail(document(r.requireQuery("p0"), Integer.parseInt(r.requireQuery("p1"))), user);
        });
        // A read of a document or notice counts once each time; reads of other ids (attachments) are not kept.
        server.route("POST", "/office/v1/official/recordRead", r -> {
            r.user();
            String id = OfficeServer.str(r.json(), "id");
            for (Document d : store.official.documents) {
                if (d.id.equals(id)) {
                    d.readingVolume++;
                }
            }
            return true;
        });
        // The user's own standing as a receiver: userStatus 1 while it may still confirm or return, 0 after.
        server.route("GET", "/office/v1/official/queryCanPreview", r -> {
            Store.User user = r.user();
            Document d = document(r.requireQuery("p0"), Integer.parseInt(r.requireQuery("p1")));
            Answer answer = d.answers.get(user.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("linkId", r.query("p2"));
            m.put("userId", user.id);
            m.put("userName", user.fullName);
            m.put("alreadyRead", d.readingVolume > 0 ? 1 : 0);
            m.put("confirmStatus", answer == null ? 0 : answer.operateType);
            m.put("remark", answer == null ? null : answer.remark);
            m.put("userStatus", answer == null ? 1 : 0);
            return m;
        });
        // An attachment's address, asked for when the user opens it.
        server.route("GET", "/office/v1/official/getOfficialUrl", r -> {
            r.user();
            String id = r.requireQuery("p0");
            for (Document d : store.official.documents) {
                for (Attach a : d.attachments) {
                    if (a.id.equals(id)) {
                        return server.fileUrl(a.file);
                    }
                }
            }
            throw OfficeServer.Failure.notFound("附件不存在");
        });
        server.route("POST", "/office/v1/official/confirmOrReturn", r -> {
            Store.User user = r.user();
            JsonObject q = r.json();
            Document d = document(OfficeServer.str(q, "id"), q.get("type").getAsInt());
            int operateType = q.get("operateType").getAsInt();
            if (operateType != 1 && operateType != 2) {
                throw OfficeServer.Failure.badRequest("操作类型有误");
            }
            if (d.answers.containsKey(user.id)) {
                throw OfficeServer.Failure.badRequest("已处理");
            }
            Answer answer = new Answer();
            answer.operateType = operateType;
            answer.remark = OfficeServer.str(q, "remark");
            d.answers.put(user.id, answer);
            return true;
        });
        // 签收 (SignActivity, after the signature's upload) and 拒签 (the document's page) answer a 公文 the user is asked to sign.
        server.route("POST", "/office/v1/official/signForOrRefuse", this::signForOrRefuse);
        server.route("POST", "/office/v1/official/signSubmit", this::signForOrRefuse);
    }

    /** operaType 1 signs with signForImageUrl, a file uploaded before (/files/KEY); 2 refuses. A signed document stays signed. */
    private Object signForOrRefuse(OfficeServer.Request r) {
        Store.User user = r.user();
        JsonObject q = r.json();
        Document d = document(OfficeServer.str(q, "id"), 1);
        if (!d.signers.contains(user.id)) {
            throw OfficeServer.Failure.badRequest("无需签收");
        }
        Signing done = d.signings.get(user.id);
        if (done != null && done.status == 3) {
            throw OfficeServer.Failure.badRequest("已签收");
        }
        int operaType = q.has("operaType") && !q.get("operaType").isJsonNull() ? q.get("operaType").getAsInt() : 0;
        Signing signing = new Signing();
        if (operaType == 1) {
            String key = store.uploadedKey(OfficeServer.str(q, "signForImageUrl"));
            if (key == null) {
                throw OfficeServer.Failure.badRequest("签名文件不存在");
            }
            signing.status = 3;
            signing.imageKey = key;
            signing.date = LocalDateTime.now().format(ScheduleHandlers.TIME);
        } else if (operaType == 2) {
            signing.status = 4;
        } else {
            throw OfficeServer.Failure.badRequest("操作类型有误");
        }
        d.signings.put(user.id, signing);
        return true;
    }

    private Document document(String id, int viewType) {
        for (Document d : store.official.documents) {
            if (d.id.equals(id) && d.viewType == viewType) {
                return d;
            }
        }
        throw OfficeServer.Failure.notFound("内容不存在");
    }

    /** A 公文 as officialDocumentsDetail with its file, a 公告 as announcementDetail (contentType 0: its content is rich text; 1: it is its file). */
    private Map<String, Object> detail(Document d, Store.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", d.title);
        m.put("publishTime", d.publishTime);
        m.put("content", d.content);
        m.put("readingVolume", d.readingVolume);
        m.put("downloadFlag", false);
        List<Object> attachments = new ArrayList<>();
        for (Attach a : d.attachments) {
            attachments.add(Map.of("id", a.id, "fileName", a.fileName)); // its address is asked for on opening
        }
        m.put("attachmentList", attachments);
        Map<String, Object> detail = new LinkedHashMap<>();
        if (d.viewType == 1) {
            m.put("id", d.id);
            m.put("author", d.publishDepartment);
            m.put("typeName", typeName(d.typeId));
            m.put("typeCode", d.typeId);
            m.put("fileFullUrl", d.file == null ? null : server.fileUrl(d.file));
            if (d.signers.contains(user.id)) { // the user's signing: 2 while asked, then 3 or 4
                Signing signing = d.signings.get(user.id);
                m.put("signStatus", Map.of("value", signing == null ? 2 : signing.status));
                m.put("signDate", signing == null ? null : signing.date);
                m.put("signatureImageUrl", signing == null || signing.imageKey == null ? null : server.fileUrl(signing.imageKey));
            }
            detail.put("officialDocumentsDetail", m);
        } else {
            m.put("bulletinTitle", m.remove("title"));
            m.put("publishDepartment", d.publishDepartment);
            m.put("contentType", d.file == null ? 0 : 1);
            if (d.file != null) {
                m.put("announcementFileDTO", Map.of("fileName", d.file, "fileFullUrl", server.fileUrl(d.file)));
            }
            detail.put("announcementDetail", m);
        }
        return detail;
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
            if (d.viewType == 2) {
                m.put("bulletinTitle", d.title);
            }
            m.put("attachmentSize", String.valueOf(d.attachments.size()));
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
