/*
 * A view model that feeds dispatched MeetingNumberEvent actions into a JoinMeetingResultCollector.
 * api is public so the collector can call it. Results come back as MeetingDetailAction values on
 * the base class's flow.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.intent.MeetingNumberEvent
import app.meeting2.MeetingDetailAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class JoinMeetingViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<MeetingDetailAction, MeetingNumberEvent>() {
    init {
        // 集中处理事件
        viewModelScope.launch {
            actionFlow.collect(JoinMeetingResultCollector(this@JoinMeetingViewModel))
        }
    }

    companion object {
        /**
         * Extension that returns the base class's mutableStateFlow. Code outside reaches it by
         * bringing the companion into scope, as the collector does.
         */
        val JoinMeetingViewModel.events get() = mutableStateFlow
    }

}
