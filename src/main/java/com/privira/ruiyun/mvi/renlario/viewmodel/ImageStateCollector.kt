/*
 * Room-signal collector that accepts every value and does nothing with it.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import app.intent.RoomSignal
import kotlinx.coroutines.flow.FlowCollector

object ImageStateCollector : FlowCollector<RoomSignal> {
    override suspend fun emit(value: RoomSignal) {
        // 暂无需要处理的事件
    }
}
