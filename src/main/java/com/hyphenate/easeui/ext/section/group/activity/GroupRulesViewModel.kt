/*
 * Holds one group's invite-restriction setting and the list of users allowed to invite.
 * initInviteStatus reads the group's owner and admins plus its stored extension and publishes both
 * LiveData values. switchInvite, removeMember and updateInviteList write the extension through
 * GroupExtUtils.setGroupExt, and the invite list is then reposted from the extension passed to the
 * first lambda. groupId must be set before any call, and initInviteStatus must run before
 * updateInviteList, which filters on adminList.
 */
package com.hyphenate.easeui.ext.section.group.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.section.group.toEaseUserList
import com.hyphenate.easeui.utils.GroupExtUtils

class GroupRulesViewModel : ViewModel() {
    val canInviteList = MutableLiveData<List<EaseUser>>()
    //是否可以邀请
    val groupInvite = MutableLiveData(false)
    //群组id
    var groupId: String = ""
    /**
     * Admins plus owner, filled only by initInviteStatus; stays empty until then.
     */
    var adminList: List<String> = mutableListOf()

    fun initInviteStatus(){
        val group = EMClient.getInstance().groupManager().getGroup(groupId)
        // A null admin list counts as empty, so the owner is always included.
        adminList = (group.adminList ?: mutableListOf()) + group.owner
        groupInvite.postValue(GroupExtUtils.getGroupExt(groupId).isOpenGroupInvite())
        // Admins and owner come first, then stored ids, with duplicates dropped: owner "a", admins
        // ["b"], stored ["b","c"] gives [a, b, c].
        canInviteList.postValue((adminList + GroupExtUtils.getGroupExt(groupId)
            .groupInviteIds.orEmpty()).distinct().toEaseUserList(groupId).toMutableList())
    }

    //开启/关闭群聊限制邀请
    fun switchInvite(isChecked: Boolean) {
        // The block stores 1 or 0 on the extension and posts the matching notice to the group.
        GroupExtUtils.setGroupExt(groupId, block = {
            groupInvite = if(isChecked) 1 else 0
            if(isChecked) {
                GroupBansActivity.sendAddGroupMsg(
                    groupId,
                    "群主或管理员已开启“群聊邀请限制”功能"
                )
            } else {
                GroupBansActivity.sendAddGroupMsg(
                    groupId,
                    "群主或管理员已关闭“群聊邀请限制”功能"
                )
            }
        })
        // Posted after setGroupExt returns, whatever it did.
        groupInvite.postValue(isChecked)
    }

    fun removeMember(user: EaseUser) {
        GroupExtUtils.setGroupExt(groupId, {
            // Reposts only stored ids, so admins and owner drop out of the shown list here, unlike
            // initInviteStatus.
            canInviteList.postValue(it.groupInviteIds?.toEaseUserList(groupId)?.toMutableList())
        }, {
            // Only the user's name is removed; absent names leave the list unchanged.
            groupInviteIds = (GroupExtUtils.getGroupExt(groupId).groupInviteIds.orEmpty() - user.username).toMutableList()
        })
    }

    /**
     * A null users argument stores a null invite list.
     */
    fun updateInviteList(users: ArrayList<String>?) {
        GroupExtUtils.setGroupExt(groupId, {
            canInviteList.postValue(it.groupInviteIds?.toEaseUserList(groupId)?.toMutableList())
        }, {
            // 管理员不需要单独加入邀请名单
            groupInviteIds = users?.filter { !adminList.contains(it) }?.toMutableList()
        })
    }
}
