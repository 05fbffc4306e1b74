/*
 * Logs the current session user into the IM SDK and exposes the outcome as a Flow of Boolean,
 * while isImLoggedIn reads the SDK's own login state.
 */
package app.im

import app.crypto.AesUtils
import app.di2.UserSession
import app.log.AppLog
import com.hyphenate.chat.EMClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun loginIm(zimPwd: String?): Flow<Boolean> {
    return callbackFlow {
        val pwd = AesUtils.decryptAes(zimPwd)
        EMClient.getInstance().login(UserSession.getLoginUserInfo()?.id, pwd, LoginImCallback(this))
        awaitClose {
            AppLog.tag("AppImHelper").log("awaitClose")
        }
    }
}

fun isImLoggedIn(): Boolean {
    return EMClient.getInstance().isLoggedIn
}
