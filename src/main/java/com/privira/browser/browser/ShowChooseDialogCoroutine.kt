/*
 * Creates the watermark helper on first use, then on the main thread asks for fine and coarse
 * location permissions before calling takePhotoWithPermission(true).
 */
package com.privira.browser.browser

import android.Manifest
import app.json.WaterMarkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JavaInterfaceImpl.showChooseDialogCoroutine() {
    if (warterHelper == null) {
        warterHelper = WaterMarkHelper()
    }
    // Both calls run on the main dispatcher, whichever dispatcher called this.
    withContext(Dispatchers.Main) {
        warterHelper?.requestPermissions(
            context, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        )
        takePhotoWithPermission(true)
    }
}
