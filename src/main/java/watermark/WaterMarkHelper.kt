package watermark

import app.di2.UserSession
import me.aurelion.x.ui.view.watermark.WaterMarkView

/**
 * Fills a screen's watermark view with the login user's name and account code, as the file
 * preview does for official documents. With no login user the view keeps its text.
 */
object WaterMarkHelper {

    fun setupWaterMark(view: WaterMarkView?) {
        val userInfo = UserSession.getLoginUserInfo() ?: return
        view?.setText("${userInfo.fullName} ${userInfo.code}")
    }
}
