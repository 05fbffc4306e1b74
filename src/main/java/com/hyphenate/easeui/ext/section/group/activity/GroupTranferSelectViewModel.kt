/*
 * Supports a group member picker for ownership transfer. loadMembers fetches member ids on an IO
 * coroutine through getGroupMembers, resolves each one to an EaseUser through IMHelper, publishes
 * them to members and refreshes conversation user info. initSelectedMembers seeds both lists.
 * addMember and removeMember change the selection in place and then repost it.
 */
package com.hyphenate.easeui.ext.section.group.activity

import com.hyphenate.easeui.ext.section.group.activity.GroupMemberSelectActivityKt.updateConversationUserInfo
import androidx.lifecycle.MutableLiveData

import com.privira.base.viewmodel.BaseViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.HashSet

class GroupTranferSelectViewModel : BaseViewModel() {
    val members = MutableLiveData<MutableList<EaseUser>>(mutableListOf())
    val selectedMembers = MutableLiveData<MutableList<EaseUser>>(mutableListOf())
    val triggerLoadCompleted = MutableLiveData<Boolean>(false)
    var adminList = mutableListOf<String>()

    fun initSelectedMembers(members : List<EaseUser>) {
        // toMutableList gives each LiveData its own list, so later selection edits leave members
        // untouched.
        selectedMembers.postValue(members.toMutableList())
        this.members.postValue(members.toMutableList())
    }

    fun loadMembers(groupId : String) {
        GlobalScope.launch(Dispatchers.IO) {
            // On HyphenateException the stack trace is printed and the coroutine returns without
            // posting, so members keeps its previous value.
            val list = try {
                getGroupMembers(groupId)
            } catch (e: HyphenateException) {
                e.printStackTrace()
                return@launch
            }.map {
                IMHelper.getInstance().getGroupUserInfo(groupId, it)
            }
            members.postValue(list.toMutableList())
            updateConversationUserInfo(list)
        }
    }

    fun addMember(user: EaseUser) {
        // Mutates the current list instance and reposts that same instance; does nothing if the
        // value is null.
        selectedMembers.value?.add(user)
        selectedMembers.postValue(selectedMembers.value)
    }

    fun removeMember(user: EaseUser) {
        // Removes only the first element equal to user.
        selectedMembers.value?.remove(user)
        selectedMembers.postValue(selectedMembers.value)
    }

    var result: EMCursorResult<String>? = null

    fun getGroupMembers(groupId: String): MutableList<String> {
        val memberList = mutableListOf<String>()
        val group = IMHelper.getInstance().groupManager.getGroupFromServer(groupId)
        val members = group.members
        // 本地成员不全时分页从服务器拉取
        if (members.size < (group.memberCount - group.adminList.size - 1)) {
            var result: EMCursorResult<String>? = null
            do {
                // A failed page throws out of the whole fetch, so no partial list is shown as complete.
                result = EMClient.getInstance().groupManager()
                    .fetchGroupMembers(groupId, result?.cursor ?: "", 200)
                result?.data?.let { memberList.addAll(it) }
            } while (result != null && result.cursor.isNotEmpty())

        } else {
            memberList.addAll(members)
        }
        return memberList
    }

    /**
     * Keeps the first item seen for each id, checking the receiver list before other. Example:
     * [a1, b] merged with [a2, c] by id gives [a1, b, c].
     */
    fun <T> List<T>.mergeDistinctById(other: List<T>, selector: (T) -> String): MutableList<T> {
        val map = HashSet<String>()
        val result = mutableListOf<T>()

        // 合并两个列表，只保留id第一次出现的元素
        for (item in this + other) {
            if (map.add(selector(item))) {
                result.add(item)
            }
        }
        return result
    }
}
