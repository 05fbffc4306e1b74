package com.privira.browser.browser

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleObserver
import app.event.RefreshAppPageEvent
import app.event.RefreshMeetingBookingEvent
import app.json.JsonUtils
import app.log.AppLog
import app.ui.ToastUtils2
import app.util.ActivityViews
import app.util.FileUtils
import app.util.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.base.model.DownloadFileParams
import com.privira.base.model.GroupMemberInfo
import com.privira.base.router.CommonApiService
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import java.net.URL
import java.util.Locale
import app.error2.ApiClient
import app.error2.ApiService

@Keep
open class JavaInterfaceImpl(val context: Context, val callback: (jsCallbackId: String, data: String) -> Unit, private val gson: Gson, val videoType: List<String>) : LifecycleObserver {

    private var pushToSelectContactAndGroupCallbackId: String? = null
    private var pushToSelectContactTypeCallbackId: String? = null
    private var pushToSelectContactTypeCallbackIdV2: String? = null

    @JavascriptInterface
    fun policySharePreview(paramStr: String?) {
        ActivityViews.asActivity(context)?.let { activity ->
            val paramObjc = paramStr?.let { JsonUtils.toMap(it) }
            val paramObjcId = paramObjc?.get("fileKey")?.toString()
            val paramObjcType = paramObjc?.get("bucket")?.toString()
            val paramObjcTitle = paramObjc?.get("title")?.toString()
            val paramObjcRecordId = paramObjc?.get("id")?.toString()
            val paramObjcFileName = paramObjc?.get("fileName")?.toString()
            val paramObjcActions = paramObjc?.get("actions")?.let { gson.fromJson<ArrayList<String>>(it.toString(), object : TypeToken<ArrayList<String>>() {}.type) }
            GlobalScope.launch(context = Dispatchers.IO) {
                try {
                    Dispatchers.Main // read only, the value is not used
                    loading()
                    val apiService = ApiClient.instance.createService(ApiService::class.java)
                    val response = apiService.getFileAccessInfo(paramObjcId, paramObjcType)
                    if (response.success && response.data != null) {
                        val result = response.data
                        val value = result?.url
                        val index = value?.let { it.indexOf("?") }
                        val url = if ((index ?: 0) > 0) value?.substring(0, index ?: 0) else value
                        val suffix = FileUtils.getExtension(url)?.lowercase(Locale.ROOT) ?: ""
                        value?.let {
                            if (videoType.contains(suffix)) {
                                ARouter.getInstance().build("/App/video_preview")
                                    .withObject("file_preview", DownloadFileParams(paramObjcFileName
                                        ?: URL(result?.filePath).path.substringAfterLast("/"), value))
                                    .withString("download_record_id", paramObjcRecordId)
                                    .withString("preview_file_path", response.data?.url)
                                    .withString("title", paramObjcTitle)
                                    .withStringArrayList("operation_actions", paramObjcActions)
                                    .navigation(ActivityViews.asActivity(activity))
                            } else {
                                ARouter.getInstance().build("/App/file_preview")
                                    .withObject("file_preview", DownloadFileParams(paramObjcFileName
                                        ?: URL(result?.filePath).path.substringAfterLast("/"), value))
                                    .withString("download_record_id", paramObjcRecordId)
                                    .withBoolean("file_is_encryty", false)
                                    .withBoolean("file_is_local", false)
                                    .withString("title", paramObjcTitle)
                                    .withStringArrayList("operation_actions", paramObjcActions)
                                    .navigation(ActivityViews.asActivity(activity))
                            }
                        }
                    } else {
                        ToastUtils2.showToast(response.message)
                    }
                } catch (e: Throwable) {
                    e.message
                    ToastUtils2.showToast("获取文件地址失败")
                }
                ActivityViews.asActivity(context)?.let {
                    it.runOnUiThread {
                        dismissLoadding()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun postBroadcast(paramStr: String?) {
        val params = paramStr?.let { JsonUtils.toMap(it) }
        val name = params?.get("name")?.toString()
        val paramObjc = params?.get("paramObjc")?.toString()
        val statusBack = params?.get("statusBack")?.toString()
        if(!name.isNullOrEmpty()){
            webViewBroadcast.sendLocalBroadcast(context, name, paramObjc)
            // jsCallbackID不为空才需要传递回去
            if(!statusBack.isNullOrEmpty()){
                callback(statusBack, "1")
            }
        }
    }

    @JavascriptInterface
    fun pushToApprovalVC(paramStr: String?) {
        if (paramStr != null) {
            ActivityViews.asActivity(context)?.let { activity ->
                val params = JsonUtils.toMap(paramStr)
                try {
                    val index = params?.get("index").toString()
                    val type = params?.get("type").toString()
                    val tab = params?.get("tab")?.toString() ?: "2"
                    val isWeaver = params?.get("isWeaver").toString()
                    val code = params?.get("code").toString()
                    val select = ArrayList<String>()
                    if (code.isNotEmpty()) {
                        val selectBACodelist = Gson().fromJson<ArrayList<String>>(code, ArrayList::class.java)
                        if (!selectBACodelist.isNullOrEmpty()) {
                            select.addAll(selectBACodelist)
                        }
                    }
                    val currentTab = if (isWeaver == "1") "-1" else tab
                    ARouter.getInstance().build("/App/my_todo")
                        .withInt("selectIndex", type.toInt())
                        .withInt("selectType", index.toInt())
                        .withString("router_key_appid_type", currentTab)
                        .withStringArrayList("selectCodeList", select)
                        .navigation(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JavascriptInterface
    fun pushToCameraOrPhoto(paramStr: String?) {
        ActivityViews.asActivity(context)?.let {
            it.runOnUiThread {
                pushToCameraOrPhotoOnUi(this, paramStr)
            }
        }
    }

    //相机或相册获取图片
    @JavascriptInterface
    fun pushToCameraOrPhotoV2(paramStr: String?) {
        ActivityViews.asActivity(context)?.let {
            it.runOnUiThread {
                pushToCameraOrPhotoV2OnUi(this, paramStr)
            }
        }
    }

    //跳转到聊天页面
    @JavascriptInterface
    fun pushToChatVC(paramStr: String?) {
        if (paramStr != null) {
            ActivityViews.asActivity(context)?.let { activity ->
                val params = JsonUtils.toMap(paramStr)
                val conversationId = params?.get("conversationId").toString()
                val fullName = params?.get("fullName").toString()
                ChatActivity.actionStart(
                    activity,
                    conversationId,
                    1,
                    fullName,
                    false,
                    "",
                    true
                )
            }
        }
    }

    //跳转到选机机构页面
    @JavascriptInterface
    fun pushToSelectContactAndGroup(paramStr: String?) {
        var arrayListString : String?//当前已经选中的
        var params: HashMap<String, Any>? = null
        if (paramStr != null) {
            params = JsonUtils.toMap(paramStr)
        }
        pushToSelectContactAndGroupCallbackId = params?.get("callbackId").toString()
        arrayListString = params?.get("toObjects").toString()
        if (arrayListString.isNotEmpty() && arrayListString != "null") {
            try {
                val list: ArrayList<SelectListEntity?> =
                    Gson().fromJson(arrayListString, object : TypeToken<ArrayList<SelectListEntity?>>() {}.type)
                (ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService).selectObjects(
                    ActivityViews.asActivity(context),
                    list,
                    105
                )
            } catch (e: Exception) {
                AppLog.d("pushToSelectContactAndGroup 数据异常 paramStr = $paramStr")
            }
        } else {
            (ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService).selectObjects(
                ActivityViews.asActivity(context),
                null,
                105
            )
        }
    }

    //选择通讯录单人
    @JavascriptInterface
    @Throws(JSONException::class)
    fun pushToSelectContactType(paramStr: String?) {
        var result : String?//当前已经选中的
        var ids: String?//当前已经选中的
        var params: HashMap<String, Any>? = null
        if (paramStr != null) {
            params = JsonUtils.toMap(paramStr)
        }
        pushToSelectContactTypeCallbackId = params?.get("callbackId").toString()
        ids = params?.get("ids").toString() // 单选 id 列表
        result = params?.get("users")?.toString()
        if (!result.isNullOrEmpty()) {
            ids = params?.get("users").toString()
        }
        val checkedUserIds = params?.get("hiddenUsers").toString() // hiddenUsers 隐藏列表
        val type = params?.get("type").toString() // 0 多选；1 单选 ；

        val groupMemberInfoList = arrayListOf<GroupMemberInfo>()
        var hiddenList = arrayListOf<String>()
        if (ids.isNotEmpty() && ids != "null") {
            val jsonArray = JSONArray(ids)
            for (i in 0 until jsonArray.length()) {
                val userId = Gson().fromJson(jsonArray[i].toString(), String::class.java)
                val groupMemberInfo = GroupMemberInfo()
                groupMemberInfo.account = userId
                groupMemberInfoList.add(groupMemberInfo)
            }
        }
        if (checkedUserIds.isNotEmpty() && checkedUserIds != "null") {
            hiddenList = gson.fromJson<ArrayList<String>>(checkedUserIds, object : TypeToken<ArrayList<String>>() {}.type)
        }
        val create = ARouter.getInstance().build("/im/start_group_chat")
            .withInt("key_ruiyunstartgroupchatactivity_mode", 2)
            .withSerializable("group_member_selected_info_list", groupMemberInfoList)
            .withStringArrayList("group_member_hidden_user_list", hiddenList)
            .withBoolean("group_member_can_select_self", true)
        if ("1" == type) { //单选
            create.withInt("group_member_num_limit",1) //群成员数量上限
        }
        create.navigation(ActivityViews.asActivity(context), 101)
    }

    //跳转到联系人单选
    @JavascriptInterface
    @Throws(JSONException::class)
    fun pushToSelectContactTypeV2(paramStr: String?) {
        var result: String?
        var params: HashMap<String, Any>? = null
        if (paramStr != null) {
            params = JsonUtils.toMap(paramStr)
        }
        pushToSelectContactTypeCallbackIdV2 = params?.get("callbackId").toString()
        result = params?.get("users").toString()
        val type = params?.get("type").toString() // 0 多选；1 单选 ；
        val groupMemberInfoList = arrayListOf<GroupMemberInfo>()
        if (result.isNotEmpty() && result != "null") {
            val jsonArray = JSONArray(result)
            for (i in 0 until jsonArray.length()) {
                val selectUserResult = Gson().fromJson(jsonArray[i].toString(), SelectUserResult::class.java)
                val groupMemberInfo = GroupMemberInfo()
                groupMemberInfo.account = selectUserResult.id
                groupMemberInfo.iconUrl = selectUserResult.headImgUrl
                groupMemberInfo.nickName = selectUserResult.fullName
                groupMemberInfo.sex = selectUserResult.gender
                groupMemberInfoList.add(groupMemberInfo)
            }
        }
        val create = ARouter.getInstance().build("/im/start_group_chat")
            .withInt("key_ruiyunstartgroupchatactivity_mode", 2)
            .withSerializable("group_member_selected_info_list", groupMemberInfoList)
            .withBoolean("group_member_can_select_self", true)
        if ("1" == type) { //单选
            create.withInt("group_member_num_limit",1) //群成员数量上限
        }
        create.navigation(ActivityViews.asActivity(context), 101)
    }

    //刷新首页
    @JavascriptInterface
    fun refreshAppPage(paramStr: String?) {
        var params: HashMap<String, Any>? = null
        if (paramStr != null) {
            params = JsonUtils.toMap(paramStr)
        }
        val refreshType = params?.get("refreshType").toString()
        if (refreshType == "1") {
            EventBus.getDefault().post(RefreshAppPageEvent())
        } else if (refreshType == "/App/meeting_booking/1") {
            EventBus.getDefault().post(RefreshMeetingBookingEvent(""))
        }
    }

    @JavascriptInterface
    fun refreshToken(paramStr: String?) {
        var params: HashMap<String, Any>? = null
        if (paramStr != null) {
            params = JsonUtils.toMap(paramStr)
        }
        val jsCallbackId = params?.get("callbackId").toString()
        val refreshToken = PrefsStore.getString("refreshToken")
        if (refreshToken.isNullOrEmpty()) {
            callback(jsCallbackId, "")
            return
        }
        val apiService = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
        apiService.handleResult(refreshToken) { refreshToken2, token, tokenHead ->
            PrefsStore.put("token", token)
            PrefsStore.put("tokenHead", tokenHead)
            PrefsStore.put("refreshToken", refreshToken2)
            callback(jsCallbackId, tokenHead + token)
        }
    }

    companion object

}
