/*
 * Turns submitted schedule actions into edit results. A collector started at construction reads
 * actionFlow and sends new and modified schedules to two matching routines. Each routine uploads
 * local attachments one by one through uploadFilters on the IO dispatcher, stores the list on the
 * request parameters, then calls the add or update endpoint. Results and mapped exceptions are
 * emitted into mutableStateFlow.
 */
package com.privira.ruiyun.mvi.schedule.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.main.model.Attachment
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import id.ScheduleEditResult
import id.ScheduleEditResult.ModifyScheduleFail
import id.ScheduleEditResult.NewScheduleFail
import id.ScheduleEditResult.ScheduleEditCancel
import id.ScheduleEditResult.ScheduleEditSuccess
import schedule.ScheduleSubmit
import schedule.ScheduleSubmit.ModifySchedule
import schedule.ScheduleSubmit.NewSchedule
import app.logupload.FilePartFactory

class BookingScheduleViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<ScheduleEditResult, ScheduleSubmit>() {

    init {
        // The collector lives as long as viewModelScope and handles one action at a time, so a
        // second submit waits until the first finishes.
        viewModelScope.launch {
            actionFlow.collect {
                when (it) {
                    is NewSchedule -> {
                        submitSchedule(it)
                    }

                    is ModifySchedule -> {
                        modifySchedule(it)
                    }
                }
            }
        }
    }

    private suspend fun modifySchedule(schedule: ModifySchedule) {
        val attachments = schedule.files
        runCatching {
            withContext(Dispatchers.IO) {
                if (!attachments.isNullOrEmpty()) {
                    attachments.forEach { attachment ->
                        val result = uploadFilters(attachment)
                        if (result.not()) {
                            // One failed upload stops the loop before the schedule call, and
                            // runCatching turns it into a fail result; attachments uploaded
                            // earlier keep their changed fields.
                            throw Exception("文件上传失败")
                        }
                    }
                    // Set only for a non-empty list, so a null or empty list leaves params.files
                    // as it was.
                    schedule.params.files = attachments
                }
                api.updateSchedule(schedule.params)
            }
        }.onSuccess {
            // A call that completes can still report failure, and its message becomes the fail
            // result.
            if (it.success) {
                mutableStateFlow.emit(ScheduleEditCancel.INSTANCE)
            } else {
                mutableStateFlow.emit(ModifyScheduleFail(it.message))
            }
        }.onFailure {
            mutableStateFlow.emit(ModifyScheduleFail(ErrorHandler.mapError(it).msg))
        }
    }

    private suspend fun submitSchedule(schedule: NewSchedule) {
        val attachments = schedule.files
        runCatching {
            withContext(Dispatchers.IO) {
                if (!attachments.isNullOrEmpty()) {
                    attachments.forEach { attachment ->
                        val result = uploadFilters(attachment)
                        if (result.not()) {
                            throw Exception("文件上传失败")
                        }
                    }
                    schedule.params.files = attachments
                }
                api.addSchedule(schedule.params)
            }
        }.onSuccess {
            if (it.success) {
                mutableStateFlow.emit(ScheduleEditSuccess.INSTANCE)
            } else {
                mutableStateFlow.emit(NewScheduleFail(it.message))
            }
        }.onFailure {
            mutableStateFlow.emit(NewScheduleFail(ErrorHandler.mapError(it).msg))
        }
    }

    //返回true，上传成果或者为http类型
    suspend fun uploadFilters(attachment: Attachment): Boolean {
        val url = (attachment.fileFullUrl ?: "").lowercase()
        if (url.startsWith("http")) {
            return true
        }
        val fileUrl = attachment.fileFullUrl ?: ""
        val filePart = FilePartFactory.createFilePart(fileUrl)
        val result = api.fileUpload("office-suite", "schedule", filePart, true)
        // A success flag without filePath still counts as failure and leaves the attachment
        // untouched.
        if (result.success && result.data?.filePath != null) {
            // The attachment is changed in place, so the caller's list, later assigned to
            // params.files, carries the server key, path, name and size.
            attachment.fileUrl = result.data?.fileKey
            attachment.fileFullUrl = result.data?.filePath
            attachment.fileName = result.data?.fileName
            attachment.fileSize = result.data?.fileSize?.toString()
            return true
        }
        return false
    }
}
