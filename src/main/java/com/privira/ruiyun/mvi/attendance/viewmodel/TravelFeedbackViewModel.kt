/*
 * Binds the travel feedback screen to the shared attendance view model, whose flow-detail lookup
 * ignores the task id and always calls the feedback process preview.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.TripAction
import attendance.state2.FeedbackState
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import kotlinx.coroutines.launch
import office.api.OfficeApi

class TravelFeedbackViewModel(api: OfficeApi) : BaseAttendanceViewModel<FeedbackState,TripAction>(api) {

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so actions stop being handled once the view model
            // is cleared.
            actionFlow.collect(ViewActionCollector(api,this@TravelFeedbackViewModel))
        }
    }

    /**
     * 获取流程详情
     */
    override suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail> = api.previewTravelFeedbackProcess()
}
