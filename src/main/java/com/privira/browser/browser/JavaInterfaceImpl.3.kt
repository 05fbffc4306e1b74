package com.privira.browser.browser

import android.content.Context
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.base.model.DownloadFileParams
import com.privira.base.router.CommonApiService
import com.lxj.xpopup.impl.LoadingPopupView
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.AppLog
import org.json.JSONException
import app.error2.ApiClient
import app.error2.ApiService
import toast.ToastUtils
import app.util.ActivityViews
import app.util.FileUtils
import java.net.URL

/**
 * describe: 在这里实现js的回调,实现其接口
 */

@Keep
class JavaInterfaceImpl(val context: Context) : LifecycleObserver {

    companion object

    var needCallBack:Boolean? = null

    var cameraCallbackId:String?= null

    private var downloadCallbackId: String? = null

    private var loadingPopup: LoadingPopupView? = null

    @JavascriptInterface
    fun backButtonDisable() {
        ActivityViews.asActivity(context)?.let {
            val activity = if (it is WebActivity) it else null
            activity?.apply {
                // 在这里执行需要在UI线程运行的代码
                runOnUiThread {
                    backButtonDisable = true
                }
            }
        }
    }

    @JavascriptInterface
    fun addNaviRightButton(paramStr: String?) {
        val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
        val callbackId = map?.get("callbackId").toString()

        val activity =if (context is WebActivity) context else null
        activity?.apply {
            // 在这里执行需要在UI线程运行的代码
            runOnUiThread {
                addNaviRightButtonLambda(this@apply,this@JavaInterfaceImpl,callbackId)
            }

        }
    }


    @JavascriptInterface
    fun changeTab(tab: String?) {
        "changeTab($tab)"
        needCallBack = false
        val activity = ActivityViews.asActivity(context)
        if (activity is WebActivity) {
                activity.runOnUiThread {
                    changeTabLambda(tab,activity,this)
            }
        }
    }

    /**
     * js调用这个方法，下载文件
     */
    @JavascriptInterface
     fun fileDownload(paramStr: String?){
        val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
        val fileUrl = map?.get("downloadUrl").toString()
        val fileName = map?.get("fileName").toString()
        val callbackId = map?.get("callbackId").toString()
        this.downloadFile(fileUrl,fileName,callbackId)
    }

    /**
     * 根据 fileKey 和 bucket 获取文件地址后下载文件
     */
    @JavascriptInterface
    fun fileDownloadV2(paramStr: String?){
        val activity = ActivityViews.asActivity(context)
        if (activity != null) {
            val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
            val fileKey = map?.get("fileKey")?.toString()
            val bucket = map?.get("bucket")?.toString()
            var fileName = map?.get("fileName")?.toString()
            GlobalScope.launch(Dispatchers.IO){
                try {
                    with(Dispatchers.Main){
                        loading()
                    }
                    val s = ApiClient.getInstance()
                        .create(ApiService::class.java).getFileAccessInfo(
                            fileKey,
                            bucket
                        )
                    if (s.success && s.data != null){
                        val downloadUrl = s.data?.url?: ""
                        if (fileName.isNullOrEmpty()) {
                            val path = URL(downloadUrl).path
                            fileName = path.substringAfterLast("/")
                        }
                        val safeFileName = baseFileName(fileName ?: "")
                        createFile(downloadUrl,safeFileName)
                    } else {
                        ToastUtils.show(s.message)
                    }
                }catch (e : Throwable) {
                    e.message
                    ToastUtils.show("获取文件地址失败")
                }
                (ActivityViews.asActivity(context)?.runOnUiThread {
                    dismissLoadding()
                })
            }
        }
    }


    fun dismissLoadding(){
        if (loadingPopup?.isShow == true){
            loadingPopup?.dismiss()
        }
    }

    private fun baseFileName(name: String): String {
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        return if (base == "." || base == "..") "" else base
    }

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

    fun uploadImgAndCallback(list: ArrayList<Uri>?){
        if (list === null) {
            return
        }
        loading()
        GlobalScope.launch(Dispatchers.IO) {
            if (fileUploadVersion == 1) {
            // v1 版本的逻辑
                var results = ArrayList<Any>()
                try {
                    withContext(Dispatchers.IO) {
                        UploadImagesCoroutine(list, this@JavaInterfaceImpl, results)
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
                var results = ArrayList<Any>()
                try {
                    withContext(Dispatchers.IO) {
                        UploadFilesCoroutine(list, this@JavaInterfaceImpl,results)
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

    @JavascriptInterface
    @Throws(JSONException::class)
    fun exportReportDetail(reportDetail: String?) {
        if (reportDetail !== null && reportDetail.isNotEmpty()) {
            val apiService = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
            apiService.sendNotice(reportDetail)
        }
    }

    @JavascriptInterface
    fun exportReportDetailWithObject(paramStr: String?) {
        val map = if (paramStr != null) JsonUtils.toMap(paramStr) else null
        val reportContent = map?.get("reportContent").toString()
        val toObjects = map?.get("toObjects").toString()
        if(toObjects.isNotEmpty() && toObjects != "null"){
            try{
                val listObjects: ArrayList<Any> = Gson().fromJson(
                    toObjects, object : TypeToken<ArrayList<Any>>() {}.type
                )
                val apiService = ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
                apiService.sendSelectedObjects(reportContent, listObjects)
            }catch (e: Exception){
                AppLog.d("pushToSelectContactAndGroup 数据异常 paramStr = $paramStr")
            }
        }
    }

    @JavascriptInterface
    fun feedbackComments(comments: String?) {
        ActivityViews.asActivity(context)?.run {
            runOnUiThread {
                feedbackCommentsLambda(this@JavaInterfaceImpl,comments,this)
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


}
