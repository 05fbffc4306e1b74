/*
 * A FlowCollector whose emit ignores each MeetingSignal, so collecting with it only drains the
 * flow.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.MeetingSignal
import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector : FlowCollector<MeetingSignal> {
    override suspend fun emit(value: MeetingSignal) {

    }

}
