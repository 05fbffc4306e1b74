package app.im

import android.content.Context
import com.hyphenate.easeui.ext.IMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app's entry to the IM service: starts the IM client and logs the signed-in user in.
 */
class ImUtils {
    companion object {
        /** Starts the IM client (main process only, see AppInitializer). */
        @JvmStatic
        fun init(context: Context) {
            IMHelper.getInstance().init(context)
        }

        /**
         * Logs the signed-in user into IM with the zimPwd of their profile and runs onLoggedIn on
         * the main thread once IM answers; with notifyOnFailure a failed IM login runs it too, so
         * the office login does not wait on the IM service.
         */
        @JvmStatic
        fun login(zimPwd: String?, onLoggedIn: () -> Unit, notifyOnFailure: Boolean) {
            GlobalScope.launch(Dispatchers.Main) {
                val loggedIn = loginIm(zimPwd).first()
                if (loggedIn || notifyOnFailure) {
                    onLoggedIn()
                }
            }
        }
    }
}
