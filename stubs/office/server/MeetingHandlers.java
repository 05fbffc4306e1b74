// Part of the office backend stand-in: meetings the user can join, the meeting-account login and pending meeting calls.
package office.server;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class MeetingHandlers {

    private final OfficeServer server;
    private final Store store;

    MeetingHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/office/v1/meeting/login/init", r -> meetingLogin(r.user()));
        server.route("GET", "/office/v1/meeting/incall", r -> inCall(r.user()));
        server.route("GET", "/office/v1/meeting/simple", r -> {
            Store.User user = r.user();
            return simpleInfo(store.meeting(r.requireQuery("meetingId")), user);
        });
        server.route("GET", "/office/v1/meeting/simple/byNumber", r -> {
            Store.User user = r.user();
            return simpleInfo(store.meetingByNumber(r.requireQuery("meetingNumber")), user);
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

    /** The oldest meeting still calling this user; the call is handed out once. */
    private Object inCall(Store.User user) {
        for (Store.Meeting m : store.meetings.values()) {
            String sendTime = m.calling.remove(user.id);
            if (sendTime != null) {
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
