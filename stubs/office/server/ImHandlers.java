// Part of the office backend stand-in: the user's groups (my groups); group chats' share codes (群二维码) — a member makes a code for a group, a code names its group, and a user who scans it joins; the archive of chat messages, searched by keyword per conversation (聊天记录), the days each conversation has records on, and deleted per user; groups searched by name and members. Groups and messages come from seed.json's "im"; the users, the channel accounts (im.channels), the groups and the messages also seed the IM stand-in's cloud (ImCloud), whose history of messages (these and every one sent through it) the archive reads.
package office.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImCloud;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

final class ImHandlers {

    /** A group chat as the backend knows it: IM group id, name, owner and members (user ids). */
    static final class Group {
        String groupId;
        String groupName;
        String owner;
        List<String> members = new ArrayList<>();
    }

    /** A share code: the group, who shared it, and until when it lets people in. */
    static final class Share {
        String groupId;
        String userId;
        long expiresAt;
    }

    /** A single chat's (chatType 1) or a group's (chatType 2) message as the archive keeps it; content is the app's MsgContent (msg, type, customEvent, list, filename). */
    static final class Message {
        String msgId;
        int chatType;
        String from;
        /** The receiving user (single chat) or group. */
        String to;
        /** yyyy-MM-dd HH:mm:ss */
        String time;
        JsonObject content;
        /** Users who deleted it from their view. */
        transient Set<String> deletedFor;
    }

    static final int SINGLE = 1, GROUP = 2;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static final class Data {
        /** The office's channel accounts (app_work_conference …) by IM id, with the name each shows. */
        Map<String, String> channels = new LinkedHashMap<>();
        List<Group> groups = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        transient Map<String, Share> shares = new LinkedHashMap<>();
    }

    /** A code lets people in for seven days, as the code screen tells. */
    static final long VALID_MILLIS = 7L * 24 * 3600 * 1000;

    private final OfficeServer server;
    private final Store store;
    /** The IM cloud's messages as the archive keeps them, by id. */
    private final Map<String, Message> archive = new HashMap<>();

    ImHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The IM cloud knows the same users, channel accounts and groups.
        ImCloud.reset();
        for (Store.User user : store.users.values()) {
            ImCloud.putAccount(user.id, user.fullName, user.headImgUrl);
        }
        store.im.channels.forEach((id, name) -> ImCloud.putAccount(id, name, null));
        for (Group group : store.im.groups) {
            ImCloud.putGroup(group.groupId, group.groupName, group.owner, group.members);
        }
        // Its history holds the archive's messages, and every message sent through it after them.
        for (Message m : store.im.messages) {
            archive.put(m.msgId, m);
            ImCloud.keep(message(m));
        }
        // The seed's meeting messages (会议消息, feed 9) reach their users through it.
        for (JsonObject message : new ArrayList<>(store.home.messages)) {
            if ("9".equals(OfficeServer.str(message, "source"))) MeetingHandlers.send(store, message);
        }
        // The contacts tab's "my groups" (GroupStore): the groups the user is a member of.
        server.route("GET", "/office/v1/main/listContactBookGroups", r -> {
            Store.User user = r.user();
            List<Object> list = new ArrayList<>();
            for (Group group : store.im.groups) {
                if (group.members.contains(user.id)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("groupId", group.groupId);
                    m.put("groupName", group.groupName);
                    m.put("groupMemberCount", group.members.size());
                    list.add(m);
                }
            }
            return list;
        });
        server.route("GET", "/office/v1/im/generateGroupQrCode", r -> {
            Store.User user = r.user();
            Group group = group(r.requireQuery("groupId"));
            if (!group.members.contains(user.id)) {
                throw new OfficeServer.Failure(403, 403, "不在该群中");
            }
            String uid = UUID.randomUUID().toString().replace("-", "");
            Share share = new Share();
            share.groupId = group.groupId;
            share.userId = user.id;
            share.expiresAt = System.currentTimeMillis() + VALID_MILLIS;
            shares().put(uid, share);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", "https://corp-portal.example/pages/groupShare/index?uid=" + uid);
            m.put("deadline", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(share.expiresAt)));
            return m;
        });
        server.route("GET", "/office/v1/im/getGroupInfoByUid", r -> {
            Store.User user = r.user();
            Share share = shares().get(r.requireQuery("uid"));
            if (share == null) {
                throw OfficeServer.Failure.notFound("二维码无效");
            }
            Group group = group(share.groupId);
            List<String> heads = new ArrayList<>();
            for (String id : group.members) {
                Store.User member = store.users.get(id);
                if (member != null && heads.size() < 9) {
                    heads.add(member.headImgUrl == null ? "" : member.headImgUrl);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("groupId", group.groupId);
            m.put("groupName", group.groupName);
            m.put("groupUserCount", String.valueOf(group.members.size()));
            m.put("headImgUrl", heads);
            m.put("userId", share.userId);
            m.put("isTimeout", System.currentTimeMillis() > share.expiresAt ? 1 : 0);
            m.put("isAlreadyInGroup", group.members.contains(user.id) ? 1 : 0);
            return m;
        });
        server.route("GET", "/office/v1/im/addGroupMemberByShare", r -> {
            Store.User user = r.user();
            Group group = group(r.requireQuery("groupId"));
            if (!group.members.contains(r.requireQuery("shareUserId"))) {
                throw new OfficeServer.Failure(403, 403, "分享人已不在该群中");
            }
            if (!group.members.contains(user.id)) {
                group.members.add(user.id);
            }
            return true;
        });
        server.route("POST", "/office/v1/im/getChatRecord", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            Set<String> singles = ids(body.get("singleChatSessionId"));
            Set<String> groups = ids(body.get("groupChatSessionId"));
            String start = OfficeServer.str(body, "startDate");
            String end = OfficeServer.str(body, "endDate");
            List<Map<String, Object>> sessions = new ArrayList<>();
            for (Map<String, Object> session : records(user, OfficeServer.str(body, "messageKeywords"))) {
                boolean group = ((String) session.get("singleChatSessionId")).isEmpty();
                Set<String> named = group ? groups : singles;
                if (!named.contains(group ? session.get("groupChatSessionId") : session.get("singleChatSessionId"))) continue;
                List<?> details = (List<?>) session.get("details");
                details.removeIf(d -> {
                    String day = ((String) ((Map<?, ?>) d).get("sendMsgDateTime")).substring(0, 10);
                    return (start != null && !start.isEmpty() && day.compareTo(start) < 0) || (end != null && !end.isEmpty() && day.compareTo(end) > 0);
                });
                if (!details.isEmpty()) sessions.add(session);
            }
            return sessions;
        });
        server.route("POST", "/office/v1/im/getChatRecordV2", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            return CreditHandlers.page(records(user, OfficeServer.str(body, "keyword")), body);
        });
        server.route("POST", "/office/v1/im/deleteMsg", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            int chatType = body.get("chatType").getAsInt();
            String sessionId = OfficeServer.str(body, "sessionId");
            if (sessionId == null || sessionId.isEmpty()) throw OfficeServer.Failure.badRequest("缺少参数 sessionId");
            Set<String> msgIds = body.has("msgIds") && body.get("msgIds").isJsonArray() ? ids(body.get("msgIds")) : null;
            Long before = body.has("beforeTimeStamp") && !body.get("beforeTimeStamp").isJsonNull() ? body.get("beforeTimeStamp").getAsLong() : null;
            int deleted = 0;
            for (Message m : messages()) {
                if (!visible(m, user) || m.chatType != chatType || !sessionId.equals(sessionOf(m, user))) continue;
                if (msgIds != null && !msgIds.contains(m.msgId)) continue;
                if (before != null && millis(m.time) > before) continue;
                m.deletedFor.add(user.id);
                deleted++;
            }
            return deleted;
        });
        // The days (yyyy-MM-dd, newest first) on which a chat has records the user may read: a single
        // chat (chatType 1) with receiveUerId, or the group groupId (chatType 2).
        server.route("POST", "/office/v1/selectdata/getChatTimeRange", r -> {
            Store.User user = r.user();
            JsonObject body = r.json();
            int chatType = body.has("chatType") && !body.get("chatType").isJsonNull() ? body.get("chatType").getAsInt() : SINGLE;
            String sessionId = OfficeServer.str(body, chatType == GROUP ? "groupId" : "receiveUerId");
            if (sessionId == null || sessionId.isEmpty()) throw OfficeServer.Failure.badRequest(chatType == GROUP ? "缺少参数 groupId" : "缺少参数 receiveUerId");
            TreeSet<String> days = new TreeSet<>(Comparator.reverseOrder());
            for (Message m : messages()) {
                if (visible(m, user) && m.chatType == chatType && sessionId.equals(sessionOf(m, user))) days.add(m.time.substring(0, 10));
            }
            return new ArrayList<>(days);
        });
        server.route("POST", "/office/v1/im/getMembers", r -> {
            JsonObject body = r.json();
            List<Group> named = new ArrayList<>();
            for (String groupId : ids(body.get("groupIds"))) named.add(group(groupId));
            return groupsFound(r.user(), named, OfficeServer.str(body, "keyword"), false);
        });
        server.route("POST", "/office/v1/searchcontact/searchGroups", r -> {
            JsonObject body = r.json();
            return CreditHandlers.page(groupsFound(r.user(), store.im.groups, OfficeServer.str(body, "keyword"), true), body);
        });
        // A group's members, a page at a time, as the people picker lists them (ContactItem, type 0: a person).
        server.route("POST", "/office/v1/startgroupchat/listGroupUsersPage", r -> {
            JsonObject body = r.json();
            List<Object> members = new ArrayList<>();
            for (String id : group(OfficeServer.str(body, "groupId")).members) {
                Store.User member = store.users.get(id);
                if (member == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", 0);
                m.put("userId", member.id);
                m.put("fullName", member.fullName);
                m.put("sex", "2".equals(member.sex) ? 2 : 1);
                m.put("headUrl", member.headImgUrl);
                members.add(m);
            }
            return CreditHandlers.page(members, body);
        });
    }

    /**
     * The user's groups among these with members whose names hold the keyword (byName: or whose own
     * name does), as GroupMemberResult: id, name, member count, and the matching members' names.
     */
    private List<Object> groupsFound(Store.User user, List<Group> groups, String keyword, boolean byName) {
        List<Object> found = new ArrayList<>();
        for (Group group : groups) {
            if (!group.members.contains(user.id)) continue;
            List<String> names = new ArrayList<>();
            for (String id : group.members) {
                Store.User member = store.users.get(id);
                if (member != null && keyword != null && !keyword.isEmpty() && member.fullName.contains(keyword)) names.add(member.fullName);
            }
            if (names.isEmpty() && !(byName && (keyword == null || group.groupName.contains(keyword)))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", group.groupId);
            m.put("name", group.groupName);
            m.put("affiliationsCount", group.members.size());
            m.put("affiliations", names);
            found.add(m);
        }
        return found;
    }

    /**
     * The user's conversations holding messages the keyword matches, latest conversation first, as
     * ChatRecordResult: the session's ids (the other one empty), group size and name or the other
     * user's name and picture, its latest message time, and the matching messages, newest first.
     */
    private List<Map<String, Object>> records(Store.User user, String keyword) {
        Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
        for (Message m : messages()) {
            if (!visible(m, user)) continue;
            String sessionId = sessionOf(m, user);
            Map<String, Object> session = sessions.get(m.chatType + ":" + sessionId);
            if (session == null) {
                session = new LinkedHashMap<>();
                boolean group = m.chatType == GROUP;
                session.put("singleChatSessionId", group ? "" : sessionId);
                session.put("groupChatSessionId", group ? sessionId : "");
                Group g = group ? group(sessionId) : null;
                Store.User other = group ? null : store.users.get(sessionId);
                session.put("groupSize", g == null ? 0 : g.members.size());
                session.put("details", new ArrayList<Object>());
                session.put("sessionLatestTime", m.time);
                session.put("sessionUserName", other == null ? null : other.fullName);
                session.put("sessionUserHeadImgUrl", other == null ? null : other.headImgUrl);
                session.put("groupName", g == null ? null : g.groupName);
                sessions.put(m.chatType + ":" + sessionId, session);
            }
            if (m.time.compareTo((String) session.get("sessionLatestTime")) > 0) session.put("sessionLatestTime", m.time);
            if (keyword != null && !keyword.isEmpty() && !text(m.content).contains(keyword)) continue;
            Store.User sender = store.users.get(m.from);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("msgId", m.msgId);
            detail.put("sendMsgUserId", m.from);
            detail.put("sendMsgUserName", sender == null ? m.from : sender.fullName);
            detail.put("sendMsgDateTime", m.time);
            detail.put("sendUserHeadImgUrl", sender == null ? null : sender.headImgUrl);
            detail.put("msgContent", m.content);
            @SuppressWarnings("unchecked") List<Object> details = (List<Object>) session.get("details");
            details.add(0, detail);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> session : sessions.values()) {
            if (!((List<?>) session.get("details")).isEmpty()) found.add(session);
        }
        found.sort((a, b) -> ((String) b.get("sessionLatestTime")).compareTo((String) a.get("sessionLatestTime")));
        return found;
    }

    /** The IM cloud's history as the archive keeps it: the messages between the office's users and in its groups (not the channel accounts' notices). */
    private List<Message> messages() {
        List<Message> list = new ArrayList<>();
        for (EMMessage kept : ImCloud.history()) {
            boolean office = kept.getChatType() == EMMessage.ChatType.Chat
                    ? store.users.containsKey(kept.getFrom()) && store.users.containsKey(kept.getTo())
                    : store.im.groups.stream().anyMatch(g -> g.groupId.equals(kept.getTo()));
            if (office) list.add(archive.computeIfAbsent(kept.getMsgId(), id -> record(kept)));
        }
        return list;
    }

    /** The IM service's names of the message types, which an archived message's content gives. */
    private static final Map<EMMessage.Type, String> TYPES = Map.of(EMMessage.Type.TXT, "txt", EMMessage.Type.IMAGE, "img", EMMessage.Type.VOICE, "audio",
            EMMessage.Type.VIDEO, "video", EMMessage.Type.FILE, "file", EMMessage.Type.LOCATION, "loc", EMMessage.Type.CUSTOM, "custom", EMMessage.Type.COMBINE, "combine");

    /** A message sent through the IM cloud, as the archive keeps it. */
    private static Message record(EMMessage sent) {
        Message m = new Message();
        m.msgId = sent.getMsgId();
        m.chatType = sent.getChatType() == EMMessage.ChatType.Chat ? SINGLE : GROUP;
        m.from = sent.getFrom();
        m.to = sent.getTo();
        m.time = new SimpleDateFormat(TIME).format(new Date(sent.getMsgTime()));
        m.content = new JsonObject();
        m.content.addProperty("type", TYPES.get(sent.getType()));
        if (sent.getBody() instanceof EMTextMessageBody) m.content.addProperty("msg", ((EMTextMessageBody) sent.getBody()).getMessage());
        if (sent.getBody() instanceof EMFileMessageBody) m.content.addProperty("filename", ((EMFileMessageBody) sent.getBody()).getFileName());
        if (sent.getBody() instanceof EMCustomMessageBody) m.content.addProperty("customEvent", ((EMCustomMessageBody) sent.getBody()).event());
        String list = sent.getStringAttribute("list", null);
        if (list != null) m.content.add("list", JsonParser.parseString(list));
        return m;
    }

    /** An archived message as the IM cloud holds it. */
    private static EMMessage message(Message m) {
        String type = OfficeServer.str(m.content, "type");
        EMMessage sent = EMMessage.createSendMessage("file".equals(type) ? EMMessage.Type.FILE : "custom".equals(type) ? EMMessage.Type.CUSTOM : EMMessage.Type.TXT);
        sent.setMsgId(m.msgId);
        sent.setChatType(m.chatType == GROUP ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        sent.setFrom(m.from);
        sent.setTo(m.to);
        sent.setMsgTime(millis(m.time));
        sent.setStatus(EMMessage.Status.SUCCESS);
        if (sent.getType() == EMMessage.Type.FILE) {
            sent.setBody(new EMNormalFileMessageBody((android.net.Uri) null));
            ((EMFileMessageBody) sent.getBody()).setFileName(OfficeServer.str(m.content, "filename"));
        } else {
            sent.setBody(sent.getType() == EMMessage.Type.CUSTOM ? new EMCustomMessageBody(OfficeServer.str(m.content, "customEvent")) : new EMTextMessageBody(OfficeServer.str(m.content, "msg")));
        }
        if (m.content.has("list")) sent.setAttribute("list", m.content.get("list").toString());
        return sent;
    }

    /** A message the user may read: one of the single chat's two people or a member of the group, and not deleted by the user. */
    private boolean visible(Message m, Store.User user) {
        if (m.deletedFor == null) m.deletedFor = new HashSet<>();
        if (m.deletedFor.contains(user.id)) return false;
        return m.chatType == GROUP ? group(m.to).members.contains(user.id) : user.id.equals(m.from) || user.id.equals(m.to);
    }

    /** The conversation id the user knows the message under: the group, or the other person of a single chat. */
    private static String sessionOf(Message m, Store.User user) {
        return m.chatType == GROUP || !user.id.equals(m.to) ? m.to : m.from;
    }

    /** What a keyword is looked for in: the text, a file's name, the texts of a mixed message. */
    private static String text(JsonObject content) {
        StringBuilder sb = new StringBuilder();
        String msg = OfficeServer.str(content, "msg");
        String filename = OfficeServer.str(content, "filename");
        if (msg != null) sb.append(msg);
        if (filename != null) sb.append('\n').append(filename);
        if (content.has("list") && content.get("list").isJsonArray()) {
            for (JsonElement item : content.getAsJsonArray("list")) {
                String t = item.isJsonObject() ? OfficeServer.str(item.getAsJsonObject(), "text") : null;
                if (t != null) sb.append('\n').append(t);
            }
        }
        return sb.toString();
    }

    private static Set<String> ids(JsonElement array) {
        Set<String> ids = new HashSet<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : (JsonArray) array) if (!e.isJsonNull()) ids.add(e.getAsString());
        }
        return ids;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad message time " + time);
        }
    }

    private Map<String, Share> shares() {
        if (store.im.shares == null) {
            store.im.shares = new LinkedHashMap<>();
        }
        return store.im.shares;
    }

    private Group group(String groupId) {
        for (Group g : store.im.groups) {
            if (g.groupId.equals(groupId)) {
                return g;
            }
        }
        throw OfficeServer.Failure.notFound("群不存在: " + groupId);
    }
}
