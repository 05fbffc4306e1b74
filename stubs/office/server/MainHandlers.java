// Part of the office backend stand-in: the main screen's start-up calls (first login, chat push setting, quick-login notices), system notices, home banners, overview and news (sections and the items of a type), and the message centre's meeting list, message feeds and a meeting message.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MainHandlers {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final OfficeServer server;
    private final Store store;

    MainHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/office/v1/main/checkAppFirstLogin", r -> checkFirstLogin(r.user(), r.query("userId")));
        server.route("GET", "/office/v1/main/getChatMessageSettings", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", store.home.chatPushSetting.getOrDefault(r.user().id, 1));
            return m;
        });
        server.route("POST", "/office/v1/main/notifyQuickLogin", r -> {
            Store.User user = r.user();
            String clientType = OfficeServer.str(r.json(), "clientType");
            // A client login of that type waiting for this user's confirmation, handed out once.
            List<JsonObject> waiting = store.home.quickLogins.getOrDefault(user.id, new ArrayList<>());
            for (JsonObject q : waiting) {
                if (clientType == null || clientType.equals(OfficeServer.str(q, "clientType"))) {
                    waiting.remove(q);
                    return q;
                }
            }
            return null;
        });
        server.route("GET", "/office/v1/sysnotice/listSystemNotifications", r -> notices(r.user()));
        server.route("POST", "/office/v1/sysnotice/markSystemNotificationRead", r -> {
            Store.User user = r.user();
            JsonArray ids = r.json().getAsJsonArray("systemNotificationIds");
            if (ids == null || ids.size() == 0) {
                throw OfficeServer.Failure.badRequest("缺少参数 systemNotificationIds");
            }
            for (JsonElement id : ids) {
                store.home.notice(id.getAsString()).readBy.add(user.id);
            }
            return true;
        });
        server.route("GET", "/office/v1/main/listBanners", r -> {
            r.user();
            String type = r.query("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : store.home.banners) {
                if (type == null || type.equals(OfficeServer.str(b, "type"))) {
                    list.add(b);
                }
            }
            return list;
        });
        server.route("GET", "/office/v1/main/getOverview", r -> {
            r.user();
            return store.home.overview;
        });
        server.route("GET", "/office/v1/main/listNews", r -> {
            r.user();
            return store.home.news;
        });
        server.route("POST", "/office/v1/messagecenter/listMeetings", r -> meetingPage(r.user(), r.json()));
        server.route("POST", "/office/v1/main/listNewsTypes", r -> {
            r.user();
            JsonObject q = r.json();
            String category = OfficeServer.str(q, "category");
            String typeId = OfficeServer.str(q, "typeId");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : store.home.newsItems) {
                if ((category == null || category.equals(OfficeServer.str(n, "category")))
                        && (typeId == null || typeId.isEmpty() || typeId.equals(OfficeServer.str(n, "typeId")))) {
                    items.add(n);
                }
            }
            items.sort((a, b) -> String.valueOf(OfficeServer.str(b, "publishTime")).compareTo(String.valueOf(OfficeServer.str(a, "publishTime"))));
            return page(items, 1, intOr(q, "size", 3));
        });
        server.route("POST", "/office/v1/messagecenter/listMessages", r -> {
            Store.User user = r.user();
            JsonObject q = r.json();
            String source = OfficeServer.str(q, "source");
            List<JsonObject> mine = new ArrayList<>();
            if (source != null && server.messageFeeds.containsKey(source)) {
                mine.addAll(server.messageFeeds.get(source).apply(user));
            }
            for (JsonObject m : store.home.messages) {
                if (source != null && !source.equals(OfficeServer.str(m, "source"))) {
                    continue;
                }
                if (receives(m, user)) {
                    mine.add(m);
                }
            }
            mine.sort((a, b) -> String.valueOf(OfficeServer.str(b, "sendTime")).compareTo(String.valueOf(OfficeServer.str(a, "sendTime"))));
            return page(mine, Math.max(1, intOr(q, "current", 1)), Math.max(1, intOr(q, "size", 10)));
        });
        server.route("GET", "/office/v1/messagecenter/getMeetingMessage", r -> meetingMessage(r.user(), r.query("p0")));
    }

    private static boolean receives(JsonObject message, Store.User user) {
        JsonElement users = message.get("users");
        return users == null || users.isJsonNull() || users.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(user.id));
    }

    /** A meeting message (feed 9) this user receives, by the id its content carries: the content, sent at createTime. */
    private Object meetingMessage(Store.User user, String id) {
        for (JsonObject m : store.home.messages) {
            if ("9".equals(OfficeServer.str(m, "source")) && receives(m, user)) {
                JsonObject content = JsonParser.parseString(OfficeServer.str(m, "content")).getAsJsonObject();
                if (id != null && id.equals(OfficeServer.str(content, "id"))) {
                    content.addProperty("createTime", OfficeServer.str(m, "sendTime"));
                    return content;
                }
            }
        }
        throw new OfficeServer.Failure(404, 404, "消息不存在");
    }

    static int intOr(JsonObject o, String name, int fallback) {
        String v = OfficeServer.str(o, name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    /** The first check after a user's first login answers firstLogin 1 (and the welcome popup); later ones 0. */
    private Object checkFirstLogin(Store.User user, String userId) {
        if (userId != null && !userId.equals(user.id)) {
            throw new OfficeServer.Failure(403, 403, "无权查询其他用户");
        }
        boolean first = store.home.firstLoginChecked.add(user.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("firstLogin", first ? 1 : 0);
        m.put("currentLoginTime", new SimpleDateFormat(TIME).format(new Date()));
        m.put("popup", first ? 1 : 0);
        m.put("agreement", store.home.agreed.contains(user.id) ? 1 : 0);
        return m;
    }

    /** The walkthrough's last step (GuideApp3Activity, getOutDetail with the user's own id): the user agrees to the security agreement; answers an empty record. */
    static Object agree(Store store, Store.User user) {
        store.home.agreed.add(user.id);
        return new LinkedHashMap<>();
    }

    /** Notices this user has not read and that have not ended. */
    private Object notices(Store.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        String now = new SimpleDateFormat(TIME).format(new Date());
        for (Home.Notice n : store.home.notices) {
            if (n.readBy.contains(user.id) || (n.endTime != null && n.endTime.compareTo(now) <= 0)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("systemNotificationId", n.id);
            m.put("content", n.content);
            m.put("endTime", n.endTime);
            list.add(m);
        }
        return list;
    }

    /**
     * The user's meetings, newest start first, grouped by start day (MeetingMsg: time + list) and paged
     * by group: type 1 upcoming (not ended), 2 history (ended), anything else all.
     */
    private Object meetingPage(Store.User user, JsonObject query) {
        int type = query.has("type") && !query.get("type").isJsonNull() ? query.get("type").getAsInt() : 0;
        int current = query.has("current") && !query.get("current").isJsonNull() ? Math.max(1, query.get("current").getAsInt()) : 1;
        int size = query.has("size") && !query.get("size").isJsonNull() ? Math.max(1, query.get("size").getAsInt()) : 10;
        String now = new SimpleDateFormat(TIME).format(new Date());
        List<Store.Meeting> mine = new ArrayList<>();
        for (Store.Meeting m : store.meetings.values()) {
            if (!m.participants.contains(user.id) || m.startTime == null) {
                continue;
            }
            boolean ended = m.endTime != null && m.endTime.compareTo(now) <= 0;
            if ((type == 1 && ended) || (type == 2 && !ended)) {
                continue;
            }
            mine.add(m);
        }
        mine.sort((a, b) -> b.startTime.compareTo(a.startTime));
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Store.Meeting m : mine) {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", m.id);
            dto.put("meetingName", m.title);
            dto.put("meetingNumber", m.meetingNumber);
            dto.put("startTime", m.startTime);
            dto.put("endTime", m.endTime);
            dto.put("address", m.address);
            dto.put("isLargeMeeting", m.isLargeMeeting);
            dto.put("participantCount", m.participants.size());
            dto.put("meetingStatus", MeetingHandlers.status(m));
            dto.put("meetingWay", m.meetingWay);
            dto.put("existRecord", m.records.isEmpty() ? 0 : 1);
            dto.put("createUserInfo", m.creator == null ? null : Map.of("id", m.creator));
            dto.put("time", m.startTime.substring(0, 10));
            dto.put("userType", 1);
            dto.put("receiveStatus", m.replies.get(user.id));
            byDay.computeIfAbsent(m.startTime.substring(0, 10), k -> new ArrayList<>()).add(dto);
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("time", e.getKey());
            g.put("list", e.getValue());
            groups.add(g);
        }
        return page(groups, current, size);
    }

    /** A page as the app's list envelope carries it: records, current, size, total, pages. */
    static Map<String, Object> page(List<?> all, int current, int size) {
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", new ArrayList<>(all.subList(from, to)));
        m.put("current", current);
        m.put("size", size);
        m.put("total", all.size());
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }
}
