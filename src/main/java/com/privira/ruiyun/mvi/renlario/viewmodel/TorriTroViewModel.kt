/*
 * View model on MeetingSignal state whose only work, from construction, is collecting its
 * PlaceholderAction flow in viewModelScope with TorriTroStateCollector, so collection ends when
 * that scope is cancelled.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.intent.PlaceholderAction
import kotlinx.coroutines.launch
import app.intent.MeetingSignal

class TorriTroViewModel(private val api: OfficeApi) :
    BaseDispatchViewModel<MeetingSignal, PlaceholderAction>() {

    init {
        viewModelScope.launch {
            actionFlow.collect(TorriTroStateCollector)
        }
    }
}
