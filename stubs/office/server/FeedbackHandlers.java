// Part of the office backend stand-in: quick feedback (seed.json "feedback") — the entries users may file under (each a plain form page, served under /files/, as is each feedback's detail page), the filing form's submit, the lists a user handles, filed or is copied on, handling, evaluation and revoking.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FeedbackHandlers {
    /** Which list is asked for (FeedbackRequestParam's type). */
    static final int LIST_PENDING = 1, LIST_PROCESSED = 2, LIST_COMMIT = 3, LIST_CC = 4;
    /** A feedback's handling state. */
    static final int WAITING = 0, HANDLED = 1, REVOKED = 2;
    /** Days a handler has to answer. */
    static final int HANDLE_DAYS = 3;

    /** A kind of feedback: who handles it and the entries of the filing screen that open its form. */
    static final class Kind {
        int value;
        String desc;
        String handlerId;
        String icon;
    }

    static final class ProblemType {
        String id;
        String problemType;
    }

    static final class Data {
        List<Kind> kinds = new ArrayList<>();
        List<ProblemType> problemTypes = new ArrayList<>();
    }

    static final class Feedback {
        String id;
        String formNo;
        String submitterId;
        String handlerId;
        List<String> ccIds = new ArrayList<>();
        Kind kind;
        ProblemType problem;
        String title;
        String content;
        LocalDateTime submitTime;
        int status = WAITING;
        String handleResult;
        JsonObject evaluation;
    }

    private final OfficeServer server;
    private final Store store;
    final List<Feedback> feedbacks = new ArrayList<>();

    FeedbackHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String base = "/office/v1/feedback/";
        server.messageFeeds.put("15", this::messages);
        // The quick-feedback channel's detail of a feedback: its handling result once handled.
        server.route("GET", "/office/v1/messagecenter/getFeedbackDetail", r -> {
            r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("handleResult", feedback(r.requireQuery("p0")).handleResult);
            return m;
        });
        server.route("GET", base + "listVisibleFeedbackItems", r -> {
            r.user();
            List<Map<String, Object>> items = new ArrayList<>();
            Map<String, Object> item = new LinkedHashMap<>();
            List<Map<String, Object>> details = new ArrayList<>();
            for (Kind k : store.feedback.kinds) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("desc", k.desc);
                d.put("type", k.value);
                d.put("url", formPage(k));
                d.put("icon", k.icon);
                details.add(d);
            }
            item.put("name", "快捷反馈");
            item.put("type", 1);
            item.put("details", details);
            items.add(item);
            return items;
        });
        server.route("GET", base + "listProblemTypes", r -> {
            r.user();
            return store.feedback.problemTypes;
        });
        server.route("POST", base + "submitFeedback", r -> submit(r.user(), kind(Integer.parseInt(r.requireQuery("type"))), r.json()));
        server.route("POST", base + "listFeedbackPage", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            int type = body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsInt() : LIST_COMMIT;
            List<String> kinds = strings(body, "feedbackTypes");
            List<String> problems = strings(body, "problemTypeIds");
            List<String> states = strings(body, "handleStatus");
            String word = OfficeServer.str(body, "searchWord");
            List<Object> rows = new ArrayList<>();
            for (int i = feedbacks.size() - 1; i >= 0; i--) {
                Feedback f = feedbacks.get(i);
                boolean mine = switch (type) {
                    case LIST_PENDING -> f.handlerId.equals(user.id) && f.status == WAITING;
                    case LIST_PROCESSED -> f.handlerId.equals(user.id) && f.status == HANDLED;
                    case LIST_COMMIT -> f.submitterId.equals(user.id);
                    case LIST_CC -> f.ccIds.contains(user.id);
                    default -> throw OfficeServer.Failure.badRequest("列表类型有误: " + type);
                };
                if (!mine) continue;
                if (!kinds.isEmpty() && !kinds.contains(String.valueOf(f.kind.value))) continue;
                if (!problems.isEmpty() && (f.problem == null || !problems.contains(f.problem.id))) continue;
                if (!states.isEmpty() && !states.contains(String.valueOf(f.status))) continue;
                if (word != null && !word.isEmpty() && !f.title.contains(word) && !f.formNo.contains(word)) continue;
                rows.add(item(user, f, type));
            }
            return CreditHandlers.page(rows, body);
        });
        server.route("POST", base + "handleFeedback", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            Feedback f = feedback(OfficeServer.str(body, "id"));
            if (!f.handlerId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "你不是该反馈的处理人");
            if (f.status != WAITING) throw OfficeServer.Failure.badRequest("该反馈已处理或已撤销");
            f.handleResult = OfficeServer.str(body, "handleResult");
            f.status = HANDLED;
            return true;
        });
        server.route("POST", base + "evaluateFeedback", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            Feedback f = feedback(OfficeServer.str(body, "id"));
            if (!f.submitterId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "只能评价自己提交的反馈");
            if (f.status != HANDLED) throw OfficeServer.Failure.badRequest("反馈处理后才能评价");
            if (f.evaluation != null) throw OfficeServer.Failure.badRequest("该反馈已评价");
            f.evaluation = body;
            return true;
        });
        server.route("GET", base + "revokeFeedback", r -> {
            Store.User user = r.user();
            Feedback f = feedback(r.requireQuery("id"));
            if (!f.submitterId.equals(user.id)) throw new OfficeServer.Failure(403, 403, "只能撤销自己提交的反馈");
            if (f.status != WAITING) throw OfficeServer.Failure.badRequest("该反馈已处理，不能撤销");
            f.status = REVOKED;
            return f.status;
        });
    }

    /**
     * The address of a kind's filing form, a plain web page kept under /files/: title, content, problem
     * type and people copied, which its script files through submitFeedback with the token the app's
     * browser hands it (the bridge's getAppToken answers by calling the function named).
     */
    private String formPage(Kind kind) {
        String key = "feedback-form-" + kind.value + ".html";
        store.files.computeIfAbsent(key, k -> {
            StringBuilder problems = new StringBuilder("<option value=\"\">不选</option>");
            for (ProblemType p : store.feedback.problemTypes) problems.append("<option value=\"").append(p.id).append("\">").append(p.problemType).append("</option>");
            StringBuilder people = new StringBuilder();
            for (Store.User u : store.users.values()) people.append("<option value=\"").append(u.id).append("\">").append(u.fullName).append("</option>");
            return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + kind.desc + "</title></head><body>\n"
                    + "<h3>" + kind.desc + "</h3>\n<form id=\"form\">\n"
                    + "<p>标题<br><input name=\"title\" required></p>\n<p>内容<br><textarea name=\"content\"></textarea></p>\n"
                    + "<p>问题类型<br><select name=\"problemTypeId\">" + problems + "</select></p>\n"
                    + "<p>抄送<br><select name=\"ccUserIds\" multiple>" + people + "</select></p>\n"
                    + "<p><button>提交</button></p>\n</form>\n<p id=\"result\"></p>\n<script>\n"
                    + "var form = document.getElementById('form');\n"
                    + "form.onsubmit = function (e) { e.preventDefault(); android.getAppToken(JSON.stringify({callbackId: 'submitWithToken'})); };\n"
                    + "function submitWithToken(token) {\n"
                    + "  var body = {title: form.title.value, content: form.content.value, problemTypeId: form.problemTypeId.value || null,\n"
                    + "      ccUserIds: Array.from(form.ccUserIds.selectedOptions, function (o) { return o.value; })};\n"
                    + "  fetch('/office/v1/feedback/submitFeedback?type=" + kind.value + "', {method: 'POST', headers: {'Content-Type': 'application/json', 'Authorization': token},\n"
                    + "      body: JSON.stringify(body)}).then(function (r) { return r.json(); })\n"
                    + "      .then(function (a) { document.getElementById('result').textContent = a.success ? '提交成功' : a.message; });\n"
                    + "}\n</script>\n</body></html>\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        return server.fileUrl(key);
    }

    private Kind kind(int value) {
        for (Kind k : store.feedback.kinds) {
            if (k.value == value) return k;
        }
        throw OfficeServer.Failure.notFound("反馈类型不存在: " + value);
    }

    private Feedback feedback(String id) {
        for (Feedback f : feedbacks) {
            if (f.id.equals(id)) return f;
        }
        throw OfficeServer.Failure.notFound("反馈不存在: " + id);
    }

    /** The filing form's submit: a title, content, optional problem type and people copied. */
    private Object submit(Store.User user, Kind kind, JsonObject body) {
        String title = OfficeServer.str(body, "title");
        if (title == null || title.trim().isEmpty()) throw OfficeServer.Failure.badRequest("请输入反馈标题");
        Feedback f = new Feedback();
        f.id = String.valueOf(feedbacks.size() + 1);
        f.formNo = String.format("FK%06d", feedbacks.size() + 1);
        f.submitterId = user.id;
        f.handlerId = store.user(kind.handlerId).id;
        f.kind = kind;
        String problemId = OfficeServer.str(body, "problemTypeId");
        if (problemId != null) {
            for (ProblemType p : store.feedback.problemTypes) {
                if (p.id.equals(problemId)) f.problem = p;
            }
            if (f.problem == null) throw OfficeServer.Failure.notFound("问题类型不存在: " + problemId);
        }
        for (String cc : strings(body, "ccUserIds")) f.ccIds.add(store.user(cc).id);
        f.title = title.trim();
        f.content = OfficeServer.str(body, "content");
        f.submitTime = LocalDateTime.now().withNano(0);
        feedbacks.add(f);
        return f.id;
    }

    /**
     * The quick-feedback channel's messages for a user (FeedbackContent): to the handler a feedback
     * to handle (type 1, whose row opens it, or the handled tab once handled), to each person copied
     * one naming it (type 3, the copied tab), and to the submitter its answer (type 2, its page).
     */
    private List<JsonObject> messages(Store.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (Feedback f : feedbacks) {
            if (f.handlerId.equals(user.id) && f.status != REVOKED) {
                list.add(message(f, "1", f.kind.desc + "：" + f.title, f.content, f.submitTime));
            }
            if (f.ccIds.contains(user.id)) {
                list.add(message(f, "3", "抄送：" + f.title, f.content, f.submitTime));
            }
            if (f.submitterId.equals(user.id) && f.status == HANDLED) {
                list.add(message(f, "2", "反馈已处理：" + f.title, f.handleResult, f.submitTime));
            }
        }
        return list;
    }

    /** The address of a feedback's detail page, a plain web page kept under /files/ and written anew with its title, content and state. */
    private String detailPage(Feedback f) {
        String state = f.status == HANDLED ? "已处理：" + f.handleResult : f.status == REVOKED ? "已撤销" : "待处理";
        String key = "feedback-detail-" + f.id + ".html";
        store.files.put(key, ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + f.title + "</title></head><body>\n"
                + "<h3>" + f.title + "</h3>\n<p>" + (f.content == null ? "" : f.content) + "</p>\n<p>状态：" + state + "</p>\n</body></html>\n")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return server.fileUrl(key);
    }

    private JsonObject message(Feedback f, String type, String title, String text, LocalDateTime time) {
        JsonObject content = new JsonObject();
        content.addProperty("id", f.id);
        content.addProperty("type", type);
        content.addProperty("title", title);
        content.addProperty("content", text);
        content.addProperty("url", detailPage(f));
        JsonObject m = new JsonObject();
        m.addProperty("messageId", "feedback-" + f.id + "-" + type);
        m.addProperty("source", "15");
        m.addProperty("templateCode", "FBK0000" + type);
        m.addProperty("sendTime", time.format(ScheduleHandlers.TIME));
        m.addProperty("content", content.toString());
        return m;
    }

    private Map<String, Object> item(Store.User viewer, Feedback f, int list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("formNo", f.formNo);
        m.put("title", f.title);
        m.put("type", list);
        m.put("problemType", f.problem == null ? null : f.problem.problemType);
        Map<String, Object> kind = new LinkedHashMap<>();
        kind.put("desc", f.kind.desc);
        kind.put("value", f.kind.value);
        m.put("feedbackType", kind);
        m.put("submitTime", f.submitTime.format(ScheduleHandlers.TIME));
        m.put("handleDeadline", f.submitTime.plusDays(HANDLE_DAYS).format(ScheduleHandlers.TIME));
        m.put("handleStatus", f.status);
        boolean submitter = f.submitterId.equals(viewer.id);
        m.put("canEvaluate", submitter && f.status == HANDLED && f.evaluation == null ? 1 : 0);
        m.put("canWithdrawal", submitter && f.status == WAITING ? 1 : 0);
        m.put("detailUrl", detailPage(f));
        return m;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> list = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            JsonArray a = body.getAsJsonArray(name);
            for (JsonElement e : a) list.add(e.getAsString());
        }
        return list;
    }
}
