package com.privira.browser.browser

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.location.LocationManager
import app.error2.ApiClient
import app.error2.ApiService
import app.util.ActivityViews

@Keep
class JavaInterfaceImpl(
    val context: Context,
    val webAppToken: String?,
    val callback: (methodName: String, data: String?) -> Unit,
    val jsInjectCallback: (url: String, tag: String, js: String) -> Unit,
    val redirect: (url:String) -> Unit,
    val actionCallback: (methodName:String, data: Any?) -> Unit
) : LifecycleObserver {

    companion object

    val webViewBroadcast: WebViewBroadcastReceiver by lazy { WebViewBroadcastReceiver() }
    var ruiyunCallbackId: String? = null
    var downloadPolicyShareRecordId: String? = null
    var downloadUrl: String? = null
    var downloadCallbackId: String? = null
    var fileUploadVersion: Int = 0

    var fileUploadApp: String? = null

    var fileUploadBiz: String? = null

    var fileMaxSize: Int? = null

    // 支持的视频格式
    val videoType = listOf(
        ".mp4",
        ".avi",
        ".rmvb",
        ".wmv"
    )

    var locationHelper: LocationManager? = null
    lateinit var locationCallback: LocationManager.Callback
    var locationCallbackId: String? = null
    var scanQrCodeCallbackId: String? = null

    @Keep
    class FlowInfo(val digitalToken: String?)

    @Keep
    data class ReportContent(
        val title: String,
        val timeRange: String,
        val url: String,
        val list: List<String>
    )

    @Keep
    data class SelectUserResult(
        val id: String,
        val fullName: String?,
        val headImgUrl: String?,
        val gender: Int
    )

    // Reports the downloaded policy share record to the server in the background
    private fun recordPolicyShareId() {
        GlobalScope.launch(Dispatchers.IO) {
            ApiClient.instance.create(ApiService::class.java).recordPolicyShare(downloadPolicyShareRecordId)
        }
    }

    @JavascriptInterface
    fun backPage(params: String?) {
        actionCallback.invoke("backPage",null)
    }

    @JavascriptInterface
    fun closePage() {
        val activity = context as? Activity
        activity?.finish()
    }

    @JavascriptInterface
    fun getCode(params: String?) {
        getCode(params, null)
    }

    @JavascriptInterface
    fun getCurrentLocation() {
        ActivityViews.asActivity(context)?.runOnUiThread {
            locationHelper = LocationManager(context, locationCallback)
            locationHelper?.start()
        }
    }

    @JavascriptInterface
    fun getTokenCallback(): String {
        return webAppToken ?: ""
    }

    @JavascriptInterface
    fun hideNavigateTitleBar(params: String?) {
        hideTitleBar()
    }

    @JavascriptInterface
    fun hideNavigationBar() {
        hideNavigationBar(null)
    }

    @JavascriptInterface
    fun scanQRCode() {
        scanQRCode(null)
    }

    @JavascriptInterface
    fun showNavigateTitleBar(params: String? = null) {
        showTitleBar()
    }

    @JavascriptInterface
    fun takeCamera() {
        takeCamera(null)
    }
}
