/*
 * Declares a workbench-state flow and an app-request flow around OfficeApi. The init collector
 * takes each AppRequest and does nothing with it, and neither flow is exposed outside the class.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.action3.AppRequest
import app.mvi.result.WorkbenchState
import com.privira.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import office.api.OfficeApi

class WorkAppViewModel(private val api: OfficeApi) : BaseViewModel() {

    private val _workbenchState = MutableSharedFlow<WorkbenchState>()
    private val _appRequest = MutableSharedFlow<AppRequest>()

    init {
        viewModelScope.launch {
            _appRequest.collect {
                // 收到的请求不做处理
            }
        }
    }

}
