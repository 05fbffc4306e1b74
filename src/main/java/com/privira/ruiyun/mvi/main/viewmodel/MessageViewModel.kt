/*
 * Turns actions arriving on actionFlow into OfficeApi calls and emits each outcome as an
 * AppListResult on mutableStateFlow. The init block starts a single collector that maps Cancel to
 * loading quick-entry apps, GetCode to fetching a redirect url and code, and Done to the leader
 * check. Each call runs on the IO dispatcher inside runCatching, so thrown errors are emitted as
 * failure results.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import app.action3.CodeRequest
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.mvi.result.AppListResult
import app.toast.AppToastUtils

class MessageViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<AppListResult, CodeRequest>() {

    init {
        viewModelScope.launch {
            // Each action starts its own coroutine, so results may be emitted in a different order
            // than the actions arrived.
            actionFlow.collect {
                when (it) {
                    is CodeRequest.Cancel -> loadQuickApp()
                    is CodeRequest.GetCode -> getRedirctUrl(it.url, it.clientId)
                    is CodeRequest.Done -> isLeader()
                }
            }
        }
    }

    // Only the client id is sent; the first argument is not used.
    fun getRedirctUrl(url: String, clientId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.innerApp(clientId) }
            }.onSuccess { result ->
                result.data?.let {
                    // A missing redirect url becomes an empty string. If data is null, the
                    // response message is sent as GetCodeFail.
                    mutableStateFlow.emit(AppListResult.GetCodeSuccess(it.redirectUrl ?: "", it.code))
                } ?: mutableStateFlow.emit(AppListResult.GetCodeFail(result.message))
            }.onFailure {
                mutableStateFlow.emit(AppListResult.GetCodeFail(ErrorHandler.instance.mapError(it).message))
            }
        }
    }

    fun isLeader() {
        viewModelScope.launch {
            runCatching {
                // A response whose data is null reports false rather than a failure.
                withContext(Dispatchers.IO) { api.isLeader() }
            }.onSuccess { result ->
                mutableStateFlow.emit(AppListResult.GetIsLeaderSuccess(result.data ?: false))
            }.onFailure {
                // Unlike the other calls, this failure also shows the mapped error message as a
                // toast.
                mutableStateFlow.emit(AppListResult.EmptyAppList.INSTANCE)
                AppToastUtils.show(ErrorHandler.instance.mapError(it).msg)
            }
        }
    }

    fun loadQuickApp() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.listQuickEntryApps() }
            }.onSuccess { result ->
                if (result.success) {
                    mutableStateFlow.emit(AppListResult.GetAppSuccess(result.data))
                } else {
                    mutableStateFlow.emit(AppListResult.GetAppFail(result.message))
                }
            }.onFailure {
                mutableStateFlow.emit(AppListResult.GetAppFail(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }
}
