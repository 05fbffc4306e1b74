/*
 * Shares the file at a non-null Uri's path through WeChatShare, wrapping that path in a
 * FileProvider content Uri under the image picker's authority.
 */
package com.privira.browser.browser

import android.net.Uri
import androidx.core.content.FileProvider
import app.util.WeChatShare
import com.privira.base.ui.imagepicker.provider.ImagePickerProvider
import java.io.File

// 文件分享回调函数
class ShareFileCallback(
    private val title: String?,
    private val impl: JavaInterfaceImpl
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // A null title or a null path is replaced by an empty string.
            WeChatShare.Companion.shareFileToSession(title ?: "", uri.path ?: "", FileProvider.getUriForFile(
                impl.context,
                ImagePickerProvider.getAuthority(impl.context),
                File(uri.path ?: "")
            ))
       }
    }
}
