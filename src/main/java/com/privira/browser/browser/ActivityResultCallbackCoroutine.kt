/*
 * Adds a watermark to a captured photo, then reports a path to the shared callback under
 * cameraCallbackId. The watermark bitmap is built from the same size that was read from imagePath.
 */
package com.privira.browser.browser

import app.json.ImageSizeReader

class ActivityResultCallbackCoroutine(
    private val imagePath: String,
    private val javaInterfaceImpl: JavaInterfaceImpl
) {
    suspend operator fun invoke() {
        val imageSizeParser = ImageSizeReader.INSTANCE.readImageSize(imagePath)
        val newPath = javaInterfaceImpl.warterHelper?.addWatermark(
            javaInterfaceImpl.context,
            imagePath,
            imageSizeParser,
            javaInterfaceImpl.warterHelper?.getWaterBitmap(
                javaInterfaceImpl.context,
                imageSizeParser
            )
        )
        // A null warterHelper makes newPath null, so this branch also covers having no watermark
        // helper. It falls back to mTakePhotoPath, not imagePath.
        if (newPath.isNullOrEmpty()) {
            javaInterfaceImpl.callback.invoke(
                javaInterfaceImpl.cameraCallbackId,
                javaInterfaceImpl.mTakePhotoPath
            )
        } else {
            javaInterfaceImpl.callback.invoke(javaInterfaceImpl.cameraCallbackId, newPath)
        }
    }
}
