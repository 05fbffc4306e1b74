/*
 * Drives account login as a chain of network calls and reports every outcome as a LoginState on
 * eventFlow. The UI passes LoginEvent values to dispatch, and a collector started in init routes
 * each one to a handler that runs its own coroutine, with requests on Dispatchers.IO. A full login
 * runs accountGetPhone, then accountVerify, then accountLogin, which saves tokens, clears local
 * data, checks data processing and then calls getLoginUserInfo; that step stores the decrypted
 * user in UserSession and signs in to IM before LoginSuccess is emitted.
 */
package com.privira.ruiyun.mvi.accountlogin.viewmodel

import androidx.lifecycle.viewModelScope
import app.crypto.AesUtils
import app.di2.UserSession
import app.error2.ErrorHandler
import app.im.ImUtils
import app.log.AppLog
import app.datacleaner.DataCleaner
import event.LoginEvent
import app.renlario.MeetingSDKManager
import app.util.AppManager
import app.util.PrefsStore
import account.login.LoginStateManager
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.accountlogin.model.AccountGetPhoneParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginRequestParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginResultParams
import com.privira.ruiyun.mvi.accountlogin.model.AccountVerifyCodeParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import login.LoginState
import office.api.OfficeApi

/**
 * @Description: 账号登录viewModel
 */
class AccountLoginViewModel(val api: OfficeApi) : BaseViewModel() {
    /**
     * Has no replay or buffer, so a state emitted while nothing collects eventFlow is dropped, and
     * emit suspends until every current collector takes it.
     */
    private val events = MutableSharedFlow<LoginState>()
    val eventFlow: SharedFlow<LoginState> = events
    /**
     * Gets LoginEvent values only through dispatch; the init collector handles them one at a time,
     * but each handler launches its own coroutine, so requests can overlap.
     */
    private val viewActions = MutableSharedFlow<LoginEvent>()

    init {
        viewModelScope.launch {
            viewActions.collect { action ->
                when (action) {
                    is LoginEvent.AccountLogin -> accountLogin(action.params)
                    is LoginEvent.LoginRequest -> accountGetPhone(action.params)
                    is LoginEvent.VerifyCode -> accountVerify(action.params)
                    is LoginEvent.InitEvent -> getLoginHelper()
                }
            }
        }
    }

    /**
     * Emits in a new coroutine so it can be called from non-suspending UI code.
     */
    fun dispatch(viewAction: LoginEvent) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }


    /**
     * Both fields of params are overwritten with their encrypted values, so the password sent on
     * in PhoneSuccess is the encrypted one, and calling this again with the same object encrypts
     * it a second time.
     */
    fun accountGetPhone(params: AccountGetPhoneParams) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    params.password = AesUtils.encryptAes(params.password)
                    params.account = AesUtils.encryptAes(params.account)
                    api.getPhoneByLogin(params)
                }
            }.onSuccess { response ->
                if (response.data.isNullOrEmpty()) {
                    events.emit(LoginState.LoginFail(response.message))
                } else {
                    // The phone number comes back encrypted and is decrypted before it reaches the
                    // UI.
                    val phone = AesUtils.decryptAes(response.data!!)
                    events.emit(LoginState.PhoneSuccess(phone, params.password))
                }
            }.onFailure { throwable ->
                events.emit(LoginState.LoginFail(ErrorHandler.mapError(throwable).message!!))
            }
        }
    }

    /**
     * Encrypts the phone synchronously on the calling thread before the coroutine starts, so
     * params is already changed when this returns.
     */
    fun accountLogin(params: AccountLoginRequestParams) {
        params.phone = AesUtils.encryptAes(params.phone)
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.loginWithAccount(params)
                }
            }.onSuccess { response ->
                if (response.data == null) {
                    events.emit(LoginState.LoginFail(response.message))
                    // Ends the whole coroutine, so no tokens are stored and no later step runs.
                    return@launch
                }
                // The tokens are saved before local data is cleared and before the progress check,
                // so they stay stored even when login stops at LoginIdle.
                PrefsStore.put("token", response.data?.token)
                PrefsStore.put("tokenHead", response.data?.tokenHead)
                PrefsStore.put("refreshToken", response.data?.refreshToken)
                // Any exception from clearing is swallowed so that a cleanup failure cannot stop
                // the login.
                try {
                    DataCleaner.clearAll(AppManager.getContext())
                } catch (e: Exception) {
                }
                // queryDataProgress returns false on any error, so a failed check lets login go
                // on.
                val dataProcessingProgress = withContext(Dispatchers.IO) {
                    queryDataProgress()
                }
                // true means the server is still processing data: the UI gets LoginIdle and user
                // info is not fetched.
                if (dataProcessingProgress) {
                    // 数据处理中，需要等待 后续其他处理
                    events.emit(LoginState.LoginIdle.instance)
                    return@launch
                }
                // A missing isFirstLogin flag is treated as a first login.
                UserSession.setFirstLogin(response.data?.isFirstLogin ?: true)
                getLoginUserInfo(response.data!!)
            }.onFailure { throwable ->
                events.emit(
                    LoginState.LoginFail(
                        ErrorHandler.mapError(throwable).message!!
                    )
                )
            }
        }
    }


    /**
     * Encrypts the phone in place before the request, as accountLogin does; a null or false data
     * field counts as failure.
     */
    fun accountVerify(params: AccountVerifyCodeParams) {
        params.phone = AesUtils.encryptAes(params.phone)
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.sendVerificationCode(params)
                }
            }.onSuccess { response ->
                if (response.data == null || response.data == false) {
                    events.emit(LoginState.VerifyCodeFail(response.message))
                } else {
                    // A successful send emits LoginReset rather than a success state.
                    events.emit(LoginState.LoginReset.instance)
                }
            }.onFailure { throwable ->
                events.emit(
                    LoginState.VerifyCodeFail(
                        ErrorHandler.mapError(throwable).message!!
                    )
                )
            }
        }
    }

    /**
     * 查询数据处理进度接口
     * @return （true：正在处理数据，请耐心等待，false：未处理数据，可正常登录）
     */
    suspend fun queryDataProgress(): Boolean {
        // Only an explicit true in data counts as still processing; null, false or any thrown
        // error gives false.
        return try {
            val response = api.getDataProcessingProgress()
            response.data == true
        } catch (e: Throwable) {
            false
        }
    }


    /**
     * Runs when InitEvent is dispatched; it needs both the success flag and non-null data to emit
     * LoginHelperLoaded.
     */
    fun getLoginHelper() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.getLoginHelper()
                }
            }.onSuccess { response ->
                if (response.success && response.data != null) {
                    events.emit(LoginState.LoginHelperLoaded(response.data!!))
                } else {
                    events.emit(LoginState.LoginHelperFail(response.message))
                }
            }.onFailure { throwable ->
                events.emit(
                    LoginState.LoginHelperFail(
                        ErrorHandler.mapError(throwable).message!!
                    )
                )
            }
        }
    }

    /**
     * 获取当前登录用户的信息
     * @param params 登录结果参数
     */
    fun getLoginUserInfo(params: AccountLoginResultParams) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.getLoginUserInfo()
                }
            }.onSuccess { response ->
                if (response.success) {
                    val loginUserInfo = response.data
                    // Stays empty when the response has no user or no zimPwd, and IM login is
                    // still tried with the empty value.
                    var zimPassword = ""
                    if (loginUserInfo != null) {
                        val duty = loginUserInfo.duty
                        // mail, duty, telephone and fullName arrive encrypted and are decrypted in
                        // place before the user is saved.
                        loginUserInfo.mail = AesUtils.decryptAes(loginUserInfo.mail)
                        loginUserInfo.duty = AesUtils.decryptAes(duty)
                        loginUserInfo.telephone = AesUtils.decryptAes(loginUserInfo.telephone)
                        loginUserInfo.fullName = AesUtils.decryptAes(loginUserInfo.fullName)
                        UserSession.saveLoginUserInfo(loginUserInfo)
                        zimPassword = loginUserInfo.zimPwd ?: ""
                    }

                    AppLog.e("账号登录瑞云成功 id = ${loginUserInfo?.id}")
                    // 登录成功回调后发射登录成功事件
                    ImUtils.login(zimPassword, {
                        viewModelScope.launch {
                            LoginStateManager.notifyLogin(false)
                            events.emit(LoginState.LoginSuccess(params))
                        }
                    }, true)
                    // Binding runs right after the IM login call starts and does not wait for its
                    // callback, using the decrypted full name or null.
                    MeetingSDKManager.getInstance()
                        .bindAccount(AppManager.getApplication(), loginUserInfo?.fullName)
                } else {
                    // Logs the id still held in the session from before, which clearSession then
                    // removes.
                    AppLog.e("账号登录瑞云失败 id = ${UserSession.getLoginUserInfo()?.id}")
                    UserSession.clearSession()
                    events.emit(LoginState.UserInfoFail(response.message))
                }
            }.onFailure { throwable ->
                UserSession.clearSession()
                // Unlike the other handlers, this falls back to a fixed message when the mapped
                // error has none.
                events.emit(
                    LoginState.UserInfoFail(
                        ErrorHandler.mapError(throwable).message ?: "获取用户信息失败"
                    )
                )
            }
        }
    }


}
