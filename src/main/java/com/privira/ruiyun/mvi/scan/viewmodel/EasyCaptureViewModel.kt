/*
 * Turns scan intents into OfficeApi calls and publishes each outcome as a TorriTroState. Callers
 * push an intent through dispatch, and the collector started in init routes it to one of three
 * loaders. Each loader runs its request on the IO dispatcher, then emits a success or failure
 * state. The state flow has no replay, so a state emitted while nothing collects getState is lost.
 */
package com.privira.ruiyun.mvi.scan.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.scan.model.TorriTroRequestParams
import event.MeetingSignEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scanintent.ScanIntent
import torritro.state.TorriTroState
import office.api.OfficeApi
import org.greenrobot.eventbus.EventBus

class EasyCaptureViewModel(val api: OfficeApi) : BaseViewModel() {
    private val stateFlow = MutableSharedFlow<TorriTroState>()
    private val actionFlow = MutableSharedFlow<ScanIntent>()

    init {
        viewModelScope.launch {
            // The collector takes intents one at a time, but each loader launches its own
            // coroutine and returns at once. Several requests can therefore run together, and
            // their results may arrive out of order.
            actionFlow.collect {
                when (it) {
                    is ScanIntent.TorriTro -> {
                        torriTro(it.id)
                    }
                    is ScanIntent.NewTorriTro -> {
                        newTorriTro(it.id)
                    }
                    is ScanIntent.WebAppCode -> {
                        getAppCode(it.uri, it.appId)
                    }
                }
            }
        }
    }

    fun getState(): SharedFlow<TorriTroState> = stateFlow

    fun dispatch(viewAction: ScanIntent) {
        // Emitting happens in a new coroutine because emit suspends until the collector receives
        // the intent.
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }


    fun getAppCode(uri: Uri, appId: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) { api.innerApp(appId) }
            }.onSuccess {
                val code = it.data
                // A response with null data becomes a failure that carries the response's own
                // message rather than a mapped error.
                if (code != null) {
                    stateFlow.emit(TorriTroState.WebAppCodeSuccess(uri, code.code))
                } else {
                    stateFlow.emit(TorriTroState.WebAppCodeFail(it.message))
                }

            }.onFailure {
                val error = ErrorHandler.instance.mapError(it).msg
                stateFlow.emit(TorriTroState.WebAppCodeFail(error))
            }
        }
    }

    fun torriTro(id: String) {
         viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) { api.torriTro(TorriTroRequestParams(id)) }
            }.onSuccess {
                val data = it.data
                // When data is null, nothing is emitted, so observers get no state at all.
                if (data != null) {
                    stateFlow.emit(TorriTroState.TorriTroSuccess(data))
                }
            }.onFailure {
                // A failure whose exception has no message is dropped without emitting a state.
                if (it.message != null) {
                    val error = ErrorHandler.instance.mapError(it).msg
                    stateFlow.emit(TorriTroState.TorriTroFail(error))
                }
            }
        }
    }

    fun newTorriTro(id: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) { api.getTorriTroIn(id) }
            }.onSuccess {
                val data = it.data
                if (data != null) {
                    stateFlow.emit(TorriTroState.TorriTroSuccess(data))
                    // Only a sign-in status of exactly 0 also posts a MeetingSignEvent for the
                    // same id, after the success state; a null status skips the post.
                    if (data.signInStatus?.value == 0)
                        EventBus.getDefault().post(MeetingSignEvent(id))
                }
            }.onFailure {
                val error = ErrorHandler.instance.mapError(it).msg
                stateFlow.emit(TorriTroState.TorriTroFail(error))
            }
        }
    }



}
