/*
 * Passes a non-null Uri to the routed common API's uploadFile, with a result callback bound to
 * impl and callbackId; a null Uri does nothing.
 */
package com.privira.browser.browser

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.router.CommonApiService

class ScanUriCallback(
    private val impl: JavaInterfaceImpl,
    private val callbackId: String?
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            val commonApi = ARouter.getInstance().build("/App/common_api")
                .navigation() as CommonApiService
            commonApi.uploadFile(uri, app.json.JsResultCallback(impl, callbackId))
        }
    }

    companion object {
        @JvmStatic
        fun handleUri(impl: JavaInterfaceImpl, callbackId: String?) {
            // Sends the fixed value "1" to impl.callback under this id, with no upload.
            impl.callback.invoke(callbackId, "1")
        }
    }
}
