package com.privira.browser.browser

import android.net.Uri
import app.error2.ApiClient
import app.error2.ApiService
import helper.toMultipartPart
import com.google.gson.Gson
import toast.ToastUtils
import app.util.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Uploads each picked image in turn, collecting server results into resultUrls, then reports the
 * whole list to cameraCallbackId.
 */
class UploadImagesCoroutine(
    private val uris: ArrayList<Uri>,
    private val javaInterfaceImpl: JavaInterfaceImpl,
    private val resultUrls: Ref.ObjectRef<ArrayList<Any>>
) {
    suspend operator fun invoke() {
        uris.forEach {
            val file = File(FileUtils.getPathFromUri(javaInterfaceImpl.context, it))
            javaInterfaceImpl.fileMaxSize?.let { fileMaxSize ->
                // fileMaxSize is given in megabytes
                val fileSize = file.length().toDouble() / 1024 / 1024
                if (fileSize > (javaInterfaceImpl.fileMaxSize ?: 0)) {
                    ToastUtils.show("超过文件大小限制，请重新选择文件")
                    // Non-local return from the inline forEach exits invoke: later files are
                    // skipped and the callback is never sent.
                    return
                }
            }
            val result = ApiClient.lazyInstance.createService(ApiService::class.java)
                .uploadFileV2(
                    javaInterfaceImpl.fileUploadApp,
                    javaInterfaceImpl.fileUploadBiz,
                    file.toMultipartPart()
                )
            val data = result.data
            // A failed upload is dropped silently; the callback still fires with whatever
            // succeeded.
            if (result.success && data != null) {
                resultUrls.element.add(data)
            }
        }
        javaInterfaceImpl.callback.invoke(
            javaInterfaceImpl.cameraCallbackId,
            Gson().toJson(UploadFilesV2(uploadInfoList = resultUrls.element))
        )
    }
}
