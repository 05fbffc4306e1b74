/*
 * Holds an OfficeApi and, as soon as it is created, collects actionFlow in viewModelScope, handing
 * each MeetingSignal to a collector that ignores it.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.intent.MeetingSignal
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class AgendaEditViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<Any, MeetingSignal>() {

    init {
        viewModelScope.launch {
            actionFlow.collect(NoOpCollector)
        }
    }

}
