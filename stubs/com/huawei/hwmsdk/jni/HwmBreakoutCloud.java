// Stand-in for the meeting cloud's breakout rooms (分组讨论) behind the meeting SDK (no cloud can be had). The host
// sets the rooms up, assigns attendees and opens them on the cloud's console (addRoom, assign, open: the app has
// no screen for that); through the SDK the app's user joins a room, asks the hosts for help there, returns to the
// main conference, and as host answers a room's help request and closes the rooms (IConfCtrl), which the cloud's
// timer also does when rooms opened for a set time reach its end; other attendees and a
// host elsewhere act on the console (otherEnters, otherAsksHelp, hostAnswers). Kept per conference: the rooms, the setting, who is assigned to which room and who
// is in which, and each room's request for the hosts' help until a host answers it; announced to the callbacks the
// app registered, as the native engine does. The app calls the SDK
// on its main thread, where this state is kept.
package com.huawei.hwmsdk.jni;

import com.google.gson.JsonObject;
import com.huawei.hwmsdk.enums.AllowReturnType;
import com.huawei.hwmsdk.enums.AnswerHelpType;
import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.enums.AskHelpType;
import com.huawei.hwmsdk.enums.AutoStopType;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.FreeAccessType;
import com.huawei.hwmsdk.enums.MoveGroupType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.StopCountdownType;
import com.huawei.hwmsdk.model.param.AnswerHelpParam;
import com.huawei.hwmsdk.model.param.AskHelpParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutConfBasicSetting;
import com.huawei.hwmsdk.model.result.BreakoutMainConfInfo;
import com.huawei.hwmsdk.model.result.BreakoutSubConfInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HwmBreakoutCloud {
    /** The breakout rooms of one conference. */
    static final class Rooms {
        BreakoutConfStatus status = BreakoutConfStatus.BC_STATUS_NOT_START;
        final BreakoutConfBasicSetting setting = new BreakoutConfBasicSetting();
        /** Room id to name, in the order the rooms were added. */
        final Map<String, String> names = new LinkedHashMap<>();
        /** Account to the room it is assigned to. */
        final Map<String, String> assigned = new HashMap<>();
        /** Attendee (user id) to the room it is in now; not here means in the main conference. */
        final Map<Integer, String> inRoom = new HashMap<>();
        /** Room to the attendee (user id) there who asked the hosts for help, until a host answers or it is taken back. */
        final Map<String, Integer> askers = new HashMap<>();
        long startSeconds;
        /** This opening of the rooms, which a timed opening's end closes if they are still open then. */
        Object opening;
    }

    private static final Map<String, Rooms> BY_CONF = new java.util.concurrent.ConcurrentHashMap<>();

    private HwmBreakoutCloud() {
    }

    private static Rooms rooms() {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        return conf == null ? null : BY_CONF.computeIfAbsent(conf.confId, k -> new Rooms());
    }

    // ---- the host's console ----

    /** Adds a room to the current conference's breakout rooms; answers its id. */
    public static String addRoom(String name) {
        Rooms r = rooms();
        String id = String.valueOf(r.names.size() + 1);
        r.names.put(id, name);
        return id;
    }

    /** Assigns the attendee with that account to the room. */
    public static void assign(String account, String roomId) {
        rooms().assigned.put(account, roomId);
    }

    /** Another attendee of the conference enters the room from its own device. */
    public static void otherEnters(int userId, String roomId) {
        rooms().inRoom.put(userId, roomId);
    }

    /** Another attendee, in a room, asks the hosts for help from its own device: the app's user is told when host or co-host. */
    public static void otherAsksHelp(int userId) {
        Rooms r = rooms();
        String roomId = r.inRoom.get(userId);
        r.askers.put(roomId, userId);
        AttendeeInfo me = HwmConfCloud.self();
        if (me.getRole() == ConfRole.ROLE_HOST || me.getRole() == ConfRole.ROLE_COHOST) {
            AttendeeInfo asker = HwmConfCloud.attendee(userId);
            AskHelpParam ask = new AskHelpParam();
            ask.askerBreakoutId = roomId;
            ask.askFromBreakoutName = r.names.get(roomId);
            ask.askerName = asker.getName();
            ask.callNumber = asker.getNumber();
            ask.askHelpType = AskHelpType.ASK_TYPE_HELP;
            HwmConfCloud.upcall("confCtrl", "onAskHelpNotify", HwmConfCloud.json("askHelpParam", ask));
        }
    }

    /** The host, on its own device, answers the help request of the room: accepted, the host comes into the room. */
    public static void hostAnswers(String roomId, boolean accept) {
        Rooms r = rooms();
        int host = HwmConfCloud.current().hostUserId;
        if (accept && host != 0) {
            r.inRoom.put(host, roomId);
        }
        answered(r, roomId, accept ? AnswerHelpType.ANSWER_ACCEPT : AnswerHelpType.ANSWER_REJECT);
    }

    /** Opens the rooms for the given minutes; returning to the main conference and choosing a room as the host allows. */
    public static void open(boolean allowReturn, boolean freeAccess, int minutes) {
        Rooms r = rooms();
        r.status = BreakoutConfStatus.BC_STATUS_IN;
        r.startSeconds = System.currentTimeMillis() / 1000;
        r.setting.allowReturn = allowReturn ? AllowReturnType.ALLOW_RETURN : null;
        r.setting.freeAccess = freeAccess ? FreeAccessType.FREE_ACCESS_ALLOWED : null;
        r.setting.stopCountdown = StopCountdownType.STOP_WITHOUT_COUNTDOWN;
        r.setting.duration = minutes;
        r.setting.autoStop = minutes > 0 ? AutoStopType.AUTO_STOP_BY_TIMEOUT : null;
        Object opening = new Object();
        r.opening = opening;
        announceState();
        if (minutes > 0) { // the cloud's timer closes the rooms when their time is up
            HwmConfCloud.postDelayed(() -> {
                if (rooms() == r && r.opening == opening && r.status == BreakoutConfStatus.BC_STATUS_IN) {
                    stop(r);
                    announceStopped();
                }
            }, minutes * 60_000L);
        }
    }

    // ---- what the app asks through the SDK ----

    /** The caller enters the room: its own, any room for hosts and co-hosts, or any when access is free. */
    public static SDKERR join(String roomId) {
        Rooms r = rooms();
        AttendeeInfo me = HwmConfCloud.self();
        if (r == null || me == null) {
            return SDKERR.SDK_CONF_NOT_IN_CONF;
        }
        if (r.status != BreakoutConfStatus.BC_STATUS_IN || !r.names.containsKey(roomId)) {
            return SDKERR.CMS_BREAKOUT_CONF_END_OR_NOT_START;
        }
        boolean manager = me.getRole() == ConfRole.ROLE_HOST || me.getRole() == ConfRole.ROLE_COHOST;
        if (!manager && r.setting.freeAccess == null && !roomId.equals(r.assigned.get(me.getAccountId()))) {
            return SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION;
        }
        r.inRoom.put(me.getUserId(), roomId);
        return SDKERR.SDKERR_SUCCESS;
    }

    /** The caller leaves its room for the main conference. */
    public static SDKERR returnToMain() {
        Rooms r = rooms();
        AttendeeInfo me = HwmConfCloud.self();
        if (r == null || me == null || r.inRoom.remove(me.getUserId()) == null) {
            return SDKERR.SDK_CONF_NOT_IN_CONF;
        }
        return SDKERR.SDKERR_SUCCESS;
    }

    /** The caller, in a room, asks the hosts for help there, or takes its request back. */
    public static SDKERR askHelp(AskHelpParam param) {
        AttendeeInfo me = HwmConfCloud.self();
        String roomId = roomOf(me);
        if (roomId == null) {
            return SDKERR.SDK_CONF_NOT_IN_CONF;
        }
        if (param.getAskHelpType() == AskHelpType.ASK_TYPE_CANCEL) {
            rooms().askers.remove(roomId, me.getUserId());
        } else {
            rooms().askers.put(roomId, me.getUserId());
        }
        return SDKERR.SDKERR_SUCCESS;
    }

    /** A host answers the room's help request (accepted, the app then takes the host into the room); the asker is told. */
    public static SDKERR answerHelp(AnswerHelpParam param) {
        Rooms r = rooms();
        if (r == null || !r.askers.containsKey(param.askerBreakoutId)) {
            return SDKERR.CMS_CONF_PARTICIPANT_NOT_EXIST; // no one there asks any more
        }
        SDKERR err = HwmConfCloud.hostOnly(() -> { });
        if (err == SDKERR.SDKERR_SUCCESS) {
            answered(r, param.askerBreakoutId, param.getAnswerHelpType());
        }
        return err;
    }

    /** The room's request is answered: the asker, when it is the app's user, is told the answer. */
    private static void answered(Rooms r, String roomId, AnswerHelpType type) {
        Integer asker = r.askers.remove(roomId);
        AttendeeInfo me = HwmConfCloud.self();
        if (asker != null && me != null && asker == me.getUserId()) {
            AnswerHelpParam answer = new AnswerHelpParam();
            answer.setAnswerHelpType(type);
            answer.setAskerBreakoutId(roomId);
            HwmConfCloud.post(() -> HwmConfCloud.upcall("confCtrl", "onAnswerHelpNotify", HwmConfCloud.json("askHelpParam", answer)));
        }
    }

    /** The host closes the rooms. */
    public static SDKERR close() {
        SDKERR err = HwmConfCloud.hostOnly(() -> stop(rooms()));
        if (err == SDKERR.SDKERR_SUCCESS) {
            HwmConfCloud.post(HwmBreakoutCloud::announceStopped);
        }
        return err;
    }

    /** The rooms close: everyone goes back to the main conference, the caller when it is moved there. */
    private static void stop(Rooms r) {
        r.status = BreakoutConfStatus.BC_STATUS_NOT_START;
        r.inRoom.keySet().retainAll(java.util.Collections.singleton(HwmConfCloud.self().getUserId()));
    }

    /** The rooms' new state, and the caller, when still in a room, moved to the main conference. */
    private static void announceStopped() {
        announceState();
        if (roomOf(HwmConfCloud.self()) != null) {
            MoveBreakoutConfAttendeeInfo move = new MoveBreakoutConfAttendeeInfo();
            move.targetBreakoutId = "0"; // the main conference
            move.moveType = MoveGroupType.MOVE_BY_FORCE;
            HwmConfCloud.upcall("confCtrl", "onMoveAttendeeInBreakoutConfNotify",
                    HwmConfCloud.json("moveBreakoutConfAttendeeInfo", move));
        }
    }

    /** After a join or return: connected to the room or the main conference, and what the caller sees there. */
    public static void announceConnected() {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        if (conf == null) {
            return;
        }
        ConfConnectedInfo connected = new ConfConnectedInfo();
        connected.confId = conf.confId;
        connected.confSubject = HwmConfCloud.meetingInfo().getConfSubject();
        connected.confMediaType = conf.mediaType;
        HwmConfCloud.upcall("confCtrl", "onBreakoutConfConnectedNotify", HwmConfCloud.json("confConnectedInfo", connected));
        HwmConfCloud.announceMeetingInfo();
        HwmConfCloud.announceAttendees();
    }

    /** The rooms' state, then what the rooms belong to (the main conference, whether attendees may return). */
    private static void announceState() {
        HwmConfCloud.upcall("confState", "onBreakoutConfStateChanged", "{\"breakoutConfStatus\":" + state() + "}");
        Rooms r = rooms();
        if (r == null) {
            return;
        }
        JsonObject info = new JsonObject();
        info.add("mainConfInfo", HwmConfCloud.GSON.toJsonTree(mainInfo()));
        info.add("allowReturn", HwmConfCloud.GSON.toJsonTree(r.setting.allowReturn));
        JsonObject o = new JsonObject();
        o.add("confInfoInBreakoutConf", info);
        HwmConfCloud.upcall("confCtrl", "onSubConfListInBreakoutConfNotify", o.toString());
    }

    // ---- the state the SDK reads (IHwmConfState) ----

    public static int state() {
        Rooms r = rooms();
        return HwmConfCloud.valueOf(r == null ? BreakoutConfStatus.BC_STATUS_NOT_START : r.status);
    }

    /** The room the attendee is in now, or null in the main conference. */
    public static String roomOf(AttendeeInfo a) {
        Rooms r = rooms();
        return r == null || a == null ? null : r.inRoom.get(a.getUserId());
    }

    public static String roomName(String roomId) {
        Rooms r = rooms();
        return r == null ? null : r.names.get(roomId);
    }

    public static String setting() {
        Rooms r = rooms();
        return r == null || r.names.isEmpty() ? "{}" : HwmConfCloud.json("breakoutConfBasicSetting", r.setting);
    }

    /** The main conference the rooms belong to, and when they opened. */
    public static String confInfo() {
        Rooms r = rooms();
        if (r == null || r.names.isEmpty()) {
            return "{}";
        }
        JsonObject info = new JsonObject();
        info.add("mainConfInfo", HwmConfCloud.GSON.toJsonTree(mainInfo()));
        info.addProperty("startBCTimeStamp", r.startSeconds);
        JsonObject o = new JsonObject();
        o.add("basicConfInfoInBreakoutConf", info);
        return o.toString();
    }

    private static BreakoutMainConfInfo mainInfo() {
        HwmConfCloud.Conf conf = HwmConfCloud.current();
        BreakoutMainConfInfo main = new BreakoutMainConfInfo();
        main.confID = conf.confId;
        main.displayID = conf.confId;
        main.title = conf.subject;
        main.generalPwd = conf.guestPwd;
        return main;
    }

    /** The caller's room: the one it is in, else the one it is assigned to. */
    public static String selfInfo() {
        Rooms r = rooms();
        AttendeeInfo me = HwmConfCloud.self();
        if (r == null || me == null || r.status == BreakoutConfStatus.BC_STATUS_NOT_START) {
            return "{}";
        }
        String id = r.inRoom.getOrDefault(me.getUserId(), r.assigned.get(me.getAccountId()));
        return id == null ? "{}" : HwmConfCloud.json("breakoutConfAttendeeInfo", entry(r, id, me.getUserId()));
    }

    public static String roomList() {
        Rooms r = rooms();
        List<BreakoutSubConfInfo> out = new ArrayList<>();
        if (r != null && r.status != BreakoutConfStatus.BC_STATUS_NOT_START) {
            for (Map.Entry<String, String> e : r.names.entrySet()) {
                BreakoutSubConfInfo info = new BreakoutSubConfInfo();
                info.breakoutID = e.getKey();
                info.breakoutName = e.getValue();
                out.add(info);
            }
        }
        return "{\"result\":" + HwmConfCloud.GSON.toJson(out) + "}";
    }

    /** The conference's attendees in rooms now. */
    public static String inRoomList() {
        Rooms r = rooms();
        List<BreakoutConfAttendeeInfo> out = new ArrayList<>();
        if (r != null) {
            for (Map.Entry<Integer, String> e : r.inRoom.entrySet()) {
                out.add(entry(r, e.getValue(), e.getKey()));
            }
        }
        return "{\"result\":" + HwmConfCloud.GSON.toJson(out) + "}";
    }

    private static BreakoutConfAttendeeInfo entry(Rooms r, String roomId, int userId) {
        BreakoutConfAttendeeInfo info = new BreakoutConfAttendeeInfo();
        info.breakoutID = roomId;
        info.breakoutName = r.names.get(roomId);
        Integer asker = r.askers.get(roomId);
        info.askHelpStatus = asker != null && asker == userId ? AskHelpStateType.ASK_STATE_HELP : AskHelpStateType.ASK_STATE_NO_HELP;
        return info;
    }
}
