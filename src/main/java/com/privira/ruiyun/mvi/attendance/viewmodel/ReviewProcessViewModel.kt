/*
 * Sends an add-signature request for each SignatureAction.AddSignature received on actionFlow and
 * reports the outcome through mutableStateFlow. The request carries the audit user's staffId, the
 * add type and the task id. A successful response emits AuditState.AuditSuccess. A response with
 * success false, or a thrown exception, emits AuditState.AuditError. Other actions are ignored.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.SignatureAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.AddSignature
import app.error2.ErrorHandler
import kotlinx.coroutines.launch
import attendance.state2.AuditState

class ReviewProcessViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<AuditState, SignatureAction>() {

    init {
        // Collection runs in viewModelScope, so it ends when the view model is cleared. Each
        // action is handled in turn, because collect waits for the API call to finish.
        viewModelScope.launch {
            actionFlow.collect { state ->
                when (state) {
                    is SignatureAction.AddSignature -> {
                        // A missing userInfo sends a null addUserId instead of skipping the request.
                        val request = AddSignature(
                            //审批人
                            addUserId = state.auditUser.userInfo?.staffId,
                            tabType = state.addType,
                            taskId = state.taskId
                        )
                        runCatching {
                            api.addSignature(request)
                        }.onSuccess {
                            if (it.success) {
                                // On success the added auditUser is passed back to the observer.
                                mutableStateFlow.emit(AuditState.AuditSuccess(state.auditUser))
                            } else {
                                // The server's own message is passed through unchanged.
                                mutableStateFlow.emit(AuditState.AuditError(it.message))
                            }
                        }.onFailure {
                            // Exceptions are turned into a user-facing message by
                            // ErrorHandler.mapError.
                            mutableStateFlow
                                .emit(AuditState.AuditError(ErrorHandler.instance.mapError(it).msg))

                        }
                    }

                    else -> Unit
                }
            }
        }
    }

}
