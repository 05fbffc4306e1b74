/*
 * Turns BindOutlook actions into an Outlook password sync request and publishes the result as bind
 * state. The init block collects the action flow for the view model's lifetime and passes each
 * password to bindMailAccount. That method encrypts the password with AesUtils and calls the API
 * on the IO dispatcher. It then emits BindSuccess or BindError on the main dispatcher.
 */
package com.privira.ruiyun.mvi.schedule.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.schedule.model.OutlookMailSyncParam
import app.crypto.AesUtils
import app.error2.ErrorHandler
import id.ScheduleBindState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import schedule.OutlookAction

class ScheduleOutlookViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<ScheduleBindState, OutlookAction>() {

    init {
        viewModelScope.launch {
            getActionFlow().collect {
                when (it) {
                    is OutlookAction.BindOutlook -> {
                        bindMailAccount(it.psd)
                    }
                }
            }
        }
    }

    fun bindMailAccount(psd: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val resp =
                        api.syncOutlookPassword(OutlookMailSyncParam(password = AesUtils.encryptAes(psd)))

                    withContext(Dispatchers.Main) {
                        // Success needs both the response flag and data equal to true, so null or
                        // false data counts as a failure.
                        if (resp.success && resp.data == true) {
                            getMutableStateFlow().emit(ScheduleBindState.BindSuccess(null))
                        } else {
                            getMutableStateFlow().emit(
                                ScheduleBindState.BindError(
                                    resp.message ?: "绑定失败，请重试"
                                )
                            )
                        }
                    }
                }
            } catch (error: Throwable) {
                // A throw from encryption or the API call is mapped here, so the failure still
                // becomes a BindError state.
                val err = ErrorHandler.mapError(error)
                getMutableStateFlow().emit(ScheduleBindState.BindError(err.message ?: "绑定失败，请重试"))
            }
        }
    }
}
