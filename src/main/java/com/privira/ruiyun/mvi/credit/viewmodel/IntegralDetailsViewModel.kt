/*
 * Turns dispatched actions into paged requests for the user's integral detail list and publishes
 * each outcome as a state. dispatch pushes actions into actionFlow, the collector started in init
 * sends each IntegralDetail to fetchIntegralDetail, and that method updates currentPage, calls the
 * API on the IO dispatcher and emits to results.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.viewModelScope
import app.integral.IntegralDetailAction
import app.integral.IntegralDetailAction.IntegralDetail
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.credit.model.IntegralDetailModel
import com.privira.ruiyun.mvi.credit.model.IntegralDetailParam
import credit.state.DetailListState
import credit.state.DetailListState.DetailIdle
import credit.state.DetailListState.DetailListSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import office.api.OfficeApi

class IntegralDetailsViewModel(
    val api: OfficeApi,
) : BaseViewModel() {

    /**
     * Created with no replay, so a state emitted while no one collects results is dropped.
     */
    private val resultFlow = MutableSharedFlow<DetailListState>()
    private val actionFlow = MutableSharedFlow<IntegralDetailAction>()
    val results: SharedFlow<DetailListState>
        get() = resultFlow
    private val pageSize = 20
    private var currentPage = 1

    init {
        viewModelScope.launch {
            actionFlow.collect { viewAction ->
                when (viewAction) {
                    is IntegralDetail -> fetchIntegralDetail(
                        viewAction.param, viewAction.isLoadMore
                    )
                }
            }
        }
    }

    /**
     * 获取账户明细
     */
    private fun fetchIntegralDetail(model: IntegralDetailModel, isLoadingMore: Boolean) {
        // A fresh load resets to page 1, and each load-more advances one page: a load then two
        // load-mores request pages 1, 2 and 3.
        if (isLoadingMore) {
            currentPage++
        } else {
            currentPage = 1
        }
        viewModelScope.launch {
            // runCatching turns an API exception into a failed Result instead of cancelling the
            // coroutine.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val param = IntegralDetailParam().also {
                        it.size = pageSize
                        it.current = currentPage
                        it.model = model
                    }
                    api.listUserIntegral(param)
                }
            }
            if (result.isSuccess) {
                // Missing data or records become an empty list, and isLoadingMore tells the
                // collector whether to append or replace.
                resultFlow.emit(
                    DetailListSuccess(
                        result.getOrNull()?.data?.records ?: arrayListOf(), isLoadingMore
                    )
                )
            }
            if (result.isFailure) {
                // On failure no error details are passed on, only the idle state.
                resultFlow.emit(DetailIdle.INSTANCE)
            }
        }
    }

    fun dispatch(viewAction: IntegralDetailAction) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }
}
