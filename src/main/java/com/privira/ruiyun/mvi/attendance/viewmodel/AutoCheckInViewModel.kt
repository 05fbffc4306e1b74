/*
 * Drives the auto clock-in settings screen. Intents from actionFlow are routed either to a load or
 * to a save, and each runs in its own coroutine in viewModelScope. A load fetches the setting off
 * the main thread and emits it as loaded state. A save calls the API, records the choice in
 * PrefsStore and then emits the idle state. A failed call emits nothing.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.AutoClockIntent
import app.util.PrefsStore
import attendance.state2.ClockSettingState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.SaveAutoClockParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class AutoCheckInViewModel(private val api: OfficeApi): BaseDispatchViewModel<ClockSettingState, AutoClockIntent>() {
    init {
        viewModelScope.launch {
            // Collection runs for the life of viewModelScope. Each handler launches its own
            // coroutine, so the collector never waits for a request to finish before taking the
            // next intent.
            actionFlow.collect{ dispatch ->
                when(dispatch) {
                    is AutoClockIntent.AutoClockDefault -> {
                        loadClockSetting()
                    }
                    is AutoClockIntent.SaveAutoClock -> {
                        enableAutoClock(dispatch.enableAutoClock)
                    }
                }
            }
        }
    }

    fun loadClockSetting() {
        viewModelScope.launch {
            val reuslt = runCatching {
                withContext(Dispatchers.IO) { api.getAutoClockSetting() }
            }

            reuslt.onSuccess {
                // A success flag and non-null data are both required; in any other case the state
                // is left unchanged.
                if(it.success && it.data != null) {
                    mutableStateFlow.emit(ClockSettingState.ClockSettingLoaded(it.data!!))
                }
            }

            reuslt.onFailure {

            }
        }
    }

    fun enableAutoClock(enable: Int) {
        viewModelScope.launch {
            val result = runCatching {
                // getOrNull turns any thrown exception into null, so a thrown error and an
                // unsuccessful response both skip the block below.
                api.saveAutoClockSettings(SaveAutoClockParam(enable))
            }.getOrNull()

            if(result != null && result.success) {
                // Stored as 2 when enabled, 1 otherwise
                PrefsStore.put("key_auto_clock_int", if(enable == 1) 2 else 1)
                // The preference is written before the idle state is emitted, so observers of idle
                // can read the new value. For example, an enable of 0 stores 1.
                mutableStateFlow.emit(ClockSettingState.ClockSettingIdle.instance)
            }

        }
    }
}
