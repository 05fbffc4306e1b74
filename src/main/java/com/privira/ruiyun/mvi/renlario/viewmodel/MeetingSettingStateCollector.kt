/*
 * Passes each UploadAction from the view model's action flow to the matching upload call on that
 * same view model, and keeps no state of its own.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import com.privira.ruiyun.mvi.main.model.Attachment
import app.intent.UploadAction
import kotlinx.coroutines.flow.FlowCollector

class MeetingSettingStateCollector(private val model: MeetingSettingViewModel) :
    FlowCollector<UploadAction> {
    override suspend fun emit(value: UploadAction) {
        handleState(value)
    }

    private suspend fun handleState(action: UploadAction) {
        when (action) {
            is UploadAction.UploadMultipleFile -> {
                // uploadMultiple takes a MutableList, so the attachments are cast to that type
                // before the call.
                @Suppress("UNCHECKED_CAST")
                model.uploadMultiple(action.attachments as MutableList<Attachment>, action.type)
            }
        }
    }

}
