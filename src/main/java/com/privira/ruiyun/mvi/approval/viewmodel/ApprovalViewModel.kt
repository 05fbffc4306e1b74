/*
 * Declares an approval view model with a public effects flow and a private actions flow, which
 * init collects in viewModelScope with an empty handler.
 */
package com.privira.ruiyun.mvi.approval.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import approval.ApprovalActions
import attendance.state.ApprovalState
import office.api.OfficeApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 审批
 */
class ApprovalViewModel(private val api: OfficeApi) : BaseViewModel() {
    /**
     * A MutableSharedFlow with default settings keeps no replay, so values emitted while nothing
     * collects are lost.
     */
    val effects = MutableSharedFlow<ApprovalState>()
    private val stateFlow = MutableSharedFlow<ApprovalActions>()

    init {
        viewModelScope.launch {
            stateFlow.collect {
            }
        }
    }
}
