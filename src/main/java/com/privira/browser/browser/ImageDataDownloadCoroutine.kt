/*
 * Saves base64 image data to the gallery by running SaveImageCoroutine on the IO dispatcher. Any
 * exception it throws is turned into the same failure outcome as an unsuccessful save.
 */
package com.privira.browser.browser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.toast.AppToastUtils

class ImageDataDownloadCoroutine(
    private val imageData: String,
    private val javaInterfaceImpl: JavaInterfaceImpl,
    private val fileName: String,
    private val saveCallbackId: String?
) {
    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                SaveImageCoroutine(
                    imageData,
                    javaInterfaceImpl,
                    fileName,
                    saveCallbackId
                ).invoke()
            }
        }.onFailure {
            // Shows a failure toast and sends "0" to the page, matching what SaveImageCoroutine
            // sends when saving returns false. No callback is sent when saveCallbackId is null.
            AppToastUtils.show("保存失败")
            saveCallbackId?.let {
                javaInterfaceImpl.callback.invoke(saveCallbackId, "0")
            }
        }
    }
}
