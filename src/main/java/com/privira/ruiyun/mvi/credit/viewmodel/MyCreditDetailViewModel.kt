/*
 * Dispatched actions go into a private shared flow. One collector, started in init, handles them
 * and writes results to detailFlow, which the screen reads as detailState.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import app.integral.RecordLoadAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import credit.state.IntegralDetailResult

class MyCreditDetailViewModel(val apiServices: OfficeApi) : BaseViewModel() {
    /**
     * With no replay or buffer, results emitted while nothing collects detailState are dropped.
     */
    internal val detailFlow = MutableSharedFlow<IntegralDetailResult>()
    private val actions = MutableSharedFlow<RecordLoadAction>()
    var lastKey = ""
    val detailState: SharedFlow<IntegralDetailResult> = detailFlow

    private fun collectAction() {
        viewModelScope.launch {
            actions.collect(IntegralDetailCollector(this@MyCreditDetailViewModel))
        }
    }

    init {
        collectAction()
    }

    fun dispatch(viewAction: RecordLoadAction) {
        // Emitting inside a launched coroutine keeps dispatch non-suspending while emit waits for
        // the collector.
        viewModelScope.launch {
            actions.emit(viewAction)
        }
    }
}
