/*
 * Turns view events into network loads and publishes the results as states for the view to
 * collect. A view calls dispatch, the event goes through a shared flow to a collector started at
 * construction, and that collector calls one of the three load methods. Each load fetches on the
 * IO dispatcher and emits the response data as a state on uiEventsFlow.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import app.integral.IntegralViewEvent
import credit.state.MyIntegralState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import office.api.OfficeApi

class MyCreditViewModel(val api: OfficeApi) : BaseViewModel() {
    /**
     * Has no replay or buffer, so a state emitted while no view is collecting is not kept for a
     * later collector.
     */
    private val uiEvents = MutableSharedFlow<MyIntegralState>()
    private val viewActions = MutableSharedFlow<IntegralViewEvent>()
    val uiEventsFlow: SharedFlow<MyIntegralState>
        get() = uiEvents

    init {
        //view触发事件
        viewModelScope.launch {
            // One collector lives for the ViewModel's scope and takes events one at a time, but
            // each load it starts runs in its own coroutine.
            viewActions.collect(ViewActionCollector(this@MyCreditViewModel))
        }
    }

    fun dispatch(viewAction: IntegralViewEvent) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    fun loadHasPublish(){
        viewModelScope.launch {
            val result = kotlin.runCatching {
                //获取是否已经发布了我的积分
                withContext(Dispatchers.IO) {
                    api.getIntegralPublishStatus()
                }
            }
            // Only a successful call emits a state; runCatching captures any thrown exception, and
            // then nothing is emitted.
            result.getOrNull()?.let {
                uiEvents.emit(MyIntegralState.StatusPublished(it.data))
            }
            result.exceptionOrNull()
                ?.let { it.toString() }
        }
    }

    fun loadInstructions(){
        viewModelScope.launch {
            val result = kotlin.runCatching {
                //获取积分说明
                withContext(Dispatchers.IO) {
                    api.getIntegralInstructions()
                }
            }
            result.getOrNull()?.let {
                uiEvents.emit(MyIntegralState.InstructionsLoaded(it.data))
            }
            result.exceptionOrNull()
        }
    }

    fun loadIntegralAndRank(){
        viewModelScope.launch {
            val result = kotlin.runCatching {
                //获取自己的积分和等级
                withContext(Dispatchers.IO) {
                    api.getMyIntegralAndRank()
                }
            }
            result.getOrNull()?.let {
                uiEvents.emit(MyIntegralState.MyRankLoaded(it.data))
            }
        }
    }
}
