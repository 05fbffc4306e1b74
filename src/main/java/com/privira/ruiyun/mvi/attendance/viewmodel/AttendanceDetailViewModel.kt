/*
 * Turns TextResult actions into SettlementState values for an attendance settlement detail screen.
 * The init block collects actionFlow for the lifetime of viewModelScope. A TextSuccess passes its
 * text to getMonthlySettlementDetail, and a TextFailure passes its text to
 * confirmMonthlySettlement. Each outcome is emitted on mutableStateFlow as a loaded, idle or
 * failed state.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.TextResult
import app.attendance.action.TextResult.TextFailure
import app.attendance.action.TextResult.TextSuccess
import app.error2.ErrorHandler
import attendance.state2.SettlementState
import attendance.state2.SettlementState.SettlementConfirmFailed
import attendance.state2.SettlementState.SettlementFailed
import attendance.state2.SettlementState.SettlementIdle
import attendance.state2.SettlementState.SettlementLoaded
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import office.api.OfficeApi

class AttendanceDetailViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<SettlementState, TextResult>() {

    init {
        viewModelScope.launch {
            // collect suspends on each action until it has been handled. Actions are therefore
            // processed one after another, and a slow request delays the actions queued behind it.
            actionFlow.collect(DetailStateCollector())
        }
    }

    private inner class DetailStateCollector : FlowCollector<TextResult> {
        override suspend fun emit(value: TextResult) {
            handleState(value)
        }

        private suspend fun handleState(value: TextResult) {
            when (value) {
                is TextSuccess -> {
                    // runCatching keeps either the response or the thrown error. The getOrNull and
                    // exceptionOrNull branches below split these, so a successful call emits only
                    // from the first branch and a thrown call only from the second.
                    val detailResult = runCatching {
                        api.getMonthlySettlementDetail(value.text)
                    }
                    detailResult.getOrNull()?.let { response ->
                        if (response.success) {
                            mutableStateFlow.emit(SettlementLoaded(response.data))
                        } else {
                            // A response with success false becomes a load failure that carries
                            // the server's message.
                            mutableStateFlow.emit(SettlementFailed(response.message))
                        }
                    }
                    detailResult.exceptionOrNull()?.let {
                        // A thrown error is converted by ErrorHandler into a displayable message,
                        // so network errors and server rejections both end in SettlementFailed.
                        mutableStateFlow.emit(SettlementFailed(ErrorHandler.mapError(it).msg))
                    }
                }

                is TextFailure -> {
                    val confirmResult = runCatching {
                        api.confirmMonthlySettlement(value.text)
                    }
                    confirmResult.getOrNull()?.let { response ->
                        if (response.success) {
                            // A successful confirmation resets the state to the shared
                            // SettlementIdle instance instead of emitting settlement data.
                            mutableStateFlow.emit(SettlementIdle.instance)
                        } else {
                            // Confirmation errors use SettlementConfirmFailed rather than
                            // SettlementFailed. Observers can therefore tell a failed confirm
                            // apart from a failed detail load.
                            mutableStateFlow.emit(SettlementConfirmFailed(response.message))
                        }
                    }
                    confirmResult.exceptionOrNull()?.let {
                        mutableStateFlow.emit(SettlementConfirmFailed(ErrorHandler.mapError(it).msg))
                    }
                }

            }
        }
    }

}
