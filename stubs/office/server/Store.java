// Part of the office backend stand-in: the data it keeps in memory (accounts, users, departments, tokens, SMS codes, meetings, files), seeded from seed.json.
package office.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Callers hold the server's lock (OfficeServer serves one request at a time against the store). */
public final class Store {

    /** An employee with a login: account (code) and password, phone, department and profile. */
    public static final class User {
        public String id;
        public String code;
        public String password;
        public String telephone;
        public String fullName;
        public String userName;
        public String mail;
        public String duty;
        public String jobName;
        public String orgId;
        public String sex;
        public String headImgUrl;
        public String zimPwd;
        public String waterMarkNo;
        public boolean dataProcessing;
        public String userRate;
        public String signature;
        /** The login info's registerType value: 2 for the company's own staff, who see the home's system block. */
        public Integer registerType;
        transient boolean loggedInBefore;
    }

    public static final class Department {
        public String id;
        public String name;
        public String parentId;
    }

    public static final class Meeting {
        public String id;
        public String meetingNumber;
        public String password;
        public String title;
        public int isLargeMeeting;
        public int maxAttendees;
        public String startTime;
        public String endTime;
        public String address;
        /** The meeting room reserved for it (MeetingRoomHandlers), its id and name. */
        public String meetingRoomId;
        public String meetingRoom;
        /** As the booking form's meetingType (0 on site, 1 online, 2 both); the repeat rule it was booked with (ScheduleHandlers.REPEAT). */
        public Integer meetingType;
        public int repeatType;
        /** The user who booked it; the occurrences booked together under one repeat rule share a series. */
        public String creator;
        public String series;
        public boolean cancelled;
        /** 1 a quick meeting (MeetingDTO.meetingWay). */
        public int meetingWay;
        /** The recordings the meeting cloud made of its conference, as MeetingVideoRecordItem (status 1 ready to play). */
        public List<JsonObject> records = new ArrayList<>();
        /** The size of the cloud meeting room (seed "cloudRooms") the meeting holds while it runs, if any. */
        public Integer hwMeetingRoomConcurrency;
        public List<String> participants = new ArrayList<>();
        /** user id → time the user was called into this meeting, not yet answered. */
        public Map<String, String> calling = new LinkedHashMap<>();
        /** user id → the user's answer to the invitation: 1 accepted, 2 refused. */
        public Map<String, Integer> replies = new LinkedHashMap<>();
        /** user id → time the user signed in by the meeting's sign-in code. */
        public Map<String, String> signIns = new LinkedHashMap<>();
    }

    /** What a login hands out: one live token per user; a newer login supersedes the older one. */
    static final class Session {
        final String userId;
        final String token;
        final String refreshToken;
        boolean superseded;

        Session(String userId, String token, String refreshToken) {
            this.userId = userId;
            this.token = token;
            this.refreshToken = refreshToken;
        }
    }

    /** An SMS the stand-in "sent": the phone's code for one business type. */
    public static final class Sms {
        public final String phone;
        public final String bizCode;
        public final String code;
        final long expiresAt;

        Sms(String phone, String bizCode, String code, long expiresAt) {
            this.phone = phone;
            this.bizCode = bizCode;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    public static final String TOKEN_HEAD = "Bearer ";
    static final long SMS_VALID_MILLIS = 5 * 60 * 1000;
    static final long TOKEN_EXPIRES_SECONDS = 7200;

    int port;
    final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Department> departments = new LinkedHashMap<>();
    final Map<String, Meeting> meetings = new LinkedHashMap<>();
    final Map<String, Session> sessionsByToken = new LinkedHashMap<>();
    final Map<String, Session> sessionsByRefresh = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    /** The key of a file uploaded before, from its address (/files/KEY); null when no such file was uploaded. */
    String uploadedKey(String path) {
        String key = path != null && path.startsWith("/files/") ? path.substring("/files/".length()) : null;
        return key != null && files.containsKey(key) ? key : null;
    }

    /** Every SMS sent, oldest first; the last one for a phone is the one that counts. */
    public final List<Sms> outbox = new ArrayList<>();
    final List<JsonObject> systemLogs = new ArrayList<>();
    JsonObject loginHelper;
    JsonObject config;
    JsonObject appVersion;
    /** Attendance rules (places, shift); AttendanceHandlers reads them. */
    JsonObject attendance;
    /** Approval templates, department leaders and flows under way; ApprovalHandlers reads them. */
    JsonObject approval;
    public Home home = new Home();
    HeadlineHandlers.Data headlines = new HeadlineHandlers.Data();
    ImHandlers.Data im = new ImHandlers.Data();
    WorkHandlers.Data workbench = new WorkHandlers.Data();
    OfficialHandlers.Data official = new OfficialHandlers.Data();
    ProfileHandlers.Data profile = new ProfileHandlers.Data();
    QrLoginHandlers.Data qrLogin = new QrLoginHandlers.Data();
    MeetingRoomHandlers.Data meetingRooms = new MeetingRoomHandlers.Data();
    CreditHandlers.Data credit = new CreditHandlers.Data();
    FeedbackHandlers.Data feedback = new FeedbackHandlers.Data();
    BiHandlers.Data bi = new BiHandlers.Data();
    /** The meeting cloud's latest privacy statements by privacy type (MeetingCloudServer). */
    JsonObject meetingPrivacy = new JsonObject();
    /** The cloud meeting rooms by size, as HwRoomReservationItem: hwRoomPackage (its size), hwRoomPackageName, allCount (how many). */
    List<JsonObject> cloudRooms = new ArrayList<>();
    final SecureRandom random = new SecureRandom();

    public static Store load(String seedJson) {
        Seed seed = new Gson().fromJson(seedJson, Seed.class);
        Store store = new Store();
        store.port = seed.port;
        for (User u : seed.users) {
            store.users.put(u.id, u);
        }
        for (Department d : seed.departments) {
            store.departments.put(d.id, d);
        }
        for (Meeting m : seed.meetings) {
            store.meetings.put(m.id, m);
            // The meeting cloud holds each seeded meeting's conference under its number and password, its creator the booker's meeting account.
            com.huawei.hwmsdk.jni.HwmConfCloud.hold(m.meetingNumber, m.title, m.password).creator = m.creator;
        }
        store.loginHelper = seed.loginHelper;
        store.config = seed.config;
        store.appVersion = seed.appVersion;
        store.attendance = seed.attendance;
        store.approval = seed.approval;
        if (seed.home != null) {
            store.home = seed.home;
        }
        if (seed.im != null) {
            store.im = seed.im;
        }
        if (seed.headlines != null) {
            store.headlines = seed.headlines;
        }
        if (seed.workbench != null) {
            store.workbench = seed.workbench;
        }
        if (seed.official != null) {
            store.official = seed.official;
        }
        if (seed.profile != null) {
            store.profile = seed.profile;
        }
        if (seed.qrLogin != null) {
            store.qrLogin = seed.qrLogin;
        }
        if (seed.meetingRooms != null) {
            store.meetingRooms = seed.meetingRooms;
        }
        if (seed.credit != null) {
            store.credit = seed.credit;
        }
        if (seed.feedback != null) {
            store.feedback = seed.feedback;
        }
        if (seed.bi != null) {
            store.bi = seed.bi;
        }
        if (seed.meetingPrivacy != null) {
            store.meetingPrivacy = seed.meetingPrivacy;
        }
        if (seed.cloudRooms != null) {
            store.cloudRooms = seed.cloudRooms;
        }
        return store;
    }

    private static final class Seed {
        int port;
        List<User> users = new ArrayList<>();
        List<Department> departments = new ArrayList<>();
        List<Meeting> meetings = new ArrayList<>();
        JsonObject loginHelper;
        JsonObject config;
        JsonObject appVersion;
        JsonObject attendance;
        JsonObject approval;
        Home home;
        HeadlineHandlers.Data headlines;
        ImHandlers.Data im;
        WorkHandlers.Data workbench;
        OfficialHandlers.Data official;
        ProfileHandlers.Data profile;
        QrLoginHandlers.Data qrLogin;
        MeetingRoomHandlers.Data meetingRooms;
        CreditHandlers.Data credit;
        FeedbackHandlers.Data feedback;
        BiHandlers.Data bi;
        JsonObject meetingPrivacy;
        List<JsonObject> cloudRooms;
    }

    /** Everyone in the departments (and those below them) whose leader, per seed "approval.leaders", is user. */
    List<User> membersLedBy(User user) {
        List<User> members = new ArrayList<>();
        JsonObject leaders = approval != null && approval.has("leaders") ? approval.getAsJsonObject("leaders") : new JsonObject();
        for (User u : users.values()) {
            if (u.id.equals(user.id)) continue;
            for (String dept = u.orgId; dept != null; ) {
                if (leaders.has(dept) && leaders.get(dept).getAsString().equals(user.id)) {
                    members.add(u);
                    break;
                }
                Department d = departments.get(dept);
                dept = d == null ? null : d.parentId;
            }
        }
        return members;
    }

    public User userByCode(String code) {
        for (User u : users.values()) {
            if (u.code.equals(code)) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.telephone)) {
                return u;
            }
        }
        return null;
    }

    public User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) {
            throw OfficeServer.Failure.notFound("用户不存在: " + id);
        }
        return u;
    }

    /** Starts a session for the user, superseding the user's earlier ones. */
    Session login(User user) {
        for (Session s : sessionsByToken.values()) {
            if (s.userId.equals(user.id)) {
                s.superseded = true;
            }
        }
        Session session = new Session(user.id, UUID.randomUUID().toString(), UUID.randomUUID().toString());
        sessionsByToken.put(session.token, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    /**
     * The user named by an Authorization header (tokenHead + token). No header or an unknown
     * token is 401; a token superseded by a later login of the same account is refused with 20025,
     * the code the app answers with its "logged in on another device" prompt.
     */
    public User userForAuthorization(String authorization) {
        if (authorization == null || authorization.trim().isEmpty()) {
            throw new OfficeServer.Failure(401, 401, "未登录，请先登录");
        }
        String token = authorization.startsWith(TOKEN_HEAD) ? authorization.substring(TOKEN_HEAD.length()) : authorization;
        Session session = sessionsByToken.get(token.trim());
        if (session == null) {
            throw new OfficeServer.Failure(401, 401, "登录已失效，请重新登录");
        }
        if (session.superseded) {
            throw new OfficeServer.Failure(401, 20025, "你的账号已在其它设备登录，请重新登录并确认账户安全");
        }
        return users.get(session.userId);
    }

    /** Sends (records) a fresh 4-digit code for the phone and business type. */
    Sms sendSms(String phone, String bizCode) {
        String code = String.format("%04d", random.nextInt(10000));
        Sms sms = new Sms(phone, bizCode, code, System.currentTimeMillis() + SMS_VALID_MILLIS);
        outbox.add(sms);
        System.out.println("[office stand-in] SMS to " + phone + " (" + bizCode + "): " + code);
        return sms;
    }

    /** The last code sent to the phone, when it is still valid; it can be used once. */
    boolean consumeSms(String phone, String bizCode, String code) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms sms = outbox.get(i);
            if (!sms.phone.equals(phone) || (bizCode != null && sms.bizCode != null && !bizCode.equals(sms.bizCode))) {
                continue;
            }
            if (sms.expiresAt < System.currentTimeMillis() || !sms.code.equals(code)) {
                return false;
            }
            outbox.set(i, new Sms(sms.phone, sms.bizCode, sms.code, 0));
            return true;
        }
        return false;
    }

    /** The latest code sent to a phone (what the user reads off the SMS). */
    public String lastSmsCode(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).phone.equals(phone)) {
                return outbox.get(i).code;
            }
        }
        return null;
    }

    public Meeting meeting(String id) {
        Meeting m = id == null ? null : meetings.get(id);
        if (m == null) {
            throw OfficeServer.Failure.notFound("会议不存在: " + id);
        }
        return m;
    }

    public Meeting meetingByNumber(String number) {
        for (Meeting m : meetings.values()) {
            if (number.equals(m.meetingNumber)) {
                return m;
            }
        }
        throw OfficeServer.Failure.notFound("会议不存在: " + number);
    }
}
