// Part of the office backend stand-in: meetings the user can join, quick meetings, the invitations a booking sends (会议消息), the cloud meeting rooms by size and the meetings holding them, a meeting's recordings, its people by type and attendee list export, the meeting-account login, pending meeting calls, a meeting's page link and signing in by a scanned code.
package office.server;

import com.google.gson.JsonObject;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImCloud;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class MeetingHandlers {
    /** The planned length, in minutes, of the conference a quick meeting books: an hour, the meeting SDK's default conference length. */
    static final int QUICK_MINUTES = 60;

    private final OfficeServer server;
    private final Store store;
    /** user id → the meeting whose call was last handed out to the user. */
    private final Map<String, Store.Meeting> offered = new LinkedHashMap<>();
    /** A share of some of a meeting's recordings, by its id. */
    private record Share(Store.Meeting meeting, java.util.List<String> recordIds) {}
    private final Map<String, Share> shares = new LinkedHashMap<>();
    /** An attendee list export's id → the file it built (store.files). */
    private final Map<String, String> exports = new LinkedHashMap<>();

    MeetingHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The meeting cloud tells of each conference that ends: the meeting under way on it ends then.
        HwmConfCloud.onConfEnded(number -> {
            synchronized (store) {
                for (Store.Meeting m : store.meetings.values()) {
                    if (number.equals(m.meetingNumber) && status(m) == 1) m.endTime = new SimpleDateFormat(MainHandlers.TIME).format(new Date());
                }
            }
        });
        server.route("GET", "/office/v1/meeting/login/init", r -> meetingLogin(r.user()));
        server.route("GET", "/office/v1/meeting/incall", r -> inCall(r.user()));
        server.route("GET", "/office/v1/renlario/hangUpMeeting", r -> hangUp(r.user()));
        server.route("GET", "/office/v1/messagecenter/createQuickMeeting", r -> quickMeeting(r.user()));
        server.route("GET", "/office/v1/renlario/getMeetingDetail", r -> {
            Store.User user = r.user();
            return detail(invited(r.requireQuery("p0"), user), user);
        });
        server.route("POST", "/office/v1/renlario/acceptMeetingRejection", r -> {
            Store.User user = r.user();
            com.google.gson.JsonObject q = r.json();
            return reply(invited(OfficeServer.str(q, "id"), user), user, Integer.parseInt(OfficeServer.str(q, "status")));
        });
        server.route("GET", "/office/v1/renlario/rejectMeeting", r -> {
            Store.User user = r.user();
            return reply(invited(r.requireQuery("p0"), user), user, 2);
        });
        server.route("GET", "/office/v1/renlario/getMeetingAcceptResult", r -> {
            Store.User user = r.user();
            return acceptResult(invited(r.requireQuery("p0"), user), user);
        });
        server.route("POST", "/office/v1/renlario/updateMeetingCollectInfos", r -> {
            Store.User user = r.user();
            com.google.gson.JsonObject q = r.json();
            reply(invited(OfficeServer.str(q, "id"), user), user, Integer.parseInt(OfficeServer.str(q, "participateMeeting")));
            return true;
        });
        server.route("POST", "/office/v1/renlario/saveDailyMeeting", r -> book(r.user(), r.json()));
        server.route("POST", "/office/v1/renlario/listHwRoomReservations", r -> {
            r.user();
            com.google.gson.JsonObject q = r.json();
            return cloudRooms(OfficeServer.str(q, "startTime"), OfficeServer.str(q, "endTime"));
        });
        server.route("POST", "/office/v1/renlario/cancelDailyMeeting", r -> {
            Store.User user = r.user();
            com.google.gson.JsonObject q = r.json();
            return cancel(invited(OfficeServer.str(q, "id"), user), user, "1".equals(OfficeServer.str(q, "hasAll")));
        });
        server.route("POST", "/office/v1/renlario/meetingAddParticipantByNumber", r -> {
            Store.User user = r.user();
            com.google.gson.JsonObject q = r.json();
            return addParticipants(invited(OfficeServer.str(q, "roomId"), user), q);
        });
        server.route("GET", "/office/v1/renlario/listMeetingVideoRecords", r -> {
            Store.User user = r.user();
            return invited(r.requireQuery("meetingId"), user).records;
        });
        server.route("GET", "/office/v1/renlario/getMeetingVideoRecordDetail", r -> record(r.user(), r.requireQuery("id")));
        server.route("POST", "/office/v1/renlario/shareMeetingRecord", r -> share(r.user(), recordIds(r.json())));
        server.route("GET", "/office/v1/renlario/getMeetingRecordShare", r -> {
            r.user();
            return sharedRecords(r.requireQuery("id"));
        });
        server.route("POST", "/office/v1/renlario/deleteMeetingRecord", r -> deleteRecords(r.user(), recordIds(r.json())));
        server.route("POST", "/office/v1/renlario/listMeetingParticipants", r -> {
            Store.User user = r.user();
            com.google.gson.JsonObject q = r.json();
            return people(invited(OfficeServer.str(q, "meetingId"), user), ScheduleHandlers.num(q, "type"), q);
        });
        server.route("GET", "/office/v1/renlario/exportMeetingAttendees", r -> exportAttendees(invited(r.requireQuery("meetingId"), r.user())));
        server.route("GET", "/office/v1/renlario/getMeetingExportProgress", r -> {
            r.user();
            String key = exports.get(r.requireQuery("uid"));
            if (key == null) throw OfficeServer.Failure.notFound("导出不存在");
            Map<String, Object> progress = new LinkedHashMap<>();
            progress.put("filePath", server.fileUrl(key));
            progress.put("percent", "100");
            progress.put("resultCode", 1);
            return progress;
        });
        server.route("GET", "/office/v1/meeting/simple", r -> {
            Store.User user = r.user();
            return simpleInfo(store.meeting(r.requireQuery("meetingId")), user);
        });
        server.route("GET", "/office/v1/meeting/simple/byNumber", r -> {
            Store.User user = r.user();
            return simpleInfo(store.meetingByNumber(r.requireQuery("meetingNumber")), user);
        });
        // The meeting's page on the office site: the link a share invitation carries.
        server.route("GET", "/office/v1/meeting/html", r -> {
            r.user();
            return "http://127.0.0.1:" + server.port() + "/meeting/h5?confId=" + r.requireQuery("confId");
        });
        server.route("POST", "/office/v1/scan/torriTro", r -> {
            Store.User user = r.user();
            return signIn(invited(OfficeServer.str(r.json(), "id"), user), user);
        });
        server.route("GET", "/office/v1/meeting/join/valid", r -> {
            r.user();
            Store.Meeting m = store.meetingByNumber(r.requireQuery("meetingNumber"));
            if (m.maxAttendees > 0 && m.participants.size() >= m.maxAttendees) {
                throw new OfficeServer.Failure(400, 30010, "会议超过最大并发");
            }
            return true;
        });
    }

    /** A signed, expiring credential the meeting SDK login uses for this user. */
    private Object meetingLogin(Store.User user) {
        long expireTime = System.currentTimeMillis() / 1000 + Store.TOKEN_EXPIRES_SECONDS;
        String nonce = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expireTime", expireTime);
        m.put("nonce", nonce);
        m.put("signature", sha256(user.id + ":" + nonce + ":" + expireTime));
        m.put("userId", user.id);
        return m;
    }

    /**
     * A meeting held now: the meeting cloud keeps its conference with the user's meeting account (its
     * login's userId) as creator, and it is the user's meeting here, ending when its conference's planned
     * length (QUICK_MINUTES) is up unless the conference ends first; answers its number.
     */
    private Object quickMeeting(Store.User user) {
        Store.Meeting m = new Store.Meeting();
        m.id = UUID.randomUUID().toString();
        m.title = user.fullName + "的快速会议";
        m.meetingWay = 1;
        long now = System.currentTimeMillis();
        inCloud(m, user, now);
        HwmConfCloud.find(m.meetingNumber).booked = false; // an instant conference: it ends when its last attendee leaves
        m.startTime = new SimpleDateFormat(MainHandlers.TIME).format(new Date(now));
        m.endTime = new SimpleDateFormat(MainHandlers.TIME).format(new Date(now + QUICK_MINUTES * 60_000L));
        m.participants.add(user.id);
        m.creator = user.id;
        store.meetings.put(m.id, m);
        invite(m, user);
        return m.meetingNumber;
    }

    /**
     * Books the meeting the user sets up, the user and the chosen participants invited; a repeat rule (the
     * schedule's codes) books one meeting an occurrence up to its end day. Online meetings (the form's types 1 online,
     * 2 online and on site) get a conference in the meeting cloud; a room picked is reserved for each occurrence.
     */
    private Object book(Store.User user, com.google.gson.JsonObject body) {
        String name = OfficeServer.str(body, "meetingName");
        if (name == null || name.trim().isEmpty()) {
            throw OfficeServer.Failure.badRequest("请输入会议主题");
        }
        ScheduleHandlers.Schedule rule = new ScheduleHandlers.Schedule();
        rule.start = ScheduleHandlers.parse(OfficeServer.str(body, "startTime"));
        rule.end = ScheduleHandlers.parse(OfficeServer.str(body, "endTime"));
        if (!rule.end.isAfter(rule.start)) {
            throw OfficeServer.Failure.badRequest("结束时间需晚于开始时间");
        }
        rule.repeatType = ScheduleHandlers.num(body, "repeatType");
        String until = OfficeServer.str(body, "customEndTime");
        if (rule.repeatType > 0 && (until == null || until.isEmpty())) {
            throw OfficeServer.Failure.badRequest("请选择重复结束时间");
        }
        rule.repeatEnd = rule.repeatType > 0 ? ScheduleHandlers.parse(until).toLocalDate() : null;
        java.util.List<String> invited = new java.util.ArrayList<>(java.util.List.of(user.id));
        com.google.gson.JsonElement people = body.has("participant") && body.get("participant").isJsonObject()
                ? body.getAsJsonObject("participant").get("selectedPeopleList") : null;
        if (people != null && people.isJsonArray()) {
            for (com.google.gson.JsonElement p : people.getAsJsonArray()) {
                String id = store.user(OfficeServer.str(p.getAsJsonObject(), "userId")).id;
                if (!invited.contains(id)) invited.add(id);
            }
        }
        int type = ScheduleHandlers.num(body, "meetingType");
        String roomId = OfficeServer.str(body, "meetingRoomId");
        if (roomId != null && !roomId.isEmpty()) {
            com.google.gson.JsonObject reservation = body.deepCopy();
            reservation.addProperty("title", name);
            reservation.addProperty("repeatEndTime", until);
            server.rooms.reserve(user, reservation);
        }
        long minutes = java.time.Duration.between(rule.start, rule.end).toMinutes();
        java.time.LocalDateTime last = rule.repeatEnd == null ? rule.start : rule.repeatEnd.atTime(23, 59, 59);
        String series = UUID.randomUUID().toString();
        Store.Meeting first = null;
        for (java.time.LocalDateTime at : ScheduleHandlers.occurrences(rule, rule.start, last)) {
            Store.Meeting m = new Store.Meeting();
            m.id = UUID.randomUUID().toString();
            m.series = series;
            m.creator = user.id;
            m.title = name.trim();
            m.meetingType = type;
            m.repeatType = rule.repeatType;
            m.startTime = at.format(ScheduleHandlers.TIME);
            m.endTime = at.plusMinutes(minutes).format(ScheduleHandlers.TIME);
            m.address = OfficeServer.str(body, "address");
            m.meetingRoomId = roomId;
            m.meetingRoom = roomId == null || roomId.isEmpty() ? null : server.rooms.room(roomId).meetingRoomName;
            m.participants.addAll(invited);
            if (body.has("hwMeetingRoomConcurrency") && !body.get("hwMeetingRoomConcurrency").isJsonNull()) {
                m.hwMeetingRoomConcurrency = body.get("hwMeetingRoomConcurrency").getAsInt();
            }
            if (type == 1 || type == 2) {
                inCloud(m, user, at.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            store.meetings.put(m.id, m);
            if (first == null) first = m;
        }
        invite(first, user);
        return true;
    }

    /**
     * The invitation to a meeting booked (messageType 0, as the seed's 会议消息 carry it: who invites, the meeting, its
     * place and people), sent to each participant.
     */
    private void invite(Store.Meeting m, Store.User inviter) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (String id : m.participants) names.add(store.user(id).fullName);
        JsonObject content = new JsonObject();
        content.addProperty("messageType", "0");
        content.addProperty("id", m.id);
        content.addProperty("meetingName", m.title);
        content.addProperty("title", inviter.fullName + "邀请您参加会议");
        content.addProperty("meetingAddress", m.meetingRoom != null ? m.meetingRoom : m.address);
        content.addProperty("userTxt", String.join("、", names));
        JsonObject message = new JsonObject();
        message.addProperty("messageId", UUID.randomUUID().toString());
        message.addProperty("source", "9");
        message.add("users", server.gson.toJsonTree(m.participants));
        message.addProperty("templateCode", "MET00001");
        message.addProperty("sendTime", new SimpleDateFormat(MainHandlers.TIME).format(new Date()));
        message.addProperty("content", content.toString());
        send(store, message);
    }

    /**
     * Sends a meeting message (feed 9 of the message centre, the list 会议消息 shows) to its users: it is kept for their
     * list, and each is told through the IM cloud by a text from the channel's account (app_work_conference), whose
     * conversation opens that list.
     */
    static void send(Store store, JsonObject message) {
        if (!store.home.messages.contains(message)) store.home.messages.add(message);
        JsonObject content = com.google.gson.JsonParser.parseString(OfficeServer.str(message, "content")).getAsJsonObject();
        String name = OfficeServer.str(content, "meetingName");
        String text = OfficeServer.str(content, "title") + (name == null ? "" : "：" + name);
        for (com.google.gson.JsonElement user : message.getAsJsonArray("users")) {
            EMMessage im = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            im.setFrom("app_work_conference");
            im.setTo(user.getAsString());
            im.setChatType(EMMessage.ChatType.Chat);
            im.setBody(new EMTextMessageBody(text));
            ImCloud.send(im);
        }
    }

    /** Each cloud room size with the meetings holding one of its rooms at some time between start and end; free (canUse 1) while one is left. */
    private java.util.List<Map<String, Object>> cloudRooms(String start, String end) {
        if (start == null || end == null) throw OfficeServer.Failure.badRequest("未选择会议开始或结束时间");
        java.time.LocalDateTime from = ScheduleHandlers.parse(start), to = ScheduleHandlers.parse(end);
        java.util.List<Map<String, Object>> sizes = new java.util.ArrayList<>();
        for (com.google.gson.JsonObject room : store.cloudRooms) {
            int size = room.get("hwRoomPackage").getAsInt();
            java.util.List<Map<String, Object>> held = new java.util.ArrayList<>();
            for (Store.Meeting m : store.meetings.values()) {
                if (m.cancelled || m.hwMeetingRoomConcurrency == null || m.hwMeetingRoomConcurrency != size
                        || !ScheduleHandlers.parse(m.startTime).isBefore(to) || !from.isBefore(ScheduleHandlers.parse(m.endTime))) continue;
                Store.User booker = store.user(m.creator);
                Store.Department d = store.departments.get(booker.orgId);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("contactUserDepartment", d == null ? null : d.name);
                r.put("contactUserId", booker.id);
                r.put("contactUserName", booker.fullName);
                r.put("contactUserPhone", booker.telephone);
                r.put("meetingId", m.id);
                r.put("meetingName", m.title);
                held.add(r);
            }
            int all = room.get("allCount").getAsInt();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("hwRoomPackage", size);
            item.put("hwRoomPackageName", OfficeServer.str(room, "hwRoomPackageName"));
            item.put("allCount", all);
            item.put("reservedCount", held.size());
            item.put("canUse", held.size() < all ? 1 : 0);
            item.put("meetings", held);
            sizes.add(item);
        }
        return sizes;
    }

    /** Books the meeting's conference in the meeting cloud, the user its creator; the meeting takes its number and password. */
    private static void inCloud(Store.Meeting m, Store.User user, long startTime) {
        HwmConfCloud.Conf conf = HwmConfCloud.book(m.title, null, null, false, false, null, startTime);
        conf.creator = user.id;
        m.meetingNumber = conf.confId;
        m.password = conf.guestPwd;
    }

    /** The meeting with that id, which the user is invited to. */
    private Store.Meeting invited(String id, Store.User user) {
        Store.Meeting m = store.meeting(id);
        if (!m.participants.contains(user.id)) {
            throw OfficeServer.Failure.notFound("会议不存在: " + id);
        }
        return m;
    }

    /** A meeting's detail as the user sees it: time, place, number, password, how many take part, who booked it, the user's answer. */
    private Object detail(Store.Meeting m, Store.User user) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", m.id);
        d.put("meetingName", m.title);
        d.put("meetingNumber", m.meetingNumber);
        d.put("password", m.password);
        d.put("startTime", m.startTime);
        d.put("endTime", m.endTime);
        d.put("address", m.address);
        d.put("meetingRoomId", m.meetingRoomId);
        d.put("meetingRoom", m.meetingRoom);
        d.put("participantCount", m.participants.size());
        d.put("createUserInfo", m.creator == null ? null : Map.of("id", m.creator, "fullName", store.user(m.creator).fullName));
        d.put("meetingStatus", status(m));
        d.put("receiveStatus", m.replies.get(user.id));
        d.put("isShowReceiveInfo", 1); // each meeting collects whether the user takes part (acceptResult)
        d.put("meetingType", m.meetingType);
        d.put("repeatType", m.repeatType);
        return d;
    }

    /** The meeting's status as the app reads it: 0 before the start, 1 under way, 2 ended, 3 cancelled. */
    static int status(Store.Meeting m) {
        String now = new SimpleDateFormat(MainHandlers.TIME).format(new Date());
        return m.cancelled ? 3 : m.startTime == null || m.startTime.compareTo(now) > 0 ? 0
                : m.endTime == null || m.endTime.compareTo(now) > 0 ? 1 : 2;
    }

    /** The recording with that id and the meeting whose conference left it. */
    private Map.Entry<Store.Meeting, com.google.gson.JsonObject> recording(String id) {
        for (Store.Meeting m : store.meetings.values()) {
            for (com.google.gson.JsonObject record : m.records) {
                if (id.equals(OfficeServer.str(record, "id"))) return Map.entry(m, record);
            }
        }
        throw OfficeServer.Failure.notFound("录制不存在: " + id);
    }

    /** One recording, with its play address, for the meeting's participants and whoever has a share of it. */
    private Object record(Store.User user, String id) {
        Map.Entry<Store.Meeting, com.google.gson.JsonObject> found = recording(id);
        Store.Meeting m = found.getKey();
        if (!m.participants.contains(user.id) && shares.values().stream().noneMatch(s -> s.meeting() == m && s.recordIds().contains(id))) {
            throw OfficeServer.Failure.notFound("录制不存在: " + id);
        }
        return found.getValue();
    }

    /** The chosen recordings' ids (MeetingShareParams). */
    private static java.util.List<String> recordIds(com.google.gson.JsonObject body) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (body.has("recordIds") && body.get("recordIds").isJsonArray()) {
            body.getAsJsonArray("recordIds").forEach(id -> ids.add(id.getAsString()));
        }
        if (ids.isEmpty()) throw OfficeServer.Failure.badRequest("请选择视频");
        return ids;
    }

    /** A participant shares some of a meeting's recordings: the share's link opens them for whoever has it. */
    private Object share(Store.User user, java.util.List<String> ids) {
        Store.Meeting m = invited(recording(ids.get(0)).getKey().id, user);
        for (String id : ids) {
            if (recording(id).getKey() != m) throw OfficeServer.Failure.badRequest("只能分享同一会议的录制");
        }
        String shareId = UUID.randomUUID().toString().replace("-", "");
        shares.put(shareId, new Share(m, ids));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("meetingDate", m.startTime.substring(0, 10));
        info.put("meetingName", m.title);
        info.put("createUser", m.creator == null ? null : store.user(m.creator).fullName);
        info.put("shareUrl", "http://127.0.0.1:" + server.port() + "/meeting/recordShare?shareRecordId=" + shareId);
        return info;
    }

    /** A share's meeting and the recordings it holds that are still kept. */
    private Object sharedRecords(String shareId) {
        Share share = shares.get(shareId);
        if (share == null) throw OfficeServer.Failure.notFound("分享不存在: " + shareId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("meetingDate", share.meeting().startTime.substring(0, 10));
        d.put("meetingName", share.meeting().title);
        d.put("records", share.meeting().records.stream().filter(r -> share.recordIds().contains(OfficeServer.str(r, "id"))).toList());
        return d;
    }

    /**
     * One page (current, size) of the meeting's people of a type, as the people page's tabs ask: 0 its participants in the
     * order invited, each with their answer (status 1 accepted, 2 refused, none yet); 1 its audience, none here, as the
     * audience invited is kept with the participants (addParticipants).
     */
    private Object people(Store.Meeting m, int type, com.google.gson.JsonObject q) {
        java.util.List<String> ids = type == 0 ? m.participants : java.util.List.of();
        int size = ScheduleHandlers.num(q, "size"), current = ScheduleHandlers.num(q, "current");
        if (size < 1 || current < 1) throw OfficeServer.Failure.badRequest("分页参数有误");
        java.util.List<Map<String, Object>> people = new java.util.ArrayList<>();
        for (String id : ids) {
            Store.User u = store.user(id);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("fullName", u.fullName);
            p.put("headImgUrl", u.headImgUrl);
            p.put("sex", Map.of("value", "2".equals(u.sex) ? 2 : 1));
            p.put("status", m.replies.get(id));
            people.add(p);
        }
        return MainHandlers.page(people, current, size);
    }

    /** Builds the meeting's attendee list file (one name a line) and answers the export's id. */
    private String exportAttendees(Store.Meeting m) {
        StringBuilder names = new StringBuilder("姓名\n");
        for (String id : m.participants) names.append(store.user(id).fullName).append('\n');
        String uid = UUID.randomUUID().toString().replace("-", "");
        exports.put(uid, "attendees-" + m.meetingNumber + ".csv");
        store.files.put(exports.get(uid), names.toString().getBytes(StandardCharsets.UTF_8));
        return uid;
    }

    /** The meeting's creator deletes its recordings; anyone else is refused and nothing is deleted. */
    private Object deleteRecords(Store.User user, java.util.List<String> ids) {
        for (String id : ids) {
            if (!user.id.equals(recording(id).getKey().creator)) {
                throw new OfficeServer.Failure(403, 403, "只有会议发起人可以删除录制");
            }
        }
        for (String id : ids) {
            recording(id).getKey().records.removeIf(r -> id.equals(OfficeServer.str(r, "id")));
        }
        return true;
    }

    /** The creator cancels the meeting; with all, every occurrence of its repeat rule still to come goes too. */
    private Object cancel(Store.Meeting m, Store.User user, boolean all) {
        if (!user.id.equals(m.creator)) {
            throw new OfficeServer.Failure(403, 403, "只有会议发起人可以取消会议");
        }
        for (Store.Meeting each : store.meetings.values()) {
            if (each == m || all && m.series != null && m.series.equals(each.series) && each.startTime.compareTo(m.startTime) > 0) {
                each.cancelled = true;
            }
        }
        return true;
    }

    /** Invites the accounts chosen as participants and as audience; answers how many now take part. */
    private Object addParticipants(Store.Meeting m, com.google.gson.JsonObject body) {
        for (String list : new String[] {"groupMembers", "audiences"}) {
            if (body.has(list) && body.get(list).isJsonArray()) {
                for (com.google.gson.JsonElement account : body.getAsJsonArray(list)) {
                    String id = store.user(account.getAsString()).id;
                    if (!m.participants.contains(id)) m.participants.add(id);
                }
            }
        }
        return m.participants.size();
    }

    /** The user accepts (1) or refuses (2) the invitation; answers the user's feedback as it now stands. */
    private Object reply(Store.Meeting m, Store.User user, int status) {
        if (status != 1 && status != 2) {
            throw new OfficeServer.Failure(400, 400, "参数错误: status");
        }
        m.replies.put(user.id, status);
        return acceptResult(m, user);
    }

    /** The user's feedback on the meeting: whether they take part (no dinner or bus is collected here). */
    private Object acceptResult(Store.Meeting m, Store.User user) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", m.id);
        result.put("participateMeeting", m.replies.get(user.id));
        result.put("collectDinner", 0);
        result.put("collectRiding", 0);
        return result;
    }

    /** The oldest meeting still calling this user; the call is handed out once. */
    private Object inCall(Store.User user) {
        for (Store.Meeting m : store.meetings.values()) {
            String sendTime = m.calling.remove(user.id);
            if (sendTime != null) {
                offered.put(user.id, m);
                Map<String, Object> call = new LinkedHashMap<>();
                call.put("confId", m.meetingNumber);
                call.put("password", m.password);
                call.put("sendTime", sendTime);
                call.put("title", m.title);
                return call;
            }
        }
        return null;
    }

    /**
     * The user signs in to the meeting by its sign-in code: open from half an hour before the start to the end
     * (status 0, the sign-in kept), 1 before that, 2 after the end.
     */
    private Object signIn(Store.Meeting m, Store.User user) {
        String now = new SimpleDateFormat(MainHandlers.TIME).format(new Date());
        String signStart = java.time.LocalDateTime.parse(m.startTime, ScheduleHandlers.TIME).minusMinutes(30).format(ScheduleHandlers.TIME);
        int status = now.compareTo(signStart) < 0 ? 1 : m.endTime != null && now.compareTo(m.endTime) > 0 ? 2 : 0;
        if (status == 0) m.signIns.putIfAbsent(user.id, now);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("meetingName", m.title);
        result.put("startTime", m.startTime);
        result.put("endTime", m.endTime);
        result.put("address", m.address);
        result.put("signInStatus", Map.of("value", status, "desc", new String[] {"签到成功", "签到未开始", "签到已结束"}[status]));
        result.put("signStartTime", signStart);
        result.put("signEndTime", m.endTime);
        return result;
    }

    /** The user hangs up the call last handed out: the invitation to that meeting is refused. */
    private Object hangUp(Store.User user) {
        Store.Meeting m = offered.remove(user.id);
        if (m != null) {
            m.replies.put(user.id, 2);
        }
        return true;
    }

    private Object simpleInfo(Store.Meeting m, Store.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("meetingNumber", m.meetingNumber);
        info.put("password", m.password);
        info.put("id", m.id);
        info.put("isLargeMeeting", m.isLargeMeeting);
        info.put("userType", m.participants.contains(user.id) ? 1 : 0);
        return info;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
