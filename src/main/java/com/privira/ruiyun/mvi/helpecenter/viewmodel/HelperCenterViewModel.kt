/*
 * Turns each UiState.Idle action into one help-center request on the IO dispatcher, and publishes
 * the outcome as a HelpCenterState.
 */
package com.privira.ruiyun.mvi.helpecenter.viewmodel

import androidx.lifecycle.viewModelScope

import com.privira.base.viewmodel.BaseDispatchViewModel

import app.error2.ErrorHandler

import helpcenter.state.HelpCenterState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import office.api.OfficeApi

import uistate.UiState

class HelperCenterViewModel(val apiService: OfficeApi) :
    BaseDispatchViewModel<HelpCenterState, UiState>() {


    /**
     * The collector is launched in viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            // Every Idle action starts a new request; all other actions are ignored.
            actionFlow.collect {
                when (it) {
                    is UiState.Idle -> {
                        /**
                         * 获取帮助中心
                         */
                        runCatching { withContext(Dispatchers.IO) { apiService.getHelperCenter() } }
                            .onSuccess {
                                // A response that arrives but is not marked successful becomes a
                                // failure state carrying the server's own message.
                                if (it.success) {

                                    mutableStateFlow.emit(
                                        HelpCenterState.GetHelperCenter(
                                            it.data
                                        )
                                    )

                                } else {

                                    mutableStateFlow.emit(
                                        HelpCenterState.GetHelperCenterFail(
                                            it.message
                                        )
                                    )

                                }

                            }.onFailure {
                                // Any exception from the call is mapped by ErrorHandler to a
                                // message, so callers get the same failure state as for a server
                                // refusal.
                                mutableStateFlow.emit(
                                    HelpCenterState.GetHelperCenterFail(ErrorHandler.instance.mapError(it).msg)
                                )

                            }


                    }
                    else -> {

                    }
                }
            }
        }

    }

}
