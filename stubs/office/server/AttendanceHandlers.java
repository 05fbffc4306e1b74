// Part of the office backend stand-in: clock-in and clock-out (normal and field), today's shift, clock photos, the auto clock-in setting and a leader's confirmation of the team's attendance exceptions.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rules, from seed.json's "attendance": clock places (name, latitude, longitude, radius in metres)
 * and the shift (clockIn, clockOut as HH:mm; workDays 1 = Monday … 7 = Sunday; needPhoto). A normal
 * clock must fall within a place's radius; a field clock ("外出") may be anywhere. The day's first
 * clock is the clock-in: on time up to clockIn, late after it. Every later clock is the clock-out
 * and replaces the one before: early before clockOut, on time from it.
 */
final class AttendanceHandlers {

    static final int STATUS_NORMAL = 1;
    static final int STATUS_LATE_OR_EARLY = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    /** The day of an exception row as the team screens read it. */
    private static final DateTimeFormatter DOTTED_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final double EARTH_RADIUS = 6378137;

    static final class Place {
        String id;
        String name;
        double latitude;
        double longitude;
        double radius;
    }

    /** One clock: when, where, whether it was a field clock, and its status. */
    static final class Clocking {
        String id;
        String userId;
        LocalDateTime time;
        String place;
        String city;
        String latitude;
        String longitude;
        boolean field;
        boolean auto;
        int status;
        String photo;
    }

    /** A user's clocks of one day: the clock-in and the latest clock-out. */
    static final class Day {
        Clocking in;
        Clocking out;
    }

    private final OfficeServer server;
    private final Store store;
    final List<Place> places = new ArrayList<>();
    LocalTime clockIn = LocalTime.of(9, 0);
    LocalTime clockOut = LocalTime.of(18, 0);
    List<Integer> workDays = List.of(1, 2, 3, 4, 5);
    boolean needPhoto;
    /** The time the rules read; a test may set it. */
    Clock clock = Clock.systemDefaultZone();
    final Map<String, Map<LocalDate, Day>> days = new LinkedHashMap<>();
    final Map<String, Clocking> clockings = new LinkedHashMap<>();
    /** A leader's decision on an attendance exception, by its id: confirm type (1 abnormal, 2 normal) and reason. */
    final Map<Long, String[]> confirmations = new LinkedHashMap<>();
    /** user id → 1 enabled / 0 disabled; absent until the user first chooses. */
    final Map<String, Integer> autoClock = new LinkedHashMap<>();
    private int nextId = 1;

    AttendanceHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
        JsonObject seed = store.attendance;
        if (seed != null) {
            if (seed.has("places")) {
                for (JsonElement e : seed.getAsJsonArray("places")) {
                    places.add(server.gson.fromJson(e, Place.class));
                }
            }
            if (seed.has("clockIn")) clockIn = LocalTime.parse(seed.get("clockIn").getAsString(), TIME);
            if (seed.has("clockOut")) clockOut = LocalTime.parse(seed.get("clockOut").getAsString(), TIME);
            if (seed.has("workDays")) {
                List<Integer> d = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("workDays")) d.add(e.getAsInt());
                workDays = d;
            }
            if (seed.has("needPhoto")) needPhoto = seed.get("needPhoto").getAsBoolean();
        }
    }

    void register() {
        server.messageFeeds.put("8", this::monthMessage);
        server.route("POST", "/office/v1/attendance/clock/status", r -> status(r.user(), r.json(), false));
        server.route("POST", "/office/v1/attendance/clock/out/status", r -> status(r.user(), r.json(), true));
        server.route("POST", "/office/v1/attendance/clock/do", r -> clock(r.user(), r.json(), false, false));
        server.route("POST", "/office/v1/attendance/clock/out/do", r -> clock(r.user(), r.json(), true, false));
        server.route("POST", "/office/v1/attendance/clock/auto", r -> clock(r.user(), r.json(), false, true));
        server.route("GET", "/office/v1/attendance/clock/time", r -> clockTime(r.user()));
        server.route("POST", "/office/v1/attendance/clock/photo", r -> photo(r.user(), r.requireQuery("id"), r.part("file")));
        server.route("GET", "/office/v1/attendance/clock/auto/setting", r -> autoSetting(r.user()));
        server.route("GET", "/office/v1/attendance/getMonthlySettlementDetail", r -> settlementDetail(settlement(r.user(), r.requireQuery("monthlySettlementId"))));
        server.route("GET", "/office/v1/attendance/confirmMonthlySettlement", r -> {
            JsonObject s = settlement(r.user(), r.requireQuery("monthlySettlementId"));
            if (s.has("confirmed") && s.get("confirmed").getAsBoolean()) throw OfficeServer.Failure.badRequest("该月考勤已确认");
            s.addProperty("confirmed", true);
            return true;
        });
        server.route("GET", "/office/v1/attendance/getAttendanceRule", r -> rule(staff(r.user(), staffQuery(r))));
        server.route("POST", "/office/v1/attendance/listClockRecords", r -> clockLog(r.user(), r.json()));
        server.route("GET", "/office/v1/attendance/isTeamLeader", r -> !store.membersLedBy(r.user()).isEmpty());
        server.route("POST", "/office/v1/attendance/getMonthlyAttendanceStatistics", r -> monthStatistics(staff(r.user(), r.json()), r.json()));
        server.route("POST", "/office/v1/attendance/getAttendanceDailyDetail", r -> dailyDetail(staff(r.user(), r.json()), r.json()));
        server.route("POST", "/office/v1/attendance/getPersonalAttendanceOverview", r -> personalOverview(r.user(), r.json()));
        server.route("POST", "/office/v1/attendance/getTeamAttendanceOverview", r -> teamOverview(r.user(), r.json()));
        server.route("POST", "/office/v1/attendance/listLeaderConfirmations", r -> leaderConfirmations(r.user(), r.json()));
        server.route("POST", "/office/v1/attendance/confirmLeaderDecision", r -> confirmLeaderDecision(r.user(), r.json()));
        server.route("POST", "/office/v1/attendance/clock/auto/setting", r -> {
            Store.User user = r.user();
            int enable = r.json().has("enableAutoClock") ? r.json().get("enableAutoClock").getAsInt() : 0;
            if (enable != 0 && enable != 1) throw OfficeServer.Failure.badRequest("enableAutoClock 只能为 0 或 1");
            autoClock.put(user.id, enable);
            return true;
        });
    }

    /** Now, or the time the setting office.server.now (yyyy-MM-ddTHH:mm) names, read on each call. */
    private LocalDateTime now() {
        String fixed = System.getProperty("office.server.now");
        return fixed != null ? LocalDateTime.parse(fixed) : LocalDateTime.now(clock);
    }

    private boolean workingDay(LocalDate date) {
        return workDays.contains(date.getDayOfWeek().getValue());
    }

    private Day today(Store.User user) {
        return days.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).computeIfAbsent(now().toLocalDate(), k -> new Day());
    }

    /** The nearest place whose radius holds the point, or null. */
    Place placeAt(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : places) {
            double d = distance(p.latitude, p.longitude, latitude, longitude);
            if (d <= p.radius && d < bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a1 = Math.toRadians(lat1), a2 = Math.toRadians(lat2);
        double dLat = a1 - a2, dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2))) * EARTH_RADIUS;
    }

    private static Double number(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) return null;
        try {
            return Double.parseDouble(body.get(name).getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private void requireOwnStaffId(Store.User user, String staffId) {
        if (staffId != null && !staffId.isEmpty() && !staffId.equals(user.code) && !staffId.equals(user.id)) {
            throw new OfficeServer.Failure(403, 403, "无权查看他人的打卡信息");
        }
    }

    private Map<String, Object> placeInfo(Place p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("clockPlaceId", p.id);
        m.put("placeName", p.name);
        m.put("clockPlaceName", p.name);
        m.put("clockPlaceLatitude", p.latitude);
        m.put("clockPlaceLongitude", p.longitude);
        m.put("radius", p.radius);
        return m;
    }

    /** ClockStatus for the position in the request (ClockParams: staffId, lat, log = longitude). */
    private Object status(Store.User user, JsonObject body, boolean field) {
        requireOwnStaffId(user, text(body, "staffId"));
        Double lat = number(body, "lat");
        Double lng = number(body, "log");
        Place at = lat == null || lng == null ? null : placeAt(lat, lng);
        Day day = today(user);
        boolean working = workingDay(now().toLocalDate());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("existClockRules", places.isEmpty() ? 0 : 1);
        m.put("inScope", field || at != null ? 1 : 0);
        m.put("allowClock", !places.isEmpty() && (field || at != null) ? 1 : 0);
        m.put("isWorkingDay", working ? 1 : 0);
        m.put("lateClock", day.in == null && now().toLocalTime().isAfter(clockIn) ? 1 : 0);
        m.put("needClock", working ? 1 : 0);
        m.put("needPhoto", needPhoto ? 1 : 0);
        List<Object> infos = new ArrayList<>();
        for (Place p : places) infos.add(placeInfo(p));
        m.put("clockPlaceInfos", infos);
        Place recent = at;
        if (recent == null && lat != null && lng != null) {
            double best = Double.MAX_VALUE;
            for (Place p : places) {
                double d = distance(p.latitude, p.longitude, lat, lng);
                if (d < best) {
                    best = d;
                    recent = p;
                }
            }
        }
        m.put("recentlyClockPlace", recent == null ? null : placeInfo(recent));
        Clocking latest = day.out != null ? day.out : day.in;
        m.put("todayLatestAttendanceTime", latest == null ? null : latest.time.toLocalTime().format(TIME));
        return m;
    }

    /** Records one clock (DoClockParam) and answers ClockInfo. */
    private Object clock(Store.User user, JsonObject body, boolean field, boolean auto) {
        requireOwnStaffId(user, text(body, "staffId"));
        if (places.isEmpty()) throw OfficeServer.Failure.badRequest("未配置考勤规则");
        Double lat = number(body, "clockPlaceLatitude");
        Double lng = number(body, "clockPlaceLongitude");
        if (lat == null || lng == null) throw OfficeServer.Failure.badRequest("缺少打卡位置");
        Place at = placeAt(lat, lng);
        if (!field && at == null) throw new OfficeServer.Failure(400, 40010, "不在打卡范围");
        if (auto && autoClock.getOrDefault(user.id, 0) != 1) throw new OfficeServer.Failure(400, 40011, "未开启自动打卡");
        Day day = today(user);
        if (auto && day.in != null) throw new OfficeServer.Failure(400, 40012, "今日已打卡");
        LocalDateTime time = now();
        Clocking c = new Clocking();
        c.id = "c" + (nextId++);
        c.userId = user.id;
        c.time = time;
        c.place = field || at == null ? text(body, "clockPlace") : at.name;
        c.city = text(body, "city");
        c.latitude = String.valueOf(lat);
        c.longitude = String.valueOf(lng);
        c.field = field;
        c.auto = auto;
        String msg;
        if (day.in == null) {
            c.status = time.toLocalTime().isAfter(clockIn) ? STATUS_LATE_OR_EARLY : STATUS_NORMAL;
            day.in = c;
            msg = c.status == STATUS_NORMAL ? "上班打卡成功" : "上班打卡成功，您已迟到";
        } else {
            c.status = time.toLocalTime().isBefore(clockOut) ? STATUS_LATE_OR_EARLY : STATUS_NORMAL;
            day.out = c;
            msg = c.status == STATUS_NORMAL ? "下班打卡成功" : "下班打卡成功，您属于早退";
        }
        clockings.put(c.id, c);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("clockTime", time.toLocalTime().format(TIME));
        info.put("clockPlace", c.place);
        info.put("isGoOutClock", field ? 1 : 0);
        info.put("clockMsg", msg);
        info.put("id", c.id);
        return info;
    }

    /** ClockTime: today's shift and what the user has clocked so far. */
    private Object clockTime(Store.User user) {
        Day day = today(user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isRest", workingDay(now().toLocalDate()) ? 0 : 1);
        m.put("attendanceType", 1);
        m.put("clockIn", clockIn.format(TIME));
        m.put("clockOut", clockOut.format(TIME));
        m.put("clockInTime", day.in == null ? null : day.in.time.toLocalTime().format(TIME));
        m.put("clockOutTime", day.out == null ? null : day.out.time.toLocalTime().format(TIME));
        m.put("clockInStatus", day.in == null ? null : day.in.status);
        m.put("clockOutStatus", day.out == null ? null : day.out.status);
        m.put("outClockIn", day.in != null && day.in.field ? 1 : 0);
        m.put("outClockOut", day.out != null && day.out.field ? 1 : 0);
        m.put("clockInOutType", day.in == null ? 1 : 2);
        return m;
    }

    /** A photo for one of the user's own clocks; answers where it is kept. */
    private Object photo(Store.User user, String id, Multipart.Part part) {
        Clocking c = clockings.get(id);
        if (c == null || !c.userId.equals(user.id)) throw OfficeServer.Failure.notFound("打卡记录不存在");
        if (part == null) throw OfficeServer.Failure.badRequest("缺少照片");
        String key = "clock-" + id + "-" + (nextId++);
        store.files.put(key, part.content);
        c.photo = key;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("fileName", part.fileName);
        m.put("url", "/files/" + key);
        return m;
    }

    private Object autoSetting(Store.User user) {
        Integer enabled = autoClock.get(user.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("staffId", user.code);
        m.put("enableAutoClock", enabled == null ? 0 : enabled);
        m.put("isFirstSetup", enabled == null ? 1 : 0);
        return m;
    }
    // ---- records: a day's result, a month's statistics, overviews ----

    /** What one working day came to: nothing yet (today, or not a working day) is null. */
    static final class DayResult {
        boolean late;
        boolean early;
        boolean missing;
        boolean absent;

        boolean abnormal() {
            return late || early || missing || absent;
        }
    }

    /** A past working day with no clock is absent, one clock short a missing clock; today counts only its clocks so far. */
    DayResult result(Store.User user, LocalDate date) {
        if (!workingDay(date) || date.isAfter(now().toLocalDate())) return null;
        Day day = days.getOrDefault(user.id, Map.of()).get(date);
        boolean today = date.equals(now().toLocalDate());
        if (today && (day == null || day.in == null)) return null;
        DayResult r = new DayResult();
        if (day == null || day.in == null) {
            r.absent = true;
            return r;
        }
        r.late = day.in.status == STATUS_LATE_OR_EARLY;
        if (day.out == null) r.missing = !today;
        else r.early = day.out.status == STATUS_LATE_OR_EARLY;
        return r;
    }

    /** The user's settlement of a month (seed "attendance.settlements": id, userId, month yyyy-MM), opened the first time the month is summed up. */
    private JsonObject settlementOf(Store.User user, String month) {
        JsonArray all = store.attendance.getAsJsonArray("settlements");
        for (JsonElement e : all) {
            JsonObject s = e.getAsJsonObject();
            if (month.equals(s.get("month").getAsString()) && user.id.equals(s.get("userId").getAsString())) return s;
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", "s-" + user.id + "-" + month);
        s.addProperty("userId", user.id);
        s.addProperty("month", month);
        all.add(s);
        return s;
    }

    /** One of the user's monthly settlements, by id. */
    private JsonObject settlement(Store.User user, String id) {
        if (store.attendance != null && store.attendance.has("settlements")) {
            for (JsonElement e : store.attendance.getAsJsonArray("settlements")) {
                JsonObject s = e.getAsJsonObject();
                if (id.equals(s.get("id").getAsString()) && user.id.equals(s.get("userId").getAsString())) return s;
            }
        }
        throw OfficeServer.Failure.notFound("月度考勤结算不存在");
    }

    private static Map<String, Object> field(String name, String unit, int value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fieldName", name);
        m.put("fieldUnit", unit);
        m.put("fieldValue", String.valueOf(value));
        return m;
    }

    /** SettlementDetail: the month's counts from the clocks, and whether the staff member has confirmed them (confirmStatus as the app reads it: 1 to confirm, 3 confirmed). */
    private Object settlementDetail(JsonObject s) {
        LocalDate first = LocalDate.parse(s.get("month").getAsString() + "-01");
        Map<String, Integer> c = counts(store.user(s.get("userId").getAsString()), first, first.plusMonths(1).minusDays(1));
        List<Object> data = new ArrayList<>();
        data.add(field("出勤天数", "天", c.get("normal") + c.get("abnormal") - c.get("absent")));
        data.add(field("迟到", "次", c.get("late")));
        data.add(field("早退", "次", c.get("early")));
        data.add(field("缺卡", "次", c.get("missing")));
        data.add(field("旷工", "天", c.get("absent")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("monthlySettlementId", s.get("id").getAsString());
        m.put("confirmStatus", s.has("confirmed") && s.get("confirmed").getAsBoolean() ? 3 : 1);
        m.put("detailData", data);
        return m;
    }

    private static JsonObject staffQuery(OfficeServer.Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("staffId", r.query("staffId"));
        return o;
    }

    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** AttendanceRule: the working days and times, the replace-card rule and the clock places. */
    private Object rule(Store.User user) {
        StringBuilder days = new StringBuilder();
        for (int d : workDays) days.append(days.length() == 0 ? "" : "、").append(WEEKDAYS[d - 1]);
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("description", days + " " + clockIn.format(TIME) + "-" + clockOut.format(TIME));
        Map<String, Object> clockRule = new LinkedHashMap<>();
        clockRule.put("clockRuleName", "固定班制");
        clockRule.put("isWorkDay", workingDay(now().toLocalDate()) ? 1 : 0);
        List<Object> infos = new ArrayList<>();
        for (Place p : places) infos.add(placeInfo(p));
        clockRule.put("clockPlaceInfos", infos);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("attendanceTimeList", List.of(time));
        String compensate = store.attendance != null && store.attendance.has("compensateRule") ? store.attendance.get("compensateRule").getAsString() : null;
        if (compensate != null) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("compensateClockRuleName", "补卡规则");
            c.put("description", compensate);
            m.put("compensateClockRule", c);
        }
        m.put("clockRule", clockRule);
        return m;
    }

    /**
     * The clock log (ClockListResultParams) between attendanceStartDate and attendanceEndDate, oldest
     * first: every clock kept, clockDataType 1 at a clock place, 2 a field clock, 3 an auto clock.
     */
    private Object clockLog(Store.User user, JsonObject body) {
        LocalDate from = date(body, "attendanceStartDate");
        LocalDate to = date(body, "attendanceEndDate");
        if (to.isBefore(from)) throw OfficeServer.Failure.badRequest("结束日期早于开始日期");
        List<Object> list = new ArrayList<>();
        for (Clocking c : clockings.values()) {
            LocalDate d = c.time.toLocalDate();
            if (!c.userId.equals(user.id) || d.isBefore(from) || d.isAfter(to)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("staffId", user.code);
            m.put("clockTime", c.time.toLocalTime().format(TIME));
            m.put("attendanceDate", d.toString());
            m.put("clockDataType", c.auto ? 3 : c.field ? 2 : 1);
            list.add(m);
        }
        return list;
    }

    /** The user a request's staffId names: oneself, or a member one leads. */
    private Store.User staff(Store.User user, JsonObject body) {
        String staffId = text(body, "staffId");
        if (staffId == null || staffId.isEmpty() || staffId.equals(user.code) || staffId.equals(user.id)) return user;
        for (Store.User member : store.membersLedBy(user)) {
            if (staffId.equals(member.code) || staffId.equals(member.id)) return member;
        }
        throw new OfficeServer.Failure(403, 403, "无权查看他人的考勤");
    }

    private static LocalDate date(JsonObject body, String name) {
        String text = text(body, name);
        if (text == null || text.length() < 7) throw OfficeServer.Failure.badRequest("缺少日期 " + name);
        return LocalDate.parse(text.length() == 7 ? text + "-01" : text.substring(0, 10));
    }

    /** AttendanceStatistics of the month attendanceDate falls in: each working day so far, flagged when abnormal. */
    private Object monthStatistics(Store.User user, JsonObject body) {
        LocalDate first = date(body, "attendanceDate").withDayOfMonth(1);
        List<Object> list = new ArrayList<>();
        int abnormal = 0;
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            DayResult r = result(user, d);
            if (r == null) continue;
            if (r.abnormal()) abnormal++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("attendanceDate", d.toString());
            m.put("abnormalFlag", r.abnormal() ? 1 : 0);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("abnormalNum", abnormal);
        m.put("handleNum", 0);
        m.put("attendanceList", list);
        m.put("generalRulesForAttendance", "上班 " + clockIn.format(TIME) + "，下班 " + clockOut.format(TIME));
        m.put("operationManual", null);
        return m;
    }

    /** AttendanceDetail of one day: the shift, both clocks with place and status, and late/early minutes. */
    private Object dailyDetail(Store.User user, JsonObject body) {
        LocalDate date = date(body, "attendanceDate");
        Day day = days.getOrDefault(user.id, Map.of()).get(date);
        Clocking in = day == null ? null : day.in;
        Clocking out = day == null ? null : day.out;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("attendanceDate", date.toString());
        m.put("isWorkDay", workingDay(date) ? 1 : 0);
        m.put("dutyClockInTime", clockIn.format(TIME));
        m.put("dutyClockOutTime", clockOut.format(TIME));
        m.put("classesDuration", clockIn.format(TIME) + "-" + clockOut.format(TIME));
        m.put("clockInTime", in == null ? "" : in.time.toLocalTime().format(TIME));
        m.put("clockInPlace", in == null ? "" : in.place);
        m.put("clockInStatus", in == null ? null : in.status);
        m.put("clockInType", in != null && in.field ? 2 : 1);
        m.put("clockOutTime", out == null ? "" : out.time.toLocalTime().format(TIME));
        m.put("clockOutPlace", out == null ? "" : out.place);
        m.put("clockOutStatus", out == null ? null : out.status);
        m.put("clockOutType", out != null && out.field ? 2 : 1);
        m.put("clockNum", (in == null ? 0 : 1) + (out == null ? 0 : 1));
        // The marks of each clock as the record tab reads them: 1 late, 2 early, 3 absent (a whole day, or the clock missing).
        DayResult r = result(user, date);
        List<Integer> inMarks = new ArrayList<>(), outMarks = new ArrayList<>();
        if (r != null) {
            if (r.late) inMarks.add(1);
            if (r.absent) inMarks.add(3);
            if (r.early) outMarks.add(2);
            if (r.absent || r.missing) outMarks.add(3);
        }
        m.put("clockInStatusSet", inMarks);
        m.put("clockOutStatusSet", outMarks);
        m.put("lateDuration", in == null || in.status != STATUS_LATE_OR_EARLY ? 0
                : (int) java.time.Duration.between(clockIn, in.time.toLocalTime()).toMinutes());
        m.put("earlyLeaveDuration", out == null || out.status != STATUS_LATE_OR_EARLY ? 0
                : (int) java.time.Duration.between(out.time.toLocalTime(), clockOut).toMinutes());
        m.put("actualHoursDuration", in == null || out == null ? 0 : (int) java.time.Duration.between(in.time, out.time).toHours());
        m.put("shouldHoursDuration", workingDay(date) ? (int) java.time.Duration.between(clockIn, clockOut).toHours() : 0);
        return m;
    }

    /** Counts of each kind of day between startDate and endDate (both included). */
    private Map<String, Integer> counts(Store.User user, LocalDate from, LocalDate to) {
        Map<String, Integer> c = new LinkedHashMap<>();
        for (String k : new String[]{"normal", "abnormal", "late", "early", "missing", "absent", "field"}) c.put(k, 0);
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            DayResult r = result(user, d);
            if (r == null) continue;
            c.merge(r.abnormal() ? "abnormal" : "normal", 1, Integer::sum);
            if (r.late) c.merge("late", 1, Integer::sum);
            if (r.early) c.merge("early", 1, Integer::sum);
            if (r.missing) c.merge("missing", 1, Integer::sum);
            if (r.absent) c.merge("absent", 1, Integer::sum);
            Day day = days.getOrDefault(user.id, Map.of()).get(d);
            if (day != null && ((day.in != null && day.in.field) || (day.out != null && day.out.field))) c.merge("field", 1, Integer::sum);
        }
        return c;
    }

    /** The attendance channel's summary of this month up to today (XCA00009), once a working day of it has passed: days attended, and how often late, early, absent and short of a clock. */
    private List<JsonObject> monthMessage(Store.User user) {
        LocalDateTime now = now();
        Map<String, Integer> c = counts(user, now.toLocalDate().withDayOfMonth(1), now.toLocalDate());
        if (c.get("normal") + c.get("abnormal") == 0) {
            return List.of(); // no working day of the month has passed yet
        }
        JsonObject content = new JsonObject();
        content.addProperty("title", now.getMonthValue() + "月考勤统计");
        content.addProperty("content", "迟到" + c.get("late") + "次，早退" + c.get("early") + "次，缺勤" + c.get("absent") + "天，缺卡" + c.get("missing") + "次");
        content.addProperty("attendanceDays", String.valueOf(c.get("normal") + c.get("abnormal") - c.get("absent")));
        content.addProperty("leaveEarlyTimes", String.valueOf(c.get("early")));
        content.addProperty("lateTimes", String.valueOf(c.get("late")));
        content.addProperty("lackTimes", String.valueOf(c.get("absent")));
        content.addProperty("attendanceMonth", now.toLocalDate().toString().substring(0, 7));
        content.addProperty("id", settlementOf(user, content.get("attendanceMonth").getAsString()).get("id").getAsString());
        JsonObject m = new JsonObject();
        m.addProperty("messageId", "attendance-" + user.id + "-" + content.get("attendanceMonth").getAsString());
        m.addProperty("source", "8");
        m.addProperty("templateCode", "XCA00009");
        m.addProperty("sendTime", now.format(ScheduleHandlers.TIME));
        m.addProperty("content", content.toString());
        return List.of(m);
    }

    private Object personalOverview(Store.User user, JsonObject body) {
        LocalDate from = date(body, "startDate");
        LocalDate to = date(body, "endDate");
        if (to.isBefore(from)) throw OfficeServer.Failure.badRequest("结束日期早于开始日期");
        Map<String, Integer> c = counts(user, from, to);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("normalDays", c.get("normal"));
        m.put("abnormalDays", c.get("abnormal"));
        m.put("lateTimes", c.get("late"));
        m.put("leaveEarlyTimes", c.get("early"));
        m.put("missingClockTimes", c.get("missing"));
        m.put("lackTimes", c.get("absent"));
        m.put("goOutTimes", c.get("field"));
        m.put("otherAbnormalTimes", 0);
        return m;
    }

    private Object teamOverview(Store.User user, JsonObject body) {
        LocalDate from = date(body, "startDate");
        LocalDate to = date(body, "endDate");
        List<Store.User> members = store.membersLedBy(user);
        if (members.isEmpty()) throw new OfficeServer.Failure(403, 403, "您没有下属团队");
        int normalPeople = 0, errorPeople = 0, late = 0, early = 0, missing = 0, absent = 0;
        for (Store.User member : members) {
            Map<String, Integer> c = counts(member, from, to);
            if (c.get("abnormal") > 0) errorPeople++;
            else normalPeople++;
            late += c.get("late");
            early += c.get("early");
            missing += c.get("missing");
            absent += c.get("absent");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalPeopleCount", members.size());
        m.put("normalPeopleCount", normalPeople);
        m.put("errorPeopleCount", errorPeople);
        m.put("lateCount", late);
        m.put("leaveCount", early);
        m.put("lackCardCount", missing);
        m.put("absentCount", absent);
        m.put("otherErrorCount", 0);
        return m;
    }

    /** One exception of a member's working day: late (1), early (2), a missing clock (3, half a day absent), absent (4). */
    static final class ExceptionItem {
        long id;
        Store.User member;
        LocalDate date;
        int kind;
    }

    private static final String[] EXCEPTION_NAMES = {"", "迟到", "早退", "旷工半天", "旷工全天"};

    /**
     * The exceptions of the members user leads in a month (LeaderConfirmListParams / LeaderConfirmParams:
     * year, month; queryConfirmStatus 0 not yet confirmed, 1 confirmed; staffName part of a name;
     * errItemIds the kinds), by member.
     */
    private Map<Store.User, List<ExceptionItem>> exceptions(Store.User user, JsonObject q) {
        Double year = number(q, "year");
        Double month = number(q, "month");
        if (year == null || month == null) throw OfficeServer.Failure.badRequest("缺少年月");
        Double status = number(q, "queryConfirmStatus");
        String name = text(q, "staffName");
        List<Integer> kinds = new ArrayList<>();
        if (q.has("errItemIds") && q.get("errItemIds").isJsonArray()) for (JsonElement e : q.getAsJsonArray("errItemIds")) kinds.add(e.getAsInt());
        LocalDate first = LocalDate.of(year.intValue(), month.intValue(), 1);
        Map<Store.User, List<ExceptionItem>> byMember = new LinkedHashMap<>();
        for (Store.User member : store.membersLedBy(user)) {
            if (name != null && !name.isEmpty() && !member.fullName.contains(name)) continue;
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                DayResult r = result(member, d);
                if (r == null) continue;
                boolean[] found = {false, r.late, r.early, r.missing, r.absent};
                for (int kind = 1; kind < found.length; kind++) {
                    if (!found[kind] || (!kinds.isEmpty() && !kinds.contains(kind))) continue;
                    ExceptionItem e = new ExceptionItem();
                    e.id = (member.id.hashCode() & 0xffffffffL) * 1_000_000L + d.toEpochDay() * 10 + kind;
                    e.member = member;
                    e.date = d;
                    e.kind = kind;
                    if (status != null && (status.intValue() == 1) != confirmations.containsKey(e.id)) continue;
                    byMember.computeIfAbsent(member, k -> new ArrayList<>()).add(e);
                }
            }
        }
        return byMember;
    }

    /** One page of LeaderConfirmDataList: a member's exceptions of the month, each with its decision. */
    private Object leaderConfirmations(Store.User user, JsonObject q) {
        Double status = number(q, "queryConfirmStatus");
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Store.User, List<ExceptionItem>> e : exceptions(user, q).entrySet()) {
            Store.User member = e.getKey();
            List<Object> items = new ArrayList<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (ExceptionItem x : e.getValue()) {
                String[] decision = confirmations.get(x.id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", x.id);
                item.put("staffId", member.code);
                item.put("staffName", member.fullName);
                item.put("attendanceDate", x.date.format(DOTTED_DAY));
                item.put("attendanceItemId", String.valueOf(x.kind));
                item.put("attendanceItemName", EXCEPTION_NAMES[x.kind]);
                item.put("classesDuration", clockIn.format(TIME) + "-" + clockOut.format(TIME));
                item.put("handleFlag", decision == null ? null : decision[0]);
                item.put("confirmReason", decision == null ? null : decision[1]);
                items.add(item);
                counts.merge(EXCEPTION_NAMES[x.kind], 1, Integer::sum);
            }
            StringBuilder summary = new StringBuilder();
            counts.forEach((k, v) -> summary.append(summary.length() == 0 ? "" : "，").append(k).append(v).append("次"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("staffId", member.code);
            m.put("staffName", member.fullName);
            m.put("headImgUrl", member.headImgUrl);
            m.put("year", number(q, "year").intValue());
            m.put("month", number(q, "month").intValue());
            m.put("checkStatus", status == null ? 0 : status.intValue());
            m.put("summary", summary.toString());
            m.put("attendanceExceptionList", items);
            rows.add(m);
        }
        int size = number(q, "size") == null ? 10 : number(q, "size").intValue();
        int current = number(q, "current") == null ? 1 : number(q, "current").intValue();
        if (size < 1 || current < 1) throw OfficeServer.Failure.badRequest("分页参数有误");
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size)));
        page.put("total", rows.size());
        page.put("current", current);
        page.put("size", size);
        page.put("pages", (rows.size() + size - 1) / size);
        return page;
    }

    /**
     * The leader's decision (confirmType 1 abnormal, 2 normal, with a reason) on the exceptions picked:
     * allSelect 1 takes every one the query finds but notSelectIds, else selectIds; each must be one
     * of a member user leads, and not yet decided when the query is of the unconfirmed.
     */
    private Object confirmLeaderDecision(Store.User user, JsonObject body) {
        Double type = number(body, "confirmType");
        if (type == null || (type.intValue() != 1 && type.intValue() != 2)) throw OfficeServer.Failure.badRequest("confirmType 只能为 1 或 2");
        Map<Long, ExceptionItem> found = new LinkedHashMap<>();
        for (List<ExceptionItem> list : exceptions(user, body).values()) for (ExceptionItem x : list) found.put(x.id, x);
        List<Long> picked = new ArrayList<>();
        if (Double.valueOf(1).equals(number(body, "allSelect"))) {
            picked.addAll(found.keySet());
            if (body.has("notSelectIds") && body.get("notSelectIds").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("notSelectIds")) picked.remove(Long.valueOf(e.getAsLong()));
            }
        } else if (body.has("selectIds") && body.get("selectIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("selectIds")) {
                if (!found.containsKey(e.getAsLong())) throw OfficeServer.Failure.badRequest("异常项不存在或已确认");
                picked.add(e.getAsLong());
            }
        }
        if (picked.isEmpty()) throw OfficeServer.Failure.badRequest("请选择异常项目");
        for (Long id : picked) confirmations.put(id, new String[]{String.valueOf(type.intValue()), text(body, "confirmReason")});
        return true;
    }
}
