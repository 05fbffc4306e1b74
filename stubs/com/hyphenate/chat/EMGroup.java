// Stand-in for the Hyphenate IM SDK's EMGroup: a group's owner, admins, members, mutes, white
// list, announcement and extension, kept in memory (no IM cloud behind it).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    String groupName;
    String description;
    String owner;
    final Set<String> admins = new LinkedHashSet<>();
    /** Members other than the owner and the admins. */
    final Set<String> members = new LinkedHashSet<>();
    final Map<String, Long> muteList = new LinkedHashMap<>();
    final Set<String> whiteList = new LinkedHashSet<>();
    boolean allMemberMuted;
    String announcement = "";
    String extension = "";
    int maxUserCount;
    EMGroupManager.EMGroupStyle style;

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /** Everyone in the group: owner, admins and members. */
    public synchronized int getMemberCount() {
        return members.size() + admins.size() + (owner == null ? 0 : 1);
    }

    public String getExtension() {
        return extension;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public boolean isAllMemberMuted() {
        return allMemberMuted;
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    synchronized boolean contains(String user) {
        return user != null && (user.equals(owner) || admins.contains(user) || members.contains(user));
    }

    synchronized boolean isMemberAllowedToSend(String user) {
        if (user == null || user.equals(owner) || admins.contains(user) || whiteList.contains(user)) {
            return true;
        }
        Long until = muteList.get(user);
        boolean muted = until != null && until > System.currentTimeMillis();
        return !allMemberMuted && !muted;
    }
}
