/*
 * Bridges the view model's action stream to its request methods: each VideoAction received during
 * collection is matched by type and forwarded with its fields to one MeetingRecordViewModel call.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.VideoAction
import kotlinx.coroutines.flow.FlowCollector

// Routes each incoming action to the matching view model request.
class RecordIntentCollector(private val model: MeetingRecordViewModel) : FlowCollector<VideoAction> {
    /**
     * Because emit suspends until the request method returns, the upstream flow waits, so a slow
     * request delays the actions queued behind it.
     */
    override suspend fun emit(value: VideoAction) {
        handleIntent(value)
    }

    private suspend fun handleIntent(intent: VideoAction) {
        when (intent) {
            is VideoAction.GetVideoShareList -> {
                model.getMeetingShareRecord(intent.recordId)
            }
            is VideoAction.CreateVideosRecordShare -> {
                model.getMeetingVideoShare(intent.recordIds, intent.optType)

            }
            is VideoAction.GetVideoDetail -> {
                model.getMeetingRecordDetail(intent.recordId)
            }
            is VideoAction.GetVideoList -> {
                model.getMeetingRecord(intent.meetingId)
            }
            is VideoAction.DeleteVideos -> {
                model.meetingVideoDelete(intent.recordIds)
            }
        }
    }
}
