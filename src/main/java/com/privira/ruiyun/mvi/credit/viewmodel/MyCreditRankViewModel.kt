/*
 * Loads a paged credit rank list and a boolean display flag from OfficeApi, and publishes both as
 * CreditRankResult events on one shared flow. Callers pass IntegralRankAction values to dispatch,
 * which re-emits them into an internal flow that the init block collects. Each action starts its
 * own coroutine that runs the network call on Dispatchers.IO. runCatching catches failed calls,
 * and they emit nothing. The page counter is shared between refresh and load-more requests.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.viewModelScope
import app.integral.IntegralRankAction
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.base.model.EmptyModelListPram
import credit.state.CreditRankResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi


class MyCreditRankViewModel(val api: OfficeApi) : BaseViewModel() {

    /**
     * This flow has no replay, so events emitted while nothing is collecting are lost.
     */
    private val rankListEvents = MutableSharedFlow<CreditRankResult>()
    private val viewActions = MutableSharedFlow<IntegralRankAction>()
    private val pageSize = 20
    /**
     * The page index starts at 1, and each request sends it as the current value.
     */
    private var currentPage = 1

    fun rankList(): SharedFlow<CreditRankResult> = rankListEvents


    init {
        // Handle actions passed in through dispatch()
        viewModelScope.launch {
            viewActions.collect { action ->
                when (action) {
                    is IntegralRankAction.IntegralRankRefresh -> {
                        encourageShow()
                    }
                    is IntegralRankAction.IntegralAndRankList -> {
                        integralAndRankList(isLoadMore = action.isLoadMore)
                    }
                }
            }
        }
    }

    private fun integralAndRankList(isLoadMore: Boolean) {
        if (isLoadMore) {
            // The counter is advanced before the request, so a load-more after page 1 asks for
            // page 2.
            currentPage++
        } else {
            currentPage = 1
        }
        viewModelScope.launch {
            val response = runCatching {
                withContext(Dispatchers.IO) {
                    val params = EmptyModelListPram().apply {
                        this.size = pageSize
                        this.current = currentPage
                    }
                    api.listIntegralRank(params)
                }
            }
            // A failed load-more rolls the counter back, so a retry asks for the same page again.
            if (isLoadMore && response.isFailure) {
                currentPage--
            }
            if (response.isSuccess) {
                // If the body or its records are null, an empty list is sent, so every success
                // emits an event.
                val result = response.getOrNull()?.data?.records ?: arrayListOf()
                rankListEvents.emit(CreditRankResult.RankListLoaded(result, isLoadMore))


            }
        }
    }


    fun dispatch(viewAction: IntegralRankAction){

        // Emitting inside a coroutine lets dispatch be called from code that cannot suspend.
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

private  fun encourageShow(){
    viewModelScope.launch {
        val response = runCatching {
            withContext(Dispatchers.IO){
                api.getWebAppCode()
            }
        }
        if (response.isSuccess){
            val result =  response.getOrNull()?.data

            // Null data is shown as false.
            rankListEvents.emit(CreditRankResult.EncourageShow(result?: false))

        }
    }
}

}
