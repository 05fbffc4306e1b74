package app.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.router.WebService

/**
 * Opens an H5 or third-party page in the app's browser screen through the /browser/web service.
 */
class WebNavigator {
    companion object {
        /**
         * @param canHandleBack shows the close button beside back, for pages with their own history
         * @param fullscreen hides the title bar
         */
        @JvmStatic
        @JvmOverloads
        fun open(
            context: Context,
            title: String,
            url: String,
            canHandleBack: Boolean? = false,
            fullscreen: Boolean? = false
        ) {
            val service = ARouter.getInstance().build("/browser/web").navigation() as WebService
            service.openWebPage(context, url, title, fullscreen != true, canHandleBack)
        }

        /**
         * A link that is no web page (tel:, mailto:, an app's own scheme …) goes to the app that
         * takes it, as the browser screen hands alipay links on; true when it was handed on, so
         * the caller opens no page for it.
         */
        @JvmStatic
        fun handleUrl(context: Context, url: String): Boolean {
            val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
            if (scheme == "http" || scheme == "https") return false
            return try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
