/*
 * Turns incoming document actions into report states. It lists the reports and forms of a group,
 * asks the server for a report's view URL, and downloads files into the download directory. The
 * init block collects actionFlow and routes each action to one handler. Each handler starts its
 * own coroutine in viewModelScope, so the collector does not wait for network work to finish.
 * Results reach observers only through mutableStateFlow, as PageLoaded, Empty, FileReady or Error,
 * and a successful GetPdfUrl chains into downloadFile with the returned URL.
 */
package com.privira.ruiyun.mvi.bi.viewmodel

import app.document.DocumentAction
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.bi.model.ReportsAndFormsPageParams
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.ReportState
import app.storage.StoragePaths

class BiDataViewModel(val apiServices: OfficeApi) :
    BaseDispatchViewModel<ReportState, DocumentAction>() {
    init {
        viewModelScope.launch {
            actionFlow.collect { action ->
                when (action) {
                    is DocumentAction.ReportsAndFormsPage -> {
                        getReportsAndFormsPage(action.groupId)
                    }

                    is DocumentAction.DownloadFile -> {
                        downloadFile(action.downloadUrl)
                    }

                    is DocumentAction.GetPdfUrl -> {
                        getPdfUrl(action.pdfId)
                    }
                }
            }
        }
    }

    private suspend fun downloadFile(url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only URLs beginning with "http" (https included) are downloaded. A null, empty or
            // other-scheme URL emits Error, and no task is created.
            if (url.isNullOrEmpty() || !url.startsWith("http")) {
                mutableStateFlow.emit(ReportState.Error)
                return@launch
            }
            // Decoding applies to the file name only, so a segment like
            // "a%20b.pdf" is saved as "a b.pdf".
            val decodedUrl = URLDecoder.decode(url, "utf-8")
            val request = FileDownloader.getImpl().create(url)
            // The false argument tells FileDownloader the path is a file rather than a directory,
            // so the download lands at exactly downloadDir/name.
            val downloadTask = request.setPath(StoragePaths.downloadDir().absolutePath + "/" + resolveFileName(decodedUrl), false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
            // The listener callbacks run outside any coroutine, so each emit is wrapped in a fresh
            // viewModelScope launch.
            downloadTask.setListener(object : FileDownloadSampleListener() {
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    e?.message
                    viewModelScope.launch {
                        mutableStateFlow.emit(ReportState.Error)
                    }
                }

                override fun completed(task: BaseDownloadTask?) {
                    viewModelScope.launch {
                        mutableStateFlow.emit(ReportState.FileReady(task!!.targetFilePath))
                    }
                }
            })
            downloadTask.start()
        }
    }
    /**
     * Falls back to the current time in milliseconds when the URL is empty or has no last path
     * segment. For example, ".../files/report.pdf?x=1" yields "report.pdf", because the query is
     * not part of the path.
     */
    fun resolveFileName(downloadFileUrl: String): String {
        if (TextUtils.isEmpty(downloadFileUrl)) {
            return System.currentTimeMillis().toString()
        }
        val lastPathSegment = Uri.parse(downloadFileUrl).lastPathSegment
        return if (lastPathSegment.isNullOrEmpty()) {
            System.currentTimeMillis().toString()
        } else {
            lastPathSegment
        }
    }
    private suspend fun getPdfUrl(id: String) {
        viewModelScope.launch {
            // Request failures emit Error.
            runCatching {
                withContext(Dispatchers.IO) {
                    val reportViewUrl = apiServices.getReportViewUrl(id)
                    // Moves back to Main before emitting. downloadFile then shifts its own work
                    // onto IO again.
                    withContext(Dispatchers.Main) {
                        if (reportViewUrl != null && reportViewUrl.success) {
                            downloadFile(reportViewUrl.data)
                        } else {
                            mutableStateFlow.emit(ReportState.Error)
                        }
                    }
                }
            }.onFailure {
                mutableStateFlow.emit(ReportState.Error)
            }
        }
    }
    private suspend fun getReportsAndFormsPage(groupId: String) {
        viewModelScope.launch {
            // Request failures emit Empty.
            runCatching {
                withContext(Dispatchers.IO) {
                    val res = apiServices.listReportsAndForms(ReportsAndFormsPageParams(groupId))
                    withContext(Dispatchers.Main) {
                        if (res != null && res.success) {
                            // If res.data is null, the exception from !! is caught by runCatching,
                            // so the result is Empty rather than PageLoaded.
                            mutableStateFlow.emit(ReportState.PageLoaded(res.data!!))
                        } else {
                            mutableStateFlow.emit(ReportState.Empty)
                        }
                    }
                }
            }.onFailure {
                mutableStateFlow.emit(ReportState.Empty)
            }
        }
    }
}
