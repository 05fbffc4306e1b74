/*
 * Turns view actions into network calls and UI state events: dispatch pushes each action into an
 * internal shared flow, and a collector started in init sends AgreeClicked to changeAgreement.
 * changeAgreement fetches details on the IO dispatcher, emits an empty state when the response
 * reports success, then calls sendWelcomeMsg. Exceptions from either call are caught by
 * runCatching, and no event is emitted for them.
 */
package com.privira.ruiyun.mvi.guideapp.viewmodel

import app.action.GuideApp3ViewAction
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.state3.StateBase

class GuideApp3ViewModel (val apiServices: OfficeApi) : BaseViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects agreementEvents is
     * dropped.
     */
    private val _agreementEvents = MutableSharedFlow<StateBase>()
    private val viewActions = MutableSharedFlow<GuideApp3ViewAction>()

    val agreementEvents: SharedFlow<StateBase>
        get() = _agreementEvents

    init {
        //收集ViewAction执行对event的转换，然后将其转给agreementEvents发射出去
        viewModelScope.launch {
            viewActions.collect(object : FlowCollector<GuideApp3ViewAction> {
                override suspend fun emit(value: GuideApp3ViewAction) {
                    when(value){
                        is GuideApp3ViewAction.AgreeClicked ->changeAgreement(value.userId)
                    }
                }

            })
        }
    }

    fun changeAgreement(userId: String) {

        // An empty user ID is ignored without emitting any event.
        if (TextUtils.isEmpty(userId)) return
        viewModelScope.launch {
            runCatching {   //runCatching捕获异常，再用onSuccess、onFailure单独捕获对应的异常
                withContext(Dispatchers.IO) {
                    apiServices.getOutDetail(id = userId)  //withContext返回协程内部代码调用的返回值
                }
            }.onSuccess { outCureInfo ->
                if (outCureInfo.success){
                    _agreementEvents.emit(StateBase.EmptyState.instance)
                }
                // Runs whenever getOutDetail returns without throwing, even when success is false.
                sendWelcomeMsg(userId)
            }
        }
    }


    fun sendWelcomeMsg( userId: String) {
        if (TextUtils.isEmpty(userId)) return
        viewModelScope.launch {
            runCatching {   //runCatching捕获异常，再用onSuccess、onFailure单独捕获对应的异常
                withContext(Dispatchers.IO) {
                    // The result and any exception are discarded.
                    apiServices.saveMeetingRoomReservation(userId)  //withContext返回协程内部代码调用的返回值
                }
            }
        }
    }


    fun dispatch(viewAction: GuideApp3ViewAction) {
        // Emitting into viewActions suspends, so it needs a coroutine; the collector from init
        // then handles the action.
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }
}
