/*
 * Turns group actions into OfficeApi requests and publishes each outcome as a JoinGroupResult. At
 * construction it starts collecting actionFlow through EventCollector, which calls getGroupInfo or
 * joinGroup. Each call launches its own coroutine in viewModelScope, runs the API call on the IO
 * dispatcher, and emits a success or failure result to mutableStateFlow. Requests run
 * independently, so their results can be emitted in any order.
 */
package com.privira.ruiyun.mvi.im.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.group.JoinGroupResult
import com.privira.base.viewmodel.BaseDispatchViewModel
import group.GroupAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class GroupScanResultViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<JoinGroupResult, GroupAction>() {

    init {
        // Route every incoming action to the matching request.
        viewModelScope.launch {
            // The collection keeps running until the flow completes or viewModelScope is
            // cancelled.
            actionFlow.collect(EventCollector(this@GroupScanResultViewModel))
        }
    }

    fun getGroupInfo(uid: String) {
        viewModelScope.launch {
            // Exceptions from the API call end up in onFailure instead of escaping the coroutine.
            runCatching {
                withContext(Dispatchers.IO) {
                    api.getGroupInfoByUid(uid)
                }
            }.onSuccess { result ->
                if (result.success) {
                    mutableStateFlow.emit(JoinGroupResult.GetGroupInfoSuccess(result.data))
                } else {
                    // A response with success set to false is reported with the server's message.
                    mutableStateFlow.emit(JoinGroupResult.GetGroupInfoFailure(result.message))
                }
            }.onFailure { error ->
                mutableStateFlow.emit(
                    JoinGroupResult.GetGroupInfoFailure(
                        ErrorHandler.instance.mapError(error).message ?: ""
                    )
                )
            }
        }
    }

    fun joinGroup(groupId: String, shareUserId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.addGroupMemberByShare(groupId, shareUserId)
                }
            }.onSuccess { result ->
                if (result.success) {
                    // JoinSuccess carries the groupId that was requested, not data from the
                    // response.
                    mutableStateFlow.emit(JoinGroupResult.JoinSuccess(groupId))
                } else {
                    // A thrown error is mapped through ErrorHandler, and a null mapped message
                    // becomes an empty string, the same as in getGroupInfo.
                    mutableStateFlow.emit(JoinGroupResult.JoinFailure(result.message))
                }
            }.onFailure { error ->
                mutableStateFlow.emit(
                    JoinGroupResult.JoinFailure(
                        ErrorHandler.instance.mapError(error).message ?: ""
                    )
                )
            }
        }
    }
}
