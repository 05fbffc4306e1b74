package com.privira.ruiyun.mvi.messagecenter.activity.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import result.Result

/**
 * Uses Any as the state type and Result as the action type. Nothing is emitted here.
 */
class MeetingTabViewModel(val api: OfficeApi) : BaseDispatchViewModel<Any, Result>() {
    init {
        viewModelScope.launch {
            // Actions are collected but not handled
            actionFlow.collect { }
        }
    }
}
