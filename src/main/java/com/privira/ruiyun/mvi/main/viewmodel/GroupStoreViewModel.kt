/*
 * Fetches the contact-book group list when an AppState.Idle action arrives and reports the outcome
 * on mutableStateFlow as a GroupStoreResult. Actions come from the base class's getActionFlow()
 * and are collected in init by StoreStateCollector. The collector runs the request on the IO
 * dispatcher and caches successful data in stores.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.action3.AppState
import app.error2.ErrorHandler
import app.mvi.result.GroupStoreResult
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.main.model.GroupStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import office.api.OfficeApi

/**
 * 加载分组列表；收到 AppState.Idle 时将结果以 GroupStoreResult 分发给 View。
 */
class GroupStoreViewModel(
    private val api: OfficeApi,
) : BaseDispatchViewModel<GroupStoreResult, AppState>() {

    /**
     * Holds the last successfully loaded groups. It stays null until the first success and keeps
     * the previous list when a later load fails.
     */
    var stores: List<GroupStore>? = null

    init {
        viewModelScope.launch {
            // Each action is handled inside emit, so a later action waits until the current
            // request and its result emission have finished.
            getActionFlow().collect(StoreStateCollector(this@GroupStoreViewModel))
        }
    }

    private class StoreStateCollector(
        private val model: GroupStoreViewModel,
    ) : FlowCollector<AppState> {
        override suspend fun emit(value: AppState) {
            handleState(value)
        }

        private suspend fun handleState(state: AppState) {
            when (state) {
                is AppState.Idle -> {
                    val response = try {
                        withContext(Dispatchers.IO) { model.api.listContactBookGroups() }
                    } catch (t: Throwable) {
                        model.mutableStateFlow.emit(GroupStoreResult.GetGroupStoreFail(ErrorHandler.mapError(t).msg))
                        return
                    }
                    if (response.success) {
                        val data = response.data
                        // A successful response with null data emits nothing and leaves stores
                        // unchanged.
                        if (data != null) {
                            model.stores = data
                            model.mutableStateFlow.emit(GroupStoreResult.GetGroupStoreSuccess(data))
                        }
                    } else {
                        model.mutableStateFlow.emit(GroupStoreResult.GetGroupStoreFail(response.message))
                    }
                }
                else -> return
            }
        }
    }
}
