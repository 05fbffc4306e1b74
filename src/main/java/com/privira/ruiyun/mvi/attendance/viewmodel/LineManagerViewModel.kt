/*
 * Drives a line manager's confirmation screen: it loads a paged list of leader confirmations,
 * loads further pages, and submits a confirmation decision with optional attachments. Actions
 * arriving on actionFlow are dispatched by StateCollector to queryExceptionList or doConfirm, and
 * each launches its own coroutine that calls OfficeApi off the main thread. Results are published
 * as LeaderConfirmState values on mutableStateFlow. queryParams and currentPage carry paging state
 * from one list request to the next.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.LeaderConfirmAction
import app.error2.ErrorHandler
import app.logupload.FilePartFactory
import attendance.state2.LeaderConfirmState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmListParams
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmParams
import com.privira.ruiyun.mvi.main.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class LineManagerViewModel (val api: OfficeApi) : BaseDispatchViewModel<LeaderConfirmState, LeaderConfirmAction>(){

    /**
     * Stays null until the first list action, so a load-more action arriving earlier is ignored.
     */
    var queryParams: LeaderConfirmListParams ?= null
    /**
     * Holds the page number the server last reported, not the page last requested; a load-more
     * asks for this plus one.
     */
    var currentPage: Int = 1

    init {
        viewModelScope.launch {
            // Actions are handled one at a time, but each handler only launches a coroutine, so
            // requests can overlap and finish in any order.
            actionFlow.collect(StateCollector())
        }
    }

    /**
     * 上传单个附件，已是 http 地址时视为成功
     */
    private suspend fun uploadFilters(file: Attachment): Boolean {
        val fileUrl = file.fileFullUrl?:""
        // The lowercase check matches both http and https; an already remote file is not uploaded
        // again.
        if (fileUrl.lowercase().startsWith("http")){
            return true
        }
        val filepart = FilePartFactory.Companion.factory.createFilePart(fileUrl)
        val response = api.fileUpload("hr_file", "file", filepart)
        val data = response.data
        return if (response.success && data?.url != null) {
            // The attachment is updated in place, so the params later sent to
            // confirmLeaderDecision carry the server URL and key. On a retry after a partial
            // failure, files uploaded earlier are skipped because their URL now starts with http.
            file.apply {
                fileFullUrl = data.url.toString()
                fileKey = data.fileKey
                bucket = data.bucket
                fileName = data.fileName
            }
            true
        } else{
            false
        }
    }

    private fun doConfirm(params: LeaderConfirmParams){
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO){
                    val filterList = params.attachmentList
                    if (!filterList.isNullOrEmpty()){
                        filterList.forEach {
                            // The first failed upload throws, which skips the remaining uploads
                            // and the confirm call and routes to onFailure.
                            if(!uploadFilters(it)){
                                throw Exception("文件上传失败")
                            }
                        }
                    }
                    api.confirmLeaderDecision(params)
                }
            }.onSuccess {
                // Both outcomes emit LeaderConfirmCompleted; an empty message marks success,
                // otherwise the server message is passed on.
                if(it.success){
                    mutableStateFlow.emit(LeaderConfirmState.LeaderConfirmCompleted(""))
                }else{
                    mutableStateFlow.emit(LeaderConfirmState.LeaderConfirmCompleted(it.message))
                }
            }.onFailure {
                // Falls back to a fixed message when the mapped error has none.
                val errMessage =  ErrorHandler.instance.mapError(it).message?:"查询失败,请重试"
                mutableStateFlow.emit(LeaderConfirmState.LeaderErrorState(errMessage))
            }
        }
    }

    private fun queryExceptionList(params: LeaderConfirmListParams?, isMore: Boolean){
        viewModelScope.launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    api.listLeaderConfirmations(params)
                }
                response
            }.onSuccess {
                if (it != null && it.success) {
                    it.data?.let { item ->
                        // 没有当前页码时不更新列表
                        val current = item.current ?: return@let
                        // currentPage changes only here, when the response carries a current page.
                        currentPage = current.toInt()
                        // For example, current 3 with pages 3 gives a last page, and current 2
                        // with pages 3 does not.
                        val isLastPage = currentPage >= item.pages
                        // With no records, a load-more emits an empty page marked as last, while a
                        // first load resets to the initial state.
                        if (item.records.isNullOrEmpty()) {
                            if (isMore) {
                                mutableStateFlow.emit(
                                    LeaderConfirmState.LeaderListMore(
                                        arrayListOf(),
                                        true
                                    )
                                )
                            } else {
                                mutableStateFlow.emit(LeaderConfirmState.LeaderInitialState())
                            }
                        } else if (isMore) {
                            mutableStateFlow.emit(
                                LeaderConfirmState.LeaderListMore(
                                    item.records!!,
                                    isLastPage
                                )
                            )
                        } else {
                            mutableStateFlow.emit(
                                LeaderConfirmState.LeaderListLoaded(
                                    item.records!!,
                                    isLastPage
                                )
                            )
                        }
                    } ?: run {
                        // A missing data object is handled the same way as an empty record list.
                        if (isMore){
                            mutableStateFlow.emit(
                                LeaderConfirmState.LeaderListMore(
                                    arrayListOf(),
                                    true
                                )
                            )
                        }else{
                            mutableStateFlow.emit(LeaderConfirmState.LeaderInitialState())
                        }
                    }
                } else {
                    // Covers both a null response and an unsuccessful one.
                    val errMessage = it?.message ?: "加载失败，请重试"
                    mutableStateFlow.emit(LeaderConfirmState.LeaderErrorState(errMessage))
                }
            }.onFailure {
                val errMessage =  ErrorHandler.instance.mapError(it).message?:"查询失败,请重试"
                mutableStateFlow.emit(LeaderConfirmState.LeaderErrorState(errMessage))
            }
        }
    }

    inner class StateCollector : FlowCollector<LeaderConfirmAction>{

        override suspend fun emit(value: LeaderConfirmAction) {
            handleState(value)
        }

        private fun handleState(action: LeaderConfirmAction){
            when(action){
                is LeaderConfirmAction.LeaderConfirmListAction -> {
                    queryParams = action.params
                    // This resets the page on the action's own params object, since queryParams
                    // refers to it.
                    queryParams?.current = 1
                    queryExceptionList(queryParams, false)
                }
                is LeaderConfirmAction.LeaderConfirmListSubmit -> {
                    queryParams?.let {
                        // Two quick load-more actions before a response arrives both request the
                        // same page.
                        it.current = currentPage + 1
                        queryExceptionList(it, true)
                    }
                }
                is LeaderConfirmAction.LeaderConfirmSubmit -> {
                    doConfirm(action.params)
                }
            }
        }

    }

}
