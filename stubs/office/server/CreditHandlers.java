// Part of the office backend stand-in: credit points (seed.json "credit") — each user's point records, balance and ranking, the publish status and instructions, and complaints against a record with their progress and the record's auditor's verdict (pass, possibly with new points; reject; revise; take back); penalty notices, one's own or those of the staff in the departments one leads; the other systems a user works in, with the to-dos waiting there.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CreditHandlers {
    /** A complaint's state: waiting for the auditor, upheld, turned down, taken back. */
    static final int AUDITING = 0, PASSED = 1, REJECTED = 2, REVOKED = 3;

    /** One change to a user's points. */
    static final class Record {
        String detailId;
        String userId;
        String createTime;
        String month;
        String scoringItem;
        String integralChange;
        String dataSource;
        String auditorId;
        /** The points before a passed complaint changed them. */
        transient String integralBefore;
    }

    /** A penalty notice against a user (PunishModel). */
    static final class Punishment {
        String id;
        String userId;
        String createTime;
        String month;
        int grade;
        String illegalContent;
        String punish;
    }

    static final class Data {
        List<Record> records = new ArrayList<>();
        List<Punishment> punishments = new ArrayList<>();
        String instructions;
        String publishMonth;
        String prePublicStartDate;
        String prePublicEndDate;
        List<ThirdSystem> thirdParties = new ArrayList<>();
    }

    /** Another system the staff work in (the to-do screen's drop-down menu): its users, each with the to-dos waiting on them there. */
    static final class ThirdSystem {
        String clientName;
        String redirectUrl;
        Map<String, Integer> todos = new LinkedHashMap<>();
    }

    static final class Complaint {
        String detailId;
        String userId;
        String reason;
        JsonArray pictureUrl = new JsonArray();
        JsonArray fileUrl = new JsonArray();
        int status = AUDITING;
        /** The auditor's step as AuditListEntity: user, auditStatus (0 waiting, 1 passed, 2 rejected), auditTime, remark, integralChange, orderIndex. */
        final List<Map<String, Object>> audits = new ArrayList<>();
    }

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final OfficeServer server;
    private final Store store;
    final Map<String, Complaint> complaints = new LinkedHashMap<>();

    CreditHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String base = "/office/v1/credit/";
        server.route("POST", base + "listUserIntegral", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            JsonObject model = body.has("model") && body.get("model").isJsonObject() ? body.getAsJsonObject("model") : new JsonObject();
            String start = OfficeServer.str(model, "start");
            String end = OfficeServer.str(model, "end");
            List<Object> rows = new ArrayList<>();
            for (int i = store.credit.records.size() - 1; i >= 0; i--) {
                Record rec = store.credit.records.get(i);
                if (!rec.userId.equals(user.id)) continue;
                if (start != null && !start.isEmpty() && rec.month.compareTo(start) < 0) continue;
                if (end != null && !end.isEmpty() && rec.month.compareTo(end) > 0) continue;
                rows.add(row(rec));
            }
            return page(rows, body);
        });
        server.route("POST", base + "listIntegralRank", r -> {
            r.user();
            return page(new ArrayList<>(ranking()), r.json());
        });
        server.route("POST", base + "listIntegralPublicity", r -> {
            r.user();
            return page(new ArrayList<>(ranking()), r.json());
        });
        server.route("GET", base + "getUserIntegral", r -> {
            String userId = owner(r.user(), r.requireQuery("userId"));
            for (Map<String, Object> m : ranking()) {
                if (userId.equals(m.get("userId"))) return m;
            }
            throw OfficeServer.Failure.notFound("暂无积分");
        });
        server.route("POST", base + "listUserIntegralDetail", r -> {
            String userId = owner(r.user(), r.requireQuery("userId"));
            List<Object> rows = new ArrayList<>();
            for (int i = store.credit.records.size() - 1; i >= 0; i--) {
                Record rec = store.credit.records.get(i);
                if (rec.userId.equals(userId)) rows.add(row(rec));
            }
            return page(rows, r.json()).get("records");
        });
        server.route("GET", base + "getMyIntegralAndRank", r -> {
            Store.User user = r.user();
            List<Map<String, Object>> ranking = ranking();
            for (Map<String, Object> m : ranking) {
                if (user.id.equals(m.get("userId"))) {
                    Map<String, Object> mine = new LinkedHashMap<>(m);
                    mine.put("gradeLastQuarter", m.get("gradeQuarter"));
                    return mine;
                }
            }
            throw OfficeServer.Failure.notFound("暂无积分");
        });
        server.route("GET", base + "getWebAppCode", r -> {
            Store.User user = r.user();
            for (Map<String, Object> m : ranking()) {
                if (user.id.equals(m.get("userId"))) return "A".equals(m.get("gradeQuarter"));
            }
            return false;
        });
        server.route("GET", base + "getIntegralPublishStatus", r -> {
            r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", store.credit.publishMonth == null ? 0 : 1);
            m.put("month", store.credit.publishMonth);
            m.put("prePublicStartDate", store.credit.prePublicStartDate);
            m.put("prePublicEndDate", store.credit.prePublicEndDate);
            return m;
        });
        server.route("GET", base + "listSystemThirdParties", r -> {
            Store.User user = r.user();
            List<Map<String, Object>> systems = new ArrayList<>();
            for (ThirdSystem system : store.credit.thirdParties) {
                Integer todo = system.todos.get(user.id);
                if (todo == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("clientName", system.clientName);
                m.put("redirectUrl", system.redirectUrl);
                m.put("todoQuantity", todo);
                systems.add(m);
            }
            return systems;
        });
        server.route("GET", base + "getIntegralInstructions", r -> {
            r.user();
            return store.credit.instructions;
        });
        server.route("POST", base + "submitIntegralComplaint", r -> complain(r.user(), r.json(), false));
        server.route("POST", base + "updateIntegralComplaint", r -> complain(r.user(), r.json(), true));
        server.route("GET", base + "complaintProcess", r -> progress(r.user(), complaint(r.requireQuery("detailId"))));
        server.route("GET", base + "complaintRevoke", r -> {
            Store.User user = r.user();
            Complaint c = complaint(r.requireQuery("detailId"));
            if (!c.userId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "只能撤回自己的申诉");
            if (c.status != AUDITING) throw OfficeServer.Failure.badRequest("申诉已处理，不能撤回");
            c.status = REVOKED;
            return true;
        });
        server.route("GET", base + "integralDetail", r -> {
            Store.User user = r.user();
            Record rec = record(r.requireQuery("detailId"));
            if (!rec.userId.equals(user.id) && !user.id.equals(rec.auditorId)) throw new OfficeServer.Failure(403, 403, "无权查看该积分");
            Map<String, Object> m = row(rec);
            Store.User owner = store.user(rec.userId);
            List<String> path = new ArrayList<>();
            for (Store.Department d = store.departments.get(owner.orgId); d != null; d = d.parentId == null ? null : store.departments.get(d.parentId)) {
                path.add(0, d.name);
            }
            m.put("departmentAllInfo", String.join("/", path));
            m.put("imageUrl", owner.headImgUrl);
            return m;
        });
        server.route("POST", base + "listPunish", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            String number = body.has("model") && body.get("model").isJsonObject() ? OfficeServer.str(body.getAsJsonObject("model"), "userId") : null;
            Store.User whose = number == null || number.equals(number(user)) ? user : null;
            for (Store.User u : store.membersLedBy(user)) {
                if (number(u).equals(number)) whose = u;
            }
            if (whose == null) throw new OfficeServer.Failure(403, 403, "无权查看该员工的惩戒记录");
            return page(new ArrayList<>(punishments(whose)), body);
        });
        server.route("POST", base + "listPunishStaff", r -> {
            List<Object> rows = new ArrayList<>();
            for (Store.User u : store.membersLedBy(r.user())) {
                List<Punishment> list = punishments(u);
                if (list.isEmpty()) continue;
                Store.Department d = store.departments.get(u.orgId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", u.id);
                m.put("userId", number(u));
                m.put("name", u.fullName);
                m.put("division", d == null ? null : d.name);
                m.put("latestTime", list.get(0).createTime);
                m.put("size", String.valueOf(list.size()));
                m.put("headImgUrl", u.headImgUrl == null ? "" : u.headImgUrl);
                rows.add(m);
            }
            return page(rows, r.json());
        });
        server.route("POST", base + "auditPass", r -> verdict(r.user(), r.json(), PASSED));
        server.route("POST", base + "auditReject", r -> verdict(r.user(), r.json(), REJECTED));
        server.route("POST", base + "auditUpdateOpinion", r -> {
            JsonObject body = r.json();
            Complaint c = audited(r.user(), OfficeServer.str(body, "detailId"));
            if (c.status != PASSED && c.status != REJECTED) throw OfficeServer.Failure.badRequest("申诉尚未审核");
            return verdict(r.user(), body, c.status);
        });
        server.route("GET", base + "auditRevoke", r -> {
            Complaint c = audited(r.user(), r.requireQuery("detailId"));
            if (c.status != PASSED && c.status != REJECTED) throw OfficeServer.Failure.badRequest("申诉尚未审核");
            Record rec = record(c.detailId);
            if (rec.integralBefore != null) {
                rec.integralChange = rec.integralBefore;
                rec.integralBefore = null;
            }
            Map<String, Object> step = c.audits.get(c.audits.size() - 1);
            step.put("auditStatus", AUDITING);
            step.put("auditTime", null);
            step.put("remark", null);
            step.put("integralChange", null);
            c.status = AUDITING;
            return true;
        });
    }

    /** The number the app names a user by in the penalty lists (it sends it as a Long): the digits of the user's id. */
    private static String number(Store.User user) {
        return user.id.replaceAll("\\D", "");
    }

    /** The user's penalty notices, newest first. */
    private List<Punishment> punishments(Store.User user) {
        List<Punishment> list = new ArrayList<>();
        for (Punishment p : store.credit.punishments) {
            if (p.userId.equals(user.id)) list.add(p);
        }
        list.sort(Comparator.comparing((Punishment p) -> p.createTime).reversed());
        return list;
    }

    /** The complaint against a record the user audits. */
    private Complaint audited(Store.User user, String detailId) {
        Complaint c = complaint(detailId);
        if (!user.id.equals(record(detailId).auditorId)) throw new OfficeServer.Failure(403, 403, "无权审核该申诉");
        return c;
    }

    /** The auditor's verdict on a waiting complaint (or a revised one): passed may set the record's points anew. */
    private Object verdict(Store.User user, JsonObject body, int status) {
        Complaint c = audited(user, OfficeServer.str(body, "detailId"));
        boolean revise = c.status == status && (status == PASSED || status == REJECTED);
        if (c.status != AUDITING && !revise) throw OfficeServer.Failure.badRequest("申诉已处理");
        Record rec = record(c.detailId);
        String points = OfficeServer.str(body, "integralChange");
        if (status == PASSED && points != null && !points.trim().isEmpty()) {
            new BigDecimal(points.trim());
            if (rec.integralBefore == null) rec.integralBefore = rec.integralChange;
            rec.integralChange = points.trim();
        }
        Map<String, Object> step = c.audits.get(c.audits.size() - 1);
        step.put("auditStatus", status);
        step.put("auditTime", new SimpleDateFormat(TIME).format(new Date()));
        step.put("remark", OfficeServer.str(body, "remark"));
        step.put("integralChange", status == PASSED ? rec.integralChange : null);
        c.status = status;
        return true;
    }

    private Record record(String detailId) {
        for (Record x : store.credit.records) {
            if (x.detailId.equals(detailId)) return x;
        }
        throw OfficeServer.Failure.notFound("积分记录不存在: " + detailId);
    }

    /** The user a publicity request names: "0" is the login user. */
    private static String owner(Store.User user, String userId) {
        return "0".equals(userId) ? user.id : userId;
    }

    private Complaint complaint(String detailId) {
        Complaint c = complaints.get(detailId);
        if (c == null) throw OfficeServer.Failure.notFound("申诉不存在: " + detailId);
        return c;
    }

    /** A complaint against one of the user's own records: once per record, again only after it was turned down or taken back. */
    private Object complain(Store.User user, JsonObject body, boolean again) {
        String detailId = OfficeServer.str(body, "detailId");
        Record rec = record(detailId);
        if (!rec.userId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "只能申诉自己的积分");
        String reason = OfficeServer.str(body, "complaintReason");
        if (reason == null || reason.trim().isEmpty()) throw OfficeServer.Failure.badRequest("请输入申诉理由");
        Complaint c = complaints.get(detailId);
        if (again) {
            if (c == null) throw OfficeServer.Failure.notFound("申诉不存在: " + detailId);
            if (c.status != REJECTED && c.status != REVOKED) throw OfficeServer.Failure.badRequest("申诉处理中，不能重新提交");
        } else if (c != null) {
            throw OfficeServer.Failure.badRequest("该积分已申诉");
        } else {
            c = new Complaint();
            c.detailId = detailId;
            c.userId = user.id;
            complaints.put(detailId, c);
        }
        c.reason = reason.trim();
        if (body.has("pictureUrl") && body.get("pictureUrl").isJsonArray()) c.pictureUrl = body.getAsJsonArray("pictureUrl");
        if (body.has("fileUrl") && body.get("fileUrl").isJsonArray()) c.fileUrl = body.getAsJsonArray("fileUrl");
        c.status = AUDITING;
        Store.User auditor = store.users.get(rec.auditorId);
        Map<String, Object> audit = new LinkedHashMap<>();
        audit.put("user", auditor == null ? new ArrayList<>() : List.of(auditor.fullName));
        audit.put("auditStatus", AUDITING);
        audit.put("orderIndex", c.audits.size() + 1);
        c.audits.add(audit);
        return true;
    }

    private Object progress(Store.User user, Complaint c) {
        Record rec = null;
        for (Record x : store.credit.records) {
            if (x.detailId.equals(c.detailId)) rec = x;
        }
        boolean auditor = rec != null && user.id.equals(rec.auditorId);
        if (!c.userId.equals(user.id) && !auditor) throw new OfficeServer.Failure(403, 403, "无权查看该申诉");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("complaintReason", c.reason);
        m.put("auditList", c.audits);
        m.put("showAudit", auditor && c.status == AUDITING);
        m.put("showAuditRevoke", auditor && c.status != AUDITING && c.status != REVOKED);
        m.put("showRevoke", c.userId.equals(user.id) && c.status == AUDITING);
        m.put("integralChange", rec == null ? null : rec.integralChange);
        m.put("pictureUrl", c.pictureUrl);
        m.put("fileUrl", c.fileUrl);
        return m;
    }

    private Map<String, Object> row(Record rec) {
        Store.User owner = store.user(rec.userId);
        Complaint c = complaints.get(rec.detailId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("detailId", rec.detailId);
        m.put("createTime", rec.createTime);
        m.put("month", rec.month);
        m.put("scoringItem", rec.scoringItem);
        m.put("integralChange", rec.integralChange);
        m.put("dataSource", rec.dataSource);
        m.put("userName", owner.fullName);
        Store.Department d = store.departments.get(owner.orgId);
        m.put("userDepartment", d == null ? null : d.name);
        m.put("hasComplaint", c != null);
        m.put("canComplaint", c == null || c.status == REJECTED || c.status == REVOKED);
        m.put("auditStatus", c == null ? null : c.status);
        m.put("complaintResult", c == null ? null : c.status);
        return m;
    }

    /** Every user with points, highest balance first; equal balances share a rank. */
    private List<Map<String, Object>> ranking() {
        Map<String, BigDecimal> balance = new LinkedHashMap<>();
        for (Record rec : store.credit.records) {
            balance.merge(rec.userId, new BigDecimal(rec.integralChange), BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> sorted = new ArrayList<>(balance.entrySet());
        sorted.sort(Map.Entry.<String, BigDecimal>comparingByValue(Comparator.reverseOrder()));
        List<Map<String, Object>> list = new ArrayList<>();
        int rank = 0;
        BigDecimal previous = null;
        for (int i = 0; i < sorted.size(); i++) {
            Map.Entry<String, BigDecimal> e = sorted.get(i);
            if (previous == null || e.getValue().compareTo(previous) != 0) rank = i + 1;
            previous = e.getValue();
            Store.User u = store.user(e.getKey());
            Store.Department d = store.departments.get(u.orgId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.id);
            m.put("userName", u.fullName);
            m.put("departmentInfo", d == null ? null : d.name);
            m.put("integral", e.getValue().toPlainString());
            m.put("allRank", String.valueOf(rank));
            m.put("allRankTotal", sorted.size());
            m.put("groupRank", String.valueOf(rank));
            m.put("groupRankTotal", sorted.size());
            m.put("gradeQuarter", e.getValue().compareTo(BigDecimal.valueOf(90)) >= 0 ? "A" : e.getValue().compareTo(BigDecimal.valueOf(60)) >= 0 ? "B" : "C");
            list.add(m);
        }
        return list;
    }

    /** One page of rows as {records, total, current, size, pages}; current and size come from the body (defaults 1 and 10). */
    static Map<String, Object> page(List<?> rows, JsonObject body) {
        int current = body.has("current") && !body.get("current").isJsonNull() ? Math.max(1, body.get("current").getAsInt()) : 1;
        int size = body.has("size") && !body.get("size").isJsonNull() ? Math.max(1, body.get("size").getAsInt()) : 10;
        int from = Math.min((current - 1) * size, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
        page.put("total", rows.size());
        page.put("current", current);
        page.put("size", size);
        page.put("pages", (rows.size() + size - 1) / size);
        return page;
    }
}
