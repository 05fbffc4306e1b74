/*
 * Passes a non-null Uri and the optional fileName to the routed common API's uploadFileToPath,
 * with a result callback tied to impl and callbackId; a null Uri is ignored.
 */
package com.privira.browser.browser

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.router.CommonApiService

class FileUploadUriCallback(
    private val fileName: String?,
    private val impl: JavaInterfaceImpl,
    private val callbackId: String?
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            val commonApi = ARouter.getInstance().build("/App/common_api")
                .navigation() as CommonApiService
            commonApi.uploadFileToPath(uri, fileName, app.json.FileUploadJsResultCallback(impl, callbackId))
        }
    }

    companion object {
        @JvmStatic
        fun handleUri(impl: JavaInterfaceImpl, callbackId: String?) {
            // Reports the fixed value "1" to impl.callback under this id, with no upload.
            impl.callback.invoke(callbackId, "1")
        }
    }
}
