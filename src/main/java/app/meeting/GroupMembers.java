/*
 * Carries one group's member data: its id, a separate member count, and the member lists split
 * into members and audience.
 */
package app.meeting;

import com.privira.base.model.GroupMemberInfo;

import java.util.List;

public final class GroupMembers {

    public final List<GroupMemberInfo> audience;
    public final int memberCount;

    public final String groupId;

    public final List<GroupMemberInfo> members;

    public GroupMembers(String groupId, int memberCount, List<? extends GroupMemberInfo> members, List<? extends GroupMemberInfo> audience) {
        this.groupId = groupId;
        this.memberCount = memberCount;
        // The casts only widen the wildcard type; the caller's lists are stored by reference, so
        // later changes to them show through here.
        this.members = (List<GroupMemberInfo>) members;
        this.audience = (List<GroupMemberInfo>) audience;
    }

    public final List<GroupMemberInfo> getAudience() {
        return this.audience;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final List<GroupMemberInfo> getMembers() {
        return this.members;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }
}
