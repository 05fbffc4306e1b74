// Stand-in for the Hyphenate IM SDK's EMGroupManager: groups kept in memory, with the owner's and
// admins' rights checked as the IM service would (no IM cloud behind it; "from server" reads the
// same memory).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private long nextId = System.currentTimeMillis();

    EMGroupManager() {
    }

    synchronized void clear() {
        groups.clear();
    }

    synchronized void put(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    /** The groups the signed-in user belongs to. */
    public synchronized List<EMGroup> getAllGroups() {
        String me = EMClient.getInstance().getCurrentUser();
        List<EMGroup> list = new ArrayList<>();
        for (EMGroup g : groups.values()) {
            if (g.contains(me)) {
                list.add(g);
            }
        }
        return list;
    }

    public synchronized EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                                            EMGroupOptions option) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        int size = 1;
        if (allMembers != null) {
            for (String m : allMembers) {
                if (m != null && !m.equals(me)) {
                    size++;
                }
            }
        }
        if (option != null && option.maxUsers > 0 && size > option.maxUsers) {
            throw new HyphenateException(EMError.INVALID_PARAM, "too many members");
        }
        EMGroup group = new EMGroup(String.valueOf(++nextId));
        group.groupName = groupName;
        group.description = desc;
        group.owner = me;
        if (allMembers != null) {
            for (String m : allMembers) {
                if (m != null && !m.isEmpty() && !m.equals(me)) {
                    group.members.add(m);
                }
            }
        }
        if (option != null) {
            group.maxUserCount = option.maxUsers;
            group.style = option.style;
            if (option.extField != null) {
                group.extension = option.extField;
            }
        }
        groups.put(group.getGroupId(), group);
        return group;
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(createGroup(groupName, desc, allMembers, reason, option));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    private synchronized EMGroup require(String groupId) throws HyphenateException {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group not found: " + groupId);
        }
        return group;
    }

    /** The group, if the caller is the owner (or an admin when admins may do it too). */
    private synchronized EMGroup requireRight(String groupId, boolean adminMay) throws HyphenateException {
        EMGroup group = require(groupId);
        String me = EMClient.getInstance().getCurrentUser();
        if (!(me != null && (me.equals(group.owner) || (adminMay && group.admins.contains(me))))) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "permission denied");
        }
        return group;
    }

    /** Ends the group; only its owner may. */
    public void destroyGroup(String groupId) throws HyphenateException {
        requireRight(groupId, false);
        synchronized (this) {
            groups.remove(groupId);
        }
        EMClient.getInstance().chatManager().deleteConversation(groupId, true);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return require(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(require(groupId));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Members other than owner and admins, a page at a time; the cursor is the next index. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        List<String> all = require(groupId).getMembers();
        int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int end = Math.min(all.size(), start + pageSize);
        return new EMCursorResult<>(new ArrayList<>(all.subList(Math.min(start, end), end)), end < all.size() ? String.valueOf(end) : "");
    }

    public EMGroup updateGroupExtension(String groupId, String extension) throws HyphenateException {
        EMGroup group = requireRight(groupId, true);
        group.extension = extension == null ? "" : extension;
        return group;
    }

    public void asyncAddGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = requireRight(groupId, false);
            synchronized (group) {
                if (!group.members.remove(admin)) {
                    throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member: " + admin);
                }
                group.admins.add(admin);
            }
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void asyncRemoveGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = requireRight(groupId, false);
            synchronized (group) {
                if (!group.admins.remove(admin)) {
                    throw new HyphenateException(EMError.INVALID_PARAM, "not an admin: " + admin);
                }
                group.members.add(admin);
            }
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = requireRight(groupId, false);
            synchronized (group) {
                if (!group.members.remove(newOwner) && !group.admins.remove(newOwner)) {
                    throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member: " + newOwner);
                }
                group.members.add(group.owner);
                group.owner = newOwner;
            }
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Mutes members for duration milliseconds (-1 or less: for good). */
    public void asyncMuteGroupMembers(String groupId, List<String> muteMembers, long duration, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = requireRight(groupId, true);
            long until = duration <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + duration;
            synchronized (group) {
                for (String m : muteMembers) {
                    if (group.contains(m) && !m.equals(group.owner)) {
                        group.muteList.put(m, until);
                    }
                }
            }
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = requireRight(groupId, true);
            synchronized (group) {
                for (String m : members) {
                    group.muteList.remove(m);
                }
            }
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    /** Muted members and when their mute ends, a page at a time (pages count from 1). */
    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callback) {
        try {
            EMGroup group = require(groupId);
            Map<String, Long> page = new LinkedHashMap<>();
            synchronized (group) {
                long now = System.currentTimeMillis();
                int index = 0;
                int start = Math.max(0, pageNum - 1) * pageSize;
                for (Map.Entry<String, Long> e : group.muteList.entrySet()) {
                    if (e.getValue() <= now) {
                        continue;
                    }
                    if (index >= start && index < start + pageSize) {
                        page.put(e.getKey(), e.getValue());
                    }
                    index++;
                }
            }
            callback.onSuccess(page);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void fetchGroupWhiteList(String groupId, EMValueCallBack<List<String>> callback) {
        try {
            EMGroup group = require(groupId);
            synchronized (group) {
                callback.onSuccess(new ArrayList<>(group.whiteList));
            }
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void addToGroupWhiteList(String groupId, List<String> members, EMCallBack callback) {
        try {
            EMGroup group = requireRight(groupId, true);
            synchronized (group) {
                group.whiteList.addAll(members);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void removeFromGroupWhiteList(String groupId, List<String> members, EMCallBack callback) {
        try {
            EMGroup group = requireRight(groupId, true);
            synchronized (group) {
                group.whiteList.removeAll(members);
            }
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void muteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = requireRight(groupId, true);
            group.allMemberMuted = true;
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }

    public void unmuteAllMembers(String groupId, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = requireRight(groupId, true);
            group.allMemberMuted = false;
            callback.onSuccess(group);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
        }
    }
}
