// Part of the office backend stand-in: meeting rooms by city (seed.json "meetingRooms"), their day in half-hour slots, conflict checks over repeat rules, and room reservations.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MeetingRoomHandlers {
    /** A reservation waiting for the room admin's approval, and one that holds the room. */
    static final int PENDING = 1, APPROVED = 2;
    /** Capacity classes of the room filter: under 20, 20-50, 50-100, over 100. */
    static final int[][] CAPACITY = {{0, 0}, {0, 19}, {20, 50}, {50, 100}, {101, Integer.MAX_VALUE}};

    static final class Room {
        String meetingRoomId;
        String meetingRoomName;
        Integer meetingRoomNameCapacity;
        List<String> deviceSystem = new ArrayList<>();
        Integer needApproval;
        String cityName;
        Integer videoSystem;
        String location;
        String adminUserName;
        String remark;
    }

    static final class City {
        String cityCode;
        String cityName;
    }

    static final class Data {
        List<City> cities = new ArrayList<>();
        List<Room> rooms = new ArrayList<>();
    }

    static final class Reservation {
        long id;
        String roomId;
        String userId;
        String title;
        String remark;
        LocalDateTime start;
        LocalDateTime end;
        String leaderUserId;
        String leaderUserName;
        String useDepartmentId;
        String useDepartmentName;
        int flowStatus;
    }

    private final OfficeServer server;
    private final Store store;
    final List<Reservation> reservations = new ArrayList<>();
    private long nextId = 1;

    MeetingRoomHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String base = "/office/v1/meetingselect/";
        server.route("GET", base + "listCityDetails", r -> {
            r.user();
            return store.meetingRooms.cities;
        });
        server.route("POST", base + "listFilteredMeetingRooms", r -> {
            r.user();
            return filtered(r.json());
        });
        server.route("POST", base + "listMeetingRoomDetails", r -> {
            r.user();
            JsonObject body = r.json();
            LocalDate day = LocalDate.parse(dateOf(OfficeServer.str(body, "meetingStartTime")));
            String city = OfficeServer.str(body, "cityInfo");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Room room : store.meetingRooms.rooms) {
                if (city == null || city.isEmpty() || city.equals("全国") || city.equals(room.cityName)) list.add(detail(room, day));
            }
            return list;
        });
        server.route("GET", base + "getMeetingRoomTime", r -> {
            Store.User user = r.user();
            Room room = room(r.requireQuery("meetingRoomId"));
            LocalDate day = LocalDate.parse(r.requireQuery("date"));
            List<Map<String, Object>> mine = new ArrayList<>();
            List<Map<String, Object>> others = new ArrayList<>();
            for (Reservation v : reservations) {
                if (!v.roomId.equals(room.meetingRoomId) || !v.start.toLocalDate().equals(day)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                Store.User owner = store.user(v.userId);
                m.put("description", v.title);
                m.put("starTime", v.start.format(DateTimeFormatter.ISO_LOCAL_TIME)); // HH:mm:ss, as the room's time screen reads them
                m.put("endTime", v.end.format(DateTimeFormatter.ISO_LOCAL_TIME));
                m.put("createOrgName", store.departments.containsKey(owner.orgId) ? store.departments.get(owner.orgId).name : null);
                m.put("createName", owner.fullName);
                m.put("flowStatus", v.flowStatus);
                (v.userId.equals(user.id) ? mine : others).add(m);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("myInvalidTime", mine);
            result.put("otherInvalidTime", others);
            return result;
        });
        server.route("POST", base + "checkScheduledInfos", r -> {
            r.user();
            JsonObject body = r.json();
            Room room = room(OfficeServer.str(body, "meetingRoomId"));
            LocalDateTime start = ScheduleHandlers.parse(OfficeServer.str(body, "startTime"));
            LocalDateTime end = ScheduleHandlers.parse(OfficeServer.str(body, "endTime"));
            List<Map<String, Object>> clashes = new ArrayList<>();
            for (LocalDate day : days(start.toLocalDate(), num(body, "repeatEnum"), OfficeServer.str(body, "definedEndDate"))) {
                Reservation v = clash(room.meetingRoomId, day.atTime(start.toLocalTime()), day.atTime(end.toLocalTime()));
                if (v != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("scheduledName", v.title);
                    m.put("scheduledDate", day.format(ScheduleHandlers.DAY));
                    clashes.add(m);
                }
            }
            return clashes;
        });
        server.route("POST", "/office/v1/guideapp/saveMeetingRoomReservation", r -> reserve(r.user(), r.json()));
    }

    Room room(String id) {
        for (Room room : store.meetingRooms.rooms) {
            if (room.meetingRoomId.equals(id)) return room;
        }
        throw OfficeServer.Failure.notFound("会议室不存在: " + id);
    }

    /** Books the room at the time given and on each repeat of it; refuses if any of them is taken. */
    List<Long> reserve(Store.User user, JsonObject body) {
        Room room = room(OfficeServer.str(body, "meetingRoomId"));
        String title = OfficeServer.str(body, "title");
        if (title == null || title.trim().isEmpty()) {
            throw OfficeServer.Failure.badRequest("请输入会议主题");
        }
        LocalDateTime start = ScheduleHandlers.parse(OfficeServer.str(body, "startTime"));
        LocalDateTime end = ScheduleHandlers.parse(OfficeServer.str(body, "endTime"));
        if (!end.isAfter(start)) {
            throw OfficeServer.Failure.badRequest("结束时间需晚于开始时间");
        }
        if (!end.toLocalDate().equals(start.toLocalDate())) {
            throw OfficeServer.Failure.badRequest("会议室只能按天预定");
        }
        List<LocalDate> days = days(start.toLocalDate(), num(body, "repeatType"), OfficeServer.str(body, "repeatEndTime"));
        for (LocalDate day : days) {
            Reservation v = clash(room.meetingRoomId, day.atTime(start.toLocalTime()), day.atTime(end.toLocalTime()));
            if (v != null) {
                throw new OfficeServer.Failure(409, 409, day.format(ScheduleHandlers.DAY) + " 该时段已被预定: " + v.title);
            }
        }
        List<Long> ids = new ArrayList<>();
        for (LocalDate day : days) {
            Reservation v = new Reservation();
            v.id = nextId++;
            v.roomId = room.meetingRoomId;
            v.userId = user.id;
            v.title = title.trim();
            v.remark = OfficeServer.str(body, "remark");
            v.start = day.atTime(start.toLocalTime());
            v.end = day.atTime(end.toLocalTime());
            v.leaderUserId = OfficeServer.str(body, "leaderUserId");
            v.leaderUserName = OfficeServer.str(body, "leaderUserName");
            v.useDepartmentId = OfficeServer.str(body, "useDepartmentId");
            v.useDepartmentName = OfficeServer.str(body, "useDepartmentName");
            v.flowStatus = room.needApproval != null && room.needApproval == 1 ? PENDING : APPROVED;
            reservations.add(v);
            ids.add(v.id);
        }
        return ids;
    }

    private Reservation clash(String roomId, LocalDateTime start, LocalDateTime end) {
        for (Reservation v : reservations) {
            if (v.roomId.equals(roomId) && v.start.isBefore(end) && start.isBefore(v.end)) return v;
        }
        return null;
    }

    /** The days a booking falls on: the first, then each repeat (the schedule's rules) up to the end date, at most a year. */
    static List<LocalDate> days(LocalDate first, int repeat, String endText) {
        List<LocalDate> days = new ArrayList<>();
        days.add(first);
        if (repeat <= 0) return days;
        LocalDate last = endText == null || endText.isEmpty() ? first.plusMonths(1) : LocalDate.parse(dateOf(endText));
        if (last.isAfter(first.plusYears(1))) last = first.plusYears(1);
        for (int n = 1; ; n++) {
            LocalDate next;
            switch (repeat) {
                case 1: next = first.plusDays(n); break;
                case 2: next = first.plusDays(n); break;
                case 3: next = first.plusWeeks(n); break;
                case 4: next = first.plusWeeks(2L * n); break;
                case 5: next = first.plusMonths(n); break;
                default: throw OfficeServer.Failure.badRequest("重复规则有误");
            }
            if (next.isAfter(last)) return days;
            if (repeat == 2 && (next.getDayOfWeek() == DayOfWeek.SATURDAY || next.getDayOfWeek() == DayOfWeek.SUNDAY)) continue;
            days.add(next);
        }
    }

    /** Rooms of the city (none or 全国 = all) that match the filter, free for the hour and duration asked, grouped by city. */
    private Object filtered(JsonObject f) {
        String dateText = OfficeServer.str(f, "date");
        LocalDate day = dateText == null || dateText.isEmpty() ? LocalDate.now() : LocalDate.parse(dateOf(dateText));
        String city = OfficeServer.str(f, "cityInfo");
        Integer capacity = f.has("meetingRoomNameCapacityEnum") && !f.get("meetingRoomNameCapacityEnum").isJsonNull()
                ? f.get("meetingRoomNameCapacityEnum").getAsInt() : null;
        Integer video = f.has("videoSystemEnum") && !f.get("videoSystemEnum").isJsonNull() ? f.get("videoSystemEnum").getAsInt() : null;
        Integer approval = f.has("needApprovalEnum") && !f.get("needApprovalEnum").isJsonNull() ? f.get("needApprovalEnum").getAsInt() : null;
        List<String> devices = new ArrayList<>();
        if (f.has("deviceSystemEnum") && f.get("deviceSystemEnum").isJsonArray()) {
            for (JsonElement e : f.getAsJsonArray("deviceSystemEnum")) devices.add(e.getAsString());
        }
        LocalDateTime from = null, to = null;
        if (f.has("hour") && !f.get("hour").isJsonNull()) {
            from = day.atTime(f.get("hour").getAsInt(), 0);
            String duration = OfficeServer.str(f, "durationTypeEnum");
            int minutes = duration == null ? 60 : switch (duration) {
                case "THIRTY_MINUTE" -> 30;
                case "TWO_HOUR" -> 120;
                case "THREE_HOUR" -> 180;
                default -> 60;
            };
            to = from.plusMinutes(minutes);
        }
        Map<String, List<Map<String, Object>>> byCity = new LinkedHashMap<>();
        for (Room room : store.meetingRooms.rooms) {
            if (city != null && !city.isEmpty() && !city.equals(room.cityName)) continue;
            if (capacity != null && capacity > 0 && capacity < CAPACITY.length) {
                int c = room.meetingRoomNameCapacity == null ? 0 : room.meetingRoomNameCapacity;
                if (c < CAPACITY[capacity][0] || c > CAPACITY[capacity][1]) continue;
            }
            if (video != null && !video.equals(room.videoSystem)) continue;
            if (approval != null && !approval.equals(room.needApproval)) continue;
            if (!room.deviceSystem.containsAll(devices)) continue;
            if (from != null) {
                boolean free = true;
                for (LocalDate d : days(day, num(f, "repeatEnum"), OfficeServer.str(f, "definedEndDate"))) {
                    if (clash(room.meetingRoomId, d.atTime(from.toLocalTime()), d.atTime(to.toLocalTime())) != null) free = false;
                }
                if (!free) continue;
            }
            byCity.computeIfAbsent(room.cityName, k -> new ArrayList<>()).add(detail(room, day));
        }
        List<Map<String, Object>> result = new ArrayList<>();
        byCity.forEach((name, rooms) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cityName", name);
            m.put("meetingRoomScheduleVOList", rooms);
            result.add(m);
        });
        return result;
    }

    /** A room with its reservations of the day as half-hour slot numbers (0 = 00:00-00:30), one entry per reservation. */
    private Map<String, Object> detail(Room room, LocalDate day) {
        JsonObject json = server.gson.toJsonTree(room).getAsJsonObject();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : json.keySet()) m.put(key, json.get(key));
        JsonArray taken = new JsonArray();
        for (Reservation v : reservations) {
            if (!v.roomId.equals(room.meetingRoomId) || !v.start.toLocalDate().equals(day)) continue;
            JsonObject t = new JsonObject();
            JsonArray slots = new JsonArray();
            int first = v.start.getHour() * 2 + v.start.getMinute() / 30;
            int last = (v.end.getHour() * 2 + (v.end.getMinute() + 29) / 30) - 1;
            for (int i = first; i <= last; i++) slots.add(i);
            t.add("invalidTimes", slots);
            t.addProperty("flowStatus", v.flowStatus);
            t.addProperty("leaderUserName", v.leaderUserName);
            t.addProperty("useDepartmentName", v.useDepartmentName);
            t.addProperty("leaderUserId", v.leaderUserId);
            t.addProperty("useDepartmentId", v.useDepartmentId);
            taken.add(t);
        }
        m.put("invalidTimesAndStatus", taken);
        return m;
    }

    private static int num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    /** The yyyy-MM-dd part of a date or date-time text. */
    static String dateOf(String text) {
        String t = text.trim().replace('.', '-').replace('/', '-');
        return t.length() > 10 ? t.substring(0, 10) : t;
    }
}
