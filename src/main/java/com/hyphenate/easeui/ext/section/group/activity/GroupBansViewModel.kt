/*
 * Backs a group ban screen that shows a single list of users, chosen by the all-members-muted
 * flag: the group whitelist while everyone is muted, the individual mute list otherwise. Each
 * public method reads isAllMemberMuted and routes to a private helper. The helper calls the SDK
 * group manager asynchronously and posts the result to whiteList or muteList. Set groupId first,
 * then call initIsAllMemberMuted and loadMemberList, because routing reads the flag's current
 * value and switchMute relies on adminList being filled.
 */
package com.hyphenate.easeui.ext.section.group.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.IMHelper
import app.toast.AppToastUtils

class GroupBansViewModel : ViewModel() {
    val whiteList = MutableLiveData<List<EaseUser>>()
    val muteList = MutableLiveData<List<EaseUser>>()
    val isAllMemberMuted = MutableLiveData<Boolean>()
    var groupId: String = ""
    /**
     * Usernames of the group's admins plus its owner, filled by loadMemberList. They are hidden
     * from the mute list and become the whitelist when all-member mute is switched off.
     */
    var adminList = listOf<String>()

    private fun loadBlockList() {
        // Only the first page of 200 entries is fetched, so at most 200 muted users can appear.
        // The map keys are the usernames used here.
        EMClient.getInstance().groupManager().asyncFetchGroupMuteList(groupId, 1, 200, object : EMValueCallBack<MutableMap<String, Long>> {
            override fun onSuccess(value: MutableMap<String, Long>?) {
                val result = value?.keys?.filter {
                    !adminList.contains(it)
                }?.map {
                    IMHelper.getInstance().getGroupUserInfo(groupId, it)
                } ?: emptyList()
                // postValue is used because LiveData allows it from any thread, and the SDK
                // callback is not assumed to run on the main thread.
                muteList.postValue(result.toMutableList())
            }

            override fun onError(error: Int, errorMsg: String?) {
                AppToastUtils.show(errorMsg)
            }
        })
    }

    private fun loadWhiteList() {
        EMClient.getInstance().groupManager().fetchGroupWhiteList(groupId, object : EMValueCallBack<MutableList<String>> {
            override fun onSuccess(value: MutableList<String>?) {
                val result = value?.map {
                    IMHelper.getInstance().getGroupUserInfo(groupId, it)
                } ?: emptyList()
                whiteList.postValue(result.toMutableList())
            }

            override fun onError(error: Int, errorMsg: String?) {
                AppToastUtils.show(errorMsg)
            }
        })
    }

    private fun removeAllBlockList() {
        // This local name shadows the muteList field, which is why the callback below has to
        // qualify the field with this@GroupBansViewModel.
        val muteList = muteList.value?.map {
            it.username
        }
        EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId,
            muteList, object : EMValueCallBack<EMGroup> {
                override fun onSuccess(value: EMGroup?) {
                    // The individual mute list is emptied on success, since all-member mute is
                    // being switched on at the same time.
                    this@GroupBansViewModel.muteList.postValue(arrayListOf())
                }

                override fun onError(error: Int, errorMsg: String?) {
                    AppToastUtils.show(errorMsg)
                }
            })
    }

    private fun removeBlockList(user: EaseUser) {
        EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId,
            mutableListOf(user.username), object : EMValueCallBack<EMGroup> {
                override fun onSuccess(value: EMGroup?) {
                    // The filter runs on the list as it stands when the callback fires, dropping
                    // every entry with the removed username.
                    muteList.postValue(
                        muteList.value?.filter {
                            it.username != user.username
                        }?.toMutableList()
                    )
                }

                override fun onError(error: Int, errorMsg: String?) {
                    AppToastUtils.show(errorMsg)
                }
            })
    }

    private fun removeWhiteList(user: EaseUser) {
        EMClient.getInstance().groupManager().removeFromGroupWhiteList(groupId,
            mutableListOf(user.username), object : EMCallBack {
                override fun onSuccess() {
                    whiteList.postValue(
                        whiteList.value?.filter {
                            it.username != user.username
                        }?.toMutableList()
                    )
                }

                override fun onError(code: Int, error: String?) {
                    AppToastUtils.show(error)
                }
            })
    }

    /**
     * members is the full desired list, and the two sides are diffed by username. For example,
     * current [a, b] and desired [b, c] give addMember [c] and removeMember [a].
     */
    private fun updateBlockList(members: List<String>) {
        val addMember = members.minus(muteList.value?.map {
            it.username
        } ?: emptyList())
        val removeMember = (muteList.value?.map {
            it.username
        } ?: emptyList()).minus(members)

        if (addMember.isNotEmpty()) {
            EMClient.getInstance().groupManager().asyncMuteGroupMembers(groupId,
                addMember.toMutableList(), -1, object : EMValueCallBack<EMGroup> {
                    override fun onSuccess(value: EMGroup?) {}

                    override fun onError(error: Int, errorMsg: String?) {
                        AppToastUtils.show(errorMsg)
                    }
                })
        }

        if (removeMember.isNotEmpty()) {
            // Each removed user is unmuted in a separate request.
            removeMember.forEach {
                EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId,
                    mutableListOf(it), object : EMValueCallBack<EMGroup> {
                        override fun onSuccess(value: EMGroup?) {}

                        override fun onError(error: Int, errorMsg: String?) {
                            AppToastUtils.show(errorMsg)
                        }
                    })
            }
        }
        // The desired list is posted right away, without waiting for the SDK calls above. The
        // screen can therefore show members whose mute or unmute later fails, with only a toast to
        // report it.
        muteList.postValue(
            members.map {
                IMHelper.getInstance().getGroupUserInfo(groupId, it)
            }.toMutableList()
        )
    }

    /**
     * Uses the same username diff as updateBlockList, applied to the group whitelist.
     */
    private fun updateWhiteList(members: List<String>) {
        val addMember = members.minus(whiteList.value?.map {
            it.username
        } ?: emptyList())
        val removeMember = (whiteList.value?.map {
            it.username
        } ?: emptyList()).minus(members)

        if (addMember.isNotEmpty()) {
            EMClient.getInstance().groupManager().addToGroupWhiteList(groupId,
                addMember.toMutableList(), object : EMCallBack {
                    override fun onSuccess() {

                    }

                    override fun onError(code: Int, error: String?) {
                        AppToastUtils.show(error)
                    }
                })
        }
        // Unlike the add call, this remove call is made even when removeMember is empty.
        EMClient.getInstance().groupManager().removeFromGroupWhiteList(groupId,
            ArrayList(removeMember), object : EMCallBack {
                override fun onSuccess() {

                }

                override fun onError(code: Int, error: String?) {
                    AppToastUtils.show(error)
                }
            })
        whiteList.postValue(
            members.map {
                IMHelper.getInstance().getGroupUserInfo(groupId, it)
            }.toMutableList()
        )
    }

    /**
     * The group is read through getGroup and the owner is appended to its admin list. Which list
     * is then fetched depends on the flag's value at this moment.
     */
    fun loadMemberList() {
        this.adminList = EMClient.getInstance().groupManager().getGroup(groupId).let {
            (it.adminList ?: listOf()).plus(it.owner)
        }
        if (isAllMemberMuted.value == true) {
            loadWhiteList()
        } else {
            loadBlockList()
        }
    }

    /**
     * Routes to the whitelist or the mute list by the current flag, so the user is removed from
     * whichever list the screen is showing.
     */
    fun removeMember(user: EaseUser) {
        if (isAllMemberMuted.value == true) {
            removeWhiteList(user)
        } else {
            removeBlockList(user)
        }
    }

    fun switchMute(muted: Boolean) {
        if (muted) {
            // On success, the mute list is cleared and the flag is posted. A notice announcing
            // that all-member mute was turned on is then sent to the group through
            // GroupBansActivity.
            EMClient.getInstance().groupManager().muteAllMembers(groupId, object : EMValueCallBack<EMGroup> {
                override fun onSuccess(value: EMGroup?) {
                    removeAllBlockList()
                    isAllMemberMuted.postValue(muted)
                    GroupBansActivity.sendAddGroupMsg(groupId, "群主或管理员已开启“全员禁言”")
                }

                override fun onError(error: Int, errorMsg: String?) {
                    AppToastUtils.show(errorMsg)
                    // The switch goes back to the state the server kept.
                    isAllMemberMuted.postValue(!muted)
                }
            })
        } else {
            EMClient.getInstance().groupManager().unmuteAllMembers(groupId, object : EMValueCallBack<EMGroup> {
                override fun onSuccess(value: EMGroup?) {
                    // After unmuting everyone, the whitelist is reset to exactly adminList:
                    // non-admins are removed and any missing admins are added. This runs before
                    // the flag flips, which is fine because updateWhiteList does not read the
                    // flag.
                    updateWhiteList(adminList)
                    isAllMemberMuted.postValue(muted)
                    GroupBansActivity.sendAddGroupMsg(groupId, "群主或管理员已关闭“全员禁言”")
                }

                override fun onError(error: Int, errorMsg: String?) {
                    AppToastUtils.show(errorMsg)
                    // The switch goes back to the state the server kept.
                    isAllMemberMuted.postValue(!muted)
                }
            })
        }
    }

    /**
     * Takes the complete username list the screen should end up with, not a list of changes.
     */
    fun updateMemberList(members: List<String>) {
        if (isAllMemberMuted.value == true) {
            updateWhiteList(members)
        } else {
            updateBlockList(members)
        }
    }

    /**
     * postValue applies later, so a check of isAllMemberMuted.value made immediately after this
     * call may still see the old value.
     */
    fun initIsAllMemberMuted() {
        isAllMemberMuted.postValue(IMHelper.getInstance().groupManager.getGroup(groupId).isAllMemberMuted)
    }

}
