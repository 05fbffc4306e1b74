package com.privira.browser.browser

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

import app.location.LocationManager

import com.privira.base.router.CommonApiService
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.permissionx.guolindev.PermissionX

import app.util.ActivityViews
import app.util.WeChatShare

import app.json.JsonUtils
import app.json.JsResultCallbackM
import java.io.File
import org.json.JSONArray

import com.alibaba.android.arouter.launcher.ARouter

@Keep
class JavaInterfaceImpl(
    private val context: Context,
    private val callback: (String?, String) -> Unit
) : LifecycleObserver {

    private var scanQrCodeCallbackId: String? = null
    @JavascriptInterface
    fun registerBroadcast(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId")?.toString()
        val name = dataMap?.get("name")?.toString()
        val statusBack = dataMap?.get("statusBack")?.toString()
        if (!name.isNullOrEmpty()) {
            getWebViewBroadcast().registerReceiver(context, name,callbackId)
            if (!statusBack.isNullOrEmpty()) callback.invoke(statusBack, "1")
        }

    }
    @JavascriptInterface
    fun remoteVideoCall(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val conversationId = dataMap?.get("conversationId").toString()
        val codeSendMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("remote_connect_call")
        codeSendMsg.body = body
        codeSendMsg.to = conversationId
        EMSendMessageUtils.sendMessage(codeSendMsg)
        ARouter.getInstance()
            .build("/IM/im/chat")
            .withString("conversationId",conversationId)
            .withBoolean("loadMoreMsg", true)
            .navigation(context)
    }

    @JavascriptInterface
    fun reportPreviewPdf(s: String?) {
        ARouter.getInstance()
            .build("/App/bi_data_report")
            .withString("content",s)
            .navigation(context)
    }

    @JavascriptInterface
    fun scanQRCode(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId") as String?
        this.scanQrCodeCallbackId = callbackId
        if (callbackId != null) {
            ARouter.getInstance()
                .build("/App/easy_capture")
                .withBoolean("scanCallback", true)
                .navigation(if (context is FragmentActivity) context else null, 106)
        } else {
            ARouter.getInstance()
                .build("/App/easy_capture")
                .navigation(context)
        }
    }
    @JavascriptInterface
    fun screenShotDisable() {
        val activity = ActivityViews.asActivity(context)
        if (activity != null) {
            activity.runOnUiThread { screenShotDisableOnUi(activity) }
        }
    }

    @JavascriptInterface
    fun screenShotEnable() {
        val activity = ActivityViews.asActivity(context)
        if (activity != null) {
            activity.runOnUiThread { screenShotEnableOnUi(activity) }
        }
    }

    @JavascriptInterface
    fun shareFlowDetail(s: String?) {
        if (s.isNullOrEmpty()) return
        val arouter = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
        arouter.sendJsonMessage(s)
    }

    @JavascriptInterface
    fun shareNormalToWx(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId")
        val dataMap2 = JsonUtils.parseToMap(dataMap?.get("data").toString())
        val shareWay = dataMap2?.get("shareWay") as? Int
        val title = dataMap2?.get("title") as String?
        val linkUrl = dataMap2?.get("linkUrl") as? String
        val image = dataMap2?.get("coverImages")?.toString()
        var filePath = ""
        if (image != null){
            val list = JSONArray(image)
            if (list.length() > 0) {
                filePath = list.getJSONObject(0).getString("fileFullUrl")
            }
        }
        // param.shareWay是2的时候分享到朋友圈，否则分享给好友
        if (shareWay == 2) {
            WeChatShare.shareWebToMoments(title ?: "链接", "", linkUrl,filePath)
        } else {
            WeChatShare.shareWebToFriend(title ?: "链接", "", linkUrl,filePath)
        }
        callback.invoke(callbackId as? String, "[]")
    }

    @JavascriptInterface
    fun shareToRuiyun(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }

        val title = dataMap?.get("title") as String?
        val linkUrl = dataMap?.get("shareUrl") as? String
        val imageUrl = dataMap?.get("fileName") as? String
        val shareType = dataMap?.get("shareType") as? Int
        val callbackId = dataMap?.get("callbackId") as? String
        // shareType 1图片 2视频 3文件 4链接
        when (shareType) {
            1 -> {
                WeChatShare.downloadMedia(context, linkUrl, imageUrl, "png", ScanUriCallback(this, callbackId))
            }
            2 -> {
                WeChatShare.downloadMedia(context, linkUrl,imageUrl,"mp4", CameraUriCallback(this,callbackId) )
            }
            3 -> {
                WeChatShare.downloadFile(context, linkUrl, imageUrl, callback = FileUploadUriCallback(imageUrl, this, callbackId))
            }
            4 -> {
                if(!linkUrl.isNullOrEmpty()){
                    val arouter = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
                    arouter.shareLink(linkUrl, JsResultCallbackM(this,callbackId))
                }
            }
        }

    }


    @JavascriptInterface
    fun shareToWx(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val title = dataMap?.get("title") as String?
        val linkUrl = dataMap?.get("shareUrl") as? String
        val imageUrl = dataMap?.get("fileName") as? String
        val shareType = dataMap?.get("shareType") as? Int
        val callbackId = dataMap?.get("callbackId")
        val shareWay = dataMap?.get("shareWay") as? Int
        val fId = dataMap?.get("f_id") as?  String
        val thumbUrl = dataMap?.get("thumbUrl") as? String
        // shareWay是2的时候分享到朋友圈，否则分享给好友
        if (shareWay == 2){
            if (shareType == 4) { // 直接分享链接
                WeChatShare.shareWebToMoments(title ?: "链接", "", linkUrl,thumbUrl)
            }
        }else{
            when (shareType) {
                1 -> { //分享图片到朋友
                    WeChatShare.downloadMedia(context, linkUrl, imageUrl, "png", ShareImageCallback(title,this))
                }
                2 -> { //分享url
                    WeChatShare.shareUrl(title ?: "", linkUrl ?: "")
                }
                3 -> { //分享文件
                    WeChatShare.downloadFile(context, linkUrl, imageUrl, callback = ShareFileCallback(title,this))
                }
                4 ->{
                    if (!linkUrl.isNullOrEmpty()){ // 直接分享链接
                        WeChatShare.shareWebToFriend(title ?: "链接", "", linkUrl,thumbUrl)
                    }
                }
            }
        }
    }


    @JavascriptInterface
    fun showHideNaviRightButton(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val statusStr = dataMap?.get("status").toString()
        val activity = context as? WebActivity
        if (activity != null) {
            activity.runOnUiThread { showHideNaviRightButtonOnUi(statusStr, activity) }
        }
    }

    @JavascriptInterface
    fun showOrHideNavigationDetailBtn(show: String) {
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            if (activity is WebActivity){
                activity.runOnUiThread { showOrHideNavigationDetailBtnOnUi(activity, show, this) }
            }
        }

    }

    @JavascriptInterface
    fun showTitleBar() {
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            val activity = activity as? WebActivity
            if (activity != null) {
                activity.runOnUiThread { showTitleBarOnUi(activity, this) }
            }
        }
    }

    @JavascriptInterface
    fun takeCamera(s: String?) {
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            activity.runOnUiThread { takeCameraOnUi(s, this) }
        }
    }

    @JavascriptInterface
    fun updateTitleBar(s: String?) {  //更新标题栏
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            val map = s?.let { JsonUtils.parseToMap(it) }
            val webActivity = activity as? WebActivity
            if (webActivity != null) {
                webActivity.runOnUiThread { updateTitleBarOnUi(map, webActivity, this) }
            }
        }

    }

    @JavascriptInterface
    fun choosePhoto() {  //选择照片
        try {

            ActivityViews.asActivity(context)?.let { activity ->
                val permission = Manifest.permission.CAMERA
                val permission2 = Manifest.permission.READ_EXTERNAL_STORAGE
                PermissionX.init(activity as FragmentActivity)
                    .permissions(permission, permission2)
                    .onExplainRequestReason { scope, deniedList, beforeRequest ->
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                deniedList,
                                "为方便您读取照片到设备，星桥app需要申请相机、存储权限",
                                "同意", "不同意"
                            )
                        }
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            val builder = StringBuilder()
                            builder.append("save")
                            builder.append(File.separator)
                            createDirectory(builder.toString())
                            val path = builder.toString()

                            val maxPickSize = 9
                            ARouter.getInstance()
                                .build("/App/album")
                                .withInt("maxPickSize", maxPickSize)
                                .withBoolean("onlyPicture", true)
                                .withInt("quality", 70)
                                .withInt("quality_level", 1)
                                .withInt("zip_max_size", 5)
                                .withString("dir", path)
                                .navigation(context)

                        } else {
                            Toast.makeText(context, "无法打开相册", Toast.LENGTH_SHORT).show()
                        }
                    }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun zoomEnable() {
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            val webActivity = activity as? WebActivity
            if (webActivity != null) {
                webActivity.runOnUiThread { zoomEnableOnUi(webActivity) }
            }
        }

    }

    /**
     * 获取当前位置
     */
    @JavascriptInterface
    fun getCurrentLocation(s: String?) {
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId") as String
        val activity = ActivityViews.asActivity(context)
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val permissions2 = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        PermissionX.init(activity as FragmentActivity)
            .permissions(permissions2.toList())
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                if (beforeRequest) {
                    scope.showRequestReasonDialog(deniedList, "使用该功能需要申请定位", "同意", "不同意")
                }
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val locationManager = LocationManager(activity as FragmentActivity)
                    locationManager.requestLocation { location ->
                        location.isSuccess = true
                        callback.invoke(callbackId, location.toString())
                    }
                } else {
                    Toast.makeText(context, "无法获取地址", Toast.LENGTH_SHORT).show()
                }
            }
    }

    // 在界面线程给按钮绑定点击，点击时处理页面传入的权限列表
    @JavascriptInterface
    fun getAppPermission(s: String) {
        val dataMap = JsonUtils.parseToMap(s)
        val permissions = dataMap?.get("permissions")?.let { JsonUtils.parseToMap(it.toString()) }
        val permissionList = permissions?.get("list") as? List<String>
        if (permissionList.isNullOrEmpty()) return
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            activity.runOnUiThread {
                (activity as WebActivity).mBinding.appPermissionButton.setOnClickListener { view ->
                    getAppPermissionClick(this, permissionList, view)
                }
            }
        }
    }

    @JavascriptInterface
    fun forceOrientationLandscape() {  //横屏
        val activity = ActivityViews.asActivity(context)
        if(activity !=null){
            activity.runOnUiThread {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

    }

    @JavascriptInterface
    fun forceOrientationPortrait() {
        val activity = ActivityViews.asActivity(context)
        if(activity !=null){
            activity.runOnUiThread {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

    }

}
