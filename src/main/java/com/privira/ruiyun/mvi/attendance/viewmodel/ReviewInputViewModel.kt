/*
 * Turns approval actions into OfficeApi requests and reports each result as a SubmitState on the
 * base class's mutable state flow. A private collector receives every action from the action flow
 * and branches on its type: the compensate-clock approve and reject actions send a ProcessParam,
 * while the task approve, task reject and chairman actions send a TaskParam. Each request runs on
 * the IO dispatcher. A successful response emits SubmitInitial; an unsuccessful response or a
 * thrown error emits SubmitError with a message and a boolean flag.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.ApprovalAction
import app.error2.ErrorHandler
import attendance.state2.SubmitState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.ProcessParam
import com.privira.ruiyun.mvi.attendance.request.TaskParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import office.api.OfficeApi

/**
 * Every action goes through one collector started at construction. Each request's outcome is
 * emitted on the state flow as a SubmitState.
 */
class ReviewInputViewModel(val api: OfficeApi) : BaseDispatchViewModel<SubmitState, ApprovalAction>(){
    // 设置ViewAction收集器
    init {
        // The collector runs in viewModelScope, so it stops when the view model is cleared.
        // Because collect handles one action at a time, the next action is not handled until the
        // previous request has finished and its state has been emitted.
        viewModelScope.launch {
            getActionFlow().collect(ActionFlowCollector(this@ReviewInputViewModel))
        }
    }

    /**
     * Holds the view model so the nested class can reach api and the state flow; emit passes every
     * action straight to handleAction.
     */
    private class ActionFlowCollector(private val model: ReviewInputViewModel) : FlowCollector<ApprovalAction>{
        override suspend fun emit(value: ApprovalAction) {
            handleAction(value)
        }

        private suspend fun handleAction(viewAction: ApprovalAction){
            // Every branch follows the same pattern: make one request, then map the response or
            // the exception to a single emitted state.
            when (viewAction) {
                is ApprovalAction.Approved -> {
                    // runCatching turns any exception thrown by the request into the onFailure
                    // path instead of ending the collector coroutine.
                    runCatching {
                        // The request runs on Dispatchers.IO, and withContext returns its response
                        // to the collector's own context, where the state is emitted.
                        withContext(Dispatchers.IO) {
                            model.api.agreeCompensateClock(ProcessParam(viewAction.id, viewAction.remark))
                        }
                    }.onSuccess { response ->
                                if (response.success) {
                                    // Every branch emits this same singleton on success, so the
                                    // state alone does not tell which action completed.
                                    model.getMutableStateFlow().emit(SubmitState.SubmitInitial.INSTANCE)
                                } else {
                                    // The server's message is passed through unchanged, and the
                                    // flag is false for compensate-clock actions.
                                    model.getMutableStateFlow().emit(SubmitState.SubmitError(response.message, false))
                                }
                            }
                            .onFailure { e ->
                                val error = ErrorHandler.instance.mapError(e)
                                // ErrorHandler maps the exception to an object whose msg is
                                // emitted; its code is not checked in this branch.
                                model.getMutableStateFlow().emit(SubmitState.SubmitError(error.msg, false))
                            }
                }

                is ApprovalAction.Rejected -> {
                    runCatching {
                        withContext(Dispatchers.IO) {
                            // Same flow as the approve branch; only the endpoint differs.
                            model.api.rejectCompensateClock(ProcessParam(viewAction.id, viewAction.remark))
                        }
                    }.onSuccess { response ->
                                if (response.success) {
                                    model.getMutableStateFlow().emit(SubmitState.SubmitInitial.INSTANCE)
                                } else {
                                    model.getMutableStateFlow().emit(SubmitState.SubmitError(response.message, false))
                                }
                            }
                            .onFailure { e ->
                                val error = ErrorHandler.instance.mapError(e)
                                model.getMutableStateFlow().emit(SubmitState.SubmitError(error.msg, false))
                            }
                }
                is ApprovalAction.TaskApproved ->{
                    runCatching {
                        withContext(Dispatchers.IO) {
                            // Task actions build a TaskParam from taskId and comment rather than
                            // from id and remark.
                            model.api.approveTask(TaskParam(viewAction.taskId, viewAction.comment))
                        }
                    }.onSuccess { response ->
                        if (response.success) {
                            model.getMutableStateFlow().emit(SubmitState.SubmitInitial.INSTANCE)
                        } else {
                            // The response code is compared as an Int here, while the mapped error
                            // code below is compared as a String. Both checks must use 30002 so
                            // that backToRefresh is set the same way for either failure path.
                            model.getMutableStateFlow().emit(SubmitState.SubmitError(response.message, response.code==30002))
                        }
                    }.onFailure { e ->
                        val error = ErrorHandler.instance.mapError(e)
                        model.getMutableStateFlow().emit(SubmitState.SubmitError(error.msg, error.code == "30002"))
                    }
                }
                is ApprovalAction.TaskRejected ->{
                    runCatching {
                        withContext(Dispatchers.IO) {
                            model.api.rejectTask(TaskParam(viewAction.taskId, viewAction.comment))
                        }
                    }.onSuccess { response ->
                                if (response.success) {
                                    model.getMutableStateFlow().emit(SubmitState.SubmitInitial.INSTANCE)
                                } else {
                                    // Example: a response with success false and code 30002 emits
                                    // SubmitError with the flag true; any other code gives false.
                                    model.getMutableStateFlow().emit(SubmitState.SubmitError(response.message, response.code==30002))
                                }
                    }.onFailure { e ->
                        val error = ErrorHandler.instance.mapError(e)
                        // A thrown error whose mapped code is the string "30002" gives true here,
                        // matching the response-code check above.
                        model.getMutableStateFlow().emit(SubmitState.SubmitError(error.msg, error.code == "30002"))
                    }
                }
                is ApprovalAction.ChairmanApproved ->{
                    runCatching {
                        withContext(Dispatchers.IO) {
                            // Chairman approval also sends a TaskParam, but unlike the task
                            // branches it never sets the flag, even when the code is 30002.
                            model.api.agreeAndPostSign(TaskParam(viewAction.taskId, viewAction.comment))
                        }
                    }.onSuccess { response ->
                        if (response.success) {
                            model.getMutableStateFlow().emit(SubmitState.SubmitInitial.INSTANCE)
                        } else {
                            model.getMutableStateFlow().emit(SubmitState.SubmitError(response.message, false))
                        }
                    }.onFailure { e ->
                        val error = ErrorHandler.instance.mapError(e)
                        model.getMutableStateFlow().emit(SubmitState.SubmitError(error.msg, false))
                    }
                }
            }
        }

    }
}
