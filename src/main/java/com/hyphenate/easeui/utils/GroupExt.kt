package com.hyphenate.easeui.utils

import com.hyphenate.chat.EMClient

/**
 * 群扩展属性
 */
data class GroupExt(
    //群主是否可以离开群聊
    //1.表示群主不可以离开群聊;
    //0.表示群主可以离开群聊
    var ownerResign: Int? = null,
    //成员邀请权限
    //1.表示开启了邀请限制;
    var groupInvite: Int? = null,
    //成员邀请权限的例外名单；
    var groupInviteIds: MutableList<String>? = null,
    //1：禁止@全体成员
    //0: 不禁止@全体成员
    var disabledAtAll: Int? = null
) {
    /**
     * 是否不允许群主离开群
     */
    fun isOwnerResign(): Boolean = ownerResign == 1


    /**
     * 是否开启了邀请
     */
    fun isOpenGroupInvite(): Boolean = groupInvite == 1

    /**
     * 是否在邀请名单内
     */
    fun isInInviteList(userId: String = EMClient.getInstance().currentUser): Boolean =
        groupInviteIds?.contains(userId) == true

    /**
     * 是否禁止@全体成员
     * Not @ all sign
     */
    fun isDisabledAtAll(): Boolean = disabledAtAll == 1
}
