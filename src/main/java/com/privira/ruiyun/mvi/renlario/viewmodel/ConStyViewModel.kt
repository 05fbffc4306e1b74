/*
 * Turns intents collected from the action flow into attachment states: paged loading of a
 * meeting's attachment list, and uploading of a batch of local files one after another. List loads
 * run in their own coroutine. They fetch on the IO dispatcher and emit on Main. The shared
 * currentPage lets a load-more request ask for the page after the last one the server returned.
 * Uploads rewrite each attachment with the server's file data, then emit a single success or
 * failure for the whole batch.
 */
package com.privira.ruiyun.mvi.renlario.viewmodel

import androidx.lifecycle.viewModelScope

import app.error2.ErrorHandler
import intent.IntentAction
import app.logupload.FilePartFactory
import app.meeting2.AttachmentAction
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.MeetingFileParams
import com.privira.ruiyun.mvi.main.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class ConStyViewModel(
    val api: OfficeApi
) : BaseDispatchViewModel<AttachmentAction, IntentAction>() {

    /**
     * Last page number the server confirmed; a fresh load resets it to 1, and a load-more reads it
     * plus one.
     */
    var currentPage = 1

    init {
        // 开启收集意图
        viewModelScope.launch {
            // Both list intents use file type 5. Uploads run inside this collector, so the next
            // intent waits until they finish; list loads launch separately and do not block it.
            getActionFlow().collect { action ->
                when (action) {
                    is IntentAction.LoadList -> loadList(action.meetingId, 5, false)
                    is IntentAction.LoadMoreList -> loadList(action.meetingId, 5, true)
                    is IntentAction.UploadFiles -> uploadMultiple(action.files as MutableList<Attachment>)
                    else -> {}
                }
            }
        }
    }

    private suspend fun uploadFilters(item:Attachment):Boolean{
        val fileUrl = item.fileFullUrl ?: ""
        // A full URL starting with http in any case counts as already uploaded and is not sent
        // again; a null URL becomes empty and is still uploaded.
        if(fileUrl.lowercase().startsWith("http"))return true
        val part = FilePartFactory.createPart(fileUrl)
        val response = api.fileUpload("office-suite","meeting",part)
        if(response.success){
            response.data?.let {
                // Success requires a non-null filePath; the item is then updated in place, so the
                // caller's list carries the server values.
                if(it.filePath != null){
                    item.fileUrl = it.filePath
                    item.fileFullUrl = it.url
                    item.fileKey = it.fileKey
                    item.bucket = it.bucket
                    item.fileName = it.fileName
                    item.fileSize = it.fileSize?.toString()
                    return true
                }else{
                    return false
                }
            }?: return false
        }else{
            return false
        }
    }

    private suspend fun uploadMultiple(local:List<Attachment>){
        try{
            // Files upload sequentially and the first failure stops the loop; items uploaded
            // before it keep their rewritten fields, but only the failure message is emitted.
            for(item in local){
                val upload = uploadFilters(item)
               if(upload == false){
                   throw Exception("文件上传失败")
               }
            }
        }catch (e:Throwable){
            val info = ErrorHandler.mapError(e)
            mutableStateFlow.emit(AttachmentAction.UploadFileFail(info.msg))
            return
        }
        mutableStateFlow.emit(AttachmentAction.UploadMultipleFileSuccess(local))
    }


    private fun loadList(meetingId:String, fileType:Int, isloadMore:Boolean) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // With currentPage 2, a load-more requests page 3; a fresh load sets
                    // currentPage to 1 before the request.
                    val page = if(isloadMore){
                        currentPage+1
                    }else{
                        currentPage = 1
                        1
                    }
                    val params = MeetingFileParams()
                    params.current = page
                    params.meetingId = meetingId
                    params.fileType = fileType
                    val response = api.listMeetingAttachments(params)
                    withContext(Dispatchers.Main) {
                        if(response != null && response.success){
                            if(response.data != null && !response.data?.records.isNullOrEmpty()){
                                //赋值当前页数
                                currentPage = response.data!!.current?:currentPage
                                val isLastPage = currentPage >= response.data!!.pages
                                if(isloadMore){
                                    mutableStateFlow.emit(AttachmentAction.LoadMoreList(response.data!!.records!!,isLastPage))
                                }else{
                                    mutableStateFlow.emit(AttachmentAction.LoadList(response.data!!.records!!,isLastPage))
                                }
                            }else{
                                // An empty result ends paging for load-more, but a fresh load
                                // emits Idle instead of an empty list.
                                if (isloadMore) {
                                    mutableStateFlow.emit(AttachmentAction.LoadMoreList(emptyList(),true))
                                } else {
                                    mutableStateFlow.emit(AttachmentAction.Idle.INSTANCE)
                                }
                            }
                        }else{
                            mutableStateFlow.emit(AttachmentAction.Error(
                                response?.message
                                    ?: "加载失败，请重试"
                            ))
                        }
                    }
                }
            } catch (e: Throwable) {
                // Request or emit exceptions land here, and the fallback text is used when the
                // mapped error has no message.
                mutableStateFlow.emit(AttachmentAction.Error(
                    ErrorHandler.mapError(e).message
                        ?: "加载失败，请重试"
                ))
            }
        }
    }


}
