/*
 * Runs the meeting screen's server actions: each RenlaRioEvent read from actionFlow is routed to a
 * private handler, which calls OfficeApi on the IO dispatcher and emits a MeetingResult on
 * mutableStateFlow. Every handler launches its own coroutine, so several requests can be in flight
 * at once and their results may arrive in any order. A successful detail load is cached in
 * meetingDetail, and createGroupChat later writes the new chat group number into that cached
 * object. Failures in the detail, participant, cancel and group handlers become *Fail results,
 * while the sign and collect handlers only show a toast and emit nothing.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.intent.RenlaRioEvent
import app.meeting2.MeetingResult
import app.meeting4.MeetingResultHelper
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.api.AcceptRejectionRequest
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.request.AddParticipantParams
import com.privira.ruiyun.mvi.renlario.request.MeetingCancelParams
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class MeetingManagerViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<MeetingResult, RenlaRioEvent>() {

    /**
     * Set only by a successful getDetail and null until then. It is separate from the
     * MeetingDetail objects that SendSign and SignModify events carry with them.
     */
    private var meetingDetail: MeetingDetail? = null

    init {
        viewModelScope.launch {
            // The collector lives as long as viewModelScope. Each handler only launches a
            // coroutine and returns, so a slow request does not hold back the next event.
            actionFlow.collect {
                when (it) {
                    is RenlaRioEvent.AcceptMeetingRidingInfo -> acceptMeetingRidingInfo(it.meetingAcceptCollect)
                    is RenlaRioEvent.AddParticipant -> addParticipant(it)
                    is RenlaRioEvent.CancelDailyMeeting -> cancelDailyMeeting(it)
                    is RenlaRioEvent.CreateGroupChat -> createGroupChat(it)
                    is RenlaRioEvent.GetDetail -> getDetail(it)
                    is RenlaRioEvent.SendSign -> sendSign(it.status, it.meetingDetail, it.updateType)
                    is RenlaRioEvent.SignModify -> signModify(it.status, it.meetingDetail)
                    // Remaining events are not handled here
                    else -> {}
                }
            }
        }
    }

    /**
     * Asks for the meeting's detail and returns the one flow on which the results of every action
     * of the screen arrive; the request goes out once the flow is collected.
     */
    fun getMeetingDetail(id: String): Flow<MeetingResult> =
        stateFlow.onSubscription { dispatch(RenlaRioEvent.GetDetail(id)) }

    /**
     * Fetches the accept result for the meeting and emits SignModify with the caller's status
     * passed through. The status is not sent to the server here. When the request fails, the
     * screen receives no result and only sees a toast.
     */
    private fun signModify(status: Int, meetingDetail: MeetingDetail) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.getMeetingAcceptResult(meetingDetail.id)
                }
            }.onSuccess {
                if (it.success) {
                    // The show text is filled on the data before it is emitted, so collectors
                    // receive it already prepared.
                    it.data?.let { data -> MeetingResultHelper.fillShowText(data) }
                    mutableStateFlow.emit(MeetingResult.SignModify(status, meetingDetail, it.data))
                } else {
                    AppToastUtils.showToast("提交失败 原因:${it.message}")
                }
            }.onFailure {
                AppToastUtils.showToast(ErrorHandler.instance.mapError(it).message ?: "提交失败")
            }
        }
    }

    /**
     * The server call is picked from meetingForm and status. With form 0 and status 2,
     * rejectMeeting is called and SendSign is emitted. With form 0 and status 1,
     * getMeetingAcceptResult is called and MeetingFormAccept is emitted. With form 1,
     * acceptMeetingRejection is called with the id, updateType and status, and SendSign is
     * emitted. updateType is used only in that last case.
     */
    private fun sendSign(status: Int, meetingDetail: MeetingDetail, updateType: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    if (meetingDetail.meetingForm == 0) {
                        if (status == 2) {
                            api.rejectMeeting(meetingDetail.id)
                        } else {
                            api.getMeetingAcceptResult(meetingDetail.id)
                        }
                    } else {
                        api.acceptMeetingRejection(AcceptRejectionRequest(meetingDetail.id, updateType, status))
                    }
                }
            }.onSuccess {
                if (it.success) {
                    it.data?.let { data -> MeetingResultHelper.fillShowText(data) }
                    // This condition must stay in step with the branch at the top. Only a form 0
                    // request with status 1 produces MeetingFormAccept; every other successful
                    // case, including form 0 with status 3, produces SendSign.
                    if (meetingDetail.meetingForm == 0 && status == 1) {
                        mutableStateFlow.emit(MeetingResult.MeetingFormAccept(meetingDetail, it.data))
                    } else {
                        mutableStateFlow.emit(MeetingResult.SendSign(status, meetingDetail, it.data))
                    }

                } else {
                    AppToastUtils.showToast("提交失败 原因:${it.message}")
                }
            }.onFailure {
                AppToastUtils.showToast(ErrorHandler.instance.mapError(it).message ?: "提交失败")
            }
        }
    }


    /**
     * On success, the emitted result takes participateMeeting and id from the submitted object,
     * not from the response. On a failure flag or an exception, the user sees a toast and nothing
     * is emitted.
     */
    private fun acceptMeetingRidingInfo(meetingAcceptCollect: MeetingAcceptCollect) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.updateMeetingCollectInfos(meetingAcceptCollect)
                }
            }.onSuccess {
                if (it.success) {
                    mutableStateFlow.emit(
                        MeetingResult.MeetingAcceptSuccess(
                            meetingAcceptCollect.participateMeeting,
                            meetingAcceptCollect.id
                        )
                    )
                } else {
                    AppToastUtils.showToast(it.message)
                }
            }.onFailure {
                val errorInfo = ErrorHandler.instance.mapError(it)
                AppToastUtils.showToast(errorInfo.message ?: "提交失败")
            }

        }

    }

    /**
     * Success is judged by the returned count rather than the success flag. For example, data 3
     * emits AddParticipantSuccess(3, groupMembers), while data 0 or null emits AddParticipantFail
     * with the server message, even if success is true.
     */
    private fun addParticipant(viewAction: RenlaRioEvent.AddParticipant) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.meetingAddParticipantByNumber(
                        AddParticipantParams(
                            viewAction.groupMembers,
                            viewAction.audiences,
                            viewAction.id
                        )
                    )
                }
            }.onSuccess {
                if (it.data != null && it.data!! > 0) {
                    mutableStateFlow.emit(MeetingResult.AddParticipantSuccess(it.data!!, viewAction.groupMembers))
                } else {
                    mutableStateFlow.emit(MeetingResult.AddParticipantFail(it.message))
                }
            }.onFailure {
                val errInfo = ErrorHandler.instance.mapError(it)
                // Exceptions are reported through the mapped error's msg, while the toast handlers
                // above use its message.
                mutableStateFlow.emit(MeetingResult.AddParticipantFail(errInfo.msg))
            }
        }

    }

    /**
     * hasAll is passed through to MeetingCancelParams unchanged. On success the result carries no
     * text from the server.
     */
    private fun cancelDailyMeeting(viewAction: RenlaRioEvent.CancelDailyMeeting) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.cancelDailyMeeting(MeetingCancelParams(viewAction.id, viewAction.hasAll))
                }
            }.onSuccess {
                if (it.success) {
                    mutableStateFlow.emit(MeetingResult.CancelMeetingSuccess(""))
                } else {
                    mutableStateFlow.emit(MeetingResult.CancelMeetingFail(it.message))
                }
            }.onFailure {
                mutableStateFlow.emit(MeetingResult.CancelMeetingFail(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }

    /**
     * The returned chat group number is stored in the cached detail before the result is emitted.
     * If getDetail has not yet succeeded, the cache is null, so only the emitted result carries
     * the number.
     */
    private fun createGroupChat(viewAction: RenlaRioEvent.CreateGroupChat) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.startGroupChat(viewAction.id)
                }
            }.onSuccess {
                if (it.success) {
                    // Later code that reads meetingDetail sees the new group number without
                    // fetching the detail again.
                    meetingDetail?.chatGroupNumber = it.data
                    mutableStateFlow.emit(MeetingResult.CreateGroupSuccess(it.data))
                } else {
                    mutableStateFlow.emit(MeetingResult.CreateGroupFail(it.message))
                }
            }.onFailure {
                mutableStateFlow.emit(MeetingResult.CreateGroupFail(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }

    /**
     * A response counts as success only when the success flag is true and data is non-null. A
     * successful response with null data becomes GetDetailFail carrying the server message.
     */
    private fun getDetail(viewAction: RenlaRioEvent.GetDetail) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.getMeetingDetail(viewAction.id)
                }
            }.onSuccess {
                val data = it.data
                if (it.success && data != null) {
                    // The detail is cached before GetDetailSuccess is emitted, so a
                    // CreateGroupChat triggered by that result finds the cache already filled.
                    meetingDetail = data
                    mutableStateFlow.emit(MeetingResult.GetDetailSuccess(data))
                } else {
                    mutableStateFlow.emit(MeetingResult.GetDetailFail(it.message))
                }
            }.onFailure {
                mutableStateFlow.emit(MeetingResult.GetDetailFail(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }

}
