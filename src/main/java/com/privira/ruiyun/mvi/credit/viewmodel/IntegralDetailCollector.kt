/*
 * Turns each record-load action into one detail result on the view model's shared flow. The record
 * is fetched on the IO dispatcher, and the response picks loaded, pending or failed. A thrown
 * fetch error is reported as failed instead of ending collection.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import app.integral.RecordLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import credit.state.IntegralDetailResult

internal class IntegralDetailCollector(
    private val model: MyCreditDetailViewModel,
) : FlowCollector<RecordLoadAction> {

    override suspend fun emit(value: RecordLoadAction) {
        when (value) {
            is RecordLoadAction.RecordLoad -> {
                // Catching here keeps the collector coroutine alive after a thrown fetch error, so
                // later actions are still handled.
                val loaded = runCatching {
                    withContext(Dispatchers.IO) {
                        model.apiServices.integralDetail(value.recordId)
                    }
                }
                if (loaded.isSuccess) {
                    // This cannot throw, because the success check above has already passed.
                    val result = loaded.getOrThrow()
                    val data = result.data
                    if (data != null) {
                        // Non-null data is emitted as loaded whatever the response's success flag
                        // says.
                        model.detailFlow.emit(
                            IntegralDetailResult.DetailLoaded(
                                data
                            )
                        )
                    } else {
                        // No data: a successful response still counts as pending, otherwise failed
                        if (result.success) {
                            model.detailFlow.emit(
                                IntegralDetailResult.Pending.INSTANCE
                            )
                        } else {
                            model.detailFlow.emit(
                                IntegralDetailResult.Failed.INSTANCE
                            )
                        }
                    }
                } else {
                    model.detailFlow.emit(
                        IntegralDetailResult.Failed.INSTANCE
                    )
                }
            }
        }
    }
}
