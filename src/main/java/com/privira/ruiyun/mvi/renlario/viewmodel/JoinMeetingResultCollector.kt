/*
 * Turns meeting-number lookups into meeting-detail results. Each MeetingNumberLookup calls
 * getMeetingSimpleInfo on the view model's api. The outcome is emitted as Loaded or Failure into
 * the model's events flow, which is reached through a companion extension. Flow collection calls
 * emit one value at a time, so a slow lookup holds back the next event.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.error2.ErrorHandler
import app.intent.MeetingNumberEvent
import app.meeting2.MeetingDetailAction
import kotlinx.coroutines.flow.FlowCollector

class JoinMeetingResultCollector(private val model: JoinMeetingViewModel) : FlowCollector<MeetingNumberEvent> {
    override suspend fun emit(value: MeetingNumberEvent) {
        handleJoinState(value)
    }

    private suspend fun handleJoinState(event: MeetingNumberEvent) {
        when (event) {
            is MeetingNumberEvent.MeetingNumberLookup -> {
                // Exceptions thrown by the request are caught here and handed to onFailure instead
                // of ending the collection.
                runCatching { model.api.getMeetingSimpleInfo(meetingId = event.meetingNumber) }
                    .onSuccess {
                        // A response that arrives but has success false is still a failure, and
                        // its own message is passed on unchanged.
                        if (it.success) {
                            // with(model) supplies the receiver, and with(Companion) brings the
                            // events extension into scope. Both are needed to write events here.
                            with(model) {
                                with(JoinMeetingViewModel.Companion) {
                                    events.also { a ->
                                        a.emit(MeetingDetailAction.Loaded(it.data))
                                    }
                                }

                            }
                        } else {
                            with(model) {
                                with(JoinMeetingViewModel.Companion) {
                                    events.also { a ->
                                        a.emit(MeetingDetailAction.Failure(it.message))
                                    }
                                }
                            }
                        }
                    }
                    .onFailure {

                        // A thrown error is mapped through the shared ErrorHandler, so the screen
                        // gets err.msg rather than the raw exception.
                        val err = ErrorHandler.instance.mapError(it)
                        with(model) {
                            with(JoinMeetingViewModel.Companion) {
                                events.also { a ->
                                    a.emit(MeetingDetailAction.Failure(err.msg))
                                }
                            }
                        }
                    }
            }
            else -> {}
        }
    }
}
