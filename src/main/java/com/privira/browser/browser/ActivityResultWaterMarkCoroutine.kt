/*
 * Watermarks a photo the same way, but instead of reporting a path it hands a one-element URI list
 * to uploadImgAndCallback, which takes over uploading and answering the page.
 */
package com.privira.browser.browser

import android.net.Uri
import app.json.ImageSizeReader

class ActivityResultWaterMarkCoroutine(
    private val imagePath: String,
    private val javaInterfaceImpl: JavaInterfaceImpl
) {
    suspend operator fun invoke() {
        val imageSizeParser = ImageSizeReader.INSTANCE.readImageSize(imagePath)
        val path = javaInterfaceImpl.warterHelper?.addWatermark(
            javaInterfaceImpl.context,
            imagePath,
            imageSizeParser,
            javaInterfaceImpl.warterHelper?.getWaterBitmap(
                javaInterfaceImpl.context,
                imageSizeParser
            )
        )
        // A null or empty result, including when warterHelper is null, uploads the unwatermarked
        // mTakePhotoPath. Uri.parse is applied to the plain path string.
        if (path.isNullOrEmpty()) {
            javaInterfaceImpl.uploadImgAndCallback(arrayListOf(Uri.parse(javaInterfaceImpl.mTakePhotoPath)))
        } else {
            javaInterfaceImpl.uploadImgAndCallback(arrayListOf(Uri.parse(path)))
        }
    }
}
