package com.privira.browser.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.error2.ApiClient
import app.error2.ApiService
import app.json.ImageCompressor
import app.json.JsonUtils
import app.json.WaterMarkHelper
import app.location.LocationManager
import extensions.asActivity
import toast.ToastUtils2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.privira.base.model.GroupMemberInfo
import com.privira.base.model.SelectObjectResult
import com.privira.base.router.NavigationCallbackService
import com.privira.net.model.BaseResult
import com.privira.net.model.UploadResultV2
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import web.WebNavigator
import java.net.URL

@Keep
open class JavaInterfaceImpl(
    val context: Context,
    val callback: (String?, String?) -> Unit,
) : LifecycleObserver {
    companion object

    var cameraCallbackId: String? = null
    private var pushToSelectContactAndGroupCallbackId: String? = null
    private var pushToSelectContactTypeCallbackId: String? = null
    private var pushToSelectContactTypeCallbackIdV2: String? = null
    private var scanQrCodeCallbackId: String? = null
    private var ruiyunCallbackId: String? = null
    // 下载回调id
    var downloadCallbackId: String? = null
    // 保单分享记录进来的，下载需上传记录
    var downloadPolicyShareRecordId: String? = null
    var downloadUrl: String? = null
    var mTakePhotoPath: String? = null
    var warterHelper: WaterMarkHelper? = null
    private var needWater: String? = null
    private var locationCallback: LocationManager.Callback2? = null
    private var locationHelper: LocationManager? = null

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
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
                if (parcelableArrayList.isNullOrEmpty()) {
                    parcelableArrayList = arrayListOf()
                    stringArrayListExtra?.forEach { path ->
                        parcelableArrayList.add(Uri.parse(path))
                    }
                }

                if (parcelableArrayList.isEmpty()) {
                    callback.invoke(cameraCallbackId, "")
                    return
                }

                // 压缩文件
                val imagePathList = ImageCompressor.compressAll(context, parcelableArrayList)
                uploadImgAndCallback(ArrayList(imagePathList))
            }
            // 选择联系人
            101 -> {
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
                    callback.invoke(pushToSelectContactTypeCallbackId, Gson().toJson(resultData))
                    callback.invoke(pushToSelectContactTypeCallbackIdV2, Gson().toJson(resultData))
                } else {
                    // 这里说明已经取消了，如果这里不返馈的话，前端会一直等待回调
                    callback.invoke(pushToSelectContactTypeCallbackId, "")
                    callback.invoke(pushToSelectContactTypeCallbackIdV2, "")
                }
            }
            // 选择文件
            104 -> {
                if (intent == null) {
                    return
                }
                val list = arrayListOf<Uri>()
                // 多选
                val clipData = intent.clipData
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
            105 -> {
                val result = intent?.getSerializableExtra("group_member_info_list")
                if (result != null) {
                    val notifyData: ArrayList<GroupMemberInfo> =
                        result as ArrayList<GroupMemberInfo>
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
            103 -> {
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
                            )
                        }
                    }
                    needWater = null
                    return
                }
                val list = arrayListOf<Uri>(Uri.parse(mTakePhotoPath))
                uploadImgAndCallback(list)
            }
            // 拍照后直接返回路径
            108 -> {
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
                                )
                            }
                        }
                        needWater = null
                    } else {
                        callback.invoke(cameraCallbackId, mTakePhotoPath)
                    }
                }
            }
            // 扫码
            106 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = intent?.extras?.getString("scanResult")
                    callback.invoke(scanQrCodeCallbackId, result)
                }
            }
            // 选择人员
            107 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = intent?.extras?.getStringArrayList("selected_user_id_list")
                    callback.invoke(ruiyunCallbackId, result.toString())
                }
            }
            // 选择下载目录
            102 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                intent?.data.toString()
                // 检测下载链接
                if (downloadUrl.isNullOrEmpty()) {
                    ToastUtils2.m("下载链接不存在")
                    return
                }
                // 检测有没有选择文件夹
                if (intent?.dataString.isNullOrEmpty()) {
                    ToastUtils2.m("选择文件夹不存在")
                    return
                }
                if (Uri.parse(intent?.dataString ?: "").scheme == null) {
                    ToastUtils2.m("下载文件失败")
                    return
                }
                val task = DownloadTask.Builder(downloadUrl!!, intent?.data!!)
                    .setMinIntervalMillisCallbackProcess(16)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(false)
                    .build()
                task.enqueue(object : DownloadListener3() {
                    override fun started(task: DownloadTask) {
                        // 展示加载框
                        context.asActivity()?.runOnUiThread {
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
                        context.asActivity()?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                            ToastUtils2.m("下载成功")
                        }
                        if (!downloadCallbackId.isNullOrEmpty()) {
                            callback.invoke(downloadCallbackId, null)
                        }
                        // 如果是保单分享过来的下载，完成后上传记录接口
                        if (!downloadPolicyShareRecordId.isNullOrEmpty()) {
                            recordPolicyShareId()
                        }
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }

                    override fun canceled(task: DownloadTask) {
                        context.asActivity()?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                        }
                        ToastUtils2.m("下载取消")
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }

                    override fun warn(task: DownloadTask) {
                        context.asActivity()?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                        }
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }

                    override fun error(task: DownloadTask, e: Exception) {
                        context.asActivity()?.runOnUiThread {
                            this@JavaInterfaceImpl.dismissLoadding()
                        }
                        ToastUtils2.m("下载失败")
                        // 把保存的下载链接移除
                        downloadUrl = null
                    }
                })
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        locationHelper?.removeCallbackAndStopIfIdle(locationCallback)
        webViewBroadcast.unregisterReceiver(context)
    }

    @JavascriptInterface
    fun openAppPage(json: String?) {
        try {
            // parse
            val jsParams = ARouter.getInstance()
                .navigation(SerializationService::class.java)
                .parseObject(
                    json,
                    JsParams::class.java
                )

            // build
            val postCard = ARouter.getInstance()
                .build(jsParams.pathname)
            jsParams.query?.forEach { (key, value) ->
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

    @JavascriptInterface
    fun openNewPage(json: String?) {
        val params = json?.let { JsonUtils.parseMap(it) } as HashMap<String, Any>?
        val url = params?.get("url").toString()
        WebNavigator.openPage(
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
        context.asActivity() ?: return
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
                Dispatchers.Main
                this@JavaInterfaceImpl.loading()
                val response: BaseResult = ApiClient.instance
                    .createService(ApiService::class.java)
                    .getFileAccessInfo(fileKey, bucket)
                if (!response.success || response.data == null) {
                    ToastUtils2.m(response.message)
                } else {
                    val data = response.data as UploadResultV2?
                    val url = data?.url ?: ""
                    // 没有文件名称，根据文件路径再取一遍
                    if (fileName.isNullOrEmpty()) {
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
                ToastUtils2.m("获取文件地址失败")
            }
            context.asActivity()?.runOnUiThread {
                this@JavaInterfaceImpl.dismissLoadding()
            }
        }
    }
}
