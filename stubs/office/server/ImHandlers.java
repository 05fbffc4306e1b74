// Part of the office backend stand-in: group chats' share codes (群二维码) — a member makes a code for a group, a code names its group, and a user who scans it joins; the groups come from seed.json's "im".
package office.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

    static final class Data {
        List<Group> groups = new ArrayList<>();
        transient Map<String, Share> shares = new LinkedHashMap<>();
    }

    /** A code lets people in for seven days, as the code screen tells. */
    static final long VALID_MILLIS = 7L * 24 * 3600 * 1000;

    private final OfficeServer server;
    private final Store store;

    ImHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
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
            m.put("url", "ruiyun://im/group_scan_result?uid=" + uid);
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
