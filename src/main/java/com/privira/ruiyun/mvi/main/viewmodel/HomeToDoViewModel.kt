package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.action3.SelectionState
import app.mvi.result.ToDoListResult
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.main.model.homeToDoModel.GetToDoListRequestParams
import com.privira.ruiyun.mvi.main.model.homeToDoModel.Model
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import office.api.OfficeApi

/**
 * 首页待办列表。
 */
class HomeToDoViewModel(
    val apiServices: OfficeApi,
) : BaseViewModel() {

    /**
     * This flow has no replay and no buffer. A result emitted while nothing collects stateFlow is
     * dropped, so the View must subscribe before results arrive.
     */
    private val states = MutableSharedFlow<ToDoListResult>()
    private val viewActions = MutableSharedFlow<SelectionState>()

    val stateFlow: SharedFlow<ToDoListResult>
        get() = states

    init {
        viewModelScope.launch {
            viewActions.collect(ViewActionCollector(this@HomeToDoViewModel))
        }
    }

    /**
     * Emits from a new coroutine so that callers do not need to suspend.
     */
    fun dispatch(viewAction: SelectionState) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    private class ViewActionCollector(
        private val model: HomeToDoViewModel,
    ) : FlowCollector<SelectionState> {
        override suspend fun emit(value: SelectionState) {
            handleAction(value)
        }

        private fun handleAction(viewAction: SelectionState) {
            when (viewAction) {
                is SelectionState.Selected -> {
                    model.onSelectedChanged(viewAction.selected)
                }
                else -> {}
            }
        }
    }

    // 选中状态变化时重新拉取待办列表，参数值本身不参与请求
    private fun onSelectedChanged(selected: Boolean) {
        // Each selection starts its own coroutine, so rapid selections can run overlapping
        // requests whose results are emitted in the order they complete.
        viewModelScope.launch {
            val dataList = try {
                withContext(Dispatchers.IO) {
                    apiServices.getToDoList(GetToDoListRequestParams(model = Model(notColumn = "0"), state = "3"))
                }
            } catch (t: Throwable) {
               // When the request fails, the failure is dropped and no result is emitted.
               return@launch
            }
            // A response with no data or no records emits nothing.
            val list = dataList.data?.records ?: return@launch
            states.emit( ToDoListResult.GetToDoListSuccess(list))
        }
    }
}
