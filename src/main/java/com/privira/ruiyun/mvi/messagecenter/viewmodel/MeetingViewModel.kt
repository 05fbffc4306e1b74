/*
 * Turns meeting actions into OfficeApi requests and publishes the outcomes as MeetingState values
 * on mutableStateFlow; some failures are shown only as toasts. The init block collects actionFlow
 * and hands each action to a private handler. Each of the five handlers launches its own coroutine
 * in viewModelScope, runs its request on Dispatchers.IO, and then maps success, a server-reported
 * failure or a thrown error to a state or a toast. The list handler also keeps the shared page
 * counter, and checkEmailSync works apart from the action flow by returning its own LiveData.
 */
package com.privira.ruiyun.mvi.messagecenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action2.MeetingAction
import app.di2.UserSession
import app.error2.ErrorHandler
import app.meeting4.MeetingResultHelper
import attendance.MeetingState
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.api.AcceptRejectionRequest
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO
import com.privira.ruiyun.mvi.attendance.request.MeetingMsgQuery
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect
import com.privira.ruiyun.mvi.schedule.model.OutlookSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

/**
 * Needs an OfficeApi; all network work goes through api, and results are emitted only through the
 * base class's mutableStateFlow.
 */
class MeetingViewModel(val api: OfficeApi) : BaseDispatchViewModel<MeetingState, MeetingAction>() {

    /**
     * Page of the meeting list that was last loaded; it is shared by every list type, reset to 1
     * on a fresh load and advanced only from the server's reply.
     */
    var page = 1

    init {
        // Collection lasts as long as viewModelScope; each handler launches separately, so a slow
        // request never blocks the next action and replies may emit in completion order.
        viewModelScope.launch {
            actionFlow.collect {
                // Idle starts a quick meeting rather than clearing state; actions not listed here
                // are ignored.
                when (it) {
                    is MeetingAction.LoadListType -> loadList(it.type, false)
                    is MeetingAction.LoadListMoreType -> loadList(it.type, true)
                    is MeetingAction.SendSign -> sendSign(
                        it.status,
                        it.meetingId,
                        it.meetingDTO,
                        it.updateType,
                        it.position
                    )

                    is MeetingAction.SignModify -> signModify(
                        it.status, it.meetingId, it.meetingDTO, it.position
                    )

                    is MeetingAction.AcceptMeetingRiding -> acceptMeetingRidingInfo(
                        it.meetingAcceptCollect, it.position
                    )

                    is MeetingAction.Idle -> joinQuickMeeting()
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns a new LiveData on every call; only reminder users trigger checkOutlookSync, and
     * everyone else gets null posted at once.
     */
    fun checkEmailSync(): LiveData<OutlookSync?> {
        val resultData = MutableLiveData<OutlookSync?>()
        if (UserSession.isReminderUser())
            viewModelScope.launch {
                // A failed request posts null as well
                val result = runCatching {
                    api.checkOutlookSync()
                }
                resultData.postValue(result.getOrNull()?.data)
            }
        else resultData.postValue(null)

        return resultData
    }

    /**
     * On success it emits MeetingAcceptSuccess carrying participateMeeting, the collect id and the
     * row position; a server rejection or a thrown error shows a toast and emits no state.
     */
    private fun acceptMeetingRidingInfo(meetingAcceptCollect: MeetingAcceptCollect, position: Int) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.updateMeetingCollectInfos(meetingAcceptCollect)
                }
            }
            result.onSuccess {
                if (it.success) {
                    mutableStateFlow.emit(
                        MeetingState.MeetingAcceptSuccess(
                            meetingAcceptCollect.participateMeeting,
                            meetingAcceptCollect.id,
                            position
                        )
                    )
                } else {
                    AppToastUtils.show(it.message)
                }
            }.onFailure {
                val apiError = ErrorHandler.instance.mapError(it)
                // The mapped message can be null, so a fixed fallback text is shown instead.
                AppToastUtils.show(apiError.message ?: "提交失败")
            }
        }
    }

    /**
     * Unlike the other handlers, both failure paths here emit JoinQuickMeetingFail instead of
     * toasting; a thrown error uses apiError.msg.
     */
    private fun joinQuickMeeting() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.createQuickMeeting()
                }
            }
            result.onSuccess {
                if (it.success) {
                    mutableStateFlow.emit(MeetingState.JoinQuickMeetingSuccess(it.data))
                } else {
                    mutableStateFlow.emit(MeetingState.JoinQuickMeetingFail(it.message))
                }
            }.onFailure {
                val apiError = ErrorHandler.instance.mapError(it)
                mutableStateFlow.emit(MeetingState.JoinQuickMeetingFail(apiError.msg))
            }
        }
    }

    /**
     * Example: with page=2 and isMore, it requests current=3; a reply with current=3 and pages=3
     * sets page=3 and the flag to true, while current=2 of 3 gives false. The flag is true once
     * the last page is reached, which matches the empty load-more case below.
     */
    private fun loadList(type: Int, isMore: Boolean) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // Loading more asks for the next page; the stored page is updated from the response
                    val current = if (isMore) {
                        page + 1
                    } else {
                        // A fresh load resets page before the request, so a later load-more
                        // continues from 1 even if the request fails.
                        page = 1
                        1
                    }
                    val result = api.listMeetings(MeetingMsgQuery(type = type).also {
                        it.current = current
                    })
                    // Page updates and emissions happen on Main; an exception thrown here still
                    // falls into runCatching and reaches onFailure, since no onSuccess is
                    // attached.
                    withContext(Dispatchers.Main) {
                        if (result != null && result.success) {
                            // Empty or missing records leave page unchanged: load-more emits an
                            // empty list with true, and a fresh load emits MeetingIdle.
                            if (result.data != null && !result.data?.records.isNullOrEmpty()) {
                                // If the reply has no current, page keeps its old value; for
                                // load-more that means the requested page number is not stored.
                                page = result.data!!.current ?: page
                                val hasMore = page >= result.data!!.pages
                                if (isMore) {
                                    mutableStateFlow.emit(
                                        MeetingState.MeetingListMoreLoaded(
                                            result.data!!.records!!, hasMore
                                        )
                                    )
                                } else {
                                    mutableStateFlow.emit(
                                        MeetingState.MeetingListLoaded(
                                            result.data!!.records!!, hasMore
                                        )
                                    )
                                }
                            } else if (isMore) {
                                mutableStateFlow.emit(
                                    MeetingState.MeetingListMoreLoaded(
                                        emptyList(),
                                        true
                                    )
                                )
                            } else {
                                mutableStateFlow.emit(MeetingState.MeetingIdle.instance)
                            }
                        } else {
                            // A null reply or success=false becomes MeetingError, using the server
                            // message when present.
                            mutableStateFlow.emit(
                                MeetingState.MeetingError(
                                    result?.message ?: "加载失败，请重试"
                                )
                            )
                        }
                    }
                }
            }
            result.onFailure {
                val apiError = ErrorHandler.instance.mapError(it)
                mutableStateFlow.emit(
                    MeetingState.MeetingError(
                        apiError.message ?: "加载失败，请重试"
                    )
                )
            }
        }
    }

    /**
     * A null meetingDTO counts as meetingForm != 0, so it takes the acceptMeetingRejection path
     * with updateType and status. For form 0, status 2 rejects and any other status only fetches
     * the accept result; for example, form 0 with status 3 fetches and then emits SignSent.
     */
    private fun sendSign(
        status: Int, meetingId: String, meetingDTO: MeetingDTO?, updateType: Int, position: Int
    ) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    if (meetingDTO?.meetingForm != 0) {
                        api.acceptMeetingRejection(
                            AcceptRejectionRequest(
                                meetingId, updateType, status
                            )
                        )
                    } else {
                        if (status == 2) {
                            val res1 = api.rejectMeeting(meetingId)
                            res1
                        } else {
                            api.getMeetingAcceptResult(meetingId)
                        }
                    }
                }
            }
            result.onSuccess {
                if (it.success) {
                    // fillShowText runs on the returned data before any state is emitted, so every
                    // emitted result already carries its display text.
                    it.data?.let(MeetingResultHelper::fillShowText)
                    // Only form 0 with status 1 emits MeetingFormAccept; every other successful
                    // combination emits SignSent.
                    if (meetingDTO?.meetingForm == 0 && status == 1) {
                        mutableStateFlow.emit(
                            MeetingState.MeetingFormAccept(
                                position, meetingDTO, it.data
                            )
                        )
                    } else {
                        mutableStateFlow.emit(
                            MeetingState.SignSent(
                                status, position, meetingDTO, it.data
                            )
                        )
                    }
                } else {
                    AppToastUtils.show("提交失败 原因:" + it.message)
                }
            }.onFailure {
                val apiError = ErrorHandler.instance.mapError(it)
                AppToastUtils.show(apiError.message ?: "提交失败")
            }
        }
    }

    /**
     * Makes no change on the server: it re-reads the accept result and passes the given status and
     * position on as a SignModify state.
     */
    private fun signModify(
        status: Int, meetingId: String, meetingDTO: MeetingDTO?, position: Int
    ) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.getMeetingAcceptResult(meetingId)
                }
            }
            result.onSuccess {
                if (it.success) {
                    it.data?.let(MeetingResultHelper::fillShowText)
                    mutableStateFlow.emit(
                        MeetingState.SignModify(status, position, meetingDTO, it.data)
                    )
                } else {
                    AppToastUtils.show("提交失败 原因:" + it.message)
                }
            }.onFailure {
                val apiError = ErrorHandler.instance.mapError(it)
                AppToastUtils.show(apiError.message ?: "提交失败")
            }
        }
    }

}
