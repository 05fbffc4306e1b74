/*
 * Shares the image at a non-null Uri's path through WeChatShare.shareImage, passing the raw path
 * and a FileProvider content Uri under the image picker's authority.
 */
package com.privira.browser.browser

import android.net.Uri
import androidx.core.content.FileProvider
import app.util.WeChatShare
import com.privira.base.ui.imagepicker.provider.ImagePickerProvider
import java.io.File

class ShareImageCallback(
    private val title: String?,
    private val impl: JavaInterfaceImpl
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // A null title or a null path becomes an empty string.
            WeChatShare.Companion.shareImage(title ?: "", uri.path ?: "", FileProvider.getUriForFile(
                impl.context,
                ImagePickerProvider.getAuthority(impl.context),
                File(uri.path ?: "")
            ))
        }

    }
}
