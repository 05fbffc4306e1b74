/*
 * Fetches the work-table list when a Refresh event reaches eventFlow and republishes the result on
 * workTablesFlow. The init collector lives as long as viewModelScope, and control runs the request
 * on the IO dispatcher, emitting on success or showing a toast otherwise.
 */
package com.privira.ruiyun.mvi.workstand.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import com.privira.net.model.BaseResult
import app.error2.ErrorHandler
import event.WorkStandEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.toast.AppToastUtils
import app.worktable.ControlAction

/**
 *desc   : 工作台界面的ViewModel
 */

class WorkStandViewModel(val api: OfficeApi) : BaseViewModel() {
    /**
     * 我的工作台
     */
    val workTablesFlow = MutableSharedFlow<ControlAction>()

    /**
     * Without replay, an event sent while no collector is active is lost.
     */
    val eventFlow =
        MutableSharedFlow<WorkStandEvent>()

    init {
        viewModelScope.launch {
            eventFlow.collect {
                when (it) {
                    is WorkStandEvent.Refresh -> control()
                }
            }
        }
    }

    /**
     * 查询工作台列表
     */
    private fun control() {
        // Each Refresh starts its own coroutine, so overlapping refreshes may emit in the order
        // their requests finish.
        viewModelScope.launch {
            // Only the request is wrapped, and a thrown error becomes a message through
            // ErrorHandler.
            runCatching {
                withContext(Dispatchers.IO) {
                    api.listWorkTables(layoutId = 1)
                }
            }.onSuccess { result ->
                if (result.success) {
                    // Without replay, this list is dropped if no collector is active.
                    workTablesFlow.emit(ControlAction.WorkTableControl(result.data!!))
                } else {
                    AppToastUtils.show("查询工作台失败")
                }
            }.onFailure {
                AppToastUtils.show(ErrorHandler.instance.mapError(it).msg)
            }
        }
    }
}
