/*
 * Turns dispatched account actions into password-change and captcha requests and publishes each
 * outcome as an AccountResult. dispatch emits into actionFlow, and the collector started in init
 * routes ModifyPassword to checkOldPwd and SendCaptcha to sendCaptcha. checkOldPwd asks the server
 * to verify the old password and starts changePwd only when that check passes. Each request runs
 * on the IO dispatcher with the passwords or the phone number AES-encrypted, and thrown errors and
 * rejected responses both become the matching Fail result on resultFlow.
 */
package com.privira.ruiyun.mvi.modifypassword.viewmodel

import androidx.lifecycle.viewModelScope
import app.account.action.AccountAction
import app.crypto.AesUtils
import app.error2.ErrorHandler
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.modifypassword.model.ChangePwdRequestParams
import com.privira.ruiyun.mvi.modifypassword.model.CheckPwdRequestParams
import com.privira.ruiyun.mvi.modifypassword.model.SendCaptchaRequestParams
import account.AccountResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import office.api.OfficeApi

class ModifyPasswordViewModel(private val api: OfficeApi) : BaseViewModel() {

    /**
     * Built with no replay, so a result emitted while nothing collects viewStates is lost rather
     * than delivered later.
     */
    private val resultFlow = MutableSharedFlow<AccountResult>()
    private val actionFlow = MutableSharedFlow<AccountAction>()

    val viewStates: SharedFlow<AccountResult>
        get() = resultFlow

    init {
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope, and every action reaches the view
            // model through it.
            actionFlow.collect(ViewActionCollector(this@ModifyPasswordViewModel))
        }
    }

    private fun checkOldPwd(oldPwd: String, verificationCode: String, newPwd: String) {
        viewModelScope.launch {
            val loginResultPair = runCatching {
                withContext(Dispatchers.IO) {
                    val encryptPwd = AesUtils.encryptAes(oldPwd)
                    api.checkPwd(CheckPwdRequestParams(encryptPwd))
                }
            }.getOrElse { throwable ->
                AccountResult.CheckPwdFail(ErrorHandler.instance.mapError(throwable).message!!).run {
                    resultFlow.emit(this)
                }
                return@launch
            }

            // Both conditions are required: a 200 response whose data is false or null still
            // counts as a failed check and reports the server's message.
            if (loginResultPair.code == 200 && loginResultPair.data == true) {
                changePwd(oldPwd, verificationCode, newPwd)
                // changePwd only launches a coroutine and returns, so Idle is emitted before the
                // change request finishes; the change result arrives on resultFlow afterwards.
                resultFlow.emit(AccountResult.Idle.INSTANCE)
            } else {
                AccountResult.CheckPwdFail(loginResultPair.message).apply {
                    resultFlow.emit(this)
                }
            }
        }
    }

    private fun changePwd(oldPwd: String, verificationCode: String, newPwd: String) {
        viewModelScope.launch {
            val loginResultPair = runCatching {
                withContext(Dispatchers.IO) {
                    val oldPwdEncrypt = AesUtils.encryptAes(oldPwd)
                    val newPwdEncrypt = AesUtils.encryptAes(newPwd)
                    api.changePwd(
                        ChangePwdRequestParams(oldPwdEncrypt, verificationCode, newPwdEncrypt, "MODIFY_PWD")
                    )
                }
            }.getOrElse { throwable ->
                AccountResult.ChangePwdFail(-1, ErrorHandler.instance.mapError(throwable).message!!).run {
                    resultFlow.emit(this)
                }
                return@launch
            }

            // A successful change is signalled with Loading, not Done.
            if (loginResultPair.code == 200 && loginResultPair.data == true) {
                AccountResult.Loading.INSTANCE.apply {
                    resultFlow.emit(this)
                }
            } else {
                // The server code is passed through here, while thrown errors use -1, so the view
                // can tell a server rejection from a failed call.
                AccountResult.ChangePwdFail(loginResultPair.code, loginResultPair.message).apply {
                    resultFlow.emit(this)
                }
            }
        }
    }

    private fun sendCaptcha(phone: String) {
        // The phone number is encrypted on the calling thread before the coroutine starts, unlike
        // the password paths, which encrypt inside the IO context.
        val phoneEncrypted = AesUtils.encryptAes(phone)
        viewModelScope.launch {
            val loginResultPair = runCatching {
                withContext(Dispatchers.IO) {
                    api.sendForgotPasswordCode(SendCaptchaRequestParams(phoneEncrypted, "101"))
                }
            }.getOrElse {
                AccountResult.SendCaptchaFail(ErrorHandler.instance.mapError(it).message!!).run {
                    resultFlow.emit(this)
                }
                return@launch
            }
            when {
                loginResultPair.code != 200 || loginResultPair.data != true -> {
                    resultFlow.emit(AccountResult.SendCaptchaFail(loginResultPair.message))
                }
                else -> {
                    resultFlow.emit(AccountResult.Done.INSTANCE)
                }
            }
        }
    }

    /**
     * Launching the emit lets non-suspending callers such as UI code dispatch actions; the emit
     * suspends until the collector has routed the action.
     */
    fun dispatch(viewAction: AccountAction) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }

    // Routes dispatched view actions to the matching request.
    private class ViewActionCollector(val model: ModifyPasswordViewModel) : FlowCollector<AccountAction> {
        /**
         * Any action other than ModifyPassword or SendCaptcha is ignored.
         */
        override suspend fun emit(value: AccountAction) {
            if (value is AccountAction.ModifyPassword) {
                model.checkOldPwd(value.oldPwd, value.verificationCode, value.newPwd)
            } else if (value is AccountAction.SendCaptcha) {
                model.sendCaptcha(value.phone)
            }
        }
    }

}
