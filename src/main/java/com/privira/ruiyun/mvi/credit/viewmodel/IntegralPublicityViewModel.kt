/*
 * Turns view actions into office API calls for integral publicity data and publishes each outcome
 * as a UserIntegralResult on events. Actions pass through dispatch into viewActions, which the
 * init block collects and routes to one of three loaders. Each loader runs its call on
 * Dispatchers.IO inside runCatching and emits from viewModelScope. Paging state lives in pageIndex
 * across list calls.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.base.model.EmptyModelListPram
import app.integral.UserIntegralAction
import credit.state.UserIntegralResult
import office.api.OfficeApi
import app.log.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class IntegralPublicityViewModel(val api: OfficeApi) :
    BaseViewModel() {

    /**
     * No replay, so results emitted while nothing collects are dropped.
     */
    private val events =
        MutableSharedFlow<UserIntegralResult>()
    fun getEvents(): SharedFlow<UserIntegralResult> = events

    private val viewActions = MutableSharedFlow<UserIntegralAction>()

    fun dispatch(viewAction: UserIntegralAction) {
        // Launched because emit on this unbuffered flow suspends until the init collector takes
        // the action.
        viewModelScope.launch { viewActions.emit(viewAction) }
    }

    val pageSize = 20
    var pageIndex = 1
    fun listUserIntegral(isLoadMore: Boolean) {
        // Refresh resets to page 1, and each load-more advances one page, so two load-mores
        // request pages 2 then 3.
        if (isLoadMore) pageIndex++ else pageIndex = 1
        viewModelScope.launch {
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    api.listIntegralPublicity(
                        EmptyModelListPram().apply {
                            size = pageSize
                            current = pageIndex
                        }
                    )
                }
            }
            if (result.isSuccess) {
                // Missing data or records become an empty list, and isLoadMore tells the collector
                // whether to append or replace.
                events.emit(
                    UserIntegralResult.UserIntegralListLoaded(
                        result.getOrThrow().data?.records ?: arrayListOf(), isLoadMore
                    )
                )
            }
            // Failure is logged, the page advance is undone and Idle is emitted so the collector still gets an answer.
            result.exceptionOrNull()?.let {
                AppLog.d("---${it.message}")
                if (isLoadMore) pageIndex--
                events.emit(UserIntegralResult.Idle.INSTANCE)
            }
        }
    }

    private fun hasPublish() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    api.getIntegralPublishStatus()
                }
            }
            if (result.isSuccess) {
                events.emit(UserIntegralResult.StatusLoaded(result.getOrThrow().data))
            }
            // Failures here emit Idle without logging.
            if (result.isFailure) {
                events.emit(UserIntegralResult.Idle.INSTANCE)
            }
        }
    }

    private fun userIntegral(userId: String) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    api.getUserIntegral(userId)
                }
            }
            // Failures here emit nothing.
            if (result.isSuccess) {
                events.emit(UserIntegralResult.UserIntegralLoaded(result.getOrThrow().data))
            }
        }
    }

    init {
        viewModelScope.launch {
            // Each handler launches its own coroutine, so a slow request does not hold up the next
            // action.
            viewActions.collect { action ->
                when (action) {
                    is UserIntegralAction.UserIntegralRefresh -> hasPublish()
                    is UserIntegralAction.UserIntegral -> userIntegral(action.userId)
                    is UserIntegralAction.ListUserIntegral -> listUserIntegral(action.isLoadMore)
                }
            }
        }
    }
}
