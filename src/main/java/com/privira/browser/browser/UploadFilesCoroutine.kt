package com.privira.browser.browser

import android.net.Uri
import app.error2.ApiClient
import app.error2.ApiService
import com.privira.net.model.UploadResult
import helper.toMultipartPart
import com.google.gson.Gson
import app.util.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Unlike image upload, there is no size limit; each file's local name and byte length go into the
 * result.
 */
class UploadFilesCoroutine(
    private val uris: ArrayList<Uri>,
    private val javaInterfaceImpl: JavaInterfaceImpl,
    private val resultUrls: Ref.ObjectRef<ArrayList<UploadFileBean>>
) {
    suspend operator fun invoke() {
        uris.forEach {
            val file = File(FileUtils.getPathFromUri(javaInterfaceImpl.context, it))
            val result = ApiClient.lazyInstance.createService(ApiService::class.java)
                .uploadFile(file.toMultipartPart())
            val data = result.data
            if (result.success && data != null && result.data != null) {
                resultUrls.element.add(
                    UploadFileBean(
                        file.name,
                        (result.data as UploadResult).fullUrl,
                        file.length()
                    )
                )
            }
        }
        // Always sent once after the loop, even when every upload failed and the list is empty.
        javaInterfaceImpl.callback.invoke(
            javaInterfaceImpl.cameraCallbackId,
            Gson().toJson(
                UploadFiles(uploadInfoList = resultUrls.element)
            )
        )
    }
}
