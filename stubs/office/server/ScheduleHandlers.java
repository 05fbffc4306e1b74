// Part of the office backend stand-in: personal schedules with attendees, reminders and repeat rules, their calendar by day, search, replies and read marks, and the Outlook sync setting.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class ScheduleHandlers {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Repeat rules as the schedule screens offer them. */
    static final String[] REPEAT = {"不重复", "每天", "工作日", "每周", "每两周", "每月"};
    static final String[] REMIND = {"无", "5分钟前", "15分钟前", "1小时前", "1天前"};
    /** A participant's reply. */
    static final int PENDING = 0, ACCEPTED = 1, REFUSED = 2;

    static final class Schedule {
        long id;
        String scheduleName;
        String description;
        LocalDateTime start;
        LocalDateTime end;
        String userId;
        int remindType;
        int repeatType;
        LocalDate repeatEnd;
        String relationId;
        Integer relationType;
        boolean deleted;
        JsonArray files = new JsonArray();
        final Map<String, Integer> replies = new LinkedHashMap<>();
        final Set<String> readBy = new HashSet<>();
    }

    private final OfficeServer server;
    private final Store store;
    final Map<Long, Schedule> schedules = new TreeMap<>();
    private final Map<String, JsonObject> outlook = new HashMap<>();
    private long nextId = 1;

    ScheduleHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String base = "/office/v1/schedule/";
        server.route("POST", base + "addSchedule", r -> save(r.user(), r.json(), null));
        server.route("POST", base + "updateSchedule", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            Schedule s = schedule(OfficeServer.str(body, "id"));
            if (!s.userId.equals(user.id)) {
                throw new OfficeServer.Failure(403, 403, "只有创建人可以修改日程");
            }
            return save(user, body, s);
        });
        server.route("GET", base + "getScheduleDetail", r -> detail(r.user(), schedule(r.requireQuery("id"))));
        server.route("POST", base + "listSchedules", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            String userId = OfficeServer.str(body, "userId");
            return byDay(userId == null || userId.isEmpty() ? user.id : store.user(userId).id, user.id,
                    parse(OfficeServer.str(body, "startTime")), parseEnd(OfficeServer.str(body, "endTime")));
        });
        server.route("POST", base + "listSchedulePage", r -> page(r.user(), r.json()));
        server.route("POST", base + "acceptSchedule", r -> reply(r.user(), r.json(), ACCEPTED));
        server.route("POST", base + "refuseSchedule", r -> reply(r.user(), r.json(), REFUSED));
        server.route("POST", base + "cancelSchedule", r -> {
            Store.User user = r.user();
            Schedule s = schedule(OfficeServer.str(r.json(), "id"));
            if (s.userId.equals(user.id)) {
                s.deleted = true;
            } else if (s.replies.containsKey(user.id)) {
                s.replies.put(user.id, REFUSED);
            } else {
                throw new OfficeServer.Failure(403, 403, "无权取消该日程");
            }
            return true;
        });
        server.route("GET", base + "markScheduleRead", r -> {
            schedule(r.requireQuery("id")).readBy.add(r.user().id);
            return true;
        });
        server.route("POST", base + "markAllScheduleRead", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            LocalDateTime from = parse(OfficeServer.str(body, "startTime"));
            LocalDateTime to = parseEnd(OfficeServer.str(body, "endTime"));
            for (Schedule s : visible(user.id)) {
                if (!occurrences(s, from, to).isEmpty()) s.readBy.add(user.id);
            }
            return true;
        });
        server.route("GET", "/office/v1/messagecenter/checkOutlookSync", r -> outlookOf(r.user().id));
        server.route("POST", base + "updateOutlookSetting", r -> {
            JsonObject setting = outlookOf(r.user().id);
            JsonObject body = r.json();
            for (String key : new String[]{"syncStatus", "sendEmail"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) setting.add(key, body.get(key));
            }
            return true;
        });
        server.route("POST", base + "syncOutlookPassword", r -> {
            Store.User user = r.user();
            String password = OfficeServer.str(r.json(), "password");
            if (password == null || password.isEmpty()) {
                throw OfficeServer.Failure.badRequest("请输入邮箱密码");
            }
            outlookOf(user.id).addProperty("syncStatus", 1);
            return true;
        });
    }

    private JsonObject outlookOf(String userId) {
        return outlook.computeIfAbsent(userId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("syncStatus", 0);
            o.addProperty("sendEmail", 0);
            o.addProperty("isOnlineUser", 1);
            return o;
        });
    }

    Schedule schedule(String id) {
        Schedule s = id == null ? null : schedules.get(Long.parseLong(id.trim()));
        if (s == null || s.deleted) {
            throw OfficeServer.Failure.notFound("日程不存在或已取消: " + id);
        }
        return s;
    }

    /** Adds a schedule (into == null) or rewrites one; the creator counts as accepted. */
    private Object save(Store.User user, JsonObject body, Schedule into) {
        String name = OfficeServer.str(body, "scheduleName");
        if (name == null || name.trim().isEmpty()) {
            throw OfficeServer.Failure.badRequest("请输入日程主题");
        }
        LocalDateTime start = parse(OfficeServer.str(body, "startTime"));
        LocalDateTime end = parse(OfficeServer.str(body, "endTime"));
        if (!end.isAfter(start)) {
            throw OfficeServer.Failure.badRequest("结束时间需晚于开始时间");
        }
        int repeat = num(body, "repeatType");
        if (repeat < 0 || repeat >= REPEAT.length) {
            throw OfficeServer.Failure.badRequest("重复规则有误");
        }
        String customEnd = OfficeServer.str(body, "customEndTime");
        LocalDate repeatEnd = customEnd == null || customEnd.isEmpty() ? null : parse(customEnd).toLocalDate();
        if (repeatEnd != null && repeatEnd.isBefore(start.toLocalDate())) {
            throw OfficeServer.Failure.badRequest("重复结束日期需晚于开始日期");
        }
        Schedule s = into != null ? into : new Schedule();
        if (into == null) {
            s.id = nextId++;
            s.userId = user.id;
            schedules.put(s.id, s);
        }
        s.scheduleName = name.trim();
        s.description = OfficeServer.str(body, "description");
        s.start = start;
        s.end = end;
        s.remindType = num(body, "remindType");
        s.repeatType = repeat;
        s.repeatEnd = repeatEnd;
        s.relationId = OfficeServer.str(body, "relationId");
        s.relationType = body.has("relationType") && !body.get("relationType").isJsonNull() ? body.get("relationType").getAsInt() : null;
        if (body.has("files") && body.get("files").isJsonArray()) s.files = body.getAsJsonArray("files");
        Map<String, Integer> before = new HashMap<>(s.replies);
        s.replies.clear();
        s.replies.put(s.userId, ACCEPTED);
        if (body.has("users") && body.get("users").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("users")) {
                String id = OfficeServer.str(e.getAsJsonObject(), "userId");
                s.replies.putIfAbsent(store.user(id).id, before.getOrDefault(id, PENDING));
            }
        }
        s.readBy.clear();
        s.readBy.add(s.userId);
        return into == null ? s.id : true;
    }

    private Object reply(Store.User user, JsonObject body, int answer) {
        Schedule s = schedule(OfficeServer.str(body, "id"));
        if (!s.replies.containsKey(user.id) || s.userId.equals(user.id)) {
            throw new OfficeServer.Failure(403, 403, "你不是该日程的参与人");
        }
        s.replies.put(user.id, answer);
        s.readBy.add(user.id);
        return true;
    }

    List<Schedule> visible(String userId) {
        List<Schedule> list = new ArrayList<>();
        for (Schedule s : schedules.values()) {
            Integer reply = s.replies.get(userId);
            if (!s.deleted && reply != null && reply != REFUSED) list.add(s);
        }
        return list;
    }

    /** Start times of the schedule's occurrences that overlap [from, to], by its repeat rule. */
    static List<LocalDateTime> occurrences(Schedule s, LocalDateTime from, LocalDateTime to) {
        List<LocalDateTime> found = new ArrayList<>();
        long minutes = ChronoUnit.MINUTES.between(s.start, s.end);
        LocalDateTime at = s.start;
        for (int n = 1; !at.isAfter(to) && (s.repeatEnd == null || !at.toLocalDate().isAfter(s.repeatEnd)); n++) {
            boolean workday = at.getDayOfWeek() != DayOfWeek.SATURDAY && at.getDayOfWeek() != DayOfWeek.SUNDAY;
            if (at.plusMinutes(minutes).isAfter(from) && (s.repeatType != 2 || workday)) found.add(at);
            switch (s.repeatType) {
                case 1: case 2: at = s.start.plusDays(n); break;
                case 3: at = s.start.plusWeeks(n); break;
                case 4: at = s.start.plusWeeks(2L * n); break;
                case 5: at = s.start.plusMonths(n); break;
                default: return found;
            }
        }
        return found;
    }

    /** Each day of [from, to] holding an occurrence: its schedules and how many the viewer has not read. */
    private Object byDay(String ownerId, String viewerId, LocalDateTime from, LocalDateTime to) {
        Map<String, Map<String, Object>> days = new TreeMap<>();
        for (Schedule s : visible(ownerId)) {
            for (LocalDateTime at : occurrences(s, from, to)) {
                Map<String, Object> day = days.computeIfAbsent(at.format(DAY), k -> {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("redCount", 0);
                    d.put("appSchedules", new ArrayList<>());
                    d.put("sources", new int[]{0});
                    return d;
                });
                boolean read = s.readBy.contains(viewerId);
                @SuppressWarnings("unchecked") List<Object> items = (List<Object>) day.get("appSchedules");
                items.add(item(s, at, read));
                if (!read) day.put("redCount", (Integer) day.get("redCount") + 1);
            }
        }
        return days;
    }

    private Object page(Store.User user, JsonObject body) {
        int current = Math.max(1, num(body, "current"));
        int size = 10;
        String name = OfficeServer.str(body, "scheduleName");
        String startText = OfficeServer.str(body, "startTime");
        String endText = OfficeServer.str(body, "endTime");
        LocalDateTime from = startText == null || startText.isEmpty() ? LocalDateTime.MIN : parse(startText);
        LocalDateTime to = endText == null || endText.isEmpty() ? LocalDateTime.MAX : parseEnd(endText);
        List<Object> matches = new ArrayList<>();
        for (Schedule s : visible(user.id)) {
            if (name != null && !name.isEmpty() && !s.scheduleName.contains(name)) continue;
            if (s.start.isAfter(to) || s.end.isBefore(from)) continue;
            matches.add(item(s, s.start, s.readBy.contains(user.id)));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        int from0 = Math.min((current - 1) * size, matches.size());
        page.put("records", new ArrayList<>(matches.subList(from0, Math.min(from0 + size, matches.size()))));
        page.put("total", matches.size());
        page.put("current", current);
        page.put("size", size);
        page.put("pages", (matches.size() + size - 1) / size);
        return page;
    }

    private Map<String, Object> item(Schedule s, LocalDateTime at, boolean read) {
        long minutes = ChronoUnit.MINUTES.between(s.start, s.end);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("repeatType", s.repeatType);
        m.put("scheduleName", s.scheduleName);
        m.put("startTime", at.format(TIME));
        m.put("endTime", at.plusMinutes(minutes).format(TIME));
        m.put("scheduleType", 1);
        m.put("read", read);
        m.put("dateFormatToStr", at.format(DAY));
        m.put("relationId", s.relationId);
        m.put("source", 0);
        return m;
    }

    private Object detail(Store.User viewer, Schedule s) {
        Store.User owner = store.user(s.userId);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", s.id);
        dto.put("scheduleName", s.scheduleName);
        dto.put("startTime", s.start.format(TIME));
        dto.put("endTime", s.end.format(TIME));
        dto.put("userId", owner.id);
        dto.put("userName", owner.fullName);
        dto.put("headImgUrl", owner.headImgUrl);
        dto.put("description", s.description);
        dto.put("relationId", s.relationId);
        dto.put("relationType", s.relationType);
        dto.put("remindType", option(s.remindType, REMIND));
        dto.put("repeatType", option(s.repeatType, REPEAT));
        dto.put("customEndTime", s.repeatEnd == null ? null : s.repeatEnd.format(DAY));
        // The days of a repeat rule are one schedule here, so it is its own repeat series.
        dto.put("repeatId", s.repeatType > 0 ? String.valueOf(s.id) : null);
        dto.put("deleted", s.deleted ? 1 : 0);
        dto.put("status", s.replies.getOrDefault(viewer.id, PENDING));
        dto.put("source", 0);
        List<Object> users = new ArrayList<>();
        for (Map.Entry<String, Integer> e : s.replies.entrySet()) {
            Store.User u = store.user(e.getKey());
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("userId", u.id);
            p.put("userName", u.userName);
            p.put("fullName", u.fullName);
            p.put("headImgUrl", u.headImgUrl);
            p.put("departmentName", store.departments.containsKey(u.orgId) ? store.departments.get(u.orgId).name : null);
            p.put("receiveStatus", e.getValue());
            p.put("userType", u.id.equals(s.userId) ? 1 : 0);
            p.put("status", e.getValue());
            users.add(p);
        }
        Map<String, Object> participants = new LinkedHashMap<>();
        participants.put("users", users);
        participants.put("status", s.replies.getOrDefault(viewer.id, PENDING));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("scheduleDto", dto);
        detail.put("files", s.files);
        detail.put("participantsDto", participants);
        s.readBy.add(viewer.id);
        return detail;
    }

    private static Map<String, Object> option(int value, String[] names) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("value", value);
        m.put("desc", value >= 0 && value < names.length ? names[value] : null);
        return m;
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    /** yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm or yyyy-MM-dd (start of day); dots as in the app's display are read too. */
    static LocalDateTime parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw OfficeServer.Failure.badRequest("缺少时间");
        }
        String t = text.trim().replace('.', '-');
        try {
            if (t.length() == 10) return LocalDate.parse(t, DAY).atStartOfDay();
            if (t.length() == 16) t = t + ":00";
            return LocalDateTime.parse(t, TIME);
        } catch (RuntimeException e) {
            throw OfficeServer.Failure.badRequest("时间格式有误: " + text);
        }
    }

    /** The end of an asked range: as parse, but a bare date (yyyy-MM-dd) covers its whole day. */
    static LocalDateTime parseEnd(String text) {
        LocalDateTime end = parse(text);
        return text.trim().length() == 10 ? end.toLocalDate().atTime(LocalTime.MAX) : end;
    }
}
