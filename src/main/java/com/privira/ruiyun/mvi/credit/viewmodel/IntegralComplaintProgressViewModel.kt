/*
 * Turns integral complaint and audit view actions into OfficeApi calls and publishes each outcome
 * as an IntegralState. A caller hands an IntegralViewAction to dispatch, which emits it into an
 * internal action flow. The collector started in init sends each action type to one private
 * request method. Each request method launches its own coroutine, runs the API call on the IO
 * dispatcher and emits one state on the shared state flow, with Dismissed when the call throws.
 * Several requests can therefore be in flight at once, and their states arrive in the order the
 * calls finish.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import action.IntegralViewAction
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.credit.model.AuditPassParam
import com.privira.ruiyun.mvi.credit.model.ComplaintProgressEntity
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import credit.state.IntegralState

class IntegralComplaintProgressViewModel(
    val api: OfficeApi
) : BaseViewModel() {

    /**
     * Built with no replay and no buffer, so emit suspends until every current collector has taken
     * the value, and a state emitted while nothing collects state is lost.
     */
    private val stateFlow = MutableSharedFlow<IntegralState>()

    /**
     * Has the same no-buffer behaviour, so each emit from dispatch waits until the collector in
     * init takes the action.
     */
    private val viewActionFlow = MutableSharedFlow<IntegralViewAction>()

    /**
     * Exposes the flow as read-only, so only this class can emit states.
     */
    val state: SharedFlow<IntegralState>
        get() = stateFlow

    init {
        // Routes every dispatched view action to its request
        viewModelScope.launch {
            // Runs for the life of viewModelScope. Each branch only starts a coroutine, so
            // collection moves on to the next action without waiting for the request to finish.
            viewActionFlow.collect { action ->
                when(action) {
                    is IntegralViewAction.ComplaintProcess -> complaintProcess(id = action.value)
                    is IntegralViewAction.ComplaintRevoke -> complaintRevoke(detailId = action.value)
                    is IntegralViewAction.IntegralDetail -> integralDetail(detailId = action.value)

                    is IntegralViewAction.AuditPass -> auditPass(param = action.value)
                    is IntegralViewAction.AuditReject -> auditReject(param = action.value)
                    is IntegralViewAction.AuditUpdateOpinion -> auditUpdateOpinion(param = action.value)
                    is IntegralViewAction.AuditRevoke -> auditRevoke(detailId = action.value)
                }
            }
        }
    }

    /**
     * A true data flag emits Loading. A false or null flag, or an exception from the call, emits
     * Dismissed.
     */
    private fun auditPass(param: AuditPassParam) {
        viewModelScope.launch {
            // runCatching turns an exception from the IO call into a failed Result for onFailure.
            // The inline onSuccess and onFailure blocks run in the launched coroutine, which lets
            // them call the suspending emit.
            runCatching {
                withContext(Dispatchers.IO) {
                    api.auditPass(param)
                }
            }.onSuccess { entity ->
               if (entity.data == true) {
                   stateFlow.emit(IntegralState.Loading.INSTANCE)
               }else {
                   stateFlow.emit(IntegralState.Dismissed.INSTANCE)
               }
            }.onFailure {
                stateFlow.emit(IntegralState.Dismissed.INSTANCE)
            }
        }
    }

    /**
     * A true data flag emits Refreshing. A false or null flag, or a thrown exception, emits
     * Dismissed.
     */
    private fun auditReject(param: AuditPassParam) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.auditReject(param)
                }
            }.onSuccess { entity ->
                if (entity.data == true) {
                    stateFlow.emit(IntegralState.Refreshing.INSTANCE)
                }else {
                    stateFlow.emit(IntegralState.Dismissed.INSTANCE)
                }
            }.onFailure {
                stateFlow.emit(IntegralState.Dismissed.INSTANCE)
            }
        }
    }

    /**
     * A true data flag emits Idle. Any other result emits Dismissed.
     */
    private fun auditRevoke(detailId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.auditRevoke(detailId)
                }
            }.onSuccess { entity ->
                if (entity.data == true) {
                    stateFlow.emit(IntegralState.Idle.INSTANCE)
                }else {
                    stateFlow.emit(IntegralState.Dismissed.INSTANCE)
                }
            }.onFailure {
                stateFlow.emit(IntegralState.Dismissed.INSTANCE)
            }
        }
    }

    /**
     * A true data flag emits Retrying. Any other result emits Dismissed.
     */
    private fun auditUpdateOpinion(param: AuditPassParam) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.auditUpdateOpinion(param)
                }
            }.onSuccess { entity ->
                if (entity.data == true) {
                    stateFlow.emit(IntegralState.Retrying.INSTANCE)
                }else {
                    stateFlow.emit(IntegralState.Dismissed.INSTANCE)
                }
            }.onFailure {
                stateFlow.emit(IntegralState.Dismissed.INSTANCE)
            }
        }
    }

    /**
     * Passes entity.data into ComplaintSuccess without checking it, so only a thrown exception
     * leads to Dismissed.
     */
    private fun complaintProcess(id: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.complaintProcess(id)
                }
            }.onSuccess { entity ->
                stateFlow.emit(IntegralState.ComplaintSuccess(entity.data))
            }.onFailure {
                stateFlow.emit(IntegralState.Dismissed.INSTANCE)
            }
        }
    }

    /**
     * A true data flag emits Cancelled. Any other result emits Dismissed.
     */
    private fun complaintRevoke(detailId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.complaintRevoke(detailId)
                }
            }.onSuccess { entity ->
                if (entity.data == true) {
                    stateFlow.emit(IntegralState.Cancelled.INSTANCE)
                }else {
                    stateFlow.emit(IntegralState.Dismissed.INSTANCE)
                }
            }.onFailure {
                stateFlow.emit(IntegralState.Dismissed.INSTANCE)
            }
        }
    }

    /**
     * Emits from a new coroutine, so the caller never suspends while the emit waits for the action
     * collector.
     */
    fun dispatch(viewAction: IntegralViewAction) {
        viewModelScope.launch {
            viewActionFlow.emit(viewAction)
        }
    }

    /**
     * Passes entity.data into DetailSuccess as returned, and emits Dismissed only when the call
     * throws.
     */
    private fun integralDetail(detailId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.integralDetail(detailId)
                }
            }.onSuccess { entity ->
                stateFlow.emit(IntegralState.DetailSuccess(entity.data))
            }.onFailure {
                stateFlow.emit(IntegralState.Dismissed.INSTANCE)
            }
        }
    }
}
