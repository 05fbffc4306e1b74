// Stand-in for the meeting cloud and the native engine behind the meeting SDK (neither can be had):
// it keeps the logged-in account, the conferences created in this process and the one the app is in
// (attendees, roles, mute, camera, lock, waiting room, the share channel's join parameters, cloud recording, a webinar's audience, interpretation), and answers through the callbacks the
// app registered, in order, on the main thread, as the native engine does; it tells the office of each conference that ends. No media.
package com.huawei.hwmsdk.jni;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.CloudRecordType;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HwmConfCloud {
    /** Enums travel as their numeric value, as the app's own Gson reads them. */
    private static final TypeAdapterFactory ENUM_VALUES = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            final Class raw = typeToken.getRawType();
            if (!raw.isEnum()) {
                return null;
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(valueOf((Enum) value));
                    }
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    int v = in.nextInt();
                    for (Object c : raw.getEnumConstants()) {
                        if (valueOf((Enum) c) == v) {
                            return (T) c;
                        }
                    }
                    return null;
                }
            };
        }
    };

    public static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(ENUM_VALUES).create();

    /** A conference held by the cloud. */
    public static final class Conf {
        public final String confId;
        public String subject;
        public String guestPwd;
        public String hostPwd;
        /** The token of its share link, which stands for the guest password. */
        public String random;
        public String creator;
        /** The creator's corporation. */
        public String orgId;
        public ConfMediaType mediaType;
        public boolean p2p;
        public boolean locked;
        public boolean waitingRoomOpen;
        public boolean allMuted;
        /** The host forbids attendees to turn their cameras on. */
        public boolean cameraForbidden;
        /** Who may chat with whom: everyone with everyone, as the cloud opens a conference. */
        public com.huawei.hwmsdk.enums.ChatPermission chatPermission = com.huawei.hwmsdk.enums.ChatPermission.CHAT_PERMISSION_FREE_TALK;
        public boolean guestJoinWithoutPwd;
        /** The host's choice that later waiting attendees are let in without asking. */
        public boolean autoAdmitWaiting;
        /** Cloud recording: running, paused or stopped (nothing is recorded). */
        public CloudRecordState cloudRecord = CloudRecordState.CLOUD_RECORD_STOPPED;
        public long startTime;
        /** Booked (or held for a booking): it stays when its last attendee leaves, until its host ends it. */
        public boolean booked;
        public int hostUserId;
        public final List<AttendeeInfo> attendees = new ArrayList<>();
        public final List<AttendeeInfo> waiting = new ArrayList<>();
        public final List<AttendeeBaseInfo> invited = new ArrayList<>();
        /** A webinar (booked as one outside the app): its attendees are the panelists, and an audience watches. */
        public boolean webinar;
        /** The host lets the webinar's audience in; until then they wait. */
        public boolean allowAudienceJoin;
        public final List<AttendeeInfo> audience = new ArrayList<>();
        /** Real-time subtitles: the cloud transcribes what is said while they are open. */
        public boolean subtitleOpen;
        public int subtitleCount;
        /** The one-time codes issued for the conference's vote page. */
        public final List<String> nonces = new ArrayList<>();
        /** Simultaneous interpretation's channels, the original audio first; empty while it is closed. */
        public final List<ConfLanguageChannelInfo> interpretChannels = new ArrayList<>();

        Conf(String confId) {
            this.confId = confId;
        }
    }

    /** Outcome of a join: the error, or the conference and the joiner's place in it. */
    public static final class JoinOutcome {
        public SDKERR error = SDKERR.SDKERR_SUCCESS;
        public Conf conf;
        public AttendeeInfo self;
        public JoinStatusType joinStatus;
    }

    private static final Map<String, Conf> CONFS = new LinkedHashMap<>();
    private static final Map<String, Long> POINTERS = new ConcurrentHashMap<>();
    private static Handler mainHandler;
    private static long nextConfNumber = 960000001L;
    private static int nextUserId = 1;

    private static Conf current;
    private static AttendeeInfo self;
    private static JoinStatusType joinStatus = JoinStatusType.JOIN_STATUS_NOT_INCONF;

    private static String account;
    private static String userName;
    private static String userNumber;
    private static String accessToken;
    private static String corpId = "";
    /** The engine's version, which the cloud checks at login against the deprecation setting below. */
    public static final String ENGINE_VERSION = "8.5.3";
    private static String deprecatedBelow;
    private static com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult deprecation;
    private static String serverAddress;
    private static int serverPort;
    private static java.util.function.Consumer<String> endListener = confId -> { };

    private HwmConfCloud() {
    }

    static int valueOf(Enum<?> e) {
        try {
            Field f = e.getClass().getDeclaredField("value");
            f.setAccessible(true);
            return f.getInt(e);
        } catch (ReflectiveOperationException ex) {
            return e.ordinal();
        }
    }

    // ---- callbacks the app registered (native keeps the wrapper's pointer) ----

    public static void setPointer(String kind, long cPointer) {
        POINTERS.put(kind, cPointer);
    }

    /** Calls method on the wrapper registered under kind, as native does through JNI. */
    public static void upcall(String kind, String method, Object arg) {
        Long p = POINTERS.get(kind);
        BaseCallback cb = p == null ? null : BaseCallback.of(p);
        if (cb != null) {
            cb.deliver(method, arg);
        }
    }

    /** Runs r on the main thread after what is already queued, as the engine answers asynchronously. */
    public static void post(Runnable r) {
        postDelayed(r, 0);
    }

    /** Runs r on the main looper once the delay has passed, as the cloud's own timers do. */
    public static void postDelayed(Runnable r, long delayMillis) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(r, delayMillis);
    }

    public static String json(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o.toString();
    }

    // ---- account ----

    public static synchronized void login(String acc, String name, String number) {
        login(acc, name, number, "");
    }

    /** Signs the account of that corporation in ("" for an account of none). */
    public static synchronized void login(String acc, String name, String number, String corp) {
        corpId = corp == null ? "" : corp;
        account = acc;
        userName = TextUtils.isEmpty(name) ? acc : name;
        userNumber = number;
        accessToken = java.util.UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized void logout() {
        account = null;
        userName = null;
        userNumber = null;
        accessToken = null;
    }

    /**
     * The account signs in on another device: the cloud tells this one it is kicked out (the login
     * notice); signing out and leaving are the app's to do.
     */
    public static void signInElsewhere() {
        upcall("login", "onKickoutNotify", "{\"reason\":0,\"reasonDesc\":\"signed in on another device\"}");
    }

    /** The cloud address the app hands the SDK (INetwork.setServerAddress) before a login: the login state reports it as the auth server. */
    /** The cloud's setting: engines older than version are deprecated, told so by policy at most every frequencyDays. */
    public static synchronized void deprecateEnginesBelow(String version, com.huawei.hwmsdk.enums.DeprecatedSDKPolicy policy,
            int frequencyDays, String descriptionZh, String descriptionEn) {
        deprecatedBelow = version;
        deprecation = new com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult();
        deprecation.policy = policy;
        deprecation.frequency = frequencyDays;
        deprecation.descriptionZh = descriptionZh;
        deprecation.descriptionEn = descriptionEn;
    }

    /** The cloud's answer to the logged-in engine's version check: null while its version is not deprecated. */
    public static synchronized com.huawei.hwmsdk.model.result.DeprecatedSDKCheckResult deprecatedEngineCheck() {
        if (account == null || deprecatedBelow == null) {
            return null;
        }
        String[] mine = ENGINE_VERSION.split("\\.");
        String[] bound = deprecatedBelow.split("\\.");
        for (int i = 0; i < Math.max(mine.length, bound.length); i++) {
            int m = i < mine.length ? Integer.parseInt(mine[i]) : 0;
            int b = i < bound.length ? Integer.parseInt(bound[i]) : 0;
            if (m != b) {
                return m < b ? deprecation : null;
            }
        }
        return null;
    }

    public static synchronized void setServer(String address, int port) {
        serverAddress = address;
        serverPort = port;
    }

    public static synchronized String getServerAddress() {
        return serverAddress;
    }

    public static synchronized int getServerPort() {
        return serverPort;
    }

    public static synchronized String getCorpId() {
        return corpId;
    }

    public static synchronized String getAccount() {
        return account;
    }

    /** The token the cloud's REST services (office.server.MeetingCloudServer) take from the logged-in account; null when logged out. */
    public static synchronized String getAccessToken() {
        return accessToken;
    }

    public static synchronized boolean isLoggedIn() {
        return account != null;
    }

    // ---- conferences ----

    /** Creates a conference from the caller's parameters with the caller as its host, and enters it. */
    public static synchronized JoinOutcome create(String subject, ConfMediaType mediaType, String guestPwd,
            boolean guestJoinWithoutPwd, boolean openWaitingRoom, List<AttendeeBaseInfo> attendees, boolean p2p) {
        JoinOutcome out = new JoinOutcome();
        if (current != null) {
            out.error = SDKERR.UISDK_ALREADY_EXIST_CONF_OR_CALL;
            return out;
        }
        Conf conf = newConf(subject, mediaType, guestPwd, guestJoinWithoutPwd, openWaitingRoom, attendees);
        conf.p2p = p2p;
        conf.startTime = System.currentTimeMillis();
        CONFS.put(conf.confId, conf);
        AttendeeInfo me = newAttendee(userName, userNumber, account, ConfRole.ROLE_HOST, conf.mediaType);
        conf.attendees.add(me);
        conf.hostUserId = me.getUserId();
        enter(conf, me, JoinStatusType.JOIN_STATUS_INCONF);
        out.conf = conf;
        out.self = me;
        out.joinStatus = joinStatus;
        return out;
    }

    /** Books a conference for later: the cloud keeps it with the caller as its creator; nobody is in it yet. */
    public static synchronized Conf book(String subject, ConfMediaType mediaType, String guestPwd,
            boolean guestJoinWithoutPwd, boolean openWaitingRoom, List<AttendeeBaseInfo> attendees, long startTime) {
        Conf conf = newConf(subject, mediaType, guestPwd, guestJoinWithoutPwd, openWaitingRoom, attendees);
        conf.startTime = startTime;
        conf.booked = true;
        CONFS.put(conf.confId, conf);
        return conf;
    }

    /** Holds a conference under a number given elsewhere (a meeting the office booked, under way); nobody is in it yet. */
    public static synchronized Conf hold(String confId, String subject, String guestPwd) {
        Conf conf = new Conf(confId);
        conf.subject = subject;
        conf.mediaType = ConfMediaType.CONF_MEDIA_AUDIO;
        conf.guestPwd = guestPwd;
        conf.hostPwd = pin(confId, 3);
        conf.booked = true;
        CONFS.put(confId, conf);
        return conf;
    }

    /** Its creator changes a conference's subject, guest password, waiting room or start time. */
    public static synchronized SDKERR modify(String confId, String subject, String guestPwd, boolean openWaitingRoom,
            long startTime) {
        Conf conf = confId == null ? null : CONFS.get(confId);
        if (conf == null) {
            return SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST;
        }
        if (account == null || !account.equals(conf.creator)) {
            return SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION;
        }
        if (!TextUtils.isEmpty(subject)) {
            conf.subject = subject;
        }
        if (!TextUtils.isEmpty(guestPwd)) {
            conf.guestPwd = guestPwd;
        }
        conf.waitingRoomOpen = openWaitingRoom;
        if (startTime > 0) {
            conf.startTime = startTime;
        }
        return SDKERR.SDKERR_SUCCESS;
    }

    /** Its creator cancels a conference nobody is in. */
    public static synchronized SDKERR cancel(String confId) {
        Conf conf = confId == null ? null : CONFS.get(confId);
        if (conf == null) {
            return SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST;
        }
        if (account == null || !account.equals(conf.creator)) {
            return SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION;
        }
        if (conf == current || !conf.attendees.isEmpty()) {
            return SDKERR.UISDK_ALREADY_EXIST_CONF_OR_CALL;
        }
        CONFS.remove(confId);
        return SDKERR.SDKERR_SUCCESS;
    }

    /** The conferences the account created or booked, in the order they were made. */
    public static synchronized List<Conf> confsOf(String acc) {
        List<Conf> out = new ArrayList<>();
        for (Conf conf : CONFS.values()) {
            if (acc != null && acc.equals(conf.creator)) {
                out.add(conf);
            }
        }
        return out;
    }

    private static Conf newConf(String subject, ConfMediaType mediaType, String guestPwd, boolean guestJoinWithoutPwd,
            boolean openWaitingRoom, List<AttendeeBaseInfo> attendees) {
        Conf conf = new Conf(String.valueOf(nextConfNumber++));
        conf.subject = TextUtils.isEmpty(subject) ? (userName == null ? "" : userName) : subject;
        conf.mediaType = mediaType == null ? ConfMediaType.CONF_MEDIA_AUDIO : mediaType;
        conf.guestPwd = TextUtils.isEmpty(guestPwd) ? pin(conf.confId, 7) : guestPwd;
        conf.hostPwd = pin(conf.confId, 3);
        conf.random = pin(conf.confId, 11);
        conf.guestJoinWithoutPwd = guestJoinWithoutPwd;
        conf.waitingRoomOpen = openWaitingRoom;
        conf.creator = account;
        conf.orgId = corpId;
        if (attendees != null) {
            for (AttendeeBaseInfo a : attendees) {
                if (a != null && !a.getIsSelf()) {
                    conf.invited.add(a);
                }
            }
        }
        return conf;
    }

    /** Joins the conference with that id; the password decides host or guest, the waiting room may hold the joiner. */
    public static synchronized JoinOutcome join(String confId, String password, String nickname, boolean micOn,
            boolean camOn) {
        JoinOutcome out = new JoinOutcome();
        if (current != null) {
            out.error = SDKERR.UISDK_ALREADY_EXIST_CONF_OR_CALL;
            return out;
        }
        Conf conf = confId == null ? null : CONFS.get(confId.replace(" ", ""));
        if (conf == null) {
            out.error = SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST;
            return out;
        }
        boolean isHost = (conf.hostPwd.equals(password)) || (account != null && account.equals(conf.creator));
        if (!isHost && !conf.guestJoinWithoutPwd && !TextUtils.isEmpty(password) && !conf.guestPwd.equals(password)) {
            out.error = SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED;
            return out;
        }
        if (!isHost && !conf.guestJoinWithoutPwd && TextUtils.isEmpty(password) && !isInvited(conf)) {
            out.error = SDKERR.CMS_CONF_AUTHEN_NEED_PASSWORD;
            return out;
        }
        if (!isHost && conf.locked) {
            out.error = SDKERR.CMS_PARTICIPANT_CONF_IS_LOCKED;
            return out;
        }
        String name = TextUtils.isEmpty(nickname) ? userName : nickname;
        ConfRole role = isHost && !hasHost(conf) ? ConfRole.ROLE_HOST : ConfRole.ROLE_ATTENDEE;
        AttendeeInfo me = newAttendee(name, userNumber, account, role, conf.mediaType);
        me.setIsMute(!micOn);
        me.setIsSelf(true);
        JoinStatusType status;
        if (role != ConfRole.ROLE_HOST && !hasHost(conf) && conf.startTime > System.currentTimeMillis()) {
            // A guest before the booked start, with no host in yet, waits for the host outside the conference.
            status = JoinStatusType.JOIN_STATUS_GUEST_WAITING_BEFORE_CONF;
        } else if (conf.waitingRoomOpen && role != ConfRole.ROLE_HOST) {
            me.setRole(ConfRole.ROLE_WAITING);
            conf.waiting.add(me);
            status = JoinStatusType.JOIN_STATUS_WAITINGROOM;
        } else {
            conf.attendees.add(me);
            if (role == ConfRole.ROLE_HOST) {
                conf.hostUserId = me.getUserId();
            }
            status = JoinStatusType.JOIN_STATUS_INCONF;
        }
        enter(conf, me, status);
        out.conf = conf;
        out.self = me;
        out.joinStatus = status;
        return out;
    }

    /** Joins through the conference's share link: its random stands for the guest password; without one it joins as by id with none. */
    public static synchronized JoinOutcome joinByRandom(String confId, String random, String nickname, boolean micOn,
            boolean camOn) {
        Conf conf = confId == null ? null : CONFS.get(confId);
        if (conf != null && !TextUtils.isEmpty(random) && !random.equals(conf.random)) {
            JoinOutcome out = new JoinOutcome();
            out.error = SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED;
            return out;
        }
        return join(confId, conf == null || TextUtils.isEmpty(random) ? "" : conf.guestPwd, nickname, micOn, camOn);
    }

    /** A meeting-room device paired by its code joins the conference as an attendee; its password is checked as a guest's. */
    public static synchronized SDKERR deviceJoins(String confId, String password, String pairCode) {
        Conf conf = confId == null ? null : CONFS.get(confId);
        if (conf == null) {
            return SDKERR.CMS_PARTICIPANT_CONF_NOT_EXIST;
        }
        if (!conf.guestJoinWithoutPwd && !TextUtils.isEmpty(password) && !password.equals(conf.guestPwd)
                && !password.equals(conf.hostPwd)) {
            return SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED;
        }
        admit(conf, pairCode, pairCode, "");
        return SDKERR.SDKERR_SUCCESS;
    }

    /** What a successful join answers: the conference and the joiner's place in it. */
    public static JoinConfResultInfo joinResult(JoinOutcome out, boolean micOn, boolean camOn) {
        JoinConfResultInfo result = new JoinConfResultInfo();
        result.confId = out.conf.confId;
        result.confSubject = out.conf.subject;
        result.mediaType = out.conf.mediaType;
        result.selfConfRole = out.self.getRole();
        result.isWebinar = out.conf.webinar;
        result.isMicOn = micOn;
        result.isCamOn = camOn;
        return result;
    }

    /** Someone else joins the caller's conference from another device, as an attendee; an open waiting room holds them. */
    public static synchronized AttendeeInfo otherJoins(String name, String number, String acc) {
        if (current == null) {
            return null;
        }
        return admit(current, name, number, acc);
    }

    /** Someone else comes into conf as an attendee: into its waiting room while that is open. */
    private static AttendeeInfo admit(Conf conf, String name, String number, String acc) {
        AttendeeInfo other = newAttendee(name, number, acc, ConfRole.ROLE_ATTENDEE, conf.mediaType);
        other.setIsSelf(false);
        if (conf.waitingRoomOpen) {
            other.setRole(ConfRole.ROLE_WAITING);
            conf.waiting.add(other);
        } else {
            conf.attendees.add(other);
        }
        return other;
    }

    /** Someone else joins the caller's webinar from another device, as audience, not allowed to speak. */
    public static synchronized AttendeeInfo audienceJoins(String name, String number, String acc) {
        if (current == null || !current.webinar) {
            return null;
        }
        AttendeeInfo other = newAttendee(name, number, acc, ConfRole.ROLE_AUDIENCE, current.mediaType);
        other.setIsSelf(false);
        current.audience.add(other);
        return other;
    }

    /** Someone else in the caller's conference starts sharing their screen (on their device), or stops (stopped true). */
    public static void otherShares(int userId, boolean stopped) {
        AttendeeInfo sharer = attendee(userId);
        if (sharer != null) {
            com.huawei.hwmsdk.NativeSDK.getConfShareApi().notifyRemoteShare(stopped ? null : sharer);
        }
    }

    /** Someone else in the caller's conference sends a chat message to everyone (from their device). */
    public static void otherChats(int userId, String text) {
        AttendeeInfo sender = attendee(userId);
        if (sender != null) {
            com.huawei.hwmsdk.NativeSDK.getConfCtrlApi().receiveChatMessage(new com.huawei.hwmsdk.model.result.ConfMessageInfo()
                    .setChannelId(current().confId).setContent(text).setContentType(com.huawei.hwmsdk.enums.ChatMessageType.CHAT_MESSAGE_TYPE_TEXT)
                    .setSenderName(sender.getName()).setSenderUserUuid(sender.getUserUuid()));
        }
    }

    /** Someone else leaves the caller's conference: the list keeps them, as left. */
    public static synchronized void otherLeaves(int userId) {
        AttendeeInfo other = attendee(userId);
        if (other != null) {
            other.setState(ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED);
        }
    }

    /** The caller leaves; a call between two ends when one leaves, a conference not booked when its last attendee does. */
    public static synchronized SDKERR leave() {
        if (current == null) {
            return SDKERR.SDKERR_UNKOWN;
        }
        current.attendees.remove(self);
        current.waiting.remove(self);
        if (current.hostUserId == self.getUserId()) {
            current.hostUserId = 0;
        }
        if (current.p2p || current.attendees.isEmpty() && !current.booked) {
            ended(current.confId);
        }
        current = null;
        self = null;
        joinStatus = JoinStatusType.JOIN_STATUS_NOT_INCONF;
        return SDKERR.SDKERR_SUCCESS;
    }

    /** The conference's host, on another device, removes the caller from it: the cloud ends the caller's part as a host's hang-up. */
    public static void hostRemovesSelf() {
        Conf conf = current();
        if (conf != null && leave() == SDKERR.SDKERR_SUCCESS) {
            post(() -> announceLeft(conf.confId, SDKERR.SDK_CONFCTRL_CONF_END_CHAIR_HANGUP));
        }
    }

    /** The conference's host, on another device, lets the caller in from the waiting room: the caller enters the conference. */
    public static void hostAdmitsSelf() {
        synchronized (HwmConfCloud.class) {
            if (current == null || !current.waiting.contains(self)) {
                return;
            }
            letIn(self);
            joinStatus = JoinStatusType.JOIN_STATUS_INCONF;
        }
        post(HwmConfCloud::announceEntered);
    }

    /** The host ends the conference for everyone. */
    public static synchronized SDKERR end() {
        if (current == null) {
            return SDKERR.SDKERR_UNKOWN;
        }
        if (self.getRole() != ConfRole.ROLE_HOST && !current.p2p) {
            return SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION;
        }
        ended(current.confId);
        current = null;
        self = null;
        joinStatus = JoinStatusType.JOIN_STATUS_NOT_INCONF;
        return SDKERR.SDKERR_SUCCESS;
    }

    /** Who the cloud tells the number of each conference that ends: the office, whose meeting ends with it. */
    public static synchronized void onConfEnded(java.util.function.Consumer<String> listener) {
        endListener = listener;
    }

    /** The conference ends: the cloud drops it and, once its own state is settled, tells the office. */
    private static void ended(String confId) {
        CONFS.remove(confId);
        java.util.function.Consumer<String> listener = endListener;
        post(() -> listener.accept(confId));
    }

    private static void enter(Conf conf, AttendeeInfo me, JoinStatusType status) {
        current = conf;
        self = me;
        joinStatus = status;
    }

    private static boolean hasHost(Conf conf) {
        return conf.hostUserId != 0;
    }

    private static boolean isInvited(Conf conf) {
        for (AttendeeBaseInfo a : conf.invited) {
            if (account != null && account.equals(a.getAccountId())) {
                return true;
            }
        }
        return false;
    }

    private static String pin(String confId, int salt) {
        long v = Math.abs((confId + salt).hashCode()) % 1000000L;
        return String.format(java.util.Locale.ROOT, "%06d", v);
    }

    private static AttendeeInfo newAttendee(String name, String number, String acc, ConfRole role, ConfMediaType media) {
        AttendeeInfo a = new AttendeeInfo();
        a.setUserId(nextUserId++);
        a.setName(name);
        a.setNumber(number);
        a.setAccountId(acc);
        a.setUserUuid(acc);
        a.setRole(role);
        a.setIsSelf(true);
        a.setIsMute(false);
        a.setState(ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF);
        a.setClientDeviceType(com.huawei.hwmsdk.enums.ClientDeviceType.CLIENT_DEVICE_MOBILE); // the app, on a phone
        a.confMediaType = media;
        return a;
    }

    // ---- in-conference state ----

    public static synchronized Conf current() {
        return current;
    }

    public static synchronized AttendeeInfo self() {
        return self;
    }

    public static synchronized JoinStatusType joinStatus() {
        return joinStatus;
    }

    public static synchronized Conf find(String confId) {
        return CONFS.get(confId);
    }

    public static synchronized AttendeeInfo attendee(int userId) {
        if (current == null) {
            return null;
        }
        for (AttendeeInfo a : current.attendees) {
            if (a.getUserId() == userId) {
                return a;
            }
        }
        for (AttendeeInfo a : current.waiting) {
            if (a.getUserId() == userId) {
                return a;
            }
        }
        for (AttendeeInfo a : current.audience) {
            if (a.getUserId() == userId) {
                return a;
            }
        }
        return null;
    }

    /** The attendees as the given viewer sees them: isSelf marks that viewer only. */
    public static synchronized List<AttendeeInfo> attendees(boolean waiting) {
        return current == null ? new ArrayList<>() : copies(waiting ? current.waiting : current.attendees);
    }

    /** Who is in the conference (the caller's room) now, by media: video, or audio only. */
    public static synchronized com.huawei.hwmsdk.model.result.AttendeeSizeInfo attendeeSizeInfo() {
        com.huawei.hwmsdk.model.result.AttendeeSizeInfo info = new com.huawei.hwmsdk.model.result.AttendeeSizeInfo();
        for (AttendeeInfo a : attendees(false)) {
            if (a.getState() != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
                continue;
            }
            if (a.confMediaType == ConfMediaType.CONF_MEDIA_VIDEO) {
                info.videoAttendeeSize++;
            } else {
                info.audioAttendeeSize++;
            }
        }
        return info;
    }

    /** The webinar's audience, as the caller sees them. */
    public static synchronized AttendeeList audienceList() {
        AttendeeList list = new AttendeeList();
        list.setAttendeeInfos(current == null ? new ArrayList<>() : copies(current.audience));
        list.attendeeSize = list.getAttendeeInfos().size();
        return list;
    }

    private static List<AttendeeInfo> copies(List<AttendeeInfo> from) {
        List<AttendeeInfo> out = new ArrayList<>();
        for (AttendeeInfo a : from) {
            if (!java.util.Objects.equals(HwmBreakoutCloud.roomOf(a), HwmBreakoutCloud.roomOf(self))) {
                continue; // in another breakout room, or in the main conference while the viewer is in one
            }
            AttendeeInfo copy = GSON.fromJson(GSON.toJson(a), AttendeeInfo.class);
            copy.setIsSelf(a == self);
            out.add(copy);
        }
        return out;
    }

    public static synchronized AttendeeList attendeeList(boolean waiting) {
        AttendeeList list = new AttendeeList();
        List<AttendeeInfo> infos = attendees(waiting);
        list.setAttendeeInfos(infos);
        list.attendeeSize = infos.size();
        return list;
    }

    /** The attendees of any conference the cloud holds, as an outsider sees them. */
    public static synchronized AttendeeList attendeeListOf(Conf conf) {
        AttendeeList list = new AttendeeList();
        List<AttendeeInfo> infos = copies(conf.attendees);
        list.setAttendeeInfos(infos);
        list.attendeeSize = infos.size();
        return list;
    }

    public static synchronized MeetingInfo meetingInfo() {
        if (current == null) {
            return null;
        }
        MeetingInfo m = new MeetingInfo();
        m.setConfId(current.confId);
        m.setConfSubject(current.subject);
        m.mediaType = current.mediaType;
        m.setGuestPwd(current.guestPwd);
        if (self != null && self.getRole() == ConfRole.ROLE_HOST) {
            m.setHostPwd(current.hostPwd);
        }
        m.startTime = current.startTime;
        m.startTimeStamp = current.startTime;
        m.selfConfRole = self == null ? null : self.getRole();
        m.isP2PConf = current.p2p;
        m.isWebinar = current.webinar;
        m.scheduserName = current.creator;
        m.orgId = current.orgId;
        // The conference chat runs on the CIM channel named after the conference.
        m.imType = com.huawei.hwmsdk.enums.ConfIMType.CONF_IM_TYPE_CIM;
        m.cimGroupId = current.confId;
        m.supportBreakoutConf = true; // the cloud's breakout rooms: HwmBreakoutCloud
        String room = HwmBreakoutCloud.roomOf(self);
        if (room != null) {
            m.isBreakoutSubConf = true;
            m.setConfSubject(HwmBreakoutCloud.roomName(room));
        }
        return m;
    }

    /** The waiting room's chat: a CIM channel of its own, beside the conference's. */
    public static synchronized WaitingRoomInfo waitingRoomInfo() {
        if (current == null) {
            return null;
        }
        WaitingRoomInfo w = new WaitingRoomInfo();
        w.imType = com.huawei.hwmsdk.enums.ConfIMType.CONF_IM_TYPE_CIM;
        w.cimGroupId = current.confId + "-waiting";
        w.waitingRoomIMGroupId = w.cimGroupId;
        return w;
    }

    public static synchronized SDKERR setMute(int userId, boolean mute) {
        AttendeeInfo a = attendee(userId);
        if (a == null) {
            return SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST;
        }
        if (a != self && self.getRole() != ConfRole.ROLE_HOST && self.getRole() != ConfRole.ROLE_COHOST) {
            return SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION;
        }
        a.setIsMute(mute);
        return SDKERR.SDKERR_SUCCESS;
    }

    public static synchronized SDKERR hostOnly(Runnable change) {
        if (current == null) {
            return SDKERR.SDKERR_UNKOWN;
        }
        if (self.getRole() != ConfRole.ROLE_HOST && self.getRole() != ConfRole.ROLE_COHOST) {
            return SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION;
        }
        change.run();
        return SDKERR.SDKERR_SUCCESS;
    }

    /**
     * The host lets a waiting attendee in; autoAdmit is the host's choice to let later waiting
     * attendees in without asking.
     */
    public static synchronized SDKERR admit(int userId, boolean autoAdmit) {
        return hostOnly(() -> {
            current.autoAdmitWaiting = autoAdmit;
            for (AttendeeInfo a : new ArrayList<>(current.waiting)) {
                if (a.getUserId() == userId) {
                    letIn(a);
                }
            }
        });
    }

    /** The host lets everyone waiting in. */
    public static synchronized SDKERR admitAll() {
        return hostOnly(() -> {
            for (AttendeeInfo a : new ArrayList<>(current.waiting)) {
                letIn(a);
            }
        });
    }

    /** The webinar's host lets its audience in, or keeps them waiting. */
    public static synchronized SDKERR allowAudienceJoin(boolean allow) {
        return hostOnly(() -> current.allowAudienceJoin = allow);
    }

    /** The webinar's host lets an audience member speak, or stops them. */
    public static synchronized SDKERR allowAudienceSpeak(int userId, boolean allow) {
        AttendeeInfo a = attendee(userId);
        if (a == null || !current.audience.contains(a)) {
            return SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST;
        }
        return hostOnly(() -> a.allowSpeaking = allow);
    }

    /** The host starts, pauses, continues or stops the conference's cloud recording. */
    public static synchronized SDKERR operateCloudRecord(CloudRecordType type) {
        return hostOnly(() -> current.cloudRecord = type == CloudRecordType.CLOUD_RECORD_STOP ? CloudRecordState.CLOUD_RECORD_STOPPED
                : type == CloudRecordType.CLOUD_RECORD_PAUSE ? CloudRecordState.CLOUD_RECORD_SUSPEND : CloudRecordState.CLOUD_RECORD_RUNNING);
    }

    public static synchronized String issueNonce() {
        if (current == null) {
            return null;
        }
        String nonce = java.util.UUID.randomUUID().toString().replace("-", "");
        current.nonces.add(nonce);
        return nonce;
    }

    /** The cloud's vote page (on the meeting cloud's address) is open to every conference for votes. */
    public static synchronized com.huawei.hwmsdk.model.result.VoteInfo voteInfo() {
        com.huawei.hwmsdk.model.result.VoteInfo info = new com.huawei.hwmsdk.model.result.VoteInfo();
        info.pageUrl = "https://" + serverAddress + ":" + serverPort + "/vote";
        info.voteEnable = true;
        return info;
    }

    public static synchronized SDKERR openSubtitle(boolean open) {
        if (current == null) {
            return SDKERR.CMS_CLIENT_NOT_SUPPORT;
        }
        current.subtitleOpen = open;
        return SDKERR.SDKERR_SUCCESS;
    }

    /**
     * An attendee says text in the current conference: while subtitles are open, the cloud's transcription
     * reaches the app as the live subtitle and as a record of the subtitle history.
     */
    public static void speak(int userId, String text) {
        com.huawei.hwmsdk.model.result.SubtitleRecordInfo record = new com.huawei.hwmsdk.model.result.SubtitleRecordInfo();
        synchronized (HwmConfCloud.class) {
            AttendeeInfo speaker = attendee(userId);
            if (speaker == null || !current.subtitleOpen) {
                return;
            }
            com.huawei.hwmsdk.model.result.RealTimeSubtitle subtitle = new com.huawei.hwmsdk.model.result.RealTimeSubtitle();
            subtitle.userId = userId;
            subtitle.name = speaker.getName();
            subtitle.originalMsg = text;
            subtitle.isFinal = true;
            record.realTimeSubtitle = subtitle;
            record.msgId = current.confId + "-" + ++current.subtitleCount;
            record.timeStamp = System.currentTimeMillis();
        }
        post(() -> {
            upcall("confCtrl", "onRealTimeSubtitleInfoNotify", json("realTimeSubtitle", record.realTimeSubtitle));
            upcall("confCtrl", "onSubtitleRecordNotify", json("subtitleInfo", record));
        });
    }

    /**
     * The host opens simultaneous interpretation on the cloud's console: the cloud's AI interpreters give each
     * language a channel beside the original audio, which an attendee hears until choosing another channel.
     */
    public static void openInterpretation(ConfSupportLanguageType... languages) {
        synchronized (HwmConfCloud.class) {
            current.interpretChannels.clear();
            current.interpretChannels.add(channel(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN, null));
            for (ConfSupportLanguageType language : languages) {
                current.interpretChannels.add(channel(language, com.huawei.hwmsdk.enums.SimuInterpretationType.CONFCTRL_INTER_AI));
            }
        }
        post(() -> {
            upcall("confState", "onConfIsSimuInterpretOpenedChanged", "{\"isSimuInterpretOpened\":true}");
            upcall("confState", "onConfSimuInterpretChanged", json("simuInterpretInfo", new com.huawei.hwmsdk.model.result.SimuInterpretInfo()));
        });
    }

    private static ConfLanguageChannelInfo channel(ConfSupportLanguageType language, com.huawei.hwmsdk.enums.SimuInterpretationType type) {
        ConfLanguageChannelInfo channel = new ConfLanguageChannelInfo();
        channel.languageCode = language;
        channel.interpreterType = type;
        return channel;
    }

    /** The user's channels in the conference's interpretation, or null before the user chose one (the original audio). */
    public static synchronized InterpreterInfo selfInterpreter() {
        return current == null || current.interpretChannels.isEmpty() ? null : self.interpreInfo;
    }

    /** The user picks a channel of the conference's interpretation to listen to; INVALID keeps the one chosen. */
    public static synchronized SDKERR setListenChannel(ConfSupportLanguageType listen) {
        if (current == null || current.interpretChannels.isEmpty()) {
            return SDKERR.CMS_CLIENT_NOT_SUPPORT;
        }
        if (listen == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_INVALID) {
            return SDKERR.SDKERR_SUCCESS;
        }
        for (ConfLanguageChannelInfo channel : current.interpretChannels) {
            if (channel.languageCode == listen) {
                if (self.interpreInfo == null) {
                    self.interpreInfo = new InterpreterInfo();
                }
                self.interpreInfo.listenChannel = listen;
                return SDKERR.SDKERR_SUCCESS;
            }
        }
        return SDKERR.SDK_PARAM_ERROR;
    }

    public static synchronized CloudRecordInfo cloudRecordInfo() {
        CloudRecordInfo info = new CloudRecordInfo();
        info.cloudRecordState = current == null ? CloudRecordState.CLOUD_RECORD_STOPPED : current.cloudRecord;
        return info;
    }

    private static void letIn(AttendeeInfo a) {
        current.waiting.remove(a);
        a.setRole(ConfRole.ROLE_ATTENDEE);
        current.attendees.add(a);
    }

    // ---- what the engine announces, through the wrappers the Java layer registered ----

    /** After entering a conference: connected, its info, its attendees, the caller's role and join status. */
    public static void announceEntered() {
        Conf conf = current();
        AttendeeInfo me = self();
        if (conf == null || me == null) {
            return;
        }
        com.huawei.hwmsdk.model.result.ConfConnectedInfo connected = new com.huawei.hwmsdk.model.result.ConfConnectedInfo();
        connected.confId = conf.confId;
        connected.confSubject = conf.subject;
        if (joinStatus() == JoinStatusType.JOIN_STATUS_INCONF) {
            upcall("confMgr", "onConfConnectedNotify", json("confConnectedInfo", connected));
            // The share channel: the data conference's join parameters, as the cloud hands them to each entrant.
            upcall("privateConfMgr", "onJoinShareConfParamNotify", json("joinShareConfParamInfo", shareConfParams(conf, me)));
        }
        upcall("confState", "onMeetingInfoChanged", json("meetingInfo", meetingInfo()));
        announceAttendees();
        announceSelfRole();
        upcall("confState", "onConfHasHostChanged", "{\"hasHost\":" + (conf.hostUserId != 0) + "}");
        upcall("confState", "onJoinStatusChanged", "{\"joinStatus\":" + valueOf(joinStatus()) + "}");
        upcall("privateConfState", "onVoteInfoNotify", json("voteInfo", voteInfo()));
    }

    /** The caller's role (after entering, or when the host role passes to or from the caller). */
    public static void announceSelfRole() {
        AttendeeInfo me = self();
        if (me != null) {
            upcall("confState", "onSelfRoleChanged", "{\"confRole\":" + valueOf(me.getRole()) + "}");
        }
    }

    /** The data conference beside the conference: this stand-in's engine (conference.messages.ConfInstance) runs it in-process. */
    private static com.huawei.hwmsdk.model.result.JoinShareConfParamInfo shareConfParams(Conf conf, AttendeeInfo me) {
        com.huawei.hwmsdk.model.result.JoinShareConfParamInfo p = new com.huawei.hwmsdk.model.result.JoinShareConfParamInfo();
        p.confId = conf.confId;
        p.serverAddr = "localhost";
        p.sbcAddress = "localhost";
        p.siteId = "local";
        p.cryptKey = pin(conf.confId, 11);
        p.hostKey = conf.hostPwd;
        p.userId = Integer.toHexString(me.getUserId());
        p.userName = me.getName();
        p.userUri = TextUtils.isEmpty(me.getNumber()) ? "sip:" + me.getUserId() + "@localhost" : me.getNumber();
        return p;
    }

    public static void announceMeetingInfo() {
        if (current() == null) {
            return;
        }
        upcall("confState", "onMeetingInfoChanged", json("meetingInfo", meetingInfo()));
    }

    public static void announceAttendees() {
        if (current() == null) {
            return;
        }
        upcall("confState", "onAttendeeListChanged", attendeeList(false));
        upcall("confState", "onWaitingListChanged", attendeeList(true));
        if (current().mediaType == ConfMediaType.CONF_MEDIA_VIDEO) {
            // A video conference's attendees are its video attendees too, which the gallery shows.
            upcall("confState", "onVideoAttendeeListChanged", attendeeList(false));
        }
    }

    /** The webinar's audience list and its size. */
    public static void announceAudience() {
        Conf conf = current();
        if (conf == null || !conf.webinar) {
            return;
        }
        upcall("confState", "onAudienceListChanged", audienceList());
        upcall("confState", "onConfAudienceSizeChanged", "{\"audienceSize\":" + conf.audience.size() + "}");
        upcall("confState", "onAudienceInfoSizeChanged", json("showAudienceInfo", audienceSizeInfo()));
    }

    public static synchronized com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo audienceSizeInfo() {
        com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo info = new com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo();
        info.actualAudienceSize = current == null ? 0 : current.audience.size();
        info.multipliedAudienceSize = info.actualAudienceSize;
        return info;
    }

    public static void announceCloudRecord() {
        if (current() != null) {
            upcall("confState", "onConfCloudRecordChanged", json("cloudRecordInfo", cloudRecordInfo()));
        }
    }

    /** Another attendee asks the hosts to start cloud recording: the app's user is asked when host or co-host. */
    public static void otherRequestsCloudRecord(int userId) {
        AttendeeInfo me = self();
        if (current() != null && (me.getRole() == ConfRole.ROLE_HOST || me.getRole() == ConfRole.ROLE_COHOST)) {
            upcall("confCtrl", "onStartCloudRecordRequestNotify", "{\"param\":{\"userId\":" + userId + "}}");
        }
    }

    /** After leaving or the end of the conference. */
    public static void announceLeft(String confId, SDKERR reason) {
        com.huawei.hwmsdk.model.result.ConfEndInfo endInfo = new com.huawei.hwmsdk.model.result.ConfEndInfo();
        endInfo.confId = confId;
        JsonObject o = new JsonObject();
        o.addProperty("result", valueOf(reason));
        o.addProperty("reasonDesc", reason.name());
        o.add("confEndInfo", GSON.toJsonTree(endInfo));
        upcall("confMgr", "onConfEndedNotify", o.toString());
        upcall("confState", "onJoinStatusChanged", "{\"joinStatus\":" + valueOf(JoinStatusType.JOIN_STATUS_NOT_INCONF) + "}");
    }
}
