package com.privira.ruiyun.mvi.messagecenter.activity.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch

/**
 * Uses Any as the state and action type. Nothing is emitted here.
 */
class MeetingTabViewModel(val api: OfficeApi) : BaseDispatchViewModel<Any, Any>() {
    init {
        viewModelScope.launch {
            // Actions are collected but not handled
            actionFlow.collect { }
        }
    }
}
