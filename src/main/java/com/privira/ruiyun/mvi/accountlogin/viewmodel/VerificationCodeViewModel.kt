/*
 * Collects each VerificationEvent sent to this view model while viewModelScope lives and hands it
 * to VerificationEventSink; nothing here emits state.
 */
package com.privira.ruiyun.mvi.accountlogin.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseDispatchViewModel
import intent.VerificationEvent
import kotlinx.coroutines.launch
import office.api.OfficeApi

class VerificationCodeViewModel(
    private val api: OfficeApi,
) : BaseDispatchViewModel<Any, VerificationEvent>() {

    init {
        viewModelScope.launch {
            getActionFlow().collect(VerificationEventSink)
        }
    }
}
