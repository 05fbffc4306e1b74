/*
 * Serves as the FlowCollector for verification events: emit forwards each value to handleEvent,
 * whose body is empty, so events end here.
 */
package com.privira.ruiyun.mvi.accountlogin.viewmodel

import intent.VerificationEvent
import kotlinx.coroutines.flow.FlowCollector

object VerificationEventSink : FlowCollector<VerificationEvent> {
    suspend fun handleEvent(event: VerificationEvent) {
        // Events are consumed without any handling
    }
    override suspend fun emit(value: VerificationEvent) {
        handleEvent(value)
    }
}
