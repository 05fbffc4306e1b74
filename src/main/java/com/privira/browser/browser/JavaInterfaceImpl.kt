package com.privira.browser.browser

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapsdkplatform.comapi.util.CoordTrans
import com.privira.base.model.WebAppPermission
import com.privira.base.model.WebAppPermissionsList
import com.privira.base.router.CommonApiService
import com.privira.base.widget.CockpitTitleChooseDialog
import com.lxj.xpopup.impl.LoadingPopupView
import dimen.dpToPx
import app.json.GlideImageLoader
import app.json.JsonUtils
import app.json.WaterMarkHelper
import app.location.LocationManager
import statusbar.StatusBarHelper
import toast.ToastUtils2
import app.util.ActivityViews

@Keep
open class JavaInterfaceImpl(
    private val context: Context,
    private val webAppToken: String? = null,
    val callback: ((String?, String?) -> Unit),
    val jsInjectCallback: ((String?, String, String) -> Unit),
    private val redirect: ((String) -> Unit),
    private val actionCallback: ((String, Any) -> Unit)
) : LifecycleObserver {

    init {
        // Only a FragmentActivity context gets lifecycle events. Other contexts never register
        // this observer.
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    internal var cameraCallbackId: String? = null

    private var downloadCallbackId: String? = null

    private var downloadPolicyShareRecordId: String? = null

    private var downloadUrl: String? = null

    private val mCallbacks = ArrayMap<String, Any>()

    private val gson = com.google.gson.Gson()

    private var fileMaxSize: Int? = null

    internal var needCallBack: Boolean? = true

    /**
     * Built on first use and bound to the page callback.
     */
    private val webViewBroadcast by lazy { WebViewBroadcastReceiver(callback) }

    private var locationHelper: LocationManager? = null

    private var locationCallback: LocationManager.LocationCallback = object : LocationManager.LocationCallback {
        override fun callback(location: BDLocation?) {
            // Replies only when a callback id is set and a fix arrived. The Baidu coordinate is
            // converted to GCJ-02 and rounded to six decimals, so 39.9 becomes "39.900000". The
            // JSON is injected on "window".
            if (!locationCallbackId.isNullOrEmpty() && location != null) {
                // 百度坐标转为国测局坐标，保留6位小数
                val latLng = CoordTrans.baiduToGcj(LatLng(location.latitude, location.longitude))
                val latitude = String.format("%.6f", latLng.latitude)
                val longitude = String.format("%.6f", latLng.longitude)
                jsInjectCallback.invoke(
                    locationCallbackId,
                    "{\"latitude\" : \"$latitude\", \"longitude\": \"$longitude\"}",
                    "window"
                )
            }
        }

        // A failed fix sends nothing back, so the page gets no reply for that request.
        override fun errorCallback(errorMsg: String) {
            // 定位失败时不做处理
        }
    }

    /**
     * Default id for location replies. Clearing it to null or empty stops location replies.
     */
    var locationCallbackId: String? = "getCurrentLocationIosData"

    private var needWater: String? = null

    internal var warterHelper: WaterMarkHelper? = null

    private var webAppPermissions: WebAppPermissionsList? = null

    private var scanQrCodeCallbackId: String? = null

    private var fileUploadApp: String? = null

    private var fileUploadBiz: String? = null

    private var fileUploadVersion = 0

    private var ruiyunCallbackId: String? = null

    private var pushToSelectContactTypeCallbackId: String? = null

    private var pushToSelectContactTypeCallbackIdV2: String? = null

    private var pushToSelectContactAndGroupCallbackId: String? = null

    private var loadingPopup: LoadingPopupView? = null

    private fun addNaviRightButtonSetup(activity: WebActivity, impl: JavaInterfaceImpl, callbackId: String) {
        val mBinding = activity.mBinding
        mBinding.rightText.text = "CRM首页"
        mBinding.rightMenuWrap.setOnClickListener { v -> addNaviRightButtonClick(impl, callbackId, v) }
    }


    private fun backButtonDisableSetup(activity: WebActivity) {
        val binding = activity.mBinding
        // 完全隐藏左侧返回按钮
        binding.titleBar.leftView.visibility = View.GONE
        // Without margin layout params, the back button is still hidden but the close button keeps
        // its margin.
        val layoutParams = binding.titleClose.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // 关闭按钮和左侧对齐
        layoutParams.leftMargin = 16.dpToPx()
    }

    /**
     * 更改标签
     */
    private fun changeTabSetup(changeTabOptions: String?, activity: Activity, impl: JavaInterfaceImpl) {
        val selectMap = changeTabOptions?.let { JsonUtils.parseMap(it) }
        if (selectMap != null) {
            val id = selectMap["id"]
            val title = selectMap["title"]
            val toPage = selectMap["toPage"]

            // 更改菜单栏
            val menuPermissionList = impl.webAppPermissions?.permissionList
            menuPermissionList?.let { menu ->
                for (index in menu.indices) {
                    val menuItem = menu[index]
                    // 更改标签栏
                    val subMenuPermissionList = menuItem.children
                    subMenuPermissionList?.let { subMenu ->
                        for (subIndex in subMenu.indices) {
                            val singlePermission = subMenu[subIndex]
                            if (singlePermission.id == id) {
                                // Notifies the menu change only when the parent menu actually
                                // differs, so picking another tab in the same menu does not
                                // rebuild the menu.
                                if (impl.selectPermission != menu[index]) {
                                    impl.selectPermission = menu[index]
                                    impl.onMenuChange(menu[index])
                                }

                                activity.runOnUiThread {
                                    (activity as WebActivity).mBinding.titleBar.titleView.visibility = View.GONE
                                    (activity as WebActivity).mBinding.titleChoiceLayout.visibility = View.VISIBLE
                                    (activity as WebActivity).mBinding.titleChoice.text = impl.selectPermission?.title
                                    (activity as WebActivity).mBinding.tabBar.visibility = View.VISIBLE
                                    (activity as WebActivity).mBinding.tabBar.postDelayed({
                                        // 切换
                                        (activity as WebActivity).mBinding.tabBar.getTabAt(subIndex)?.select()
                                    }, 300L)
                                }
                                // Stops at the first child whose id matches, so the fallback below
                                // that hides the tab bar only runs when no child matches.
                                return
                            }
                        }
                    }
                }

                // 更改标签栏
                (activity as WebActivity).mBinding.titleBar.titleView.visibility = View.VISIBLE
                (activity as WebActivity).mBinding.titleChoiceLayout.visibility = View.GONE
                (activity as WebActivity).mBinding.tabBar.visibility = View.GONE
            }
        }
        // 未拿到数据
        if (changeTabOptions.isNullOrEmpty() || changeTabOptions.trim().lowercase() == "null") {
            // 更改标签栏
            (activity as WebActivity).mBinding.titleBar.titleView.visibility = View.VISIBLE
            (activity as WebActivity).mBinding.titleChoiceLayout.visibility = View.GONE
            (activity as WebActivity).mBinding.tabBar.visibility = View.GONE
        }
    }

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

    private fun chooseDocument() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).also {
            val mimeTypes = supportedMimeTypes
            it.type = if (supportedMimeTypes.size == 1) supportedMimeTypes[0] else "*/*"

            if (mimeTypes.isNotEmpty()) {
                it.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            // 选择多个文件
            it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.also {
            val mActivity = ActivityViews.asActivity(context)
            mActivity?.startActivityForResult(it, CHOOSE_IMAGE_DOCUMENT_REQUEST_CODE)
        }
    }

    /**
     * 选择相册中的照片
     */
    private fun choosePhoto() {
        val mActivity = ActivityViews.asActivity(context)
        if (mActivity is FragmentActivity) {
            ps.b
                .b(mActivity)
                .b(
                    Manifest.permission.CAMERA,
                    if (Build.VERSION.SDK_INT >= 33)
                        Manifest.permission.READ_MEDIA_IMAGES
                    else
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .e()
                .l({ scope, deniedList, beforeRequest -> this@JavaInterfaceImpl.choosePhotoExplain(scope, deniedList, beforeRequest) })
                .m({ scope, deniedList -> this.choosePhotoForward(scope, deniedList) })
                .o { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        m5.a_2.a().f("选择图片")
                            .g(false)
                            .h(true)
                            .i(false)
                            .e(true)
                            .d(9)
                            .c(GlideImageLoader())
                            .j(mActivity, 1)
                    } else {
                        // A denied permission still answers the page with an empty result, so the
                        // waiting callback is not left open.
                        callback.invoke(cameraCallbackId, "")
                    }
                }
        }
    }


    private fun createFile(downUrl: String?, titleName: String?) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            setType("*/*")
            putExtra(Intent.EXTRA_TITLE, titleName)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, downUrl)
        }
        // Remembered so the write can be completed when the create-document result returns.
        downloadUrl = downUrl
        (context as Activity).startActivityForResult(intent, WRITE_REQUEST_CODE)
    }

    private fun feedbackCommentsCallback(impl: JavaInterfaceImpl, body: String?, mActivity: Activity) {
        // Resets the upload version before handing off to the feedback screen.
        impl.fileUploadVersion = 0
        val map = if (body != null) JsonUtils.parseMap(body) else null
        //反馈留言回调id
        val feedbackCommentsCallbackId = map?.get("callbackId").toString()
        val customerId = map?.get("id").toString()
        impl.cameraCallbackId = feedbackCommentsCallbackId
        (com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService).showFeedback(
            mActivity,
            customerId,
            FeedbackEvaluateCallback(impl, feedbackCommentsCallbackId)
        )
    }


    private fun getAppPermissionClick(impl: JavaInterfaceImpl, list: List<WebAppPermission>, v: View) {
        // Defaults to the first entry when nothing is selected or the selection is not in the
        // list. Matching uses equals().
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
        ds.a_2.a_3(impl.context).f(
            CockpitTitleChooseDialog(
                impl.context, list, "模块切换", selectedIndex
            ).apply { setOnSelectedListener(WebAppPermissionHandler(impl)) }
        ).show()
    }

    private fun getCurrentLocationSetup(impl: JavaInterfaceImpl) {
        val mActivity = ActivityViews.asActivity(impl.context)
        if (mActivity is FragmentActivity) {
            ps.b
                .b(mActivity)
                .b(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .e()
                .l({ scope, deniedList, beforeRequest -> this.getCurrentLocationExplain(scope, deniedList, beforeRequest) })
                .m({ scope, deniedList -> this.getCurrentLocationForward(scope, deniedList) })
                .o { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The helper is created once and reused on later calls. The client option
                        // is switched to a single fix before the callback is attached.
                        if (impl.locationHelper == null) {
                            impl.locationHelper = LocationManager()
                        }
                        impl.locationHelper?.ensureClient()
                        val option: LocationClientOption? = impl.locationHelper?.client?.getOption()
                        option?.setOnceLocation(true) //设置为单次定位
                        impl.locationHelper?.client?.updateOption(option)
                        impl.locationHelper?.addCallback(impl.locationCallback)
                    } else {
                        // When location is denied, only a toast is shown and no reply goes to the
                        // page.
                        ToastUtils2.showToast("需要授权定位权限才能使用该功能")
                    }
                }
        }
    }


    private fun hideNavigationBarSetup(
        activity: WebActivity, navigationBarAttributes: String?
    ) {
        val binding = activity.mBinding
        binding.titleShadow.visibility = View.GONE
        binding.tabBar.visibility = View.GONE
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity)
        var navigationBackgroundColor: String? = null
        val map = if (navigationBarAttributes != null) JsonUtils.parseMap(
            navigationBarAttributes
        ) else null
        if (map != null) {
            navigationBackgroundColor = map["backgroundColor"]?.toString()
        }
        StatusBarHelper.hideNavigationBar(activity)
        immersionBar.keyboardEnable(true)
        navigationBackgroundColor?.let {
            if (it.isNotEmpty()) {
                // An unparseable color string is ignored, so the remaining bar settings are still
                // applied by the final call.
                try {
                    immersionBar.statusBarColor(it)
                } catch (e: Exception) {
                    // 颜色格式无效时忽略
                }
            }
        }
        // Applies the accumulated settings, so it must come after every setter above.
        immersionBar.init()
    }

    private fun hideTitleBarSetup(activity: WebActivity) {
        val binding = activity.mBinding
        binding.titleShadow.visibility = View.GONE
        binding.tabBar.visibility = View.GONE
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity)
        StatusBarHelper.hideTitleBar(activity)
        immersionBar.init()
    }

    private var mPhotoUri: Uri? = null

    internal var mTakePhotoPath: String? = null

    internal var selectPermission: WebAppPermission? = null

    internal fun onMenuChange(permission: WebAppPermission) {
        val mActivity = ActivityViews.asActivity(context)
        if (mActivity is WebActivity) {
            mActivity.runOnUiThread {
                onMenuChangeOnUi(mActivity, permission, this@JavaInterfaceImpl)
            }
        }
    }

    class FeedbackEvaluateCallback(
        private val impl: JavaInterfaceImpl,
        private val callbackId: String
    ) : CommonApiService.Callback {
        override fun callback(respondBody: String?) {
            impl.callback(callbackId, respondBody)
        }
    }

    class WebAppPermissionHandler(
        private val impl: JavaInterfaceImpl
    ) :
        CockpitTitleChooseDialog.OnSelectedListener {
        override fun onSelected(position: Int, text: String) {
            // position indexes permissionList directly. If that list is null, the selection is
            // ignored.
            val selectPermission = impl.webAppPermissions?.permissionList?.get(position)
            if (selectPermission != null) {
                impl.selectPermission = selectPermission
                impl.onMenuChange(selectPermission)
            }
        }
    }

    /**
     * Request codes must stay distinct so activity results can be routed back to the right flow.
     */
    companion object {
        const val WRITE_REQUEST_CODE = 102

        const val TAKE_PHOTO_UPLOAD_REQUEST_CODE = 103

        const val CHOOSE_IMAGE_DOCUMENT_REQUEST_CODE = 104

        const val REQUEST_CODE_FORWARD_SELECT = 105

        const val REQUEST_CODE_SCAN_QRCODE = 106

        const val REQUEST_CODE_FORWARD_RUIHOME = 107

        const val TAKE_PHOTO_REQUEST_CODE = 108

    }
}
