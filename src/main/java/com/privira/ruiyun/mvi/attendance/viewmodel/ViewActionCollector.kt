/*
 * Turns each of the three handled TripAction kinds into one API call on the IO dispatcher and
 * emits one matching state into the view model's mutableStateFlow. Each branch has the same shape:
 * a response with success true and non-null data becomes a Success state, any other response
 * becomes a Fail carrying the server message, and a thrown exception becomes a Fail carrying the
 * message ErrorHandler maps it to.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.TripAction
import app.di2.UserSession
import app.error2.ErrorHandler
import attendance.state2.FeedbackState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import office.api.OfficeApi

/**
 * 处理出差反馈页面的操作,并把结果发送到状态流
 */
class ViewActionCollector(
    val api: OfficeApi,
    val model:TravelFeedbackViewModel
) : FlowCollector<TripAction> {
    /**
     * Called once per collected action; because collect waits for this call to return, actions are
     * handled one at a time in arrival order.
     */
    override suspend fun emit(value: TripAction) {
        when(value) {
            is TripAction.TripInit -> {
                val result = runCatching {
                    withContext(Dispatchers.IO){
                        // The login user code is passed as is, so it is null when there is no
                        // session user.
                        api.getTripProcessInit(UserSession.getLoginUserInfo()?.code,value.id)
                    }
                }
                result.onSuccess {
                    if (it.success && it.data != null) {
                        model.mutableStateFlow.emit(FeedbackState.InitSuccess(it.data!!))
                    } else {
                        model.mutableStateFlow.emit(FeedbackState.InitFail(it.message))
                    }
                }.onFailure {
                    // Exceptions are reported as a Fail state instead of propagating, so the
                    // collector keeps running for later actions.
                    val error = ErrorHandler.mapError(it)
                    model.mutableStateFlow.emit(FeedbackState.InitFail(error.msg))
                }
            }
            is TripAction.TripCalcAmount -> {
                val result = runCatching {
                    withContext(Dispatchers.IO){
                        api.calcFeedbackTotalAmount(value.totalAmountParams)
                    }
                }
                result.onSuccess {
                    if (it.success && it.data != null) {
                        model.mutableStateFlow.emit(FeedbackState.AmountSuccess(it.data!!))
                    } else {
                        model.mutableStateFlow.emit(FeedbackState.AmountFail(it.message))
                    }
                }.onFailure {
                    val error = ErrorHandler.mapError(it)
                    model.mutableStateFlow.emit(FeedbackState.AmountFail(error.msg))
                }

            }
            is TripAction.TripSubmit -> {
                val result = runCatching {
                    withContext(Dispatchers.IO){
                        // Writes the logged-in user's code onto the action's own payload; with a
                        // null init this is skipped and null is what gets submitted.
                        value.init?.applyStaffId = UserSession.getLoginUserInfo()?.code
                        val attachmentList = value.attachments
                        if(!attachmentList.isNullOrEmpty()){
                            attachmentList.forEach {
                                // The first attachment that uploadFilters rejects aborts the
                                // block, so no submit request is sent and onFailure below emits
                                // SubmitFail.
                                if(!model.uploadFilters(it)) throw Exception("文件上传失败")
                            }
                            // Set only for a non-empty list; otherwise any attachmentList already
                            // on init is left as it was.
                            value.init?.attachmentList = attachmentList
                        }
                        api.submitTripFeedbackProcess(value.init)
                    }
                }
                result.onSuccess {
                    if (it.success && it.data != null) {
                        model.mutableStateFlow.emit(FeedbackState.SubmitSuccess(it.data!!))
                    } else {
                        model.mutableStateFlow.emit(FeedbackState.SubmitFail(it.message))
                    }
                }.onFailure {
                    val error = ErrorHandler.mapError(it)
                    model.mutableStateFlow.emit(FeedbackState.SubmitFail(error.msg))
                }
            }
        }
    }
}
