/*
 * Turns meeting-room UI events into API calls and reports each outcome as a MeetingAction on the
 * shared state flow. A single coroutine started at construction receives every event and
 * dispatches it to one of four handlers. Each handler runs its request on the IO dispatcher, then
 * emits a success action, the server's message when the response is unsuccessful, or a mapped
 * error message when the call throws. Meeting updates first upload local attachments one by one
 * and save the meeting only if every upload succeeds.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.intent.MeetingRoomEvent
import app.logupload.FilePartFactory
import app.meeting2.MeetingAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.renlario.request.HwRoomRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import okhttp3.MultipartBody

/**
 * 会议预定ViewModel
 */
class MeetingBookingViewModel constructor(val api: OfficeApi) :
    BaseDispatchViewModel<MeetingAction, MeetingRoomEvent>() {

    /**
     * The collector runs for as long as viewModelScope lives, and each handler is a suspend call
     * inside collect, so events are processed one at a time in arrival order; event types with no
     * branch here are ignored.
     */
    init {
        viewModelScope.launch {
            actionFlow.collect {
                when (it) {
                    is MeetingRoomEvent.UpdateMeeting -> updateMeeting(it)
                    is MeetingRoomEvent.RoomAvailableQuery -> queryOlMeetingRoomAvailable(
                        it.ryMeetingId, it.startTime, it.endTime, it.startChange
                    )

                    is MeetingRoomEvent.BookingRoomAvailable -> isBookingRoomAvailable(
                        it.specifications, it.startTime, it.endTime
                    )

                    is MeetingRoomEvent.MeetRoomSubmit -> meetRoomSubmit(it)
                    else -> {}
                }
            }
        }
    }

    //查询当前会议是否有会议室可以预定
    private suspend fun isBookingRoomAvailable(specifications: Int?, startTime: String, endTime: String) {
        runCatching {
            withContext(Dispatchers.IO) {
                api.getAvailableMeetingRoom(HwRoomRequest(busName = specifications, startTime = startTime, endTime = endTime))
            }
        }.onSuccess { response ->
            if (response.success) {
                // Availability means the returned list is neither null nor empty, so a successful
                // response with no rooms reports false.
                mutableStateFlow.emit(MeetingAction.QueryOlRoomAvailable(!response.data.isNullOrEmpty()))
            } else mutableStateFlow.emit(MeetingAction.QueryOlRoomFail(response.message))

        }.onFailure { ex ->
            mutableStateFlow.emit(MeetingAction.QueryOlRoomFail(ErrorHandler.instance.mapError(ex).msg))
        }
    }


    //提交会议室预定
    private suspend fun meetRoomSubmit(newMeeting: MeetingRoomEvent.MeetRoomSubmit) {
        runCatching {
            withContext(Dispatchers.IO) {
                api.saveMeetingRoomReservation(newMeeting.params)
            }
        }.onSuccess { response ->
            if (response.success) {
                // A successful reservation emits Idle, and a failed one reuses ModifyMeetingFail,
                // the same action updateMeeting emits.
                mutableStateFlow.emit(MeetingAction.Idle.INSTANCE)
            } else mutableStateFlow.emit(MeetingAction.ModifyMeetingFail(response.message))

        }.onFailure { ex ->
            mutableStateFlow.emit(MeetingAction.ModifyMeetingFail(ErrorHandler.instance.mapError(ex).msg))
        }
    }

    //查询当前会议室是否存在冲突
    private suspend fun queryOlMeetingRoomAvailable(ryMeetingId: String, startTime: String, endTime: String, startChange: Boolean) {
        runCatching {
            withContext(Dispatchers.IO) {
                api.isHwRoomAvailable(HwRoomRequest(ryMeetingId = ryMeetingId, startTime = startTime, endTime = endTime))
            }
        }.onSuccess { response ->
            if (response.success) {
                // A null result counts as unavailable, and startChange is passed through unchanged
                // next to the result.
                mutableStateFlow.emit(MeetingAction.QueryOlRoomAvailable(response.data ?: false, startChange))
            } else mutableStateFlow.emit(MeetingAction.QueryOlRoomFail(response.message))

        }.onFailure { ex ->
            mutableStateFlow.emit(MeetingAction.QueryOlRoomFail(ErrorHandler.instance.mapError(ex).msg))
        }
    }


    private suspend fun updateMeeting(event: MeetingRoomEvent.UpdateMeeting) {
        val files = event.files
        runCatching {
            withContext(Dispatchers.IO) {
                // When a list is present, files are uploaded one at a time, and the first failure
                // throws, which skips the save and reaches onFailure as ModifyMeetingFail.
                if (!files.isNullOrEmpty()) {
                    for (file in files) { //依次进行文件上传
                        val success = uploadFilters(file)
                        if (success) continue
                        else throw Exception("文件上传失败")
                    }
                    // uploadFilters has already written the server values into these same
                    // Attachment objects, so the saved params carry the uploaded paths.
                    event.params.attachFile = files
                }
                // The save still runs when there are no files, and in that case attachFile is left
                // as it was.
                api.saveDailyMeeting(event.params)
            }
        }.onSuccess { response ->
            if (response.success) {
                mutableStateFlow.emit(MeetingAction.Idle.INSTANCE)
            } else mutableStateFlow.emit(MeetingAction.ModifyMeetingFail(response.message))

        }.onFailure { ex ->
            mutableStateFlow.emit(MeetingAction.ModifyMeetingFail(ErrorHandler.instance.mapError(ex).msg))
        }
    }


    //返回是否上传成功
    private suspend fun uploadFilters(attachment: Attachment): Boolean {
        // A missing fileFullUrl is treated as a local path rather than a remote one.
        val filePath = attachment.fileFullUrl ?: ""
        if (filePath.lowercase().startsWith("http")) return true //远程路径不进行上传
        val filePart: MultipartBody.Part = FilePartFactory.factory.createPart(filePath)
        // This call is not wrapped in its own withContext; it runs on the IO context set by
        // updateMeeting, and any exception it throws goes to updateMeeting's runCatching.
        val response = api.fileUpload("office-suite", "meeting", filePart)
        // An upload counts as successful only when the response reports success and includes a
        // filePath, and the attachment's fields are then overwritten in place.
        if (response.success && response.data?.filePath != null) {// 上传成功
            attachment.fileUrl = response.data?.filePath
            attachment.fileFullUrl = response.data?.url
            attachment.fileKey = response.data?.fileKey
            attachment.bucket = response.data?.bucket
            attachment.fileName = response.data?.fileName
            attachment.fileSize = response.data?.fileSize?.toString()
            return true
        }
        // Returning false makes updateMeeting throw and abandon the save.
        return false
    }
}
