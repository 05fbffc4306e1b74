/*
 * Converts between group members, audit users and login user info, copying only the identity
 * fields each side shares.
 */
package app.display;

import com.privira.base.model.GroupMemberInfo;
import com.privira.ruiyun.mvi.attendance.model.AuditUser;
import com.privira.ruiyun.mvi.attendance.model.UserInfo;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

public final class UserInfoMapperKt {
    /**
     * Wraps the member's display name, account and post name in a new UserInfo and marks the audit
     * user as not removed.
     */
    public static final AuditUser toAuditUser(GroupMemberInfo groupMemberInfo) {
        // Every constructor parameter takes its default.
        AuditUser auditUser = new AuditUser();
        UserInfo userInfo = new UserInfo();
        userInfo.setStaffName(groupMemberInfo.getDisplayName());
        userInfo.setStaffId(groupMemberInfo.getAccount());
        userInfo.setPostName(groupMemberInfo.getPostName());
        auditUser.setUserInfo(userInfo);
        auditUser.setRemoved(false);
        return auditUser;
    }

    public static final GroupMemberInfo toGroupMemberInfo(AuditUser auditUser) {
        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
        // An audit user without UserInfo is given an empty one, so the caller's object is changed
        // and the reads below have a UserInfo to copy from.
        if (auditUser.getUserInfo()==null){
            auditUser.setUserInfo(new UserInfo());

        }
        UserInfo userInfo =auditUser.getUserInfo() ;
        groupMemberInfo.setAccount(userInfo.getStaffId());
        UserInfo userInfo2 =auditUser.getUserInfo() ;
        // Post name is not carried back, so a round trip through toAuditUser keeps only account
        // and name.
        groupMemberInfo.setNickName(userInfo2.getStaffName());
        return groupMemberInfo;
    }

    public static final GroupMemberInfo fromLoginParams(GetLoginUserInfoResultParams getLoginUserInfoResultParams) {
        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
        // The login id becomes the member account and the full name its nickname.
        groupMemberInfo.setAccount(getLoginUserInfoResultParams.getId());
        groupMemberInfo.setNickName(getLoginUserInfoResultParams.getFullName());
        return groupMemberInfo;
    }
}
