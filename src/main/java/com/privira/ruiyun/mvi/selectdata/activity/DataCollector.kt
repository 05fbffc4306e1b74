/*
 * Receives chat time range results from a flow and hands the date list of a successful result to
 * SelectDataActivity.applyDates, which marks those dates on the activity's calendar.
 */
package com.privira.ruiyun.mvi.selectdata.activity

import kotlinx.coroutines.flow.FlowCollector
import app.chat4.ChatTimeRangeResult

class DataCollector(private val activity: SelectDataActivity) : FlowCollector<ChatTimeRangeResult> {
    override suspend fun emit(value: ChatTimeRangeResult) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: ChatTimeRangeResult) {
        // Only GetChatTimeRangeSuccess results update the calendar. Other results change nothing.
        when (event) {
            is ChatTimeRangeResult.GetChatTimeRangeSuccess -> {
                SelectDataActivity.applyDates(
                    (activity),
                    event.dataList
                )
            }
            else -> {
            }
        }
    }
}
