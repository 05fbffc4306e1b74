package com.privira.browser.browser

import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import toast.ToastUtils2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.base.model.DownloadFileParams
import com.privira.base.model.WebAppPermissionsList
import com.privira.base.router.CommonApiService
import com.privira.base.router.NavigationCallbackService
import com.privira.net.model.UploadResultV2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.json.JsonUtils
import app.util.ActivityViews
import app.util.FileUtils
import app.util.PrefsStore
import app.util.ProductConfig
import org.json.JSONException
import app.error2.ApiClient
import app.error2.ApiService
import statusbar.StatusBarHelper

// JavaInterfaceImpl, the JavaScript bridge of the browser page: handlers for file preview, screen
// orientation, navigation and title bars, app environment, permissions, tokens, status bar height
// and image download, plus the loading popup.
// Members declared elsewhere and used here:
//   private fun hideNavigationBarOnUiThread(activity: WebActivity, params: String?)
//   private fun hideTitleBarOnUiThread(activity: WebActivity)
//   fun dismissLoadding()
//   private fun forceOrientationLandscapeOnUiThread(activity: Activity)
//   private fun forceOrientationPortraitOnUiThread(activity: Activity)
//   private fun getAppPermissionOnUiThread(activity: Activity, impl: JavaInterfaceImpl, list: List<String>)
//   val redirect: (String) -> Unit
//   private suspend fun downloadImageData(image: String, fileName: String?, callbackId: String?)
@Keep
open class JavaInterfaceImpl(val context: Context,
                        private val webAppToken: String,
                        private val callback: (String, String) -> Unit,
                        private val gson: Gson,
                        val videoType: List<String>): LifecycleObserver {
    private var loadingPopup: LoadingPopupView? = null
    private var ruiyunCallbackId: String? = null
    private var webAppPermissions: WebAppPermissionsList? = null

    @Keep
    class FlowInfo(val digitalToken: String)

    @JavascriptInterface
    fun filePreviewV2(params: String?) {
        ActivityViews.asActivity(context)?.let { activity ->
            val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
            val fileKey = paramsMap?.get("fileKey")?.toString()
            val bucket = paramsMap?.get("bucket")?.toString()
            val title = paramsMap?.get("title")?.toString()
            val actions = paramsMap?.get("actions")?.toString()
            val operationActions: ArrayList<String>? = if (actions != null) { gson.fromJson<ArrayList<String>>(actions, object : TypeToken<ArrayList<String>>() {}.type) } else { null }
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    Dispatchers.Main
                    loading()
                    val api = ApiClient.getLazyInstance().createService(ApiService::class.java)
                    val resp = api.getFileAccessInfo(fileKey, bucket)
                    if (resp.success && resp.data != null) {
                        val data = resp.data as UploadResultV2
                        val url = data.url
                        val index = url?.indexOf("?") ?: 0
                        val type = (if (index > 0) { FileUtils.getExtension(url?.substring(0, index)) } else { FileUtils.getExtension(url) } ?: "").lowercase()
                        if (videoType.contains(type)) {
                            if (url != null) {
                                ARouter.getInstance().build("/App/video_preview").withObject("file_preview", url.split("/").run {
                                    DownloadFileParams(
                                        fileName = first(), url = url
                                    )
                                }).withString("preview_file_path", url).withString("title", title).withStringArrayList("operation_actions", operationActions).navigation(ActivityViews.asActivity(activity))
                            }
                        } else {
                            if (url != null) {
                                ARouter.getInstance().build("/App/file_preview").withObject("file_preview", url.split("/").run {
                                    DownloadFileParams(
                                        fileName = last(), url = url
                                    )
                                }).withBoolean("file_is_encryty", false).withBoolean("file_is_local", false).withString("title", title).withStringArrayList("operation_actions", operationActions).navigation(ActivityViews.asActivity(activity))
                            }
                        }
                    } else {
                        ToastUtils2.show(resp.message)
                    }
                } catch (e: Throwable) {
                    e.message
                    ToastUtils2.show("获取文件地址失败")
                }
                ActivityViews.asActivity(context)?.runOnUiThread {
                    dismissLoadding()
                }
            }
        }
    }

    @JavascriptInterface
    fun filePreviewV3(params: String?) {
        ActivityViews.asActivity(context)?.let { activity ->
            val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
            val fileName = paramsMap?.get("name")?.toString()
            val url = paramsMap?.get("url")?.toString()
            if (url == null) {return}
            ARouter.getInstance().build("/App/file_preview").withObject("file_preview", url.split("/").run {
                DownloadFileParams(
                    fileName = last(), url = url
                )
            }).withBoolean("file_is_encryty", false).withBoolean("file_is_local", false).withString("title", fileName).navigation(ActivityViews.asActivity(activity))
        }
    }

    @JavascriptInterface
    fun forceOrientationLandscape() {
        ActivityViews.asActivity(context)?.let { activity ->
            activity.runOnUiThread { forceOrientationLandscapeOnUiThread(activity) }
        }
    }

    @JavascriptInterface
    fun forceOrientationPortrait() {
        ActivityViews.asActivity(context)?.let { activity ->
            activity.runOnUiThread { forceOrientationPortraitOnUiThread(activity) }
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun forwardNormalToRuiyun(params: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val callbackId: String? = paramsMap?.get("callbackId") as? String
        if (params != null && params.isNotEmpty()) {
            ruiyunCallbackId = callbackId
            (ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService).openActivity(ActivityViews.asActivity(context), "${paramsMap?.get("data")}", 107)
        }
    }

    /**
     * 获取应用环境端口（dev，test，uat，release）
     */
    @JavascriptInterface
    fun getAppEnvironment(params: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val callbackId = paramsMap?.get("callbackId")?.toString()
        val environment: String = if (ProductConfig.getMetaValue("IS_RELEASE_ENV") == "1") {
            if (ProductConfig.getMetaValue("IS_CAN_SWITCH_ENV") == "1") {
                when {
                    PrefsStore.getString("evn_key").startsWith("dev_evn") -> {
                        "dev"
                    }
                    PrefsStore.getString("evn_key").startsWith("test_evn") -> {
                        "test"
                    }
                    PrefsStore.getString("evn_key").startsWith("test02_evn") -> {
                        "test02"
                    }
                    else -> {
                        "uat"
                    }
                }
            } else {
                "uat"
            }
        } else {
            "release"
        }
        callback(callbackId.toString(), environment)
    }

    @JavascriptInterface
    fun getAppPermission(params: String?) {
        "getAppPermission($params)"
        params?.let {
            ActivityViews.asActivity(context)?.let { activity ->
                if (activity is WebActivity) {
                    try {
                        webAppPermissions = Gson().fromJson<WebAppPermissionsList>(it, WebAppPermissionsList::class.java)
                        webAppPermissions?.let { list ->
                            val permissions = list.permissionList
                            if (permissions?.isNotEmpty() == true) {
                                activity.runOnUiThread { getAppPermissionOnUiThread(activity, this, permissions) }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 获取应用token
     */
    @JavascriptInterface
    fun getAppToken(params: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val callbackId = paramsMap?.get("callbackId")?.toString()
        val token = PrefsStore.getString("tokenHead") + PrefsStore.getString("token")
        callback(callbackId.toString(),token)
    }

    /**
     * 启动第三方获取到授权码
     */
    @JavascriptInterface
    fun getCode(params: String?, successCallbackId: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val redirectUri = paramsMap?.get("redirectUri") as String?
        val appId = paramsMap?.get("appId") as String?
        (ActivityViews.findActivity(context) as? AppCompatActivity)?.lifecycleScope?.launch {
            val callback = ARouter.getInstance().build("/App/router_web_callback").navigation() as NavigationCallbackService
            val code = callback.navigateSuspend(context, appId)
            if (redirectUri != null && redirectUri.isNotEmpty()) {
                val builder = Uri.parse(redirectUri.replace("#","_%23_")).buildUpon()
                if (code != null) {
                    builder.appendQueryParameter("appCode", code)
                    val url = builder.build().toString()
                    redirect(url.replace("_%23_","#"))
                }
            }
        }
    }

    @JavascriptInterface
    fun getFlowInfo(params: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val callbackId = paramsMap?.get("callbackId")?.toString()
        callback(callbackId.toString(), Gson().toJson(FlowInfo(PrefsStore.getString("token"))))
    }

    @JavascriptInterface
    fun getRuiyunToken(callbackId: String?): String {
        if (callbackId != null && callbackId.isNotEmpty()) {
            callback(callbackId, webAppToken)
        }
        return webAppToken
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusBarHeight(params: String?) {
        ActivityViews.asActivity(context)?.let { activity ->
            val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
            val callbackId = paramsMap?.get("callbackId")?.toString()
            callback(callbackId.toString(), StatusBarHelper.getStatusBarHeight(activity).toString())
        }
    }

    @JavascriptInterface
    fun hideNavigationBar(params: String?) {
        ActivityViews.asActivity(context)?.let { activity ->
            (activity as? WebActivity)?.let {
                it.runOnUiThread { hideNavigationBarOnUiThread(it, params) }
            }
        }
    }

    @JavascriptInterface
    fun hideTitleBar() {
        ActivityViews.asActivity(context)?.let { activity ->
            (activity as? WebActivity)?.let {
                it.runOnUiThread { hideTitleBarOnUiThread(it) }
            }
        }
    }

    @JavascriptInterface
    fun imageDataDownload(params: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val image = paramsMap?.get("image")?.toString()
        val name = paramsMap?.get("fileName")?.toString()
        val callbackId = paramsMap?.get("callbackId")?.toString()
        if (image == null || image.isEmpty()) {
            ToastUtils2.show("无法获取图片")
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                downloadImageData(image, name, callbackId)
            }
        }
    }

    fun loading() {
        if (loadingPopup?.isShow == true) { return }
        loadingPopup = XPopup.Builder(context)
            .m(false)
            .p(false)
            .n(false)
            .s(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }
    companion object {
    }
}
