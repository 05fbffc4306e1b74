/*
 * Bridges a WebView page to native Android features. Each @JavascriptInterface method takes a JSON
 * string from the page and parses it with JsonUtils or Gson. It then opens a native screen,
 * changes the host WebActivity's title bar and tabs, or runs a permission request, download or
 * upload. Results go back through the callback lambda as a callback id plus a string payload.
 * Requests that leave for another screen keep their callback id, and sometimes a path or URL, in
 * fields; the host must pass its results to onActivityResult, which matches the request code and
 * answers the stored id. WebView calls the bridge methods off the main thread, so view changes go
 * through runOnUiThread and network work runs in GlobalScope on Dispatchers.IO between loading()
 * and dismissLoadding().
 */
package com.privira.browser.browser

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.error2.ApiClient
import app.error2.ApiService
import app.di2.UserSession
import app.event.RefreshAppPageEvent
import app.event.RefreshMeetingBookingEvent
import app.json.GlideImageLoader
import app.json.ImageCompressor
import app.json.ShareJsResultCallback
import app.json.JsonUtils
import app.json.WaterMarkHelper
import app.location.LocationManager
import app.log.AppLog
import app.storage.StoragePaths
import app.util.ActivityViews
import app.util.FileUtils
import app.util.PrefsStore
import app.util.ProductConfig
import app.util.WeChatShare
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapsdkplatform.comapi.util.CoordTrans
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.permissionx.guolindev.PermissionX
import com.privira.base.model.DownloadFileParams
import com.privira.base.model.GroupMemberInfo
import com.privira.base.model.SelectObjectResult
import com.privira.base.model.WebAppPermission
import com.privira.base.model.WebAppPermissionsList
import com.privira.base.router.CommonApiService
import com.privira.base.router.NavigationCallbackService
import com.privira.base.ui.imagepicker.provider.ImagePickerProvider
import com.privira.base.widget.CommonSingleItemWithCancelDialog
import com.privira.base.widget.CockpitTitleChooseDialog
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import app.ui.ClipboardUtil
import imagepicker.ImagePicker
import app.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.privira.net.model.BaseResult
import com.privira.net.model.UploadResultV2
import java.io.File
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import visibility.ViewVisibility
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import app.toast.AppToastUtils
import app.web.WebNavigator



/**
 * Built with the host context and four lambdas. callback(callbackId, payload) answers a page
 * request. jsInjectCallback(id, payload, scope) is used for location with the scope "window".
 * redirect(url) hands a built URL to the host. actionCallback(name, arg) reports actions such as
 * "backPage". webAppToken is returned as-is by getRuiyunToken, and with null mapped to an empty
 * string by getTokenCallback.
 */
@Keep
open class JavaInterfaceImpl(
    val context: Context,
    private val webAppToken: String? = null,
    val callback: ((String?, String?) -> Unit),
    val jsInjectCallback: ((String?, String, String) -> Unit),
    private val redirect: ((String) -> Unit),
    private val actionCallback: ((String, Any?) -> Unit)
) : LifecycleObserver {

    /**
     * Registers only when the context is a FragmentActivity; with any other context onDestroy runs
     * only if someone calls it directly.
     */
    init {
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Callback id of the current camera, photo, document or feedback request. Each new request
     * overwrites it. onActivityResult answers it for request codes 1, 103, 104 and 108, with an
     * empty string on cancel or denial.
     */
    internal var cameraCallbackId: String? = null

    /**
     * Set by downloadFile(url, name, id) and answered with a null payload when the
     * save-to-document download completes.
     */
    private var downloadCallbackId: String? = null

    /**
     * Record id cached by policyShareDownload before the save picker opens; the completed download
     * reports it via recordPolicyShareId and then clears it.
     */
    private var downloadPolicyShareRecordId: String? = null

    /**
     * URL waiting for the user to pick a save location. createFile sets it and the
     * WRITE_REQUEST_CODE branch reads it. That branch sets it back to null when the download
     * completes, is canceled, warns or fails.
     */
    private var downloadUrl: String? = null

    private val mCallbacks = ArrayMap<String, Any>()

    private val gson = com.google.gson.Gson()

    /**
     * Size limit from pushToCameraOrPhotoV2. It is set only when the page sends it as an Int, and
     * it is internal so other classes in the module can read it from this instance.
     */
    internal var fileMaxSize: Int? = null

    /**
     * Gate for echoing menu changes back to the page. changeTab sets it false so a switch the page
     * asked for is not reported back through changeMenuFn; tapping a tab sets it true again.
     */
    internal var needCallBack: Boolean? = true

    /**
     * Created on first use, which may be onDestroy's unregister call if the page never registered
     * or posted a broadcast; it is built with the callback lambda.
     */
    private val webViewBroadcast by lazy { WebViewBroadcastReceiver(callback) }

    private var locationHelper: LocationManager? = null

    /**
     * Listener for getCurrentLocationSetup's single location request. It answers only when
     * locationCallbackId is non-empty and a location arrived; errors are ignored, so the page gets
     * no reply on failure.
     */
    private var locationCallback: LocationManager.Callback2 = object : LocationManager.Callback2 {
        override fun callback(location: BDLocation?) {
            if (!locationCallbackId.isNullOrEmpty() && location != null) {
                // 百度坐标转为国测局坐标，保留6位小数
                val latLng = CoordTrans.baiduToGcj(LatLng(location.latitude, location.longitude))
                // Locale.US keeps a dot as the decimal separator whatever the device locale; for
                // example 31.2304567 becomes "31.230457".
                val latitude = String.format(Locale.US, "%.6f", latLng.latitude)
                val longitude = String.format(Locale.US, "%.6f", latLng.longitude)
                // The JSON is built by string templating, and the "window" scope goes to
                // jsInjectCallback, unlike the plain callback used elsewhere.
                jsInjectCallback.invoke(
                    locationCallbackId,
                    "{\"latitude\" : \"$latitude\", \"longitude\": \"$longitude\"}",
                    "window"
                )
            }
        }

        override fun errorCallback(errorMsg: String) {
            // 定位失败时不做处理
        }
    }

    /**
     * Defaults to a fixed name so location results have a target even if the page never set an id;
     * it is a public var that callers may replace.
     */
    var locationCallbackId: String? = "getCurrentLocationIosData"

    /**
     * Watermark flag from the camera or photo request. Only the exact string "1" turns it on, and
     * the camera result branches reset it to null after starting the watermark work.
     */
    private var needWater: String? = null

    internal var warterHelper: WaterMarkHelper? = null

    /**
     * Module tree parsed by getAppPermission or from a showTitleBar tabList. Its changeMenuFn and
     * changeTabFn values are the callback ids used when the user switches module or tab.
     */
    private var webAppPermissions: WebAppPermissionsList? = null

    private var scanQrCodeCallbackId: String? = null

    internal var fileUploadApp: String? = null

    internal var fileUploadBiz: String? = null

    /**
     * 0 for pushToCameraOrPhoto and feedback, 1 for pushToCameraOrPhotoV2. uploadImgAndCallback
     * uses UploadImagesCoroutine for 1 and UploadFilesCoroutine otherwise, so the last request
     * before a result decides the upload format.
     */
    private var fileUploadVersion = 0

    /**
     * Answered in the REQUEST_CODE_FORWARD_RUIHOME branch with the toString of the selected id
     * list.
     */
    private var ruiyunCallbackId: String? = null

    /**
     * This id and the V2 one below both receive the same result from request code 101, whichever
     * picker opened it.
     */
    private var pushToSelectContactTypeCallbackId: String? = null

    private var pushToSelectContactTypeCallbackIdV2: String? = null

    /**
     * Answered by the REQUEST_CODE_FORWARD_SELECT branch (105), which pushToSelectContactAndGroup
     * opens.
     */
    private var pushToSelectContactAndGroupCallbackId: String? = null

    /**
     * Single shared loading popup. loading() creates one only when none is showing, so overlapping
     * requests share it and the first dismissLoadding() closes it for all of them.
     */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * Labels the right menu "CRM首页" and routes its taps to callbackId; it must run on the UI
     * thread, which addNaviRightButton arranges. A later call replaces the listener, so only the
     * newest callback id is answered.
     */
    private fun addNaviRightButtonSetup(activity: WebActivity, impl: JavaInterfaceImpl, callbackId: String) {
        val mBinding = activity.mBinding
        mBinding.rightText.text = "CRM首页"
        mBinding.rightMenuWrap.setOnClickListener { v -> addNaviRightButtonClick(impl, callbackId, v) }
    }


    // The page's own right button was tapped: its callback gets an empty reply.
    private fun addNaviRightButtonClick(impl: JavaInterfaceImpl, callbackId: String, v: View) {
        impl.callback(callbackId, "")
    }

    /**
     * GONE frees the back arrow's space in the row instead of leaving a blank. The close button's
     * left margin is then set to 16 dp.
     */
    private fun backButtonDisableSetup(activity: WebActivity) {
        val binding = activity.mBinding
        // 完全隐藏左侧返回按钮
        binding.titleBar.leftView.visibility = View.GONE
        // If the close button's layout params carry no margins, the arrow is still hidden but no
        // margin is changed.
        val layoutParams = binding.titleClose.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // 关闭按钮和左侧对齐
        layoutParams.leftMargin = ViewVisibility.dpToPx(16f)
    }

    /**
     * 更改标签
     */
    private fun changeTabSetup(changeTabOptions: String?, activity: Activity, impl: JavaInterfaceImpl) {
        // changeTabOptions is JSON with id, title and toPage, and only id is used, matched against
        // second-level tab ids. A match selects its module and its tab. When webAppPermissions is
        // loaded but no tab id matches, the plain title comes back and the module chooser and tab
        // bar are hidden. A null, empty or "null" payload does the same.
        val selectMap = changeTabOptions?.let { JsonUtils.parseMap(it) }
        if (selectMap != null) {
            val id = selectMap["id"]
            val title = selectMap["title"]
            val toPage = selectMap["toPage"]

            // 更改菜单栏
            val menuPermissionList = impl.webAppPermissions?.permissionList
            // Walks modules, then each module's children, stopping at the first tab whose id
            // equals the requested id; e.g. id "t2" found in module 1 at tab index 2 selects
            // module 1 and, later, tab 2.
            menuPermissionList?.let { menu ->
                for (index in menu.indices) {
                    val menuItem = menu[index]
                    // 更改标签栏
                    val subMenuPermissionList = menuItem.children
                    subMenuPermissionList?.let { subMenu ->
                        for (subIndex in subMenu.indices) {
                            val singlePermission = subMenu[subIndex]
                            if (singlePermission.id == id) {
                                // The comparison uses WebAppPermission's equals. onMenuChange runs
                                // applyMenuChange immediately on this UI thread, rebuilding the
                                // tab bar from the module's children before the delayed select
                                // below. Because changeTab cleared needCallBack, that rebuild does
                                // not call changeMenuFn.
                                if (impl.selectPermission != menu[index]) {
                                    impl.selectPermission = menu[index]
                                    impl.onMenuChange(menu[index])
                                }

                                // Shows the module chooser with the module title in place of the
                                // plain title, then selects tab subIndex 300 ms later. getTabAt
                                // returns null if the bar has fewer tabs, and then nothing is
                                // selected. A programmatic select() does not run the tab view's
                                // click listener, so changeTabFn is not called back.
                                activity.runOnUiThread {
                                    (activity as WebActivity).mBinding.titleBar.titleView.visibility = View.GONE
                                    (activity as WebActivity).mBinding.llTitleChoice.visibility = View.VISIBLE
                                    (activity as WebActivity).mBinding.titleChoice.text = impl.selectPermission?.title
                                    (activity as WebActivity).mBinding.tabBar.visibility = View.VISIBLE
                                    (activity as WebActivity).mBinding.tabBar.postDelayed({
                                        // 切换
                                        (activity as WebActivity).mBinding.tabBar.getTabAt(subIndex)?.select()
                                    }, 300L)
                                }
                                // Returning here skips the fallback below that would hide the tab
                                // bar.
                                return
                            }
                        }
                    }
                }

                // 更改标签栏
                (activity as WebActivity).mBinding.titleBar.titleView.visibility = View.VISIBLE
                (activity as WebActivity).mBinding.llTitleChoice.visibility = View.GONE
                (activity as WebActivity).mBinding.tabBar.visibility = View.GONE
            }
        }
        // 未拿到数据
        if (changeTabOptions.isNullOrEmpty() || changeTabOptions.trim().lowercase() == "null") {
            // 更改标签栏
            (activity as WebActivity).mBinding.titleBar.titleView.visibility = View.VISIBLE
            (activity as WebActivity).mBinding.llTitleChoice.visibility = View.GONE
            (activity as WebActivity).mBinding.tabBar.visibility = View.GONE
        }
    }

    /**
     * Lower-case extensions that send a preview to the video player instead of the file previewer;
     * callers lower-case the extracted extension before the lookup.
     */
    private val videoType = listOf<String>("mp4", "wmv", "mpg", "avi", "mov", "m4v", "3gp")

    private val supportedMimeTypes = arrayOf(
        "application/msword", //.doc
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", //.docx
        "application/vnd.ms-excel", //.xls
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", //.xlsx
        "application/pdf", //.pdf
        "application/vnd.ms-powerpoint", //.ppt, .pps, .pot
        "application/vnd.openxmlformats-officedocument.presentationml.presentation", //.pptx
        "text/*", // 文本文件, .txt, .csv, .epub...
        "video/*",  // 视频文件
        "application/zip"
    )

    /**
     * Opens the system document picker with multi-select. The result comes back to
     * onActivityResult under CHOOSE_IMAGE_DOCUMENT_REQUEST_CODE (104), where the chosen URIs are
     * uploaded and answered on cameraCallbackId. Nothing happens when no activity is found for the
     * context.
     */
    private fun chooseDocument() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).also {
            val mimeTypes = supportedMimeTypes
            it.type = if (supportedMimeTypes.size == 1) supportedMimeTypes[0] else "*/*"

            if (mimeTypes.isNotEmpty()) {
                it.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            // 选择多个文件
            it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            // Grants read access to the returned URIs so the upload step can open them.
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.also {
            val mActivity = ActivityViews.asActivity(context)
            // The host must forward this result to onActivityResult for the upload to happen.
            mActivity?.startActivityForResult(it, CHOOSE_IMAGE_DOCUMENT_REQUEST_CODE)
        }
    }

    /**
     * 选择相册中的照片
     */
    @JavascriptInterface
    fun choosePhoto() {
        // PermissionX needs a FragmentActivity; other contexts return without answering the page.
        // Once both permissions are granted, the image picker opens with request code 1, single
        // selection, cropping and the camera shortcut. A denial answers cameraCallbackId with an
        // empty string.
        val mActivity = ActivityViews.asActivity(context)
        if (mActivity is FragmentActivity) {
            // The storage permission depends on the SDK: READ_MEDIA_IMAGES from Android 13
            // (TIRAMISU), WRITE_EXTERNAL_STORAGE below it.
            PermissionX.init(mActivity).permissions(
                    Manifest.permission.CAMERA,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        Manifest.permission.READ_MEDIA_IMAGES
                    else
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason({ scope, deniedList, beforeRequest -> this@JavaInterfaceImpl.choosePhotoExplain(scope, deniedList, beforeRequest) })
                .onForwardToSettings({ scope, deniedList -> this.choosePhotoForward(scope, deniedList) })
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Request code 1 is the first branch of onActivityResult, which compresses
                        // and uploads the selection.
                        ImagePicker.getInstance().setTitle("选择图片")
                            .setMultiSelect(false)
                            .setCrop(true)
                            .setPreview(false)
                            .setShowCamera(true)
                            .setMaxCount(9)
                            .setCropOptions(GlideImageLoader())
                            .launchFromActivity(mActivity, 1)
                    } else {
                        callback.invoke(cameraCallbackId, "")
                    }
                }
        }
    }


    /**
     * Shows the rationale only before the first request (beforeRequest true); later explain calls
     * with beforeRequest false show nothing.
     */
    private fun choosePhotoExplain(scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean) {
        if (beforeRequest) {
            scope.showRequestReasonDialog(deniedList, "为方便您上传图片，需要申请相机、存储权限", "同意", "不同意")
        }
    }

    /**
     * Offers the settings page for permissions the user denied permanently; the same text is used
     * by the location flow.
     */
    private fun choosePhotoForward(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
    }

    /**
     * Location versions of the two handlers above, used by getCurrentLocationSetup.
     */
    private fun getCurrentLocationExplain(scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean) {
        if (beforeRequest) {
            scope.showRequestReasonDialog(deniedList, "使用该功能需要申请定位", "同意", "不同意")
        }
    }

    private fun getCurrentLocationForward(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
    }

    /**
     * Opens the system create-document screen so the user picks where downUrl is saved; the chosen
     * URI returns under WRITE_REQUEST_CODE (102), where the download runs. downloadUrl is stored
     * before launching because that result branch reads it from the field. The context must itself
     * be an Activity.
     */
    private fun createFile(downUrl: String?, titleName: String?) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            setType("*/*")
            putExtra(Intent.EXTRA_TITLE, titleName)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, downUrl)
        }
        downloadUrl = downUrl
        (context as Activity).startActivityForResult(intent, WRITE_REQUEST_CODE)
    }

    private fun feedbackCommentsCallback(impl: JavaInterfaceImpl, body: String?, mActivity: Activity) {
        impl.fileUploadVersion = 0
        val map = if (body != null) JsonUtils.parseMap(body) else null
        //反馈留言回调id
        val feedbackCommentsCallbackId = map?.get("callbackId").toString()
        // A missing body or key gives the string "null" for both ids, since toString() is called
        // on a null map value.
        val customerId = map?.get("id").toString()
        // The id is also stored in cameraCallbackId, and fileUploadVersion was reset to 0 above,
        // as in pushToCameraOrPhoto.
        impl.cameraCallbackId = feedbackCommentsCallbackId
        (com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService).showFeedback(
            mActivity,
            customerId,
            com.privira.browser.browser.FeedbackEvaluateCallback(impl, feedbackCommentsCallbackId)
        )
    }


    /**
     * Opens the module chooser with the current module highlighted. Matching uses
     * WebAppPermission's equals. With no selection or no match the first entry (index 0) is
     * highlighted. WebAppPermissionHandler receives the user's choice.
     */
    private fun getAppPermissionClick(impl: JavaInterfaceImpl, list: List<WebAppPermission>, v: View) {
        var selectedIndex = 0
        // 有选中
        if (impl.selectPermission != null) {
            for (index in list.indices) {
                if (list[index] == impl.selectPermission) {
                    selectedIndex = index
                    break
                }
            }
        }
        XPopup.Builder(impl.context).asCustom(
            CockpitTitleChooseDialog(
                impl.context, list, "模块切换", selectedIndex
            ).apply { setOnSelectedListener(WebAppPermissionHandler(impl)) }
        ).show()
    }

    /**
     * Asks for fine and coarse location, then starts a single location request. The result arrives
     * in locationCallback, which answers locationCallbackId through jsInjectCallback. A denial
     * shows a toast and sends nothing to the page.
     */
    private fun getCurrentLocationSetup(impl: JavaInterfaceImpl) {
        val mActivity = ActivityViews.asActivity(impl.context)
        if (mActivity is FragmentActivity) {
            PermissionX.init(mActivity).permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason({ scope, deniedList, beforeRequest -> this.getCurrentLocationExplain(scope, deniedList, beforeRequest) })
                .onForwardToSettings({ scope, deniedList -> this.getCurrentLocationForward(scope, deniedList) })
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // One LocationManager per bridge instance, created on the first granted
                        // request and reused later; onDestroy removes this instance's callback
                        // from it.
                        if (impl.locationHelper == null) {
                            impl.locationHelper = LocationManager()
                        }
                        impl.locationHelper?.ensureClient()
                        val option: LocationClientOption? = impl.locationHelper?.client?.getOption()
                        // setOnceLocation(true) limits the client to one location per start.
                        option?.setOnceLocation(true) //设置为单次定位
                        impl.locationHelper?.client?.updateOption(option)
                        impl.locationHelper?.addCallback(impl.locationCallback)
                    } else {
                        AppToastUtils.showToast("需要授权定位权限才能使用该功能")
                    }
                }
        }
    }


    /**
     * Hides the page's title row, the tab bar and the system navigation bar. It also keeps the
     * layout adjusting for the keyboard. A backgroundColor in navigationBarAttributes, if present,
     * colours the status bar.
     */
    private fun hideNavigationBarSetup(
        activity: WebActivity, navigationBarAttributes: String?
    ) {
        val binding = activity.mBinding
        binding.titleShadowRl.visibility = View.GONE
        binding.tabBar.visibility = View.GONE
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity)
        var navigationBackgroundColor: String? = null
        val map = if (navigationBarAttributes != null) JsonUtils.parseMap(
            navigationBarAttributes
        ) else null
        if (map != null) {
            navigationBackgroundColor = map["backgroundColor"]?.toString()
        }
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.keyboardEnable(true)
        navigationBackgroundColor?.let {
            if (it.isNotEmpty()) {
                try {
                    // An unparsable colour string is skipped and the other bar settings still
                    // apply.
                    immersionBar.statusBarColor(it)
                } catch (e: Exception) {
                    // 颜色格式无效时忽略
                }
            }
        }
        // ImmersionBar applies the settings chained above only when init() is called, so it stays
        // last.
        immersionBar.init()
    }

    /**
     * Shows the title row again and re-runs ImmersionBar.init() without any hideBar call, unlike
     * the two hide variants.
     */
    private fun showTitleBarSetup(activity: WebActivity) {
        activity.mBinding.titleShadowRl.visibility = View.VISIBLE
        ImmersionBar.with(activity).init()
    }

    /**
     * Hides the title row, the tab bar and the system status bar; the navigation-bar variant above
     * hides the system navigation bar instead.
     */
    private fun hideTitleBarSetup(activity: WebActivity) {
        val binding = activity.mBinding
        binding.titleShadowRl.visibility = View.GONE
        binding.tabBar.visibility = View.GONE
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity)
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
        immersionBar.init()
    }

    /**
     * URI handed to the camera as EXTRA_OUTPUT; the photo itself is later read through
     * mTakePhotoPath.
     */
    private var mPhotoUri: Uri? = null

    /**
     * File path of the latest photo; each takePhoto call replaces it, and the 103 and 108 result
     * branches upload or return it.
     */
    internal var mTakePhotoPath: String? = null

    /**
     * Module currently shown in the module chooser. changeTabSetup and showTitleBar set it, and
     * getAppPermissionClick uses it to pick the highlighted entry.
     */
    internal var selectPermission: WebAppPermission? = null

    /**
     * Runs applyMenuChange on the UI thread, only for a WebActivity; when called on the UI thread
     * it runs at once, because runOnUiThread executes immediately there.
     */
    internal fun onMenuChange(permission: WebAppPermission) {
        val mActivity = ActivityViews.asActivity(context)
        if (mActivity is WebActivity) {
            mActivity.runOnUiThread {
                applyMenuChange(mActivity, permission, this@JavaInterfaceImpl)
            }
        }
    }

    // ---- members joined from JavaInterfaceImpl.2.kt ----


    private fun showTitleBar(json: String?) {
        // Parses a title-bar payload. A tabList becomes webAppPermissions, and the first module
        // whose parentTitle equals title becomes selectPermission, its tabs marked per textStyle
        // and tabSelIndex. After 103 ms the title row is shown, plus the tab bar when a module was
        // found, and ImmersionBar pads for the title row.
        val map = json?.let { JsonUtils.toMap(json) }
        val tabList = map?.get("tabList")
        val title = map?.get("title").toString()
        // textStyle must be present and numeric: a missing key gives "null", and toInt() then
        // throws NumberFormatException.
        val textStyle = map?.get("textStyle").toString().toInt()
        val tabSelIndex = map?.get("tabSelIndex")
        if (tabList != null) {
            // The tab list is turned back into JSON and parsed again to convert the generic map
            // into a WebAppPermissionsList.
            val toJson = Gson().toJson(tabList)
            val list = Gson().fromJson(toJson, WebAppPermissionsList::class.java)
            webAppPermissions = list
        }
        // Stays null when no tab list was ever loaded, since the whole expression short-circuits.
        selectPermission = webAppPermissions?.permissionList?.let { get(it, title, textStyle, tabSelIndex.toString()) }
        (context as? WebActivity)?.let {
            it.mBinding.titleBar.leftView.setCompoundDrawables(null,null,null,null)
            it.mBinding.titleBar.setRightTitle(it.mBinding.rightText.text)
            it.mBinding.rightMenuWrap.setVisibility(ViewVisibility.hidden())
            it.mBinding.webContainer.postDelayed({
                it.mBinding.titleShadowRl.setVisibility(View.VISIBLE)
                if (webAppPermissions != null && selectPermission != null) {
                    it.mBinding.tabBar.setVisibility(View.VISIBLE)
                }
                val immersionBar = ImmersionBar.with(it)
                immersionBar.titleBar(it.mBinding.titleShadowRl)
                immersionBar.init()

            }, 103)
        }

    }


    /**
     * Numbers all entries with zIndex and keeps those whose parentTitle equals title, sorted by
     * that number. Each kept entry's children are replaced in place by its non-null children,
     * marked by makeActions. Returns the first kept entry, or null when none match.
     */
    private fun get(children: List<WebAppPermission>, title: String?, textStyle: Int,tabSelIndex:String?): WebAppPermission? {
        zIndex(children)
        val filterByParentTitle =
            children.filter { it.parentTitle == title }
                .sortedBy { it.zIndex }
        val transform = filterByParentTitle.map {
            val currentAction = childrenOf(it.children,"",it.id)
            val childrenPermission = currentAction.makeActions(textStyle,tabSelIndex)
            it.also { permission -> permission.setChildren(childrenPermission) }
        }
        return transform.firstOrNull()
    }

    // The modules under parentId (all of them when they name no parent) whose parent title is
    // title (any, when title is empty).
    private fun childrenOf(children: List<WebAppPermission>?, title: String, parentId: String?): List<WebAppPermission?> =
        children.orEmpty().filter {
            (it.parentId == null || it.parentId == parentId) && (title.isEmpty() || it.parentTitle == title)
        }

    /**
     * Assigns zIndex 1, 2, 3… in list order and recurses into each entry's children found in the
     * same list. Later outer iterations overwrite what the recursion set, so an entry keeps its
     * list position unless its parent comes after it. For example [X, B(parent A), A] ends as X=1,
     * B=1, A=3.
     */
    private fun zIndex(children:List<WebAppPermission>) {
        var index = 0
        children.forEach { child ->
            index++
            child.zIndex = index
            zIndex(children.filter { it.parentId==child.id })
        }
    }

    /**
     * Null entries are dropped first. With textStyle 1, one tab is marked selected: the one whose
     * id equals tabSelIndex, or else the first. Any other textStyle leaves isSelected as it was.
     */
    private fun List<WebAppPermission?>.makeActions(textStyle:Int,tabSelIndex:String?):List<WebAppPermission>{
        return this.filterNotNull().also {
            if (textStyle==1){
                val tab = it.find {child->
                    child.id==tabSelIndex
                }?:it[0]
                tab.isSelected = true
            }
        }
    }


    /**
     * Puts the module title in the chooser and, when needCallBack is true, answers changeMenuFn
     * with the module as JSON. It then rebuilds the tab bar from the module's children and shows
     * the bar only if there is at least one. A module with null children only changes the title.
     */
    private fun applyMenuChange(
        activity: Activity,
        webAppPermission: WebAppPermission,
        impl: JavaInterfaceImpl
    ) {
        (activity as WebActivity).mBinding.titleChoice.text = webAppPermission.title
        val children = webAppPermission.children ?: return
        if (impl.needCallBack == true) {
            "changeMenuFn($webAppPermission)"
            impl.webAppPermissions?.changeMenuFn?.let { impl.callback(it,Gson().toJson(webAppPermission)) }
        }
        (activity as WebActivity).mBinding.tabBar.removeAllTabs()
        children.forEachIndexed { _, value ->
            val tab =
                (activity as WebActivity).mBinding.tabBar.newTab().setText(value.title)
            // Tap handler per tab: it re-enables needCallBack and selects the tab. If needCallBack
            // is still true afterwards, it answers changeTabFn with that tab as JSON. Programmatic
            // select() calls from changeTabSetup do not pass through here.
            tab.view.setOnClickListener {
                impl.needCallBack=true
                val beforeSel = impl.needCallBack
                tab.select()
                if (impl.needCallBack==beforeSel){
                    impl.webAppPermissions?.changeTabFn?.let { fn ->
                        impl.callback(fn, Gson().toJson(value))
                    }
                }
            }

            (activity as WebActivity).mBinding.tabBar.addTab(tab)
        }
        if (children.isEmpty()) {
            (activity as WebActivity).mBinding.tabBar.setVisibility(View.GONE)
        } else {
            (activity as WebActivity).mBinding.tabBar.setVisibility(View.VISIBLE)
        }

    }


    private fun copyToClipboard(content: String?) {
        "copyToClipboard $content"
        ClipboardUtil.copyToClipboard(content, context)
    }


    /**
     * Stores the callback id and watermark flag, resets the upload format to 0 and opens the
     * source chooser for type; a missing type becomes the string "null", which the chooser treats
     * like any unknown type.
     */
    private fun handlePushToCameraOrPhoto(impl: JavaInterfaceImpl, json: String?) {
        impl.fileUploadVersion = 0
        val map = json?.let { JsonUtils.toMap(json) }
        val callbackId = map?.get("callbackId").toString()
        val addWaterMark = map?.get("addWaterMark")
        impl.needWater = addWaterMark?.toString()
        val type = map?.get("type").toString()
        impl.cameraCallbackId = callbackId
        impl.showChooseDialog(type)
    }


    /**
     * Same as the version-0 handler, but selects upload format 1 and records app, biz and maxSize
     * for the upload step.
     */
    private fun handlePushToCameraOrPhotoV2(impl: JavaInterfaceImpl, json: String?) {
        impl.fileUploadVersion = 1
        val map = json?.let { JsonUtils.toMap(json) }
        val callbackId = map?.get("callbackId").toString()
        val app = map?.get("app")
        impl.fileUploadApp = app?.toString()
        val biz = map?.get("biz")
        impl.fileUploadBiz = biz?.toString()
        val maxSize = map?.get("maxSize")
        // as? Int keeps maxSize only when the parsed value is an Int; any other type or a missing
        // key leaves fileMaxSize null.
        impl.fileMaxSize = maxSize as? Int
        val addWaterMark = map?.get("addWaterMark")
        impl.needWater = addWaterMark?.toString()
        val type = map?.get("type").toString()
        impl.cameraCallbackId = callbackId
        impl.showChooseDialog(type)
    }


    private fun openPoiDetail(impl: JavaInterfaceImpl, json: String?) {
        "normandiePackage ==null not developed active"
    }


    /**
     * Maps type to chooser entries. "1" offers only the camera and "3" offers camera and gallery.
     * "2" or any other value offers camera, gallery and files. Picking an entry starts the
     * matching flow.
     */
    private fun showChooseDialog(type: String) {
        val list = arrayListOf<String>()
        when (type) {
            "1" -> {
                list.add("拍照")
            }

            "2" -> {
                list.add("拍照")
                list.add("图片")
                list.add("文件")
            }

            "3" -> {
                list.add("拍照")
                list.add("图片")
            }

            else -> {
                list.add("拍照")
                list.add("图片")
                list.add("文件")
            }
        }
        XPopup.Builder(context)
            .asCustom(CommonSingleItemWithCancelDialog(
            context,
            null,
            list,
            object : CommonSingleItemWithCancelDialog.ItemSelectListener {
                override fun onItemSelect(string: String?) {
                    when (string) {
                        "拍照" -> {
                            // With watermarking requested, the camera launch is posted to the main
                            // dispatcher from GlobalScope instead of running directly. Both paths
                            // pass fromChooser true, so the result uses request code 103 and is
                            // uploaded.
                            if (TextUtils.equals(needWater, "1")) {
                                GlobalScope.launch {
                                    withContext(Dispatchers.Main) {
                                        takePhotoWithPermission(true)
                                    }
                                }
                            } else {
                                takePhotoWithPermission(true)
                            }

                        }
                        "图片" -> {
                            // Gallery pick answers through request code 1 in onActivityResult.
                            choosePhoto()
                        }

                        "文件" -> {
                            // File pick answers through CHOOSE_IMAGE_DOCUMENT_REQUEST_CODE in
                            // onActivityResult.
                            chooseDocument()
                        }
                    }
                }
            }
        )).show()
    }


    /**
     * Status "1" shows the right menu and centres the title by padding; any other value, including
     * a missing status ("null"), hides it.
     */
    private fun applyShowHideNaviRightButton(status: String, activity: WebActivity) {
        if (TextUtils.equals("1", status)) {
            activity.mBinding.rightMenuWrap.setVisibility(ViewVisibility.visible())
            // The 100 ms delay lets the newly visible menu be laid out first, since width reads 0
            // until the view is measured.
            activity.mBinding.titleBar.titleView.postDelayed({
                // Pad the title on both sides by half the right menu width to keep it centered
                val padding = activity.mBinding.rightMenuWrap.width / 2
                activity.mBinding.titleBar.titleView.setPadding(
                    padding,
                    activity.mBinding.titleBar.titleView.paddingTop,
                    padding,
                    activity.mBinding.titleBar.titleView.paddingBottom
                )
                activity.mBinding.rightMenuWrap.requestLayout()
                activity.mBinding.titleBar.titleView.requestLayout()
            }, 100L)
        } else {
            activity.mBinding.rightMenuWrap.setVisibility(ViewVisibility.hidden())
        }
    }


    /**
     * Sets the right title text, then shows the right view for "1" and hides it for anything else.
     */
    private fun applyShowOrHideNavigationDetailBtn(activity: Activity, show: String, impl: JavaInterfaceImpl) {
        (activity as WebActivity).mBinding.titleBar.setRightTitle("简洁/详细")
        if (show == "1") {
            activity.mBinding.titleBar.rightView.setVisibility(View.VISIBLE)
            activity.mBinding.titleBar.rightView.setOnClickListener { }
        } else {
            activity.mBinding.titleBar.rightView.setVisibility(View.GONE)
        }
    }


    /**
     * Reads filePath, fileName and showProgress, and reports each progress step to the fixed
     * callback name "downloadProgress" as "status,current". showProgress goes through
     * String.toBoolean, so only "true" in any letter case enables it; a missing key becomes "null"
     * and disables it.
     */
    private fun downloadFile(impl: JavaInterfaceImpl, json: String?) {
        val map = json?.let { JsonUtils.toMap(json) }
        val filePath = map?.get("filePath")
        val fileName = map?.get("fileName")
        val isShowProgress = map?.get("showProgress")
        FileDownloadUtils.downloadFile(
            context,
            filePath.toString(),
            fileName.toString(),
            isShowProgress.toString().toBoolean()
        ) { status, current ->
            impl.callback("downloadProgress", "$status,$current")
            StringBuilder().append("downloadProgress($status,$current)")
        }
    }


    /**
     * Configures ImageViewerPagerOpener and shows it; the public previewImage calls it on the UI
     * thread. The list may arrive as a JSON array or as a string holding one.
     */
    private fun previewImage(impl: JavaInterfaceImpl, json: String?) {
        val map = json?.let { JsonUtils.toMap(json) }
        val index = map?.get("index")
        // Only a Boolean true shows the cancel button; the string "true" does not.
        val showCancel= map?.get("showCancel") ==true
        val util= ImageViewerPagerOpener(context)
        util.setShowCancel(showCancel)
        // A non-Int index, such as a missing key or a decimal number, starts at 0.
        util.setCurrentIndex((index as? Int)?:0)

        map?.get("image_url_list")?.let {
           when (it) {
               is List<*> -> {
                   val imageList = it.filterIsInstance<String>()
                     util.setImages(imageList)
               }
               is String -> {
                   val imageList = Gson().fromJson(it, Array<String>::class.java)
                   val toList = imageList.toList()
                   util.setImages(toList)
               }
               else -> {
                   // Any other type throws IllegalStateException from error(), so show() is not
                   // reached.
                   error("类型不匹配")
               }
           }
        }
        // When image_url_list is missing, the viewer is shown without setImages.
        util.show()
    }


    /**
     * Answers the fixed id "getUserInfoCallback" with the logged-in user serialised by Gson; the
     * json argument is not read.
     */
    private fun getUserInfo(impl: JavaInterfaceImpl, json: String?) {
        val userInfo = UserSession.getLoginUserInfo()
        val userInfoStr = Gson().toJson(userInfo)
        impl.callback("getUserInfoCallback",userInfoStr)
    }


    /**
     * Stores the callback id and starts the camera with fromChooser false, so the result arrives
     * as TAKE_PHOTO_REQUEST_CODE (108) and the path is returned instead of uploaded.
     */
    private fun takeCamera(impl: JavaInterfaceImpl, json: String?) {
        val map = json?.let {
            JsonUtils.toMap(json)
        }
        val callbackId = map?.get("callbackId").toString()
        impl.cameraCallbackId = callbackId
        impl.takePhotoWithPermission(false)
    }


    /**
     * Creates a temp JPG path, gives the camera a URI to write into and starts it for a result.
     * fromChooser true uses 103 (TAKE_PHOTO_UPLOAD_REQUEST_CODE) and false uses 108
     * (TAKE_PHOTO_REQUEST_CODE); both are handled in onActivityResult.
     */
    private fun takePhoto(fromChooser: Boolean) {
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        mTakePhotoPath = StoragePaths.createTempJpgPath()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = ImagePickerProvider.getAuthority(context)
            mPhotoUri = FileProvider.getUriForFile(context, authority, File(mTakePhotoPath))
        } else {
            mPhotoUri = Uri.fromFile(File(mTakePhotoPath))
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri)

        val activity = ActivityViews.asActivity(context)
        if (activity != null) {
            val from = if (fromChooser) {
                103
            } else {
                108
            }
            activity.startActivityForResult(openCameraIntent, from)
        }
    }


    /**
     * 拍照权限
     */
    internal fun takePhotoWithPermission(fromChooser: Boolean) {
        // Asks for the camera plus the media-read permission for the SDK level, then calls
        // takePhoto; a denial answers cameraCallbackId with an empty string. Contexts that are not
        // a FragmentActivity return without any reply. The explain and settings handlers are
        // empty, so no rationale dialog appears.
        val activity = ActivityViews.asActivity(context) as? FragmentActivity
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionX.init(activity).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES).explainReasonBeforeRequest()
                    .onExplainRequestReason { _, _, _ -> }
                    .onForwardToSettings { _, _ -> }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            takePhoto(fromChooser)
                        } else {
                            callback(cameraCallbackId, "")
                        }
                    }
            } else {
                PermissionX.init(activity).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).explainReasonBeforeRequest()
                    .onExplainRequestReason { _, _, _ -> }
                    .onForwardToSettings { _, _ -> }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            takePhoto(fromChooser)
                        } else {
                            callback(cameraCallbackId, "")
                        }
                    }
            }
        }
    }


    /**
     * DrawableCompat.wrap lets tinting work on older APIs; callers pass mutate()d drawables so the
     * tint does not spread to other users of the same drawable state.
     */
    private fun tintDrawable(drawable: Drawable, colors: ColorStateList?): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colors)
        return wrappedDrawable
    }


    /**
     * titleBarColor colours the title background and its shadow, with the shadow offset and blur
     * set to 0. textStyle 1 turns title, right text and icons white with light status-bar icons;
     * any other number turns them black with dark icons. Each key is independent, and a bad colour
     * or non-numeric textStyle is ignored.
     */
    private fun applyUpdateTitleBar(map: HashMap<String, Any>?, activity: WebActivity) {
        map?.get("titleBarColor")?.let { titleBarColor ->
            try {
                val titleShadowRl = activity.mBinding.titleShadowRl
                // The bottom padding is zeroed before the colour is parsed, so it changes even
                // when parseColor later throws.
                titleShadowRl.setPadding(
                    titleShadowRl.paddingLeft,
                    titleShadowRl.paddingTop,
                    titleShadowRl.paddingRight,
                    ViewVisibility.dp(0f)
                )
                activity.mBinding.titleShadowRl.setShadowDy(0f)
                activity.mBinding.titleShadowRl.setShadowBlur(0f)
                // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names; anything
                // else throws IllegalArgumentException, caught below.
                activity.mBinding.titleShadowRl.setShadowColor(Color.parseColor(titleBarColor.toString()))
                val titleBar = activity.mBinding.titleBar
                titleBar.setBackgroundColor(Color.parseColor(titleBarColor.toString()))
            } catch (e: Exception) {
            }
        }
        map?.get("textStyle")?.let { textStyle ->
            try {
                // textStyle 1 means light content on a dark title bar
                if (textStyle.toString().toInt() == 1) {
                    activity.mBinding.titleBar.titleView.setTextColor(Color.WHITE)
                    activity.mBinding.titleBar.rightView.setTextColor(Color.WHITE)
                    tintDrawable(activity.mBinding.titleBar.leftIcon.mutate(), ColorStateList.valueOf(Color.WHITE))
                    tintDrawable(activity.mBinding.close.drawable.mutate(), ColorStateList.valueOf(Color.WHITE))
                    val immersionBar = ImmersionBar.with(activity)
                    immersionBar.statusBarDarkFont(false)
                    immersionBar.init()
                } else {
                    activity.mBinding.titleBar.titleView.setTextColor(Color.BLACK)
                    activity.mBinding.titleBar.rightView.setTextColor(Color.BLACK)
                    tintDrawable(activity.mBinding.titleBar.leftIcon.mutate(), ColorStateList.valueOf(Color.BLACK))
                    tintDrawable(activity.mBinding.close.drawable.mutate(), ColorStateList.valueOf(Color.BLACK))
                    val immersionBar = ImmersionBar.with(activity)
                    immersionBar.statusBarDarkFont(true)
                    immersionBar.init()
                }
            } catch (e: Exception) {
            }
        }
    }


    // ---- members joined from JavaInterfaceImpl.3.kt ----


    @JavascriptInterface
    fun backButtonDisable() {
        // Hides the back arrow on the UI thread; only a WebActivity host is changed.
        ActivityViews.asActivity(context)?.let {
            val activity = if (it is WebActivity) it else null
            activity?.apply {
                // 在这里执行需要在UI线程运行的代码
                runOnUiThread {
                    backButtonDisableSetup(this@apply)
                }
            }
        }
    }


    /**
     * Puts a native right button in the title bar whose taps answer callbackId with an empty
     * string. This works only when the context itself is a WebActivity, and a missing callbackId
     * becomes "null".
     */
    @JavascriptInterface
    fun addNaviRightButton(paramStr: String?) {
        val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
        val callbackId = map?.get("callbackId").toString()

        val activity =if (context is WebActivity) context else null
        activity?.apply {
            // 在这里执行需要在UI线程运行的代码
            runOnUiThread {
                addNaviRightButtonSetup(this@apply,this@JavaInterfaceImpl,callbackId)
            }

        }
    }



    /**
     * Lets the page switch module and tab without being called back for it; the UI work runs on
     * the UI thread through changeTabSetup.
     */
    @JavascriptInterface
    fun changeTab(tab: String?) {
        "changeTab($tab)"
        // Cleared before switching so applyMenuChange skips changeMenuFn; the next tab tap sets it
        // true again.
        needCallBack = false
        val activity = ActivityViews.asActivity(context)
        if (activity is WebActivity) {
                activity.runOnUiThread {
                    changeTabSetup(tab,activity,this)
            }
        }
    }


    /**
     * js调用这个方法，下载文件并回传进度（downloadProgress）
     */
    @JavascriptInterface
    fun downloadFile(paramStr: String?) {
        // Delegates to the private overload, which reports progress on "downloadProgress".
        downloadFile(this, paramStr)
    }


    /**
     * js调用这个方法，下载文件
     */
    @JavascriptInterface
     fun fileDownload(paramStr: String?){
        // Sends a direct URL through the save-location picker. downloadFile below reduces the file
        // name to its base name, with fallbacks, and callbackId is answered when the download
        // completes.
        val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
        val fileUrl = map?.get("downloadUrl").toString()
        val fileName = map?.get("fileName")?.toString()
        val callbackId = map?.get("callbackId").toString()
        this.downloadFile(fileUrl,fileName,callbackId)
    }


    /**
     * 根据 fileKey 和 bucket 获取文件地址后下载文件
     */
    @JavascriptInterface
    fun fileDownloadV2(paramStr: String?){
        // Resolves fileKey and bucket to a URL with getFileAccessInfo, then opens the
        // save-location picker. The loading popup shows on the main thread first and is dismissed
        // after the try block, whatever the outcome. A failed response shows its message; an
        // exception shows a fixed error toast.
        val activity = ActivityViews.asActivity(context)
        if (activity != null) {
            val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
            val fileKey = map?.get("fileKey")?.toString()
            val bucket = map?.get("bucket")?.toString()
            var fileName = map?.get("fileName")?.toString()
            GlobalScope.launch(Dispatchers.IO){
                try {
                    withContext(Dispatchers.Main){
                        loading()
                    }
                    val s = ApiClient.getInstance()
                        .create(ApiService::class.java).getFileAccessInfo(
                            fileKey,
                            bucket
                        )
                    if (s.success && s.data != null){
                        val downloadUrl = s.data?.url?: ""
                        // Without a name, the last segment of the URL's path is used, with the
                        // query string left out; e.g. a path ending in /files/report.pdf gives
                        // "report.pdf".
                        if (fileName.isNullOrEmpty()) {
                            val path = URL(downloadUrl).path
                            fileName = path.substringAfterLast("/")
                        }
                        val safeFileName = baseFileName(fileName ?: "")
                        createFile(downloadUrl,safeFileName)
                    } else {
                        AppToastUtils.showToast(s.message)
                    }
                }catch (e : Throwable) {
                    e.message
                    AppToastUtils.showToast("获取文件地址失败")
                }
                (ActivityViews.asActivity(context)?.runOnUiThread {
                    dismissLoadding()
                })
            }
        }
    }



    /**
     * Closes the shared popup only if it is showing, so extra calls do nothing.
     */
    fun dismissLoadding(){
        if (loadingPopup?.isShow == true){
            loadingPopup?.dismiss()
        }
    }


    /**
     * Keeps only the text after the last '/' and then after the last '\', and maps "." or ".." to
     * empty, so the result never contains a separator; e.g. "a/b\c.pdf" gives "c.pdf".
     */
    private fun baseFileName(name: String): String {
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        return if (base == "." || base == "..") "" else base
    }


    /**
     * Picks the save name in order: the base of fileName if non-empty; else the base of the name
     * FileUtils takes from the URL, if non-empty and at most 300 characters; else "download_"
     * followed by System.currentTimeMillis(). It then stores the callback id and opens the picker.
     */
    fun downloadFile(downloadUrl: String, fileName: String?, downloadCallbackId: String?) {
        val name = fileName.let {
            val base = it?.let { n -> baseFileName(n) }
            if (base.isNullOrEmpty()) {
                val fileNameFromPath = FileUtils.getFileNameFromPath(downloadUrl)?.let { p -> baseFileName(p) }
                if (fileNameFromPath.isNullOrEmpty() || fileNameFromPath.length > 300) "download_" + System.currentTimeMillis() else fileNameFromPath
            } else base
        }
        this.downloadCallbackId = downloadCallbackId
        createFile(downloadUrl, name)
    }


    /**
     * Uploads the URIs on Dispatchers.IO in the format chosen by fileUploadVersion, behind the
     * loading popup that is dismissed when the coroutine ends. A null list returns before the
     * popup appears. In each catch block this method answers cameraCallbackId with the results
     * gathered up to the failure; the coroutine classes receive this instance.
     */
    fun uploadImgAndCallback(list: ArrayList<Uri>?){
        if (list === null) {
            return
        }
        loading()
        GlobalScope.launch(Dispatchers.IO) {
            // fileUploadVersion is read when the coroutine starts, not when this method is called.
            if (fileUploadVersion == 1) {
            // v1 版本的逻辑
                var results = ArrayList<Any>()
                try {
                    withContext(Dispatchers.IO) {
                        UploadImagesCoroutine(list, this@JavaInterfaceImpl, results)()
                    }
                } catch (e: Throwable) {
                    e.message
                    callback(
                        cameraCallbackId,
                        Gson().toJson(UploadFilesV2(results))
                    )
                }
            } else {
                //v2 版本的逻辑
                var results = ArrayList<UploadFileBean>()
                try {
                    withContext(Dispatchers.IO) {
                        UploadFilesCoroutine(list, this@JavaInterfaceImpl,results)()
                    }
                } catch (e: Throwable) {
                    e.message
                    callback(cameraCallbackId, Gson().toJson(UploadFiles(results)))
                }
            }
            (ActivityViews.asActivity(context)?.runOnUiThread {
                dismissLoadding()
            })
        }
    }


    /**
     * Passes a non-empty report string to the common API's sendNotice; null or empty input is
     * ignored.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun exportReportDetail(reportDetail: String?) {
        if (reportDetail !== null && reportDetail.isNotEmpty()) {
            val apiService = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
            apiService.sendNotice(reportDetail)
        }
    }


    /**
     * Parses toObjects as a SelectObjectResult list and sends it with reportContent. A missing
     * toObjects ("null") sends nothing, and a parse failure is only logged.
     */
    @JavascriptInterface
    fun exportReportDetailWithObject(paramStr: String?) {
        val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
        val reportContent = map?.get("reportContent").toString()
        val toObjects = map?.get("toObjects").toString()
        if(toObjects.isNotEmpty() && toObjects != "null"){
            try{
                val listObjects: ArrayList<SelectObjectResult> = Gson().fromJson(
                    toObjects, object : TypeToken<ArrayList<SelectObjectResult>>() {}.type
                )
                val apiService = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
                apiService.sendSelectedObjects(reportContent, listObjects)
            }catch (e: Exception){
                AppLog.d("pushToSelectContactAndGroup 数据异常 paramStr = $paramStr")
            }
        }
    }


    /**
     * Opens the feedback screen on the UI thread; feedbackCommentsCallback stores its callback id.
     */
    @JavascriptInterface
    fun feedbackComments(comments: String?) {
        ActivityViews.asActivity(context)?.run {
            runOnUiThread {
                feedbackCommentsCallback(this@JavaInterfaceImpl,comments,this)
            }
        }
    }


    /**
     * js调用这个方法，通知Native展示文件，
     * paramStr 中包含 fileUrl、fileName、callbackId
     * 传递什么链接过来就展示什么文件
     */
    @JavascriptInterface
    fun exportFile(paramStr: String?) {
        // Opens the file preview for fileUrl under fileName, unencrypted and with the save and
        // forward option enabled; no reply is sent to the page.
        val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
        val fileUrl = map?.get("fileUrl").toString()
        val fileName = map?.get("fileName").toString()
        val callbackId = map?.get("callbackId").toString()
        ARouter.getInstance().build("/App/file_preview")
            .withObject("file_preview", DownloadFileParams(fileName, fileUrl))
            .withBoolean("file_is_encryty",false)
            .withBoolean("router_key_file_is_can_open_transmit_save",true)
            .navigation(context)
    }


    /**
     * Treats the whole argument as the file URL and the text after its last '/' as the name; e.g.
     * ".../docs/a.pdf" gives "a.pdf". Null input opens nothing.
     */
    @JavascriptInterface
    fun filePreview(paramStr: String?) {
        (ActivityViews.asActivity(context))?.apply {
        paramStr?.let {
            val ws = paramStr.split("/")
            ARouter.getInstance().build("/App/file_preview")
                .withObject("file_preview", DownloadFileParams(ws.last(), paramStr))
                .withBoolean("file_is_encryty",false)
                .withBoolean("file_is_local",false)
                .navigation(ActivityViews.asActivity(this))
        }
    }
    }


    // ---- members joined from JavaInterfaceImpl.4.kt ----


    @JavascriptInterface
    fun filePreviewV2(params: String?) {
        // Resolves fileKey and bucket to a URL, then routes by extension: a video type opens the
        // video preview, anything else the file preview. Both get title and the optional actions
        // list. The name shown is the last '/' segment of the URL, including any query string.
        ActivityViews.asActivity(context)?.let { activity ->
            val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
            val fileKey = paramsMap?.get("fileKey")?.toString()
            val bucket = paramsMap?.get("bucket")?.toString()
            val title = paramsMap?.get("title")?.toString()
            val actions = paramsMap?.get("actions")?.toString()
            // actions, when present, is parsed as a JSON array of strings.
            val operationActions: ArrayList<String>? = if (actions != null) { gson.fromJson<ArrayList<String>>(actions, object : TypeToken<ArrayList<String>>() {}.type) } else { null }
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    withContext(Dispatchers.Main) { loading() }
                    val api = ApiClient.lazyInstance.createService(ApiService::class.java)
                    val resp = api.getFileAccessInfo(fileKey, bucket)
                    if (resp.success && resp.data != null) {
                        val data = resp.data as UploadResultV2
                        val url = data.url
                        // The query string is cut before reading the extension; e.g.
                        // ".../clip.MP4?sig=1" gives "mp4", which is in videoType. A '?' at index
                        // 0 is ignored and the whole URL is used.
                        val index = url?.indexOf("?") ?: 0
                        val type = (if (index > 0) { FileUtils.getExtension(url?.substring(0, index)) } else { FileUtils.getExtension(url) } ?: "").lowercase()
                        if (videoType.contains(type)) {
                            if (url != null) {
                                ARouter.getInstance().build("/App/video_preview").withObject("file_preview", url.split("/").run {
                                    DownloadFileParams(
                                        fileName = last(), fileFullUrl = url
                                    )
                                }).withString("preview_file_path", url).withString("title", title).withStringArrayList("operation_actions", operationActions).navigation(ActivityViews.asActivity(activity))
                            }
                        } else {
                            if (url != null) {
                                ARouter.getInstance().build("/App/file_preview").withObject("file_preview", url.split("/").run {
                                    DownloadFileParams(
                                        fileName = last(), fileFullUrl = url
                                    )
                                }).withBoolean("file_is_encryty", false).withBoolean("file_is_local", false).withString("title", title).withStringArrayList("operation_actions", operationActions).navigation(ActivityViews.asActivity(activity))
                            }
                        }
                    } else {
                        AppToastUtils.show(resp.message)
                    }
                } catch (e: Throwable) {
                    e.message
                    AppToastUtils.show("获取文件地址失败")
                }
                ActivityViews.asActivity(context)?.runOnUiThread {
                    dismissLoadding()
                }
            }
        }
    }


    /**
     * Opens the file preview for url directly, with name as the page title and the last '/'
     * segment of url as the file name; a missing url returns without opening anything.
     */
    @JavascriptInterface
    fun filePreviewV3(params: String?) {
        ActivityViews.asActivity(context)?.let { activity ->
            val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
            val fileName = paramsMap?.get("name")?.toString()
            val url = paramsMap?.get("url")?.toString()
            if (url == null) {return}
            ARouter.getInstance().build("/App/file_preview").withObject("file_preview", url.split("/").run {
                DownloadFileParams(
                    fileName = last(), fileFullUrl = url
                )
            }).withBoolean("file_is_encryty", false).withBoolean("file_is_local", false).withString("title", fileName).navigation(ActivityViews.asActivity(activity))
        }
    }


    /**
     * Stores callbackId and opens the common API's screen with the data value as text and
     * REQUEST_CODE_FORWARD_RUIHOME (107). The result branch answers with the toString of the
     * selected user id list, e.g. "[u1, u2]".
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun forwardNormalToRuiyun(params: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val callbackId: String? = paramsMap?.get("callbackId") as? String
        if (params != null && params.isNotEmpty()) {
            ruiyunCallbackId = callbackId
            (ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService).openActivity(ActivityViews.asActivity(context), "${paramsMap?.get("data")}", REQUEST_CODE_FORWARD_RUIHOME)
        }
    }


    /**
     * 获取应用环境端口（dev，test，uat，release）
     */
    @JavascriptInterface
    fun getAppEnvironment(params: String?) {
        // Reports the environment to callbackId. A build whose IS_RELEASE_ENV meta value is not
        // "1" reports "release". Otherwise, if switching is allowed, the stored evn_key prefix
        // picks "dev", "test" or "test02"; any other key, or no switching, reports "uat". E.g. an
        // evn_key starting "test02_evn" does not start with "test_evn", so it reaches "test02".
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


    /**
     * Parses the module tree into webAppPermissions. When it has at least one module, a tap on the
     * module chooser opens the selection dialog. This works only with a WebActivity; a parse error
     * is printed and the earlier value stays.
     */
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
                                activity.runOnUiThread {
                                    activity.mBinding.llTitleChoice.setOnClickListener { view ->
                                        getAppPermissionClick(this, permissions, view)
                                    }
                                }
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
        // Answers callbackId with tokenHead and token from PrefsStore, joined with no separator.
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
        // Runs in the AppCompatActivity's lifecycleScope, and the router service's navigateSuspend
        // supplies the code through the continuation. With a non-empty redirectUri and a non-null
        // code, the URI gets an appCode query parameter and goes to redirect(). Otherwise nothing
        // is redirected or called back.
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val redirectUri = paramsMap?.get("redirectUri") as String?
        val appId = paramsMap?.get("appId") as String?
        (ActivityViews.findActivity(context) as? AppCompatActivity)?.lifecycleScope?.launch {
            val callback = ARouter.getInstance().build("/App/router_web_callback").navigation() as NavigationCallbackService
            val code = suspendCoroutineUninterceptedOrReturn<String?> { continuation -> callback.navigateSuspend(context, appId, continuation) }
            if (redirectUri != null && redirectUri.isNotEmpty()) {
                // '#' is swapped for a placeholder before parsing so the query is appended at the
                // end of the whole string, then the '#' is restored. E.g. "app/#/home" becomes
                // "app/#/home?appCode=X" instead of the parameter going before the '#'.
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
        // Answers callbackId with FlowInfo serialised by Gson, carrying the stored token as
        // digitalToken.
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val callbackId = paramsMap?.get("callbackId")?.toString()
        callback(callbackId.toString(), Gson().toJson(FlowInfo(PrefsStore.getString("token"))))
    }


    /**
     * Returns webAppToken synchronously and, for a non-empty callbackId, also sends it through
     * callback.
     */
    @JavascriptInterface
    fun getRuiyunToken(callbackId: String?): String? {
        if (callbackId != null && callbackId.isNotEmpty()) {
            callback(callbackId, webAppToken)
        }
        return webAppToken
    }


    /**
     * 当前登录用户信息，回传 getUserInfoCallback
     */
    @JavascriptInterface
    fun getUserInfo(params: String?) {
        getUserInfo(this, params)
    }


    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusBarHeight(params: String?) {
        // Sends the status bar height from ScreenUtils as a decimal string; nothing is sent when
        // no activity is found.
        ActivityViews.asActivity(context)?.let { activity ->
            val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
            val callbackId = paramsMap?.get("callbackId")?.toString()
            callback(callbackId.toString(), ScreenUtils.getStatusBarHeight(activity).toString())
        }
    }


    /**
     * params may carry backgroundColor for the status bar; only a WebActivity host is changed.
     */
    @JavascriptInterface
    fun hideNavigationBar(params: String?) {
        ActivityViews.asActivity(context)?.let { activity ->
            (activity as? WebActivity)?.let {
                it.runOnUiThread { hideNavigationBarSetup(it, params) }
            }
        }
    }


    @JavascriptInterface
    fun hideTitleBar() {
        ActivityViews.asActivity(context)?.let { activity ->
            (activity as? WebActivity)?.let {
                it.runOnUiThread { hideTitleBarSetup(it) }
            }
        }
    }


    /**
     * Hands image, file name and callback id to ImageDataDownloadCoroutine on Dispatchers.IO; a
     * missing or empty image shows a toast and sends nothing back.
     */
    @JavascriptInterface
    fun imageDataDownload(params: String?) {
        val paramsMap = if (params != null) {JsonUtils.parseMap(params)} else { null }
        val image = paramsMap?.get("image")?.toString()
        val name = paramsMap?.get("fileName")?.toString()
        val callbackId = paramsMap?.get("callbackId")?.toString()
        if (image == null || image.isEmpty()) {
            AppToastUtils.show("无法获取图片")
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                ImageDataDownloadCoroutine(image, this@JavaInterfaceImpl, name ?: "", callbackId).invoke()
            }
        }
    }


    /**
     * The popup ignores outside touches and back presses and does not dismiss itself, so every
     * loading() needs a matching dismissLoadding(). A second call while it shows keeps the
     * existing popup.
     */
    fun loading() {
        if (loadingPopup?.isShow == true) { return }
        loadingPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }


    // ---- members joined from JavaInterfaceImpl.5.kt ----


    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        // The host activity must call this with every result, and each branch answers the callback
        // id stored by the request that used that code. Codes 1 and 101 are literals from
        // choosePhoto and the contact pickers, the rest are the companion constants, and unknown
        // codes are ignored.
        when (requestCode) {
            // 选择图片
            1 -> {
                if (intent == null) {
                    // 这里说明已经取消了，如果这里不反馈的话，前端会一直等待回调
                    callback.invoke(cameraCallbackId, "")
                    return
                }
                val extras = intent.extras!!
                var parcelableArrayList = extras.getParcelableArrayList<Uri>("selectItemsUri")
                val stringArrayListExtra = intent.getStringArrayListExtra("selectItems")
                // The picker may return URIs under selectItemsUri or plain path strings under
                // selectItems; the strings become URIs only when the URI list is missing or empty.
                if (parcelableArrayList.isNullOrEmpty()) {
                    parcelableArrayList = arrayListOf()
                    stringArrayListExtra?.forEach { path ->
                        parcelableArrayList.add(Uri.parse(path))
                    }
                }

                // Nothing selected either way: answer empty instead of uploading an empty list.
                if (parcelableArrayList.isEmpty()) {
                    callback.invoke(cameraCallbackId, "")
                    return
                }

                // 压缩文件
                val imagePathList = ImageCompressor.INSTANCE.compressAll(context, parcelableArrayList)
                // Compression runs on the thread delivering the result, before the upload
                // coroutine starts.
                uploadImgAndCallback(ArrayList(imagePathList))
            }
            // 选择联系人
            101 -> {
                // A canceled picker returns without answering either stored id.
                if (resultCode == Activity.RESULT_CANCELED) {
                    return
                }
                val result = intent?.getSerializableExtra("group_member_info_list")
                if (result != null) {
                    val notifyData: ArrayList<GroupMemberInfo> =
                        result as ArrayList<GroupMemberInfo>
                    val resultData = mutableListOf<SelectUserResult>()
                    notifyData.forEach {
                        resultData.add(
                            SelectUserResult(
                                it.account,
                                it.nickName,
                                it.iconUrl,
                                it.sex
                            )
                        )
                    }
                    // Both ids get the same list, since both contact pickers use request code 101;
                    // an id never set is null.
                    callback.invoke(pushToSelectContactTypeCallbackId, Gson().toJson(resultData))
                    callback.invoke(pushToSelectContactTypeCallbackIdV2, Gson().toJson(resultData))
                } else {
                    // 这里说明已经取消了，如果这里不返馈的话，前端会一直等待回调
                    callback.invoke(pushToSelectContactTypeCallbackId, "")
                    callback.invoke(pushToSelectContactTypeCallbackIdV2, "")
                }
            }
            // 选择文件
            CHOOSE_IMAGE_DOCUMENT_REQUEST_CODE -> {
                if (intent == null) {
                    callback.invoke(cameraCallbackId, "")
                    return
                }
                val list = arrayListOf<Uri>()
                // 多选
                val clipData = intent.clipData
                // Multi-select results come in clipData and a single pick in data; a result with
                // neither returns without answering.
                if (clipData != null && clipData.itemCount > 0) {
                    for (index in 0 until clipData.itemCount) {
                        clipData.getItemAt(index).uri?.let { list.add(it) }
                    }
                } else {
                    // 单选
                    list.add(intent.data ?: return)
                }
                uploadImgAndCallback(list)
            }
            // 选择联系人和群组
            REQUEST_CODE_FORWARD_SELECT -> {
                val result = intent?.getSerializableExtra("group_member_info_list")
                if (result != null) {
                    val notifyData: ArrayList<GroupMemberInfo> =
                        result as ArrayList<GroupMemberInfo>
                    // isGroup maps to type "2", a person to "1".
                    val resultData = mutableListOf<SelectObjectResult>()
                    notifyData.forEach {
                        resultData.add(
                            SelectObjectResult(
                                it.account,
                                it.nickName,
                                it.iconUrl,
                                if (it.isGroup) "2" else "1"
                            )
                        )
                    }
                    callback.invoke(pushToSelectContactAndGroupCallbackId, Gson().toJson(resultData))
                } else {
                    // 这里说明已经取消了，如果这里不返馈的话，前端会一直等待回调
                    callback.invoke(pushToSelectContactAndGroupCallbackId, "")
                }
            }
            // 拍照后上传
            TAKE_PHOTO_UPLOAD_REQUEST_CODE -> {
                // Photo taken for upload (103): a result other than OK answers empty. With
                // watermarking, the path goes to ActivityResultWaterMarkCoroutine on IO and
                // needWater is cleared; otherwise the file is uploaded directly.
                if (resultCode != Activity.RESULT_OK) {
                    // 如果取消拍照了，返回空字符串
                    callback.invoke(cameraCallbackId, "")
                    return
                }

                // 判断照片是否需要水印
                if (needWater == "1") {
                    if (null == warterHelper) {
                        warterHelper = WaterMarkHelper()
                    }
                    mTakePhotoPath?.let {
                        GlobalScope.launch(Dispatchers.IO) {
                            ActivityResultWaterMarkCoroutine(
                                it,
                                this@JavaInterfaceImpl
                            )()
                        }
                    }
                    needWater = null
                    return
                }
                // Uri.parse on a plain file path gives a URI without a scheme for the upload step.
                val list = arrayListOf<Uri>(Uri.parse(mTakePhotoPath))
                uploadImgAndCallback(list)
            }
            // 拍照后直接返回路径
            TAKE_PHOTO_REQUEST_CODE -> {
                // Photo taken to return its path (108): a cancel answers empty. With watermarking,
                // ActivityResultCallbackCoroutine takes the path; otherwise the raw path string is
                // sent.
                if (resultCode != Activity.RESULT_OK) {
                    // 如果取消拍照了，返回空字符串
                    callback.invoke(cameraCallbackId, "")
                } else {
                    // 判断照片是否需要水印
                    if (needWater == "1") {
                        if (null == warterHelper) {
                            warterHelper = WaterMarkHelper()
                        }
                        mTakePhotoPath?.let {
                            GlobalScope.launch(Dispatchers.IO) {
                                ActivityResultCallbackCoroutine(
                                    it,
                                    this@JavaInterfaceImpl
                                )()
                            }
                        }
                        needWater = null
                    } else {
                        callback.invoke(cameraCallbackId, mTakePhotoPath)
                    }
                }
            }
            // 扫码
            REQUEST_CODE_SCAN_QRCODE -> {
                // Only a successful scan answers, with the scanResult extra; a canceled scan sends
                // nothing.
                if (resultCode == Activity.RESULT_OK) {
                    val result = intent?.extras?.getString("scanResult")
                    callback.invoke(scanQrCodeCallbackId, result)
                }
            }
            // 选择人员
            REQUEST_CODE_FORWARD_RUIHOME -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = intent?.extras?.getStringArrayList("selected_user_id_list")
                    // toString() of the list, e.g. "[u1, u2]", or "null" when the extra is
                    // missing.
                    callback.invoke(ruiyunCallbackId, result.toString())
                }
            }
            // 选择下载目录
            WRITE_REQUEST_CODE -> {
                // Save-location result (102): checks that a URL is pending and that the returned
                // URI has a scheme, then downloads straight into the chosen document.
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                intent?.data.toString()
                // 检测下载链接
                if (downloadUrl.isNullOrEmpty()) {
                    AppToastUtils.showShortText("下载链接不存在")
                    return
                }
                // 检测有没有选择文件夹
                if (intent?.dataString.isNullOrEmpty()) {
                    AppToastUtils.showShortText("选择文件夹不存在")
                    return
                }
                if (Uri.parse(intent?.dataString ?: "").scheme == null) {
                    AppToastUtils.showShortText("下载文件失败")
                    return
                }
                // setConnectionCount(1) downloads over a single connection, progress callbacks
                // come at most every 16 ms, and setPassIfAlreadyCompleted(false) downloads again
                // even if the task finished before.
                val task = DownloadTask.Builder(downloadUrl!!, intent?.data!!)
                    .setMinIntervalMillisCallbackProcess(16)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(false)
                    .build()
                // Only the final callbacks do work, and each of them clears downloadUrl so a later
                // save result without a new createFile call finds no link.
                task.enqueue(object : DownloadListener3() {
                    override fun started(task: DownloadTask) {
                        // 展示加载框
                        ActivityViews.asActivity(context)?.runOnUiThread {
                            this@JavaInterfaceImpl.loading()
                        }
                    }

                    override fun connected(
                        task: DownloadTask,
                        blockCount: Int,
                        currentOffset: Long,
                        totalLength: Long,
                    ) {

                    }

                    override fun progress(
                        task: DownloadTask,
                        currentOffset: Long,
                        totalLength: Long,
                    ) {

                    }

                    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

                    }

                    override fun completed(task: DownloadTask) {
                        ActivityViews.asActivity(context)?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                            AppToastUtils.showShortText("下载成功")
                        }
                        // Answers the stored download id with a null payload.
                        if (!downloadCallbackId.isNullOrEmpty()) {
                            callback.invoke(downloadCallbackId, null)
                        }
                        // 如果是保单分享过来的下载，完成后上传记录接口
                        if (!downloadPolicyShareRecordId.isNullOrEmpty()) {
                            // recordPolicyShareId reads the id before the next line clears it.
                            recordPolicyShareId()
                            downloadPolicyShareRecordId = null
                        }
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }

                    override fun canceled(task: DownloadTask) {
                        ActivityViews.asActivity(context)?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                        }
                        AppToastUtils.showShortText("下载取消")
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }

                    override fun warn(task: DownloadTask) {
                        ActivityViews.asActivity(context)?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                        }
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }

                    override fun error(task: DownloadTask, e: Exception) {
                        ActivityViews.asActivity(context)?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                        }
                        AppToastUtils.showShortText("下载失败")
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }
                })
            }
        }
    }


    /**
     * Passes this instance's callback to removeCallbackAndStopIfIdle and unregisters the broadcast
     * receiver from context.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        locationHelper?.removeCallbackAndStopIfIdle(locationCallback)
        // Touching the lazy receiver here creates it if no broadcast method ran earlier.
        webViewBroadcast.unregisterReceiver(context)
    }


    /**
     * Parses json into JsParams with ARouter's SerializationService and builds a route to pathname
     * with the query entries. It then navigates with the navigationCallback of the router web
     * callback service. Any failure, including null json or a missing service, is swallowed and
     * nothing opens.
     */
    @JavascriptInterface
    fun openAppPage(json: String?) {
        try {
            // parse
            val jsParams = ARouter.getInstance()
                .navigation(SerializationService::class.java)
                .parseObject<JsParams>(
                    json,
                    JsParams::class.java
                )

            // build
            val postCard = ARouter.getInstance()
                .build(jsParams.pathname)
            // String values go through withString, everything else through withObject, which
            // relies on the serialization service to encode it.
            jsParams.query?.entries?.forEach { (key, value) ->
                if (value is String) {
                    postCard.withString(key, value)
                } else {
                    postCard.withObject(key, value)
                }
            }

            // Callback
            val callback = ARouter.getInstance()
                .build("/App/router_web_callback")
                .navigation()
                .let { it as NavigationCallbackService }
                .navigationCallback

            // jump
            postCard.navigation(context, callback)
        } catch (e: Throwable) {
            e.toString()
        }
    }


    /**
     * Opens url in a new web page through WebNavigator with an empty title; a missing url becomes
     * "null".
     */
    @JavascriptInterface
    fun openNewPage(json: String?) {
        val params = json?.let { JsonUtils.parseMap(it) } as HashMap<String, Any>?
        val url = params?.get("url").toString()
        WebNavigator.open(
            context,
            "",
            url,
            true,
            false
        )
    }


    /**
     * 下载指定文件
     */
    @JavascriptInterface
    fun policyShareDownload(json: String?) {
        // Requires an activity. It resolves fileKey and bucket to a URL, caches the share record
        // id and opens the save-location picker. After a completed download that id is reported
        // and cleared.
        ActivityViews.asActivity(context) ?: return
        val params = json?.let {
            JsonUtils.parseMap(it)
        } as HashMap<String, Any>?
        val fileKey = params?.get("fileKey")?.toString()
        val bucket = params?.get("bucket")?.toString()
        // 需要记录id
        val id = params?.get("id")?.toString()
        var fileName: String? = params?.get("fileName")?.let {
            it.toString()
        }
        // 异步获取数据
        GlobalScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) { this@JavaInterfaceImpl.loading() }
                val response: BaseResult<UploadResultV2> = ApiClient.instance
                    .createService(ApiService::class.java)
                    .getFileAccessInfo(fileKey, bucket)
                if (!response.success || response.data == null) {
                    AppToastUtils.showShortText(response.message)
                } else {
                    val data = response.data as UploadResultV2?
                    val url = data?.url ?: ""
                    // 没有文件名称，根据文件路径再取一遍
                    if (fileName.isNullOrEmpty()) {
                        // The fallback name comes from the response's filePath, not from the
                        // download URL.
                        fileName = URL(data?.filePath).path
                            .substringAfterLast("/")
                    }
                    // 下载前缓存需要记录的 id
                    this@JavaInterfaceImpl.downloadPolicyShareRecordId = id
                    this@JavaInterfaceImpl.createFile(
                        url,
                        fileName ?: ""
                    )
                }
            } catch (e: Throwable) {
                e.message
                AppToastUtils.showShortText("获取文件地址失败")
            }
            ActivityViews.asActivity(context)?.runOnUiThread {
                this@JavaInterfaceImpl.dismissLoadding()
            }
        }
    }


    // ---- members joined from JavaInterfaceImpl.6.kt ----


    @JavascriptInterface
    fun policySharePreview(paramStr: String?) {
        // Resolves fileKey and bucket, then opens the video or file preview by extension, passing
        // the share record id, title and optional actions. The name shown is fileName or, when
        // absent, the last segment of the response's filePath.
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
                    withContext(Dispatchers.Main) { loading() }
                    val apiService = ApiClient.instance.createService(ApiService::class.java)
                    val response = apiService.getFileAccessInfo(paramObjcId, paramObjcType)
                    if (response.success && response.data != null) {
                        val result = response.data
                        val value = result?.url
                        val index = value?.let { it.indexOf("?") }
                        // Cuts the query string before taking the extension; a '?' at index 0, or
                        // no '?', keeps the whole value.
                        val url = if ((index ?: 0) > 0) value?.substring(0, index ?: 0) else value
                        val suffix = FileUtils.getExtension(url)?.lowercase(Locale.ROOT) ?: ""
                        value?.let {
                            if (videoType.contains(suffix)) {
                                // The video route gets the full URL, query included, as
                                // preview_file_path.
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
                        AppToastUtils.showToast(response.message)
                    }
                } catch (e: Throwable) {
                    e.message
                    AppToastUtils.showToast("获取文件地址失败")
                }
                ActivityViews.asActivity(context)?.let {
                    it.runOnUiThread {
                        dismissLoadding()
                    }
                }
            }
        }
    }


    /**
     * 大图浏览：图片列表左右翻页
     */
    @JavascriptInterface
    fun previewImage(paramStr: String?) {
        // Runs the private previewImage on the UI thread; without an activity nothing opens.
        ActivityViews.asActivity(context)?.runOnUiThread { previewImage(this, paramStr) }
    }


    /**
     * Sends a local broadcast called name with paramObjc. statusBack, if given, is answered with
     * "1" right after sending, and a missing name does nothing.
     */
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


    /**
     * Opens the to-do screen. type feeds selectIndex and index feeds selectType, both as Int. tab
     * defaults to "2" and becomes "-1" when isWeaver is "1". code is a JSON array of codes. A
     * non-numeric type or index throws inside the try and is printed, so nothing opens.
     */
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
                    // A missing code is the string "null", which Gson parses to null, so the
                    // selection stays empty.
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


    /**
     * Runs handlePushToCameraOrPhoto on the UI thread, where the chooser dialog is created.
     */
    @JavascriptInterface
    fun pushToCameraOrPhoto(paramStr: String?) {
        ActivityViews.asActivity(context)?.let {
            it.runOnUiThread {
                handlePushToCameraOrPhoto(this, paramStr)
            }
        }
    }


    //相机或相册获取图片
    @JavascriptInterface
    fun pushToCameraOrPhotoV2(paramStr: String?) {
        ActivityViews.asActivity(context)?.let {
            it.runOnUiThread {
                handlePushToCameraOrPhotoV2(this, paramStr)
            }
        }
    }


    //跳转到聊天页面
    @JavascriptInterface
    fun pushToChatVC(paramStr: String?) {
        // Starts ChatActivity for conversationId, passing fullName; missing keys become "null".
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
        // Stores the callback id and opens the contact-and-group selector with request code 105
        // (REQUEST_CODE_FORWARD_SELECT), pre-selecting the toObjects list when given. A toObjects
        // value that fails to parse is logged and no selector opens.
        var arrayListString : String?//当前已经选中的
        var params: HashMap<String, Any>? = null
        if (paramStr != null) {
            params = JsonUtils.toMap(paramStr)
        }
        pushToSelectContactAndGroupCallbackId = params?.get("callbackId").toString()
        arrayListString = params?.get("toObjects").toString()
        if (arrayListString.isNotEmpty() && arrayListString != "null") {
            try {
                val list: ArrayList<SelectObjectResult?> =
                    Gson().fromJson(arrayListString, object : TypeToken<ArrayList<SelectObjectResult?>>() {}.type)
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
        // Builds the pre-selected list from ids, or from users when users is non-empty, plus a
        // hidden-user list, and opens the member selector for request code 101. type "1" limits
        // the choice to one member. E.g. ids ["u1","u2"] pre-selects two members with only their
        // accounts set.
        var result : String?//当前已经选中的
        var ids: String?//当前已经选中的
        var params: HashMap<String, Any>? = null
        if (paramStr != null) {
            params = JsonUtils.toMap(paramStr)
        }
        pushToSelectContactTypeCallbackId = params?.get("callbackId").toString()
        ids = params?.get("ids").toString() // 单选 id 列表
        result = params?.get("users")?.toString()
        // users replaces ids as the source when non-empty and is read the same way, as an array of
        // id strings.
        if (!result.isNullOrEmpty()) {
            ids = params?.get("users").toString()
        }
        val checkedUserIds = params?.get("hiddenUsers").toString() // hiddenUsers 隐藏列表
        val type = params?.get("type").toString() // 0 多选；1 单选 ；

        val groupMemberInfoList = arrayListOf<GroupMemberInfo>()
        var hiddenList = arrayListOf<String>()
        if (ids.isNotEmpty() && ids != "null") {
            // JSONArray throws JSONException on malformed input; the method declares it instead of
            // catching it.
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
        // Like pushToSelectContactType, but users is an array of SelectUserResult objects whose
        // id, headImgUrl, fullName and gender fill the pre-selected members, and no hidden list is
        // passed.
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
        // refreshType "1" posts RefreshAppPageEvent and "/App/meeting_booking/1" posts
        // RefreshMeetingBookingEvent with an empty string; any other value posts nothing.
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
        // Without a stored refresh token it answers "" at once. Otherwise the common API's
        // handleResult refreshes it. Its callback stores the new token, token head and refresh
        // token in PrefsStore and answers tokenHead + token, the same form getAppToken returns.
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


    // ---- members joined from JavaInterfaceImpl.7.kt ----

    @JavascriptInterface
    fun registerBroadcast(s: String?) {
        // Registers a receiver for broadcast name that reports to callbackId, then answers
        // statusBack with "1"; a missing name registers nothing.
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId")?.toString()
        val name = dataMap?.get("name")?.toString()
        val statusBack = dataMap?.get("statusBack")?.toString()
        if (!name.isNullOrEmpty()) {
            webViewBroadcast.registerReceiver(context, name,callbackId)
            if (!statusBack.isNullOrEmpty()) callback.invoke(statusBack, "1")
        }

    }

    @JavascriptInterface
    fun remoteVideoCall(s: String?) {
        // Sends a custom message with event "remote_connect_call" to conversationId, then opens
        // that chat with loadMoreMsg set.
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
        // Passes the raw argument, unparsed, as content to the report screen.
        ARouter.getInstance()
            .build("/App/bi_data_report")
            .withString("content",s)
            .navigation(context)
    }


    @JavascriptInterface
    fun scanQRCode(s: String?) {
        // With a callbackId, the scanner opens for a result (106), which returns scanResult to
        // that id. Without one, it opens normally and no result comes back. The id is stored even
        // when null.
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId") as String?
        this.scanQrCodeCallbackId = callbackId
        if (callbackId != null) {
            // Only a FragmentActivity context is passed as the starting activity for the result.
            ARouter.getInstance()
                .build("/App/easy_capture")
                .withBoolean("scanCallback", true)
                .navigation(if (context is FragmentActivity) context else null, REQUEST_CODE_SCAN_QRCODE)
        } else {
            ARouter.getInstance()
                .build("/App/easy_capture")
                .navigation(context)
        }
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of the window until screenShotEnable
     * clears it; the window flags are changed on the UI thread.
     */
    @JavascriptInterface
    fun screenShotDisable() {
        val activity = ActivityViews.asActivity(context)
        if (activity != null) {
            activity.runOnUiThread { activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) }
        }
    }


    @JavascriptInterface
    fun screenShotEnable() {
        val activity = ActivityViews.asActivity(context)
        if (activity != null) {
            activity.runOnUiThread { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
        }
    }


    @JavascriptInterface
    fun shareFlowDetail(s: String?) {
        // Passes the raw JSON to sendJsonMessage; null or empty input does nothing.
        if (s.isNullOrEmpty()) return
        val arouter = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
        arouter.sendJsonMessage(s)
    }


    @JavascriptInterface
    fun shareNormalToWx(s: String?) {
        // Reads the share fields from the nested data JSON. shareWay 2 shares to the WeChat
        // timeline and anything else to a chat, with the first cover image's fileFullUrl as
        // thumbnail. The page is answered with "[]" right after the share call.
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId")
        val dataMap2 = JsonUtils.parseToMap(dataMap?.get("data").toString())
        val shareWay = dataMap2?.get("shareWay") as? Int
        val title = dataMap2?.get("title") as String?
        val linkUrl = dataMap2?.get("linkUrl") as? String
        val image = dataMap2?.get("coverImages")?.toString()
        var filePath = ""
        if (image != null){
            // coverImages must be a JSON array of objects, each carrying fileFullUrl; an empty
            // array leaves the thumbnail path empty.
            val list = JSONArray(image)
            if (list.length() > 0) {
                filePath = list.getJSONObject(0).getString("fileFullUrl")
            }
        }
        // param.shareWay是2的时候分享到朋友圈，否则分享给好友
        if (shareWay == 2) {
            WeChatShare.Companion.shareWebpageToTimeline(title ?: "链接", "", linkUrl,filePath)
        } else {
            WeChatShare.Companion.shareWebpageToSession(title ?: "链接", "", linkUrl,filePath)
        }
        callback.invoke(callbackId as? String, "[]")
    }


    @JavascriptInterface
    fun shareToRuiyun(s: String?) {
        // shareType picks how the content is shared and which handler answers callbackId: 1
        // downloads as png, 2 as mp4, 3 as a file, and 4 fetches the link. Any other value, or a
        // shareType that is not an Int, does nothing and sends no reply.
        val dataMap = s?.let { JsonUtils.parseToMap(it) }

        val title = dataMap?.get("title") as String?
        val linkUrl = dataMap?.get("shareUrl") as? String
        val imageUrl = dataMap?.get("fileName") as? String
        val shareType = dataMap?.get("shareType") as? Int
        val callbackId = dataMap?.get("callbackId") as? String
        // shareType 1图片 2视频 3文件 4链接
        when (shareType) {
            1 -> {
                WeChatShare.Companion.downloadFile(context, linkUrl, imageUrl, "png", ScanUriCallback(this, callbackId))
            }
            2 -> {
                WeChatShare.Companion.downloadFile(context, linkUrl,imageUrl,"mp4", CameraUriCallback(this,callbackId) )
            }
            3 -> {
                WeChatShare.Companion.downloadFile(context, linkUrl, imageUrl, null, FileUploadUriCallback(imageUrl, this, callbackId))
            }
            4 -> {
                if(!linkUrl.isNullOrEmpty()){
                    val arouter = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
                    arouter.fetchData(linkUrl, ShareJsResultCallback(this, callbackId))
                }
            }
        }

    }



    @JavascriptInterface
    fun shareToWx(s: String?) {
        // shareWay 2 shares only links (shareType 4) to the timeline; other shareWay values share
        // images, web pages, files or links to a chat. This method sends no callback.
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
                WeChatShare.Companion.shareWebpageToTimeline(title ?: "链接", "", linkUrl,thumbUrl)
            }
        }else{
            when (shareType) {
                1 -> { //分享图片到朋友
                    WeChatShare.Companion.downloadFile(context, linkUrl, imageUrl, "png", ShareImageCallback(title,this))
                }
                2 -> { //分享url
                    WeChatShare.Companion.shareWebpage(title ?: "", "", linkUrl ?: "")
                }
                3 -> { //分享文件
                    WeChatShare.Companion.downloadFile(context, linkUrl, imageUrl, null, ShareFileCallback(title,this))
                }
                4 ->{
                    if (!linkUrl.isNullOrEmpty()){ // 直接分享链接
                        WeChatShare.Companion.shareWebpageToSession(title ?: "链接", "", linkUrl,thumbUrl)
                    }
                }
            }
        }
    }



    @JavascriptInterface
    fun showHideNaviRightButton(s: String?) {
        // Runs applyShowHideNaviRightButton on the UI thread when the context itself is a
        // WebActivity.
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val statusStr = dataMap?.get("status").toString()
        val activity = context as? WebActivity
        if (activity != null) {
            activity.runOnUiThread { applyShowHideNaviRightButton(statusStr, activity) }
        }
    }


    @JavascriptInterface
    fun showOrHideNavigationDetailBtn(show: String) {
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            if (activity is WebActivity){
                activity.runOnUiThread { applyShowOrHideNavigationDetailBtn(activity, show, this) }
            }
        }

    }


    @JavascriptInterface
    fun showTitleBar() {
        // Shows the title row again; only a WebActivity host is changed.
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            val activity = activity as? WebActivity
            if (activity != null) {
                activity.runOnUiThread { showTitleBarSetup(activity) }
            }
        }
    }


    /**
     * Runs the private takeCamera on the UI thread; s carries the callbackId.
     */
    @JavascriptInterface
    fun takeCamera(s: String?) {
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            activity.runOnUiThread { takeCamera(this, s) }
        }
    }


    /**
     * Parses s on the calling thread and applies the colours on the UI thread, only for a
     * WebActivity.
     */
    @JavascriptInterface
    fun updateTitleBar(s: String?) {  //更新标题栏
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            val map = s?.let { JsonUtils.parseToMap(it) }
            val webActivity = activity as? WebActivity
            if (webActivity != null) {
                webActivity.runOnUiThread { applyUpdateTitleBar(map, webActivity) }
            }
        }

    }


    /**
     * Calls WebActivity.configureZoom on the UI thread.
     */
    @JavascriptInterface
    fun zoomEnable() {
        val activity = ActivityViews.asActivity(context)
        if(activity != null){
            val webActivity = activity as? WebActivity
            if (webActivity != null) {
                webActivity.runOnUiThread { webActivity.configureZoom() }
            }
        }

    }


    /**
     * 获取当前位置
     */
    @JavascriptInterface
    fun getCurrentLocation(s: String?) {
        // Asks for location permission, then registers a one-time listener on the shared
        // LocationManager instance. The listener removes itself on the first result or error and
        // answers callbackId with BDLocation.toString(). A finishing or destroyed activity returns
        // at once; a denial shows a toast and sends nothing.
        val dataMap = s?.let { JsonUtils.parseToMap(it) }
        val callbackId = dataMap?.get("callbackId") as String?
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
                    val locationManager = LocationManager.getInstance()
                    locationManager.addCallback(object : LocationManager.Callback2 {
                        override fun callback(location: BDLocation?) {
                            locationManager.removeCallback(this)
                            callback.invoke(callbackId, location.toString())
                        }

                        override fun errorCallback(message: String?) {
                            locationManager.removeCallback(this)
                        }
                    })
                } else {
                    Toast.makeText(context, "无法获取地址", Toast.LENGTH_SHORT).show()
                }
            }
    }


    /**
     * requestedOrientation is set on the UI thread; forceOrientationPortrait below turns it back.
     */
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


    // ---- members joined from JavaInterfaceImpl.8.kt ----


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
        /**
         * The id is read before launching, so callers may clear the field right after this returns
         * without changing the request; failures are ignored.
         */
        val recordId = downloadPolicyShareRecordId
        GlobalScope.launch(Dispatchers.IO) {
            try {
                ApiClient.instance.create(ApiService::class.java).recordPolicyShare(recordId)
            } catch (e: Throwable) {
                e.message
            }
        }
    }


    /**
     * Tells the host through actionCallback with the action "backPage" and no argument; params is
     * not read.
     */
    @JavascriptInterface
    fun backPage(params: String?) {
        actionCallback.invoke("backPage",null)
    }


    /**
     * Finishes only when the context itself is an Activity; other contexts are left open.
     */
    @JavascriptInterface
    fun closePage() {
        val activity = context as? Activity
        activity?.finish()
    }


    /**
     * One-argument overload so the page can call getCode without a success id; the WebView bridge
     * picks methods by name and argument count.
     */
    @JavascriptInterface
    fun getCode(params: String?) {
        getCode(params, null)
    }


    /**
     * No-argument location request whose result goes to locationCallbackId through
     * jsInjectCallback, unlike getCurrentLocation(s), which answers through callback.
     */
    @JavascriptInterface
    fun getCurrentLocation() {
        ActivityViews.asActivity(context)?.runOnUiThread {
            getCurrentLocationSetup(this)
        }
    }


    /**
     * Returns webAppToken synchronously, with null mapped to "".
     */
    @JavascriptInterface
    fun getTokenCallback(): String {
        return webAppToken ?: ""
    }


    /**
     * Alias of hideTitleBar; params is ignored.
     */
    @JavascriptInterface
    fun hideNavigateTitleBar(params: String?) {
        hideTitleBar()
    }


    /**
     * No-argument form with no status bar colour.
     */
    @JavascriptInterface
    fun hideNavigationBar() {
        hideNavigationBar(null)
    }


    /**
     * No-argument form: opens the scanner without a callback.
     */
    @JavascriptInterface
    fun scanQRCode() {
        scanQRCode(null)
    }


    /**
     * Alias of showTitleBar; params is ignored.
     */
    @JavascriptInterface
    fun showNavigateTitleBar(params: String? = null) {
        showTitleBar()
    }


    /**
     * No-argument form: the callback id becomes the string "null" and the photo path is sent to
     * it.
     */
    @JavascriptInterface
    fun takeCamera() {
        takeCamera(null)
    }


    /**
     * Request codes for onActivityResult. 103 and 108 are also written as literals in takePhoto,
     * and 105 in pushToSelectContactAndGroup, so a change here must be made there too.
     */
    companion object {
        const val WRITE_REQUEST_CODE = 102

        const val TAKE_PHOTO_UPLOAD_REQUEST_CODE = 103

        const val CHOOSE_IMAGE_DOCUMENT_REQUEST_CODE = 104

        const val REQUEST_CODE_FORWARD_SELECT = 105

        const val REQUEST_CODE_SCAN_QRCODE = 106

        const val REQUEST_CODE_FORWARD_RUIHOME = 107

        const val TAKE_PHOTO_REQUEST_CODE = 108

        // The link forwarded to a chat: the page's callback gets "1".
        @JvmStatic
        fun forwardShare(impl: JavaInterfaceImpl, callbackId: String?) {
            impl.callback.invoke(callbackId, "1")
        }

    }}
