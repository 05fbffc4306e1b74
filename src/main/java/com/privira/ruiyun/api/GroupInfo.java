/*
 * Immutable group record: id, name, member count, avatar URL list, a user id, and two Integer
 * flags for timeout and membership. The full constructor stores each value as given. The mask
 * constructor applies Kotlin-style defaults before delegating to it.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 群的实体类
 */
@Keep
public final class GroupInfo {

    // 群id
    private final String groupId;
    // 群名称
    private final String groupName;
    // 群总人数
    private final String groupUserCount;
    // 群头像
    private final List<String> headImgUrl;
    private final String userId;
    // 是否超时
    private final Integer isTimeout;
    // 是否已经入群
    private final Integer isAlreadyInGroup;

    public GroupInfo(String groupId, String groupName, String groupUserCount, List<String> headImgUrl,
                     String userId, Integer isTimeout, Integer isAlreadyInGroup) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupUserCount = groupUserCount;
        this.headImgUrl = headImgUrl;
        this.userId = userId;
        this.isTimeout = isTimeout;
        this.isAlreadyInGroup = isAlreadyInGroup;
    }

    public GroupInfo(String groupId, String groupName, String groupUserCount, List<String> headImgUrl,
                     String userId, Integer isTimeout, Integer isAlreadyInGroup, int $mask,
                     DefaultConstructorMarker $marker) {
        // Only bits 1 to 16 are applied, nulling groupId, groupName, groupUserCount, headImgUrl
        // and userId in that order. isTimeout and isAlreadyInGroup are passed through whatever the
        // mask holds. For example, mask 3 keeps only the member count, the avatars, the user id
        // and both flags.
        this(($mask & 1) != 0 ? null : groupId, ($mask & 2) != 0 ? null : groupName,
                ($mask & 4) != 0 ? null : groupUserCount, ($mask & 8) != 0 ? null : headImgUrl,
                ($mask & 16) != 0 ? null : userId, isTimeout, isAlreadyInGroup);
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    /**
     * The member count is held as a String, so numeric use needs parsing by the caller.
     */
    public final String getGroupUserCount() {
        return this.groupUserCount;
    }

    public final List<String> getHeadImgUrl() {
        return this.headImgUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Integer isAlreadyInGroup() {
        return this.isAlreadyInGroup;
    }

    public final Integer isTimeout() {
        return this.isTimeout;
    }

}
