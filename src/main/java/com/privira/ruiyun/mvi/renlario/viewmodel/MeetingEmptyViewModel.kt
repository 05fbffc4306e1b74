/*
 * Subscribes to SignEvent actions for the view model's lifetime but reacts to none of them, since
 * EmptyStateCollector returns Unit for each.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.intent.SignEvent
import app.meeting2.SessionAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class MeetingEmptyViewModel(
    private val api: OfficeApi
) : BaseDispatchViewModel<SessionAction, SignEvent>() {

    init {
        viewModelScope.launch {
            // The collector is a stateless singleton object, so one instance serves every view
            // model.
            actionFlow.collect(EmptyStateCollector)
        }
    }
}
