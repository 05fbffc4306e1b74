/*
 * Turns dispatched actions into office API calls and publishes each result on a shared state flow.
 * dispatch pushes actions onto a private action flow, and a collector started in init sends each
 * one to the loader for publish status, a user's integral or that user's paged detail list. Each
 * loader starts its own coroutine and runs the request on the IO dispatcher. The detail loader
 * keeps the page counter, and failures of the status and list requests emit Empty.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import app.integral.UserIntegralDetailAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.base.model.EmptyModelListPram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import credit.state.UserIntegralState

/**
 * 表限公示 用户积分明细 等
 */
class IntegralPublicityDetailViewModel(val api: OfficeApi) :
    BaseViewModel() {

    /**
     * Has no replay, so states emitted while nothing is collecting stateFlow are dropped.
     */
    private val mutableStateFlow = MutableSharedFlow<UserIntegralState>()

    val stateFlow: SharedFlow<UserIntegralState>
        get() = mutableStateFlow

    /**
     * Has no buffer, so emit waits until the init collector takes the action; dispatch launches
     * the emit so callers never wait.
     */
    private val actionFlow = MutableSharedFlow<UserIntegralDetailAction>()

    private val pageSize = 20

    private var currentPage = 1

    init {
        viewModelScope.launch {
            actionFlow.collect { action ->
                when (action) {
                    is UserIntegralDetailAction.UserIntegralDetailRefresh -> {
                        hasPublish()
                    }

                    is UserIntegralDetailAction.UserIntegralById -> {
                        userIntegral(action.userId)
                    }

                    is UserIntegralDetailAction.ListUserIntegralDetail -> {
                        listUserIntegralDetail(action.userId, action.isLoadMore)
                    }
                }
            }
        }
    }

    private fun listUserIntegralDetail(userId: String, loadMore: Boolean) {
        // Load-more advances the page (3 becomes 4) while a refresh resets it to 1.
        currentPage = if (loadMore) {
            currentPage++
            currentPage
        } else {
            1
        }
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val param = EmptyModelListPram().apply {
                        size = pageSize
                        current = currentPage
                    }
                    api.listUserIntegralDetail(userId, param)
                }
            }.onFailure {
                // Rolls back a failed load-more (4 back to 3) so the next load-more asks for the
                // same page again.
                if (loadMore && currentPage > 1) {
                    currentPage--
                }
                mutableStateFlow.emit(UserIntegralState.Empty.INSTANCE)
            }.onSuccess {
                // A null list becomes empty, and loadMore is passed on so the observer knows
                // whether this page continues the earlier one.
                mutableStateFlow.emit(
                    UserIntegralState.UserDetailListSuccess(
                        it.data ?: arrayListOf(),
                        loadMore
                    )
                )
            }
        }
    }

    fun dispatch(viewAction: UserIntegralDetailAction) {
        viewModelScope.launch {
            actionFlow.emit(viewAction)
        }
    }

    private fun hasPublish() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    api.getIntegralPublishStatus()
                }
            }.onSuccess {
                mutableStateFlow.emit(UserIntegralState.PublishSuccess(it.data))
            }
            // A failed status request emits Empty instead of PublishSuccess.
            if (result.isFailure) {
                mutableStateFlow.emit(UserIntegralState.Empty.INSTANCE)
            }
        }
    }


    private fun userIntegral(userId: String) {
        viewModelScope.launch {
            // Failures are caught here and nothing is emitted for them.
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    api.getUserIntegral(userId)
                }
            }.onSuccess {
                mutableStateFlow.emit(UserIntegralState.UserIntegralSuccess(it.data))
            }
        }
    }

}
