/*
 * Decodes a base64 image, writes it to the gallery under fileName and shows a toast. If a callback
 * id was given, it reports "1" on success or "0" on failure. It blocks and catches nothing, so
 * decoding or saving errors reach the caller.
 */
package com.privira.browser.browser

import app.toast.AppToastUtils
import app.util.ImageUtils

class SaveImageCoroutine(
    private val imageData: String,
    private val javaInterfaceImpl: JavaInterfaceImpl,
    private val fileName: String,
    private val saveCallbackId: String?
) {
    operator fun invoke() {
        val bitmap = ImageUtils.decodeBase64Image(imageData)
        val isSaved = ImageUtils.instance.saveBitmapToGallery(javaInterfaceImpl.context, bitmap, fileName)
        if (isSaved) {
            AppToastUtils.show("保存成功")
            saveCallbackId?.let {
                javaInterfaceImpl.callback.invoke(saveCallbackId, "1")
            }
        } else {
            AppToastUtils.show("保存失败,请重试")
            saveCallbackId?.let {
                javaInterfaceImpl.callback.invoke(saveCallbackId, "0")
            }
        }
    }
}
