package com.privira.browser.browser

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.privira.base.model.WebAppPermission
import com.privira.base.model.WebAppPermissionsList
import com.privira.base.ui.imagepicker.provider.ImagePickerProvider
import com.privira.base.widget.CommonSingleItemWithCancelDialog
import com.privira.browser.databinding.ActivityBrowserBinding
import ds.XPopup
import app.util.ActivityViews
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import visibility.ViewVisibility
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import u4.StatusBarUtil
import app.storage.StoragePaths
import java.io.File

@Keep
class JavaInterfaceImpl(
    private val context: Context,
    private val callback: (String?, String?) -> Unit
) : LifecycleObserver {
    private var selectPermission: WebAppPermission? = null
    private var webAppPermissions:WebAppPermissionsList? = null
    var mTakePhotoPath = ""
    private var mPhotoUri: Uri? = null
    private var cameraCallbackId: String? = null
    private var needCallBack:Boolean?=null
    private var fileMaxSize: Int? = null
    private var fileUploadApp: String? = null
    private var fileUploadBiz: String? = null
    private var fileUploadVersion = 0
    private var needWater: String? = null

    companion object

    private fun showTitleBar(json: String?) {
        val map = json?.let { JsonUtils.toMap(json) }
        val tabList = map?.get("tabList")
        val title = map?.get("title").toString()
        val textStyle = map?.get("textStyle").toString().toInt()
        val tabSelIndex = map?.get("tabSelIndex")
        if (tabList != null) {
            val toJson = Gson().toJson(tabList)
            val list = Gson().fromJson(toJson, WebAppPermissionsList::class.java)
            webAppPermissions = list
        }
        selectPermission = webAppPermissions?.pass?.let { get(it, title, textStyle, tabSelIndex.toString()) }
        (context as? WebActivity)?.let {
            (it.mBinding as ActivityBrowserBinding).titleBar.leftTitle.setCompoundDrawables(null,null,null,null)
            it.mBinding.titleBar.addAction(TitleBarAction(it.titleRightList))
            (it.mBinding as ActivityBrowserBinding).rightMenuWrap.setVisibility(ViewVisibility.hidden())
            (it.mBinding as ActivityBrowserBinding).contentWrap.runDelayedAfter(103) {
                (it.mBinding as ActivityBrowserBinding).titleShadowRl.setVisibility(0)
                if (webAppPermissions != null && selectPermission != null) {
                    (it.mBinding as ActivityBrowserBinding).tabBar.setVisibility(0)
                }
                val immersionBar = ImmersionBar.with(it)
                StatusBarUtil.setup(it)
                immersionBar.init()

            }
        }

    }

    private fun get(children: List<WebAppPermission>, title: String?, textStyle: Int,tabSelIndex:String?): WebAppPermission? {
        zIndex(children)
        val filterByParentTitle =
            children.filter { it.parentTitle == title }
                .sortedBy { it.zIndex }
        val transform = filterByParentTitle.map {
            val currentAction = childrenOf(it.children,"",it.id)
            val childrenPermission = currentAction.makeActions(textStyle,tabSelIndex)
            it.copy(children = childrenPermission)
        }
        return transform.firstOrNull()
    }
    private fun zIndex(children:List<WebAppPermission>) {
        var index = 0
        children.forEach { child ->
            index++
            child.zIndex = index
            zIndex(children.filter { it.parentId==child.id })
        }
    }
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
            (activity as WebActivity).mBinding.tabBar.setVisibility(8)
        } else {
            (activity as WebActivity).mBinding.tabBar.setVisibility(0)
        }

    }

    private fun copyToClipboard(content: String?) {
        "copyToClipboard $content"
        ClipboardUtils.copyToClipboard(context, content)
    }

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

    private fun handlePushToCameraOrPhotoV2(impl: JavaInterfaceImpl, json: String?) {
        impl.fileUploadVersion = 1
        val map = json?.let { JsonUtils.toMap(json) }
        val callbackId = map?.get("callbackId").toString()
        val app = map?.get("app")
        impl.fileUploadApp = app?.toString()
        val biz = map?.get("biz")
        impl.fileUploadBiz = biz?.toString()
        val maxSize = map?.get("maxSize")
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
            .f(CommonSingleItemWithCancelDialog(
            context,
            list,
            object : CommonSingleItemWithCancelDialog.OnItemSelectListener {
                override fun onItemSelect(string: String) {
                    when (string) {
                        "拍照" -> {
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
                            choosePhoto()
                        }

                        "文件" -> {
                            chooseDocument()
                        }
                    }
                }
            }
        )).show()
    }

    private fun applyShowHideNaviRightButton(status: String, activity: WebActivity) {
        if (TextUtils.equals("1", status)) {
            activity.mBinding.rightMenuWrap.setVisibility(ViewVisibility.visible())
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

    private fun applyShowOrHideNavigationDetailBtn(activity: Activity, show: String, impl: JavaInterfaceImpl) {
        (activity as WebActivity).mBinding.titleBar.A("简洁/详细")
        if (show == "1") {
            activity.mBinding.titleBar.rightView.setVisibility(0)
            activity.mBinding.titleBar.rightView.setOnClickListener { }
        } else {
            activity.mBinding.titleBar.rightView.setVisibility(8)
        }
    }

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

    private fun previewImage(impl: JavaInterfaceImpl, json: String?) {
        val map = json?.let { JsonUtils.toMap(json) }
        val index = map?.get("index")
        val showCancel= map?.get("showCancel") ==true
        val util= ImageViewerPagerOpener(context)
        util.setShowCancel(showCancel)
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
                   error("类型不匹配")
               }
           }
        }
        util.show()
    }

    private fun getUserInfo(impl: JavaInterfaceImpl, json: String?) {
        val userInfo = UserDataRepository().get()
        val userInfoStr = Gson().toJson(userInfo)
        impl.callback("getUserInfoCallback",userInfoStr)
    }

    private fun takeCamera(impl: JavaInterfaceImpl, json: String?) {
        val map = json?.let {
            JsonUtils.toMap(json)
        }
        val callbackId = map?.get("callbackId").toString()
        impl.cameraCallbackId = callbackId
        impl.takePhotoWithPermission(false)
    }

    private fun takePhoto(fromChooser: Boolean) {
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        mTakePhotoPath = StoragePaths.newPhotoPath()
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
    private fun takePhotoWithPermission(fromChooser: Boolean) {
        val activity = ActivityViews.asActivity(context) as? FragmentActivity
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ps.b.b(activity).b(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES).e()
                    .l { _, _, _ -> }
                    .m { _, _ -> }
                    .o { allGranted, _, _ ->
                        if (allGranted) {
                            takePhoto(fromChooser)
                        } else {
                            callback(cameraCallbackId, "")
                        }
                    }
            } else {
                ps.b.b(activity).b(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).e()
                    .l { _, _, _ -> }
                    .m { _, _ -> }
                    .o { allGranted, _, _ ->
                        if (allGranted) {
                            takePhoto(fromChooser)
                        } else {
                            callback(cameraCallbackId, "")
                        }
                    }
            }
        }
    }

    private fun tintDrawable(drawable: Drawable, colors: ColorStateList?): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colors)
        return wrappedDrawable
    }

    private fun applyUpdateTitleBar(map: HashMap<String, Any?>?, activity: WebActivity) {
        map?.get("titleBarColor")?.let { titleBarColor ->
            try {
                val titleShadowRl = activity.mBinding.titleShadowRl
                titleShadowRl.setPadding(
                    titleShadowRl.paddingLeft,
                    titleShadowRl.paddingTop,
                    titleShadowRl.paddingRight,
                    ViewVisibility.dp(0)
                )
                activity.mBinding.titleShadowRl.setShadowDy(0f)
                activity.mBinding.titleShadowRl.setShadowBlur(0f)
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

}
