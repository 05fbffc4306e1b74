/*
 * Turns the actions of an official-document screen into network calls, file downloads, file
 * decryption and read reporting, and publishes the outcomes as DocumentState values on one shared
 * flow. Callers pass actions to dispatch, which feeds an internal action flow; one collector
 * started in init routes each action by its type. Most handlers launch their own coroutine, run
 * the request on the IO dispatcher inside runCatching, and emit a success state or a failure state
 * built from ErrorHandler.mapError. RecordRead and OfficialUrl run inline in the collector
 * instead, so later actions wait until they finish.
 */
package com.privira.ruiyun.mvi.official.viewmodel

import document.OfficialDocumentAction
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.attendance.request.SignSubmitParams
import com.privira.ruiyun.mvi.official.request.RecordReadParams
import app.crypto.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.kotlin.enqueue
import com.liulishuo.okdownload.core.cause.EndCause
import app.error2.ApiClient
import app.error2.ApiService
import app.error2.ErrorHandler
import report.ReadReporter
import app.di2.UserSession
import app.official.state.DocumentState
import app.storage.StoragePaths
import app.toast.AppToastUtils
import app.util.FileUtils
import java.io.File

/**
 * Every request goes through the injected OfficeApi, except file access info, which builds an
 * ApiService from ApiClient for each call.
 */
class OfficialDocumentTextViewModel(val api: OfficeApi) : BaseViewModel() {

    /**
     * Holds only the task built by the latest downloadFile call; each new call overwrites it, and
     * nothing here cancels the previous one.
     */
    private var downloadTask: DownloadTask? = null

    /**
     * A shared flow with no replay, so a state emitted while nobody collects is lost, and a late
     * subscriber never sees earlier results.
     */
    private val _state = MutableSharedFlow<DocumentState>()
    val state: SharedFlow<DocumentState>
        get() = _state

    /**
     * Also has no buffer, so each dispatch coroutine stays suspended until the collector takes its
     * action.
     */
    private val viewActionFlow = MutableSharedFlow<OfficialDocumentAction>()

    init {
        viewModelScope.launch {
            // A null id for LoadOfficialDetail becomes an empty string and is still requested,
            // while null ids for QueryCanPreview and LoadOfficialDocumentAddFile make those
            // handlers return without a request.
            viewActionFlow.collect { viewAction ->
                when (viewAction) {
                    is OfficialDocumentAction.LoadOfficialDocumentAddFile -> loadOfficialDocumentAddFile(viewAction.id)
                    is OfficialDocumentAction.LoadOfficialDetail -> loadDetail(
                        viewAction.id ?: "",
                        viewAction.type,
                        viewAction.isPreview
                    )

                    is OfficialDocumentAction.QueryCanPreview -> queryCanPreview(
                        viewAction.id,
                        viewAction.type,
                        viewAction.receiverId
                    )

                    is OfficialDocumentAction.DownloadOfficial -> downloadFile(viewAction.url)
                    is OfficialDocumentAction.RecordRead -> {
                        // The result of recording the read is not used
                        runCatching {
                            // runCatching swallows any failure, and nothing is emitted either way.
                            withContext(Dispatchers.IO) {
                                // With no logged-in user, the read is recorded with an empty user
                                // id.
                                val userId = UserSession.getLoginUserInfo()?.id ?: ""
                                val params = RecordReadParams(userId, viewAction.id, viewAction.type)
                                api.recordRead(params)
                            }
                        }
                    }

                    is OfficialDocumentAction.RecordSign -> {
                        // Both the id and the image URL must be non-null here, because the !!
                        // checks run outside any runCatching.
                        sendSign(viewAction.operaType, viewAction.id!!, viewAction.signForImageUrl!!)
                    }

                    is OfficialDocumentAction.PreviewDecryptFile -> {
                        previewDecryptFile(viewAction.filePath)
                    }

                    is OfficialDocumentAction.OfficialUrl -> {
                        runCatching {
                            withContext(Dispatchers.IO) {
                                // Runs inside the collector, so no other action is routed until
                                // this request returns.
                                api.getOfficialUrl(viewAction.attachment.id)
                            }
                        }.onSuccess { result ->
                            if (!result.data.isNullOrEmpty()) {
                                // Mutates the attachment from the action in place and emits that
                                // same object, so the sender's attachment now carries the URL too.
                                viewAction.attachment.fileFullUrl = result.data
                                _state.emit(DocumentState.OfficialUrlLoaded(viewAction.attachment))
                            } else {
                                // Null or empty data counts as a failure, and a null server
                                // message becomes an empty string.
                                _state.emit(DocumentState.OfficialUrlFailed(result.message ?: ""))
                            }
                        }.onFailure { throwable ->
                            val error = ErrorHandler.mapError(throwable)
                            _state.emit(DocumentState.OfficialUrlFailed(error.msg))
                        }
                    }

                    is OfficialDocumentAction.GetFileAccessInfo -> {
                        getFileAccessInfo(viewAction.fileKey, viewAction.bucket, viewAction.title)
                    }
                }
            }
        }
    }

    /**
     * Launching per action keeps dispatch non-suspending for callers, even while the collector is
     * busy.
     */
    fun dispatch(viewAction: OfficialDocumentAction) {
        viewModelScope.launch {
            viewActionFlow.emit(viewAction)
        }
    }

    /**
     * A detail counts as loaded only when data is non-null and success is true; anything else
     * emits the server message as a failure.
     */
    fun loadDetail(id: String, viewType: Int, isPreview: Boolean) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // The preview flag goes to the API as 1 or 0.
                    api.getDocumentDetail(id, viewType, isPreview = if (isPreview) 1 else 0)
                }
            }.onSuccess { result ->
                if (result.data != null && result.success) {
                    // Reads are reported only for previews of view type 1 or 2, with the type as
                    // the first argument; other types emit the detail without a report.
                    if (isPreview && viewType == 2) {
                        ReadReporter.report(2, 3, id, extra = null)
                    }
                    if (isPreview && viewType == 1) {
                        ReadReporter.report(1, 3, id, extra = null)
                    }
                    // The null check above guarantees data here.
                    _state.emit(DocumentState.DocumentTextLoaded(result.data!!))
                } else {
                    _state.emit(DocumentState.DocumentTextFailed(result.message))
                }
            }.onFailure { throwable ->
                val error = ErrorHandler.mapError(throwable)
                _state.emit(DocumentState.DocumentTextFailed(error.message))
            }
        }
    }

    /**
     * Results arrive through the okdownload end callback, not through the launched coroutine,
     * which ends right after enqueuing.
     */
    fun downloadFile(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var fileName = FileUtils.getFileNameFromPath(url)
            if (TextUtils.isEmpty(fileName)) {
                // When no name can be taken from the URL, a timestamped one is used; at
                // 1700000000000 ms it becomes offical_temp1700000000000.
                fileName = "offical_temp" + System.currentTimeMillis()
            }
            // Progress callbacks are throttled to one per 16 ms, one connection is used, and an
            // already completed file is downloaded again instead of being skipped.
            downloadTask = DownloadTask.Builder(url, StoragePaths.downloadDir())
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(16)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .build()
            // Catches only exceptions thrown while building or enqueuing; errors during the
            // transfer come back as a non-COMPLETED cause in onTaskEnd.
            runCatching {
                downloadTask?.let {
                    // The callback is not a coroutine, so each branch launches one in
                    // viewModelScope before calling the suspending emit.
                    it.enqueue(onTaskEnd = { task, cause, _ ->
                        val file = task.file!!.absolutePath
                        // Success means the task completed and the file exists on disk; any other
                        // end is reported as a failed download.
                        if (cause == EndCause.COMPLETED && File(file).exists()) {
                            viewModelScope.launch {
                                _state.emit(
                                    DocumentState.DownloadSucceeded(
                                        task.file!!.absolutePath,
                                        task.file!!.length()
                                    )
                                )
                            }
                        } else {
                            viewModelScope.launch {
                                _state.emit(DocumentState.DocumentTextFailed("公文下载失败"))
                            }
                        }
                    })
                }
            }.onFailure {
                // Uses the same fixed message as a failed transfer, so subscribers cannot tell the
                // two apart.
                viewModelScope.launch {
                    _state.emit(DocumentState.DocumentTextFailed("公文下载失败"))
                }
            }
        }
    }

    /**
     * On failure this shows a toast and emits no state; because the emit is inside runCatching, an
     * exception while emitting also leads to the toast.
     */
    fun getFileAccessInfo(fileKey: String, bucket: String, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val service = ApiClient.instance.create(
                    ApiService::class.java
                )
                val data = service.getFileAccessInfo(fileKey, bucket)
                // The title is not sent to the server; it is passed through unchanged with the
                // access data.
                _state.emit(DocumentState.FileAccessInfoLoaded(data.data, title))
            }.onFailure {
                AppToastUtils.show("获取文件地址失败")
            }
        }
    }

    fun previewDecryptFile(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The decrypted copy is written to the input path with the suffix decrypt inserted by
            // FileUtils.insertSuffix.
            val outputFile = FileUtils.insertSuffix(filePath, "decrypt")
            runCatching {
                RsaUtils.decryptFileWithPrivateKey(filePath, outputFile)
                // Exactly one DecryptedPathReady is emitted per call: the decrypted path on
                // success, otherwise the original path.
                _state.emit(DocumentState.DecryptedPathReady(outputFile))
            }.onFailure {
                // Fall back to the original file
                _state.emit(DocumentState.DecryptedPathReady(filePath))
            }
        }
    }

    fun queryCanPreview(id: String?, type: Int, receiverId: String?) {
        // A null id returns at once, with no request and no state emitted.
        val targetId = id ?: return
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // receiverId is forwarded even when null.
                    api.queryCanPreview(targetId, type, receiverId)
                }
            }.onSuccess { result ->
                _state.emit(DocumentState.PreviewChecked(result.data))
            }.onFailure { throwable ->
                val error = ErrorHandler.mapError(throwable)
                _state.emit(DocumentState.PreviewFailed(error.msg))
            }
        }
    }

    /**
     * Any non-throwing response emits DocumentIdle, whatever the response contains.
     */
    fun sendSign(operaType: Int, id: String, url: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val params = SignSubmitParams(operaType, id, url)
                    api.signSubmit(params)
                }
            }.onSuccess {
                _state.emit(DocumentState.DocumentIdle.INSTANCE)
            }.onFailure { throwable ->
                val error = ErrorHandler.mapError(throwable)
                _state.emit(DocumentState.DocumentTextFailed(error.msg))
            }
        }
    }

    fun loadOfficialDocumentAddFile(id: String?) {
        // The query result is discarded, so subscribers hear from this action only when it fails.
        val targetId = id ?: return
        viewModelScope.launch {
            // Only failures are reported; a successful result is not used
            runCatching {
                withContext(Dispatchers.IO) {
                    api.queryOfficialDocumentById(targetId)
                }
            }.onFailure { throwable ->
                val error = ErrorHandler.mapError(throwable)
                _state.emit(DocumentState.DocumentTextFailed(error.msg))
            }
        }
    }
}
