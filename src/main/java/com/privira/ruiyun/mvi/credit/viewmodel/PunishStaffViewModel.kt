/*
 * Turns list actions into paged requests for punishment records and publishes each outcome as a
 * PunishState on pages. Actions sent through dispatch pass through actionEvents to the collector
 * started in init, which calls punishRequest. That call queries the API on the IO dispatcher,
 * remembers the id in userId, and emits empty, loading, first-page or next-page states.
 * currentPage changes only after a successful, non-empty reply.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.base.model.CommonListModelParam
import com.privira.ruiyun.mvi.credit.model.PunishRequest
import app.integral.RecordsListAction
import credit.state.PunishState
import office.api.OfficeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PunishStaffViewModel(val apiServices: OfficeApi) : BaseViewModel() {
    /**
     * Has no replay, so states emitted while nothing collects pages are not kept for later
     * collectors.
     */
    private val pageEvents = MutableSharedFlow<PunishState>()
    val pages: SharedFlow<PunishState>
        get() = pageEvents

    private val actionEvents = MutableSharedFlow<RecordsListAction>()
    private val pageSize: Int = 10
    private var currentPage: Int = 1
    var userId: String? = ""

    init {
        viewModelScope.launch {
            // Each action is handled in turn, but punishRequest starts its own coroutine, so
            // requests can overlap.
            actionEvents.collect { action ->
                when (action) {
                    is RecordsListAction.LoadRecordsList -> {
                        punishRequest(action.recordId)
                    }
                    is RecordsListAction.RecordsListRefresh -> {
                        // Requests the page after the current one without advancing the field.
                        // For example, page 2 is requested while currentPage stays 1. A successful
                        // reply then overwrites it with the server's page.
                        punishRequest(userId, currentPage + 1)
                    }
                }
            }
        }
    }

    fun dispatch(viewAction: RecordsListAction) {
        viewModelScope.launch {
            actionEvents.emit(viewAction)
        }
    }

    /**
     * The default current of 0 counts as a first page. An empty reply then emits PunishEmpty,
     * while an empty reply for page 3 emits PunishLoading.
     */
    fun punishRequest(id: String? = userId, current: Int = 0) {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    this@PunishStaffViewModel.userId = id
                    val punishRequest =
                        PunishRequest().apply {
                            // A non-numeric id, including the initial empty userId, makes toLong
                            // throw. runCatching catches it and onFailure emits PunishLoading.
                            this.userId = id?.toLong()
                        }
                    val commonListModelParam = CommonListModelParam<PunishRequest>().apply {
                        model = punishRequest
                        this.current = current
                    }
                    return@withContext apiServices.listPunishStaff(
                        commonListModelParam
                    )
                }
            }.onSuccess { result ->
                val pageRecords = result.data?.records
                if (!result.success || pageRecords == null || pageRecords.isEmpty()) {
                    if (current <= 1) {
                        pageEvents.emit(PunishState.PunishEmpty.INSTANCE)
                    } else {
                        pageEvents.emit(PunishState.PunishLoading.INSTANCE)
                    }
                    return@launch
                }
                // A missing page number becomes 1. For example, current 2 of 3 pages gives
                // isCompleted false and PunishMoreLoaded, while current 3 of 3 gives true.
                currentPage = result.data!!.current ?: 1
                val isCompleted = currentPage >= result.data!!.pages
                if (currentPage <= 1) {
                    pageEvents.emit(PunishState.PunishLoaded(pageRecords, isCompleted))
                } else {
                    pageEvents.emit(PunishState.PunishMoreLoaded(pageRecords, isCompleted))
                }
            }.onFailure {
                pageEvents.emit(PunishState.PunishLoading.INSTANCE)
            }
        }
    }

}
