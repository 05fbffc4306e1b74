/*
 * Collects LoadAction events in viewModelScope through SeatStateCollector, which returns Unit for
 * Load and for every other action.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.intent.LoadAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class MeetingSeatViewModel(
    private val api: OfficeApi
) : BaseDispatchViewModel<Any, LoadAction>() {

    init {
        viewModelScope.launch {
            actionFlow.collect(SeatStateCollector)
        }
    }
}
