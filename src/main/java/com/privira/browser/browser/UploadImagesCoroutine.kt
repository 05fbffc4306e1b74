/*
 * Uploads picked files one by one, skipping any larger than fileMaxSize megabytes. The server's
 * raw data objects are sent to the callback under cameraCallbackId, wrapped in UploadFilesV2 JSON.
 * resultUrls is owned by the caller and only appended to; failed uploads are left out silently.
 */
package com.privira.browser.browser

import android.net.Uri
import app.error2.ApiClient
import office.api.OfficeApi
import app.logupload.FilePartFactory
import com.google.gson.Gson
import app.toast.AppToastUtils
import app.util.FileUtils
import java.io.File

class UploadImagesCoroutine(
    private val uris: ArrayList<Uri>,
    private val javaInterfaceImpl: JavaInterfaceImpl,
    private val resultUrls: ArrayList<Any>
) {
    suspend operator fun invoke() {
        uris.forEach {
            val file = File(FileUtils.getPathFromUri(javaInterfaceImpl.context, it))
            // A null fileMaxSize means no limit. For example, a 3,145,728-byte file gives 3.0 MB,
            // which exceeds a limit of 2, so it is skipped with a toast.
            javaInterfaceImpl.fileMaxSize?.let { fileMaxSize ->
                // fileMaxSize is given in megabytes
                val fileSize = file.length().toDouble() / 1024 / 1024
                if (fileSize > (javaInterfaceImpl.fileMaxSize ?: 0)) {
                    AppToastUtils.show("超过文件大小限制，请重新选择文件")
                    // Skip this file and continue with the remaining ones.
                    return@forEach
                }
            }
            val result = ApiClient.lazyInstance.createService(OfficeApi::class.java)
                .fileUpload(
                    javaInterfaceImpl.fileUploadApp ?: "",
                    javaInterfaceImpl.fileUploadBiz ?: "",
                    FilePartFactory.createFilePart(file.path)
                )
            val data = result.data
            if (result.success && data != null) {
                resultUrls.add(data)
            }
        }
        // Sent once after the loop, even if every file was skipped or failed.
        javaInterfaceImpl.callback.invoke(
            javaInterfaceImpl.cameraCallbackId,
            Gson().toJson(UploadFilesV2(files = resultUrls))
        )
    }
}
