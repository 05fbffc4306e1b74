/*
 * Subscribes to list actions for the lifetime of viewModelScope and ignores each one, so this
 * class emits no state.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.ListAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class QueryRevocationLeaveViewModel(private val api: OfficeApi): BaseDispatchViewModel<Any, ListAction>() {

    init {
        viewModelScope.launch {
            actionFlow.collect { }
        }
    }
}
