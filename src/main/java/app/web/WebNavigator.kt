package app.web

import android.content.Context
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
    }
}
