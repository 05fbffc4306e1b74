/*
 * Uploads each URI's file in turn through OfficeApi.fileUpload and reports the collected results
 * to the shared callback under cameraCallbackId as UploadFiles JSON. Each successful upload adds
 * its name, returned url and byte length to resultUrls. The caller supplies that list, and this
 * code only appends to it and never clears it.
 */
package com.privira.browser.browser

import android.net.Uri
import app.error2.ApiClient
import office.api.OfficeApi
import app.logupload.FilePartFactory
import com.google.gson.Gson
import app.util.FileUtils
import java.io.File

class UploadFilesCoroutine(
    private val uris: ArrayList<Uri>,
    private val javaInterfaceImpl: JavaInterfaceImpl,
    private val resultUrls: ArrayList<UploadFileBean>
) {
    suspend operator fun invoke() {
        uris.forEach {
            val file = File(FileUtils.getPathFromUri(javaInterfaceImpl.context, it))
            val result = ApiClient.lazyInstance.createService(OfficeApi::class.java)
                .fileUpload(
                    javaInterfaceImpl.fileUploadApp ?: "",
                    javaInterfaceImpl.fileUploadBiz ?: "",
                    FilePartFactory.createFilePart(file.path)
                )
            val data = result.data
            // Unsuccessful uploads are dropped without notice. An exception from any call ends the
            // loop before the callback is sent.
            if (result.success && data != null && result.data != null) {
                resultUrls.add(
                    UploadFileBean(
                        file.name,
                        data.url,
                        file.length()
                    )
                )
            }
        }
        javaInterfaceImpl.callback.invoke(
            javaInterfaceImpl.cameraCallbackId,
            Gson().toJson(
                UploadFiles(files = resultUrls)
            )
        )
    }
}
