/*
 * Turns reset-password actions into ResetState emissions: the init collector sends each action to
 * checkPhone or resetPassword, and each one launches its own coroutine in viewModelScope.
 * checkPhone encrypts the phone, then runs the phone check and the code request on the IO
 * dispatcher, stopping at the first step whose data is null or false. resetPassword sends its
 * params unchanged and maps the response to a done or fail state. Both write to the shared mutable
 * state flow, and thrown errors become fail states through ErrorHandler.
 */
package com.privira.ruiyun.mvi.accountlogin.viewmodel

import androidx.lifecycle.viewModelScope
import app.crypto.AesUtils
import app.error2.ErrorHandler
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.accountlogin.model.AccountVerifyCodeParams
import com.privira.ruiyun.mvi.accountlogin.model.CheckPhoneRequestParams
import com.privira.ruiyun.mvi.accountlogin.model.ResetPasswordRequestParams
import intent.ResetPasswordAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.ResetState
import office.api.OfficeApi

class ResetPasswordViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<ResetState, ResetPasswordAction>() {

    init {
        // Collection lasts as long as viewModelScope, and handlers return right after launching,
        // so a slow request never holds up the next action and overlapping requests may emit in
        // any order.
        viewModelScope.launch {
            getActionFlow().collect { action->
                when(action){
                    is ResetPasswordAction.ResetPasswordRequest->{
                        resetPassword(action.params)
                    }
                    is ResetPasswordAction.CheckPhone ->{
                        checkPhone(action.phone)
                    }
                }
            }
        }
    }

    private fun checkPhone(phone: String){
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO){
                    // The one encrypted value feeds both calls below.
                    val encryptPhone = AesUtils.encryptAes(phone)

                    // The phone has to pass the check before a reset code is requested
                    val result = `api`.checkPhone(CheckPhoneRequestParams(encryptPhone))
                    // Only data == true lets the flow go on, so a null is treated the same as
                    // false.
                    if (result.data == null || result.data == false) {
                        getMutableStateFlow().emit(ResetState.ResetVerifyCodeFail(result.message))
                        return@withContext
                    }

                    val step2 = `api`.sendForgotPasswordCode(
                        AccountVerifyCodeParams(bizCode = "103", phone = encryptPhone)
                    )
                    if (step2.data == null || step2.data == false) {
                        getMutableStateFlow().emit(ResetState.ResetVerifyCodeFail(step2.message))
                        return@withContext
                    }
                    // Reached only after both the check and the code request return true.
                    getMutableStateFlow().emit(ResetState.ResetIdle.instance)
                }
            }.onFailure {
                // Catches exceptions from encryption or either call, including ones thrown inside
                // withContext.
                getMutableStateFlow().emit(ResetState.ResetVerifyCodeFail(ErrorHandler.mapError(it).message!!))
            }
        }
    }

    private fun resetPassword(params: ResetPasswordRequestParams){
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO){
                    `api`.resetPasswordBySms(params)
                }
            }.onSuccess {
                // Runs after withContext has returned, so it emits on the launching coroutine's
                // dispatcher, not on IO.
                if (it.data == null || it.data == false) {
                    getMutableStateFlow().emit(ResetState.ResetFail(it.message))
                    return@onSuccess
                }
                getMutableStateFlow().emit(ResetState.ResetDone.instance)
            }.onFailure {
                getMutableStateFlow().emit(ResetState.ResetFail(ErrorHandler.mapError(it).message!!))
            }
        }
    }
}
