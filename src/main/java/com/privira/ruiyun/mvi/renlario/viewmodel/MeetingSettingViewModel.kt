/*
 * Uploads a batch of meeting attachments through OfficeApi and publishes a single UploadState for
 * the whole batch. At construction the view model starts collecting its own action flow with
 * MeetingSettingStateCollector, which calls uploadMultiple. Each attachment is uploaded in turn
 * and rewritten in place with the server's file details, then the list is emitted as Success or
 * Failure.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.main.model.Attachment
import app.error2.ErrorHandler
import app.intent.UploadAction
import kotlinx.coroutines.launch
import state.UploadState
import app.logupload.FilePartFactory

class MeetingSettingViewModel(private val api: OfficeApi) :
    BaseDispatchViewModel<UploadState, UploadAction>() {

    init {
        viewModelScope.launch {
            actionFlow.collect(MeetingSettingStateCollector(this@MeetingSettingViewModel))
        }
    }

    /**
     * Returns true when no upload is needed or the upload succeeded and the attachment was
     * updated, and false on an unsuccessful response, a null body or a null filePath.
     */
    private suspend fun uploadFilters(attachment: Attachment): Boolean {
        val location = attachment.fileFullUrl.orEmpty()
        // Remote files are already uploaded
        if (location.lowercase().startsWith("http")) return true
        val part = FilePartFactory.factory.createPart(location)
        val response = api.fileUpload("office-suite", "meeting", part)
        if (response.success) {
            val body = response.data ?: return false
            if (body.filePath != null) {
                attachment.fileUrl = body.filePath
                attachment.fileFullUrl = body.url
                attachment.fileKey = body.fileKey
                attachment.bucket = body.bucket
                attachment.fileName = body.fileName
                attachment.fileSize = body.fileSize?.toString()
                return true
            }
        }
        return false
    }

    suspend fun uploadMultiple(attachments: MutableList<Attachment>, type: Int) {
        runCatching {
                attachments.forEach {
                    // The first failure stops the loop, so earlier attachments keep their new
                    // details while later ones are never tried.
                    if (!uploadFilters(it)) throw Exception("文件上传失败")
                }
            }
            .onSuccess {
                mutableStateFlow.emit(UploadState.Success(attachments, type))
            }
            .onFailure {
                mutableStateFlow.emit(UploadState.Failure(ErrorHandler.instance.mapError(it).msg))
            }
    }
}
