/*
 * Runs automatic login while the splash screen shows. It fetches the signed-in user's profile on
 * the IO dispatcher, decrypts and caches it in UserSession, then starts IM login and binds the
 * meeting SDK account. If the request fails but a cached user id exists, it logs in from the cache
 * instead. Outcomes reach the screen through eventFlow: UserInfoFail when no usable profile
 * exists, Idle each time the IM login flow emits.
 */
package com.privira.ruiyun.mvi.splash.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import office.api.OfficeApi
import app.crypto.AesUtils
import app.error2.ErrorHandler
import app.im.loginIm
import intent.SplashIntent
import app.log.AppLog
import account.login.LoginStateManager
import app.renlario.MeetingSDKManager
import app.di2.UserSession
import app.login4.LoginState
import app.util.AppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动页 ViewModel，继承自 BaseViewModel
 * 负责启动期间自动登录、用户信息拉取与 IM/会议 SDK 登录。
 */
class SplashViewModel(
    val api: OfficeApi
) : BaseViewModel() {

    /**
     * 登录结果事件：用户信息获取失败，或 IM 登录完成。
     */
    private val events = MutableSharedFlow<LoginState>()
    /**
     * Read-only view of events. The flow has no replay, so an emission with no active collector is
     * lost.
     */
    val eventFlow: SharedFlow<LoginState> = events

    /**
     * 启动页意图，在 init 中 collect；收到 Empty 时拉取用户信息。
     */
    private val loginState = MutableSharedFlow<SplashIntent>()

    /**
     * The intent collector is launched first, then one profile load starts at once, so loading
     * never waits for an intent.
     */
    init {
        viewModelScope.launch {
            // collect suspends for the ViewModel's lifetime and ends when viewModelScope is
            // cancelled.
            loginState.collect(StateCollector(this@SplashViewModel))
        }
        getLoginUserInfo()
    }

    private class StateCollector(
        private val viewModel: SplashViewModel
    ) : FlowCollector<SplashIntent> {
        /**
         * Only Empty triggers a reload; every other intent is ignored.
         */
        override suspend fun emit(value: SplashIntent) {
            if (value is SplashIntent.Empty) {
                viewModel.getLoginUserInfo()
            }

        }
    }

    /**
     * 统一的用户信息加载入口：
     * 1. 请求成功且 success → 解密并缓存用户信息，登录 IM 与会议 SDK；
     * 2. success 为 false → 清理会话并上报 events；
     * 3. 网络失败 → 若本地仍有缓存 ID，走兜底自动登录；否则清理并上报 events。
     */
    private fun getLoginUserInfo() {

        viewModelScope.launch {
            // 同一计时变量在各阶段重置，IM 回调读取的是 IM 登录开始时保存的值
            var startTime = System.currentTimeMillis()
            // Only the network call runs on IO; the branches below run in viewModelScope's own
            // context. Any thrown exception becomes a failed Result and takes the fallback branch.
            val result = runCatching { withContext(Dispatchers.IO) { api.getLoginUserInfo() } }
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // A null success flag counts as failure, like false.
                if (data.success == true) {
                    val userInfo = data.data
                    // Keeps its initial value when the response carries no user data, and is still
                    // passed to loginIm.
                    var zimPwd: String? = ""
                    if (userInfo != null) {
                        // Decrypts in place before saving, so the session and the later
                        // data.data?.fullName read see plaintext; userInfo and data.data are the
                        // same object.
                        userInfo.mail = AesUtils.decryptAes(userInfo.mail)
                        userInfo.duty = AesUtils.decryptAes(userInfo.duty)
                        userInfo.telephone = AesUtils.decryptAes(userInfo.telephone)
                        userInfo.fullName = AesUtils.decryptAes(userInfo.fullName)
                        UserSession.saveLoginUserInfo(userInfo)
                        zimPwd = userInfo.zimPwd
                    }
                    AppLog.e("getLoginUserInfo total time:${System.currentTimeMillis() - startTime}")
                    AppLog.e("自动登录示例应用成功 id = ${data.data?.id}")
                    // Login is announced before IM or meeting login finishes; neither result is
                    // awaited here.
                    LoginStateManager.notifyLogin(true)
                    startTime = System.currentTimeMillis()
                    // Copied into a val because startTime is reset again for the meeting timing
                    // below. The IM callback would otherwise report time since the meeting step.
                    val imStartTime = startTime
                    loginIm(zimPwd).onEach {
                        AppLog.e("asyncLoginIm total time:${System.currentTimeMillis() - imStartTime}")
                        // With no replay, Idle is dropped if nothing is collecting events at that
                        // moment.
                        viewModelScope.launch {
                            // Emitting in a child coroutine keeps the IM flow's collector from
                            // waiting on subscribers of events.
                            events.emit(LoginState.Idle.instance)
                        }
                    }.launchIn(viewModelScope)
                    startTime = System.currentTimeMillis()
                    MeetingSDKManager.getInstance().bindAccount(AppManager.getApplication(), data.data?.fullName)
                    val endTime = System.currentTimeMillis()
                    // Measures only the synchronous bindAccount call.
                    AppLog.e("MeetingSDKManager login total time:${endTime - startTime}")
                } else {
                    // Logs the id cached from an earlier session before the session is wiped.
                    AppLog.e("自动登录示例应用失败 id = ${UserSession.getLoginUserInfo()?.id}")
                    UserSession.clearSession()
                    events.emit(LoginState.UserInfoFail(data.message))
                }
            } else {
                // A failed Result always holds its exception, so the !! cannot throw here.
                val throwable = result.exceptionOrNull()!!
                val userInfo = UserSession.getLoginUserInfo()
                // Fallback needs a cached non-empty id. Otherwise the session is cleared and the
                // error is mapped to a user-facing message.
                if (userInfo?.id.isNullOrEmpty()) {
                    UserSession.clearSession()
                    events.emit(LoginState.UserInfoFail(ErrorHandler.mapError(throwable).msg))
                } else {
                    AppLog.e("网络请求失败后自动登录 id = ${userInfo?.id}")
                    LoginStateManager.notifyLogin(true)
                    // Uses the already-decrypted cached profile, with the same IM and meeting
                    // steps as the success path but without timing logs.
                    loginIm(userInfo?.zimPwd).onEach {
                        // As above, Idle reaches only collectors present when the IM login answers.
                        viewModelScope.launch {
                            events.emit(LoginState.Idle.instance)
                        }
                    }.launchIn(viewModelScope)

                    MeetingSDKManager.getInstance().bindAccount(AppManager.getApplication(), userInfo?.fullName)
                }
            }
        }
    }
}
