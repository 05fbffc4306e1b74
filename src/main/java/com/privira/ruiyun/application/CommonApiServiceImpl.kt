package com.privira.ruiyun.application

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import office.api.OfficeApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.model.BaseCallback
import com.privira.base.model.FeedbackEvaluateParam
import com.privira.base.model.GroupMemberInfo
import com.privira.base.model.MarketTriggerMessage
import com.privira.base.model.MeetingInCall
import com.privira.base.model.MeetingSimpleInfo
import com.privira.base.model.MeetingTriggerMessage
import com.privira.base.model.MessageSendExt
import com.privira.base.model.SelectObjectResult
import com.privira.base.model.SimpleCallback
import com.privira.base.router.CommonApiService
import com.privira.contact.db.OrganizationalStructureDatabase
import com.privira.net.model.BaseResult
import com.privira.net.model.GroupMessageParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams
import com.privira.ruiyun.mvi.accountlogin.model.HRQrCodeLoginParams
import com.privira.ruiyun.mvi.attendance.request.ChatMessagePushRequestParams
import com.privira.ruiyun.mvi.headuploadclip.model.ChangeHeadImgMessage
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.adapter.message.EMAVideoMessageBody
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean
import com.hyphenate.easeui.ext.section.router.EMCore
import com.hyphenate.easeui.manager.EaseThreadManager
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.hyphenate.easeui.utils.EaseFileUtils
import app.datacleaner.DataCleaner
import app.di2.UnTreatedCountManager
import app.di2.UserConfigDetailManager
import app.di2.UserSession
import app.storage.entity.UserEntity
import app.storage.entity.UserEntityKt
import app.feedback2.showFeedbackJudgeDialog
import io.agora.rtc.R
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.login.LoginStateManager
import app.renlario.MeetingSDKManager
import com.google.gson.Gson
import app.error2.ErrorHandler
import app.error2.ApiClient
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import app.welrobex.PopupTaskManager
import app.popup4.PopupTaskBean
import app.toast.AppToastUtils
import app.util.AppManager

/**
 * Callers resolve this service through the router by this path, so the path must stay in step with
 * them.
 */
@Route(path = "/App/common_api")
class CommonApiServiceImpl : CommonApiService {

    override fun init(context: Context?) {

    }

    override fun showFeedback(context: Context, id: String, onSuccess: (FeedbackEvaluateParam?) -> Unit) {
        context.showFeedbackJudgeDialog(id, onSuccess)
    }

    override fun getVersion(): String? {
        val loginUser = UserSession.getLoginUserInfo()
        // Joins the two fields with a space, so "A" and "001" give "A 001". Returns null when
        // nobody is logged in.
        return if (loginUser != null) {
            "${loginUser.fullName} ${loginUser.code}"
        } else {
            null
        }

    }

    override fun hasPermission(): Boolean {
        return UserConfigDetailManager.useNewGroupApi()
    }

    override fun notifyMeetingInCall(meetingInCall: MeetingInCall) {
        // A null or non-numeric sendTime falls back to the current time, so such an invitation
        // always passes the age check below.
        val sendTime = meetingInCall.sendTime?.let {
            it.toLongOrNull()
        } ?: System.currentTimeMillis()
        // The limit is 2 × 60 × 1000 = 120,000 ms. An invitation sent at 1,000,000 ms and checked
        // at 1,130,000 ms is dropped.
        if (sendTime + 2 * 60 * 1000 < System.currentTimeMillis()) {
            // 会议邀请超过两分钟；不做处理
        } else {
            MeetingSDKManager.getInstance().handleMeetingInCall(meetingInCall)
        }
    }

    override fun loadMeetingInfo(meetingNum: String, onSuccess: (MeetingSimpleInfo) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).getDaldeRa(meetingNum)
            }.onSuccess {
                // onSuccess runs on the IO thread and only when data is present. The requested
                // meeting number is written into the result first. Exceptions are swallowed and
                // the callback is not called.
                if (it.data != null) {
                    it.data?.apply {
                        meetingNumber = meetingNum
                    }
                    onSuccess.invoke(it.data!!)
                }
            }
        }
    }

    override fun requestAuth(meetingNum: String, onSuccess: ((String) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).joinMeetingValid(meetingNum)
            }.onSuccess {
                // Only a literal true admits the join. False or null shows the server message, or
                // the fallback text when that message is null.
                if (it.data == true) {
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(meetingNum)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        AppToastUtils.show(it.message?:"会议超过最大并发")
                    }
                }
            }.onFailure {
                AppToastUtils.show(ErrorHandler.mapError(it).msg)
            }
        }
    }

    override fun fetchMeetingInfo(
        context: Context,
        meetingId: String?,
        onSuccess: ((MeetingSimpleInfo) -> Unit)?,
        onFailure: ((String?) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).meetingSimpleInfo(meetingId)
            }.onSuccess {
                // Success needs both the result flag and a non-empty meetingNumber. A successful
                // response without a number takes the failure branch.
                if (it.success && !it.data?.meetingNumber.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        // A supplied onSuccess takes precedence. Otherwise the meeting is joined
                        // from the given Activity, or from the top Activity, and nothing happens
                        // if there is none.
                        if (onSuccess != null) {
                            onSuccess.invoke(it.data!!)
                        } else if (context is Activity) {
                            context.runOnUiThread {
                                openMeetingFromResult(it)
                            }
                        } else {
                            // 使用栈顶Activity打开会议
                            AppManager.getTopActivity()?.runOnUiThread {
                                openMeetingFromResultFallback(it)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        if (onFailure != null) {
                            onFailure.invoke(it.message)
                        } else {
                            // Without onFailure the meeting detail page opens instead, with the id
                            // from data, which may be null here.
                            ARouter.getInstance()
                                .build("/App/meeting_detail")
                                .withString("id", it.data?.id)
                                .navigation(context)
                        }
                    }
                }
            }.onFailure {
                // Exceptions only reach onFailure, on the IO thread. There is no navigation
                // fallback for them.
                if (onFailure != null) {
                    onFailure.invoke(ErrorHandler.mapError(it).msg)
                }
            }
        }
    }

    override fun openPage(meetingNum: String) {
        MeetingSDKManager.getInstance().postMeetingIdEvent(meetingNum)
    }

    override fun isVip(): Boolean {
        return UserConfigDetailManager.useNewChatRecordApi()
    }

    override fun isAdmin(): Boolean {
        return UserConfigDetailManager.hasFileOpenPermission()
    }

    override fun isNetworkAvailable(): Boolean {
        return UserConfigDetailManager.hasFileShareWechatPermission()
    }

    override fun isSupported(clientId: String): Boolean {
        return IMHelper.isNeedAsyncUnTreatedCount(clientId)
    }

    override fun isInitialized(): Boolean {
        return UserConfigDetailManager.isConfigValid()
    }

    override fun isLoggedIn(): Boolean {
        return UserConfigDetailManager.hasFileForwardPermission()
    }

    override fun getUnreadCount(clientId: String): Int {
        return UnTreatedCountManager.getCount(clientId)
    }

    override fun queryCounts(clientIds: List<String>, callback: BaseCallback<HashMap<String, Int>>) {
        UnTreatedCountManager.fetchCountsFromServer(clientIds, callback)
    }

    override fun cancelRequest(path: String) {
        // The cached login user is updated in place only when someone is logged in, but the
        // head-image event is posted in every case.
        UserSession.getLoginUserInfo()?.apply {
            headImgUrl = path
        }
        EventBus.getDefault().post(ChangeHeadImgMessage(path))
    }

    override fun refreshSession() {
        EventBus.getDefault().post(MeetingTriggerMessage())
    }

    override fun clearLocalCache() {
        EventBus.getDefault().post(MarketTriggerMessage())
    }

    override fun clearAllData(type: Int?) {
        DataCleaner.clearAllDataWithDialog(type) {
            LoginStateManager.notifyLogin()
        }
    }


    /**
     * The message is built but not sent here. It is handed to the forward-select screen as a
     * single repost message with direct forwarding on.
     */
    override fun sendNotice(jsonStr: String) {
        val localMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val customBody = EMCustomMessageBody("work_report")
        localMsg.body = customBody
        // JSONObject throws JSONException on malformed jsonStr, so nothing is started for bad
        // input.
        localMsg.setAttribute("em_report_content", JSONObject(jsonStr))
        val intent = Bundle()
        intent.putBoolean("is_direct_forward", true)
        intent.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, localMsg)
        EMCore.startActivity(this@CommonApiServiceImpl, "EaseForwardSelectActivity", intent)
    }

    override fun showDialog(context: Context?, toChatUsername: String, run: (Boolean, String?) -> Unit) {
        if (!TextUtils.isEmpty(toChatUsername)) {
            // An empty username answers (false, "") at once on the caller's thread. Otherwise the
            // lookup runs on the IO thread.
            EaseThreadManager.getInstance().runOnIOThread {
                lookupContact(context, toChatUsername, run)
            }
        } else {
            run.invoke(false, "")
        }
    }

    override fun openActivity(activity: Activity?,jsonStr: String,requestCode: Int) {
        val localMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val customBody = EMCustomMessageBody("rui_home")
        localMsg.body = customBody
        localMsg.setAttribute("msgContent", JSONObject(jsonStr))
        val intent = Bundle()
        intent.putBoolean("is_direct_forward", true)
        intent.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, localMsg)
        EMCore.startActivity(activity, "EaseForwardSelectActivity", intent, requestCode)
    }

    override fun sendJsonMessage(jsonStr: String) {
        val localMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val customBody = EMCustomMessageBody("approve")
        localMsg.body = customBody
        localMsg.setAttribute("em_approve_content", JSONObject(jsonStr))
        val intent = Bundle()
        intent.putBoolean("is_direct_forward", true)
        intent.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, localMsg)
        EMCore.startActivity(this, "EaseForwardSelectActivity", intent)
    }


    override fun queryLocalValue(key: String?): String? {
        return IMHelper.getInstance().getUserNickName(key)
    }

    override fun handleResult(refreshToken: String, callBack: (String?, String?, String?) -> Unit) {
        GlobalScope.launch(Dispatchers.Default) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).login(
                    AccountLoginRequestParams(
                        grantType = "refresh_token",
                        refreshToken = refreshToken
                    )
                )
            }.onSuccess {
                // The callback runs on the Default dispatcher, and any of the three values may be
                // null. If the request throws, the callback is never called.
                callBack.invoke(
                    it.data?.refreshToken,
                    it.data?.token, it.data?.tokenHead
                )
            }
        }
    }

    override fun getTokenFor(username: String?): String? {
        return IMHelper.getInstance().getUserNickNameCache(username)
    }

    override fun sendMessage(userIds: List<String>?, avatar: String?, body: String?) {
        val accountList = arrayListOf<String>()
        // A null or empty list leaves accountList empty, and the push request is still sent. The
        // result and any error are ignored.
        if (!userIds.isNullOrEmpty()) {
            for (id in userIds) {
                accountList.add(id)
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).chatMessagePush(
                    ChatMessagePushRequestParams(
                        toAccount = accountList,
                        title = AppManager.getApplication().getString(R.string.app_name),
                        body = body
                    )
                )
            }
        }
    }

    override fun requestToken(url: String?, callBack: (String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).getFileByUrl(url)
            }.onSuccess {
                // The callback is called exactly once: with the resolved value on success,
                // otherwise with the original url, which may itself be null.
                if (it.success && it.data != null) {
                    callBack.invoke(it.data)
                }else {
                    callBack.invoke(url)
                }
            }.onFailure {
                callBack.invoke(url)
            }
        }
    }

    override fun fetchData(txt: String, callback: SimpleCallback?) {
        val localMsg = EMMessage.createSendMessage(EMMessage.Type.TXT)
        val textBody = EMTextMessageBody(txt)
        localMsg.body = textBody
        val intent = Bundle()
        intent.putBoolean("is_direct_forward", true)
        intent.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, localMsg)
        EMCore.startActivity(this, "EaseForwardSelectActivity", intent)
    }

    override fun downloadFile(uri: Uri?, callback: SimpleCallback?) {
        val localMsg = EMMessage.createSendMessage(EMMessage.Type.VIDEO)
        val fileLocalPath = EaseFileUtils.getVideoThumbPath(AppManager.getApplication(), uri, null as String?)
        val videoBody = EMAVideoMessageBody(uri, Uri.parse(fileLocalPath))
        localMsg.body = EMVideoMessageBody(videoBody)
        val intent = Bundle()
        intent.putBoolean("is_direct_forward", true)
        intent.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, localMsg)
        EMCore.startActivity(this, "EaseForwardSelectActivity", intent)
    }

    override fun uploadFile(localImageUri: Uri, callback: SimpleCallback?) {
        val localMsg = EMMessage.createSendMessage(EMMessage.Type.IMAGE)
        val imageBody = EMImageMessageBody(localImageUri)
        // The thumbnail URL is the local image URI itself.
        imageBody.setThumbnailUrl(localImageUri.toString())
        localMsg.body = imageBody
        val intent = Bundle()
        intent.putBoolean("is_direct_forward", true)
        intent.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, localMsg)
        EMCore.startActivity(this, "EaseForwardSelectActivity", intent)
    }

    override fun uploadFileToPath(localFileUri: Uri, fileName: String?, callback: SimpleCallback?) {
        val localMsg = EMMessage.createSendMessage(EMMessage.Type.FILE)
        val fileBody = EMNormalFileMessageBody(localFileUri)
        // A null or empty name leaves the body's own file name unchanged.
        if (! fileName.isNullOrEmpty()) {
            fileBody.setFileName(fileName)
        }
        localMsg.body = fileBody
        val intent = Bundle()
        intent.putBoolean("is_direct_forward", true)
        intent.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, localMsg)
        EMCore.startActivity(this, "EaseForwardSelectActivity", intent)
    }

    override fun logout() {
        val timeMillis = System.currentTimeMillis()
        // 3秒内不重复请求
        if (timeMillis - lastRequestTime < 3000) {
            return
        }
        lastRequestTime = timeMillis
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // return@launch ends the coroutine outright, so neither onSuccess nor any popup
                // runs when nobody is logged in.
                if (UserSession.getLoginUserInfo() == null) {
                    return@launch
                }
                ApiClient.getInstance().createService(OfficeApi::class.java).notifyQuickLogin(
                    HRQrCodeLoginParams(
                        "4"
                    )
                )
            }.onSuccess {
                // The login state is checked again because the user may have logged out while the
                // request was in flight. The popup task is queued only if a user is still logged
                // in.
                if (it.success && it.data != null && null != UserSession.getLoginUserInfo()) {
                    val task = PopupTaskBean(System.currentTimeMillis(), Gson().toJson(it.data), 3, "", 0L, 2)
                    PopupTaskManager.addTask(task, true)
                }
            }
        }
    }




    companion object {
        private fun lookupContact(context: Context?, toChatUsername: String, callback: ((Boolean, String?) -> Unit)) {
            try {
                // A null context falls back to the application context.
                val database = OrganizationalStructureDatabase.getInstance()
                val contactDao = database?.organizationDao
                val orgUser = database?.let { contactDao?.findUserById(toChatUsername) }
                EaseThreadManager.getInstance().runOnMainThread {
                    notifyContactResult(orgUser, callback)
                }
            } catch (e: Exception) {
                // On an exception the callback runs on the IO thread, while a normal result is
                // delivered on the main thread.
                callback.invoke(false, "")
            }
        }

        private fun notifyContactResult(orgUser: UserEntity?, callback: ((Boolean, String?) -> Unit)) {
            // Only a found user flagged isDimission yields (true, fullName). A missing user or an
            // active one yields (false, "").
            if (orgUser != null && UserEntityKt.isDimission(orgUser)) {
                callback.invoke(true, orgUser.fullName)
            } else {
                callback.invoke(false, "")
            }
        }

        private var lastRequestTime = 0L

        private fun openMeetingFromResult(it: BaseResult<MeetingSimpleInfo>) {
            MeetingSDKManager.getInstance().joinMeeting(
                it.data?.meetingNumber ?: "",
                password = it.data?.password
            )
        }

        private fun openMeetingFromResultFallback(it: BaseResult<MeetingSimpleInfo>) {
            MeetingSDKManager.getInstance().joinMeeting(
                it.data?.meetingNumber ?: "",
                password = it.data?.password
            )
        }
    }

    override fun sendSelectedObjects(jsonStr: String, objects: List<SelectObjectResult>) {
        var nicknames = ""
        // Each target gets its own message instance. Type "2" sends to a group chat, and any other
        // type to a one-to-one chat.
        for (i in objects.indices) {
            val localMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val customBody = EMCustomMessageBody("work_report")
            localMsg.body = customBody
            // jsonStr is parsed for every target, so malformed JSON throws before the first send.
            localMsg.setAttribute("em_report_content", JSONObject(jsonStr))
            localMsg.to = objects[i].id
            // Ids are joined with a trailing comma, so "a" and "b" give "a,b,". An empty list
            // posts "".
            nicknames += objects[i].id + ","
            if (objects[i].type == "2") {
                localMsg.chatType = EMMessage.ChatType.GroupChat
            } else {
                localMsg.chatType = EMMessage.ChatType.Chat
            }
            EMSendMessageUtils.sendMessage(localMsg)
        }
        // The change event is posted only after every send has been issued.
        val event = EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
        event.ext = nicknames
        LiveDataBus.get().with("message_change").postValue(event)
    }

    override fun selectObjects(activity: Activity?, selectObjectResults: List<SelectObjectResult>?, requestCode: Int) {
        val intent = Bundle()
        val list = arrayListOf<GroupMemberInfo>()

        // A null or empty selection still opens the screen, with an empty preselected list.
        if (selectObjectResults != null && selectObjectResults.isNotEmpty()) {
            for (selectObjectResult in selectObjectResults) {
                val groupMemberInfo = GroupMemberInfo()
                groupMemberInfo.account = selectObjectResult.id
                groupMemberInfo.iconUrl = selectObjectResult.headImgUrl
                groupMemberInfo.nickName = selectObjectResult.fullName
                groupMemberInfo.isGroup = selectObjectResult.type == "2"
                list.add(groupMemberInfo)
            }
        }
        intent.putSerializable("group_member_selected_info_list", list)
        EMCore.startActivity(activity, "EaseForwardSelectActivity", intent, requestCode)
    }

    override fun sendMessages(from: String, groups: List<String>, msg: String, list: List<MessageSendExt>?, onSuccess: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).sendGroupMessage(
                    GroupMessageParams(from, groups, msg, list)
                )
            }.onSuccess {
                // onSuccess fires on the IO thread whenever the call returns without throwing,
                // whatever its result flag. Exceptions are ignored.
                onSuccess.invoke()
            }
        }
    }

    override fun getSelectedObjectsJson(appId: String): String {
        return IMHelper.appId2clientId(appId)
    }

    override fun getLiveStatus(userId: String): LiveData<String> {
        // The LiveData is returned empty and filled later by postValue, with null when data is
        // missing. If the request throws, no value is ever posted.
        val liveData = MutableLiveData<String>()
        GlobalScope.launch(Dispatchers.Default) {
            runCatching {
                ApiClient.getInstance().createService(OfficeApi::class.java).getContactPersonInfo(userId)
            }.onSuccess {
                liveData.postValue(it.data?.userRate)
            }
        }
        return liveData
    }
}
