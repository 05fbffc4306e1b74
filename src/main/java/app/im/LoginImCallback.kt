/*
 * Bridges the IM SDK's login callback to the Flow built by loginIm. On success, or on an error
 * while the SDK still reports a logged-in session, it passes the user's id, name and avatar to the
 * UI kit helper, initialises the conversation pinning and read-marking helpers, and sends true.
 * Otherwise it sends false. The channel is never closed here, so the flow ends only when its
 * collector cancels.
 */
package app.im

import app.di2.UserSession
import app.log.AppLog
import com.hyphenate.EMCallBack
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.manager.ConversationTopHelper
import com.hyphenate.easeui.manager.MarkConversationReadHelper
import kotlinx.coroutines.channels.ProducerScope

class LoginImCallback(private val scope: ProducerScope<Boolean>) : EMCallBack {
    override fun onSuccess() {
        AppLog.log("登录IM成功 id = ${UserSession.getLoginUserInfo()?.id}")
        //登录成功 为uikit赋值用户昵称头像
        UserSession.getLoginUserInfo()?.apply {
            IMHelper.getInstance().loginIM(
                id,
                fullName,
                headImgUrl,
            )
        }
        ConversationTopHelper.getInstance().init()
        MarkConversationReadHelper.getInstance().init(null)
        // trySend does not suspend; its result is only logged, so a failed send is not retried.
        AppLog.tag("AppImHelper").log("8888" + scope.trySend(true).isSuccess)
    }

    override fun onError(code: Int, error: String?) {
        AppLog.log("登录IM失败 id = ${UserSession.getLoginUserInfo()?.id} error = $error")
        // An error while the SDK already counts as logged in is treated like success and repeats
        // the same setup.
        if (isImLoggedIn()) {
            //已处于登录状态 为uikit赋值用户昵称头像
            UserSession.getLoginUserInfo()?.apply {
                IMHelper.getInstance().loginIM(
                    id,
                    fullName,
                    headImgUrl,
                )
            }
            ConversationTopHelper.getInstance().init()
            MarkConversationReadHelper.getInstance().init(null)
            AppLog.tag("AppImHelper").log("8888" + scope.trySend(true))
        } else {
            AppLog.tag("AppImHelper").log("8888" + scope.trySend(false))
        }
    }
}
