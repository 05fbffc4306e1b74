/*
 * Holds the state for a group-member picker: the full member list, the current selection and the
 * group's admin IDs. loadMembers reads the cached group, then on an IO coroutine fetches member
 * IDs from the server, turns each into an EaseUser and posts the list. addMember and removeMember
 * change the selected list in place and post it again so observers refresh.
 */
package com.hyphenate.easeui.ext.section.group.activity

import com.hyphenate.easeui.ext.section.group.activity.GroupMemberSelectActivityKt.updateConversationUserInfo
import androidx.lifecycle.MutableLiveData

import com.privira.base.viewmodel.BaseViewModel
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GroupMemberSelectViewModel : BaseViewModel() {

    var result: EMCursorResult<String>? = null //分页

    val members = MutableLiveData<MutableList<EaseUser>>(mutableListOf())

    val selectedMembers = MutableLiveData<MutableList<EaseUser>>(mutableListOf())

    val triggerLoadCompleted = MutableLiveData<Boolean>(false)

    /**
     * Filled by loadMembers with the group's admins followed by its owner.
     */
    var adminList: List<String> = mutableListOf()



    fun initSelectedMembers(members: List<EaseUser>) {
        selectedMembers.postValue(members.toMutableList())
        // Selection is posted but members is set directly, so this must be called on the main
        // thread.
        this.members.value = members.toMutableList()
    }

    fun loadMembers(groupId: String) {
        val group = EMClient.getInstance().groupManager().getGroup(groupId)
        // A null admin list counts as empty; admins [a, b] with owner o give [a, b, o].
        adminList = (group.adminList ?: mutableListOf()) + group.owner
        GlobalScope.launch(Dispatchers.IO) {

            val result = try {
                getGroupMembers(groupId)
            } catch (e: HyphenateException) {
                e.printStackTrace()
                // On a server error nothing is posted, so members keeps its earlier value.
                return@launch
            }
            val list = result.map {
                IMHelper.getInstance().getGroupUserInfo(groupId, it)
            }
            members.postValue(list.toMutableList())
            updateConversationUserInfo(list)
        }
    }

    fun addMember(user: EaseUser) {
        selectedMembers.value?.add(user)
        selectedMembers.postValue(selectedMembers.value)

    }

    fun removeMember(user: EaseUser) {
        // Matches by username, so every entry with that name is removed.
        selectedMembers.value?.removeAll { it.username == user.username }
        selectedMembers.postValue(selectedMembers.value)
    }

    /**
     * Makes blocking server calls and can throw HyphenateException, so callers run it off the main
     * thread.
     */
    fun getGroupMembers(groupId: String): MutableList<String> {
        val members = mutableListOf<String>()
        val group: EMGroup = IMHelper.getInstance().groupManager.getGroupFromServer(groupId)
        val result = group.members
        // Pages in 200 at a time only when the group's member list is shorter than memberCount
        // minus admins minus one; for example, 500 members with 4 admins expect 495.
        if (result.size < group.memberCount - group.adminList.size - 1) {
            var result: EMCursorResult<String>? = null
            do {
                result = EMClient.getInstance().groupManager()
                    .fetchGroupMembers(groupId, result?.cursor ?: "", 200)
                if (result != null) {
                    result?.data?.let { members.addAll(it) }
                    if (result.cursor.isNotEmpty()) {
                    } else {
                        // An empty cursor marks the last page.
                        break
                    }
                } else {
                    break
                }
            } while (true)
        } else {
            members.addAll(result)
        }
        return members
    }

    fun <T> List<T>.mergeDistinctById(other: List<T>, selector: (T) -> String): List<T> {
        val set = HashSet<String>()
        // HashSet.add returns false for a repeated id, so the first item for each id is kept, in
        // order.
        return (this + other).filter { set.add(selector(it)) }
    }
}
