/*
 * Collects meeting signals and ignores every one; emit returns without doing anything.
 */
package com.privira.ruiyun.mvi.renlario.activity

import app.intent.MeetingSignal
import kotlinx.coroutines.flow.FlowCollector

internal object NoOpStateCollector : FlowCollector<MeetingSignal> {
    override suspend fun emit(value: MeetingSignal): Unit = Unit
}
