/*
 * Turns RecordsAction intents into PunishResult events for a paged punishment-record list and a
 * leadership check. Calls to dispatch are pushed into a shared flow; a collector started in init
 * routes each action to loadPunishPage or loadLeaderStatus. Both loaders run in their own
 * coroutines and emit their results on uiState. The paging state, currentPage and userId, is read
 * by the refresh action and rewritten by every page load.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import app.integral.RecordsAction
import com.privira.ruiyun.mvi.base.model.CommonListModelParam
import com.privira.ruiyun.mvi.credit.model.PunishRequest
import credit.state.PunishResult
import office.api.OfficeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述 ：处罚记录 ViewModel
 */
class PunishViewModel(
    val apiServices: OfficeApi
) : BaseViewModel() {

    /**
     * No replay is configured, so a result emitted while nothing is collecting is dropped.
     */
    private val uiState = MutableSharedFlow<PunishResult>()
    fun obtainUiState(): SharedFlow<PunishResult> = uiState

    /**
     * The init collector handles one action at a time, but it returns quickly because each loader
     * launches its own coroutine.
     */
    private val viewActions = MutableSharedFlow<RecordsAction>()

    init {
        viewModelScope.launch {
            viewActions.collect { viewAction ->
                when (viewAction) {
                    is RecordsAction.LoadRecords -> {
                        loadPunishPage(viewAction.recordId, 1)
                    }
                    is RecordsAction.RecordsRefresh -> {
                        // Requests the page after the last one the server reported, for the stored
                        // user; after page 2 has loaded, this asks for page 3.
                        loadPunishPage(userId, currentPage + 1)
                    }
                    is RecordsAction.RecordsClear -> {
                        loadLeaderStatus()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun dispatch(viewAction: RecordsAction) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    /**
     * 判断是否担任领导职务...
     * */
    private fun loadLeaderStatus() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                // Runs the call on the IO dispatcher; runCatching turns any thrown exception into
                // a failure result.
                withContext(Dispatchers.IO) { apiServices.isLeader() }
            }
            result.onSuccess { data ->
                uiState.emit(PunishResult.LeaderResult(data.data ?: false))  //是否为领导职务...
            }
            // On failure nothing is emitted, so the UI receives no leadership result.
            result.onFailure {

            }
        }
    }

    private val pageSize = 10
    private var currentPage: Int = 1
    private var userId: String? = ""

    /**
     * 处罚分页Page...
     * */
    fun loadPunishPage(localId: String? = userId, current: Int = 1) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // The id is stored before the request runs, so a later refresh reuses it even
                    // if this load fails.
                    updateUserId(localId)
                    val punish = PunishRequest().apply {
                        // A non-numeric id makes toLong throw inside runCatching, which leads to
                        // Dismiss.
                        this.userId = localId?.toLong()
                    }
                    val params = CommonListModelParam<PunishRequest>().apply {
                        this.model = punish
                        this.current = current
                    }
                    apiServices.listPunish(params)
                }
            }
            result.onSuccess { task ->
                if (task.success && task.data != null && task.data?.records != null && task.data?.records!!.isNotEmpty()) {
                    //更新数据
                    val pageCurrent = task.data!!.current
                    if (pageCurrent != null) {
                        // The counter follows the page number returned by the server, not the
                        // number requested.
                        currentPage = pageCurrent.toInt()
                    }

                    // The first page emits Success with the total count as text; later pages emit
                    // SuccessMore for appending.
                    if (currentPage <= 1) {
                        // Paging is finished once the current page reaches the page count; with
                        // pages = 3, page 3 gives true.
                        val isFinish = currentPage >= task.data?.pages!!
                        uiState.emit(
                            PunishResult.Success(
                                task.data?.records!!,
                                isFinish,
                                task.data?.total.toString()
                            )
                        )
                    } else {
                        val isFinish = currentPage >= task.data?.pages!!
                        uiState.emit(
                            PunishResult.SuccessMore(task.data?.records!!, isFinish)
                        )
                    }
                } else {
                    // The choice uses the page that was requested, not the stored page counter.
                    if (current == 1) {
                        uiState.emit(PunishResult.Initial.INSTANCE)
                    } else {
                        uiState.emit(PunishResult.Dismiss.INSTANCE)
                    }
                }
            }
            // Any error, on any page, only dismisses the loading state.
            result.onFailure { error ->
                uiState.emit(PunishResult.Dismiss.INSTANCE)
            }
        }
    }

    fun updateUserId(id: String?) {
        userId = id
    }

}
