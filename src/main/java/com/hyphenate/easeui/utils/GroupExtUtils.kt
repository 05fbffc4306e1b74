/*
 * Reads and writes a group's extension, a JSON string on the group, as a GroupExt object, and
 * answers permission checks from it. Reads either ask the server asynchronously, by coroutine or
 * callback, or use the locally cached group and fall back to a blocking server fetch. Every read
 * failure yields a default GroupExt rather than an error. Writes lay the new object's JSON fields
 * over the existing extension's fields, then push the merged string to the server on an IO
 * coroutine, so callers don't wait for the update.
 */
package com.hyphenate.easeui.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GroupExtUtils {

    /**
     * Suspends until one of the two callbacks fires. A server error resumes with a default
     * GroupExt instead of throwing.
     */
    suspend fun asyncGetGroupExt(groupId: String): GroupExt {
        return suspendCoroutine { continuation ->
            EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId,
                object : EMValueCallBack<EMGroup> {
                    override fun onSuccess(group: EMGroup?) {
                        continuation.resume(parseGroupExt(group?.extension))
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        continuation.resume(GroupExt())
                    }
                }
            )
        }
    }

    /**
     * An empty extension becomes "{}" so Gson builds a default GroupExt rather than returning
     * null; a parse failure yields a default GroupExt.
     */
    private fun parseGroupExt(extension: String?) = try {
        Gson().fromJson(if (extension.isNullOrEmpty()) "{}" else extension, GroupExt::class.java)
    } catch (e: Exception) {
        GroupExt()
    }

    /**
     * Allowed when at-all isn't disabled, or when the current user owns the group. The owner is
     * read from the locally cached group only when the extension disables it.
     */
    fun canAtAll(groupId: String): Boolean {
        return !getGroupExt(groupId).isDisabledAtAll() || EMClient.getInstance().groupManager().getGroup(
            groupId
        ).owner == EMClient.getInstance().currentUser
    }

    /**
     * Allowed if open-group invite is off, the user is in the invite list, or the user owns the
     * group. Checks short-circuit from left to right.
     */
    fun canInvite(groupId: String): Boolean {
        val ext = getGroupExt(groupId)
        return !ext.isOpenGroupInvite() || ext.isInInviteList() || EMClient.getInstance().groupManager().getGroup(
            groupId
        ).owner == EMClient.getInstance().currentUser
    }

    /**
     * The server is queried only when getGroup returns null, and that fetch blocks the calling
     * thread. Any exception, including malformed JSON, gives a default GroupExt.
     */
    fun getGroupExt(groupId: String): GroupExt {
        try {
            val group = EMClient.getInstance().groupManager().getGroup(groupId) ?: EMClient.getInstance().groupManager().getGroupFromServer(groupId)
            val groupExtStr = if (group.extension.isNullOrEmpty()) "{}" else group.extension
            return Gson().fromJson(groupExtStr, GroupExt::class.java)
        } catch (e: Exception) {
            return GroupExt()
        }
    }

    /**
     * Keys from groupExt overwrite same-named keys in the current extension, and keys it lacks are
     * kept. For example, {"a":1,"b":2} merged with {"b":3} sends {"a":1,"b":3}. Gson skips null
     * fields by default, so null properties don't clear existing values.
     */
    fun setGroupExt(groupId: String, groupExt: GroupExt) {
        try {
            val group = EMClient.getInstance().groupManager().getGroup(groupId)
            val groupExtStr = if (group.extension.isNullOrEmpty()) "{}" else group.extension
            val gson = Gson()
            val originalGroupExt: JsonObject = JsonParser.parseString(groupExtStr).asJsonObject
            val newGroupExt = gson.toJsonTree(groupExt).asJsonObject
            newGroupExt.entrySet().forEach {
                originalGroupExt.add(it.key, it.value)
            }
            // This method returns before the update finishes, and a failed update only prints a
            // stack trace.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    EMClient.getInstance().groupManager().updateGroupExtension(groupId, gson.toJson(originalGroupExt))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback form of the suspend overload, with the same fallback to a default GroupExt.
     */
    fun asyncGetGroupExt(groupId: String, callBack: (GroupExt) -> Unit) {
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId,
            object : EMValueCallBack<EMGroup> {
                override fun onSuccess(group: EMGroup?) {
                    callBack.invoke(parseGroupExt(group?.extension))
                }

                override fun onError(error: Int, errorMsg: String?) {
                    callBack.invoke(GroupExt())
                }
            }
        )
    }

    /**
     * Lets block fill a fresh GroupExt, then merges it like the other setGroupExt. Fields that
     * block leaves alone are still serialized with any non-null defaults and overwrite existing
     * keys.
     */
    fun setGroupExt(groupId: String, callBack: (GroupExt) -> Unit = {}, block: GroupExt.() -> Unit) {
        try {
            val groupExt = GroupExt()
            block.invoke(groupExt)
            val group = EMClient.getInstance().groupManager().getGroup(groupId)
            val groupExtStr = if (group.extension.isNullOrEmpty()) "{}" else group.extension
            val gson = Gson()
            val originalGroupExt: JsonObject = JsonParser.parseString(groupExtStr).asJsonObject
            val newGroupExt = gson.toJsonTree(groupExt).asJsonObject
            newGroupExt.entrySet().forEach {
                originalGroupExt.add(it.key, it.value)
            }
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    EMClient.getInstance().groupManager().updateGroupExtension(groupId, gson.toJson(originalGroupExt))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                withContext(Dispatchers.Main) {
                    // Reads back only after updateGroupExtension returns or fails, then delivers the
                    // result on the main thread.
                    callBack.invoke(getGroupExt(groupId))
                }
            }
        } catch (e: Exception) {
            // A failure before the launch still calls the callback, synchronously on the calling
            // thread, with a default GroupExt.
            e.printStackTrace()
            callBack.invoke(GroupExt())
        }
    }
}
