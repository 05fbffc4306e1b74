/*
 * Turns DownloadEvent actions into file work and reports every outcome through the single
 * FileTaskEvent state flow. dispatch emits an action into a shared flow, and the collector started
 * in init routes each action by type to a private worker. The workers download with okdownload,
 * copy assets, encrypt or decrypt files with RsaUtils, keep DownloadFileBean rows in the database,
 * and call OfficeApi for read records, uploads and document types. Each worker runs in its own
 * coroutine, so results can arrive in any order and the last value written is what observers see.
 * Both download paths share downloadTask, and each new download overwrites it.
 */
package com.privira.ruiyun.mvi.filepreview.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import bean.DownloadFileBean
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.kotlin.enqueue
import com.privira.base.model.DownloadFileParams
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.application.MyApp
import com.privira.ruiyun.db.AppDatabase
import com.privira.ruiyun.mvi.attendance.request.RecordMsg
import com.privira.ruiyun.mvi.main.model.Attachment
import app.crypto.RsaUtils
import app.download.DownloadEvent
import app.error2.ErrorHandler
import app.filestate.FileTaskEvent
import app.toast.AppToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.AppLog
import app.di2.UserSession
import app.storage.StoragePaths
import app.logupload.FilePartFactory
import app.util.DateUtils
import app.util.FileUtils
import java.io.File
import java.io.FileOutputStream

class FilePreviewViewModel(
    val appDatabase: AppDatabase,
    val apiServices: OfficeApi
) : BaseViewModel() {
    private val tag = FilePreviewViewModel::class.java.simpleName
    /**
     * Starts idle. Because a StateFlow drops a value equal to the current one, setting the same
     * singleton twice in a row, such as InitialEvent.INSTANCE, notifies observers only once.
     */
    private val _state = MutableStateFlow<FileTaskEvent>(FileTaskEvent.IdleEvent.INSTANCE)
    /**
     * Has no replay or buffer, so an action emitted while no collector is subscribed is lost. The
     * collector launched in init is the only subscriber.
     */
    private val _viewAction = MutableSharedFlow<DownloadEvent>()
    val state: StateFlow<FileTaskEvent> get() = _state
    private var downloadTask: DownloadTask? = null

    init {
        // The collector takes actions one at a time. Every handler it calls only launches its own
        // coroutine and returns, so a long download or API call does not hold up the next action.
        viewModelScope.launch {
            _viewAction
                .collect { event ->
                    when (event) {
                        is DownloadEvent.DownloadFile -> {
                            // A local non-asset file needs no work: its fileFullUrl (or an empty
                            // string) is reported straight away as success, with a length of 0.
                            if (event.isLocal) {
                                if (event.isAssets) {
                                    copyAssetsToSd(event.downloadFileParams)
                                } else {
                                    _state.value =
                                        FileTaskEvent.DownloadFileSuccess(event.downloadFileParams.fileFullUrl ?: "", 0L)
                                }
                            } else {
                                downloadFile(event.downloadFileParams)
                            }
                        }

                        is DownloadEvent.DownloadFileToMySpace -> {
                            downloadToMySpace(event.downloadFileParams)
                        }

                        is DownloadEvent.CopyFileToMySpace -> {
                            copyFileToMySpace(event.downloadFileParams, event.decryptFilePath)
                        }

                        is DownloadEvent.EncryptFile -> {
                            encryptFile(event.downloadFileBean)
                        }

                        is DownloadEvent.DecryptFile -> {
                            decryptFile(event.downloadFileBean)
                        }

                        is DownloadEvent.Reset -> {
                            encryptPerm()
                        }

                        is DownloadEvent.PreviewDecryptFile -> {
                            previewDecryptFile(event.filePath)
                        }

                        is DownloadEvent.SendRecordReadMsg -> {
                            recordReadMsg(event.id, event.type)
                        }

                        is DownloadEvent.SendRecordId -> {
                            recordId(event.id)
                        }

                        is DownloadEvent.UploadFile -> {
                            uploadFile(event.app.orEmpty(), event.biz.orEmpty(), event.filePath, event.type)
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Wrapped in launch because emit suspends until the collector has taken the action, so callers
     * never block.
     */
    fun dispatch(viewAction: DownloadEvent) {
        viewModelScope.launch {
            _viewAction.emit(viewAction)
        }
    }

    // File name without any query part or folder part; the current time when no usable name is given
    fun resolveFileName(params: DownloadFileParams): String {
        var filename: String
        if (!TextUtils.isEmpty(params.fileName)) {
            filename = params.fileName!!
            // Anything from the first "?" onward is cut off before the folder part is stripped.
            if (filename.contains("?")) {
                val end = filename.indexOf("?")
                filename = filename.substring(0, end)
            }
            // Keeps only the text after the last "/" or "\". For example, "docs/report.pdf?v=2"
            // becomes "docs/report.pdf" and then "report.pdf". A name ending in a separator, such
            // as "a/b/", is left empty and falls back to the timestamp below.
            filename = filename.substringAfterLast('/').substringAfterLast('\\')
            if (filename.isEmpty() || filename == "." || filename == "..") {
                filename = System.currentTimeMillis().toString()
            }
        } else {
            filename = System.currentTimeMillis().toString()
        }
        return filename
    }

    /**
     * Writes a decrypted copy beside the original under a name from FileUtils.insertSuffix with
     * "decrypt", so the encrypted file stays as it is, unlike decryptFile, which works in place.
     */
    private fun previewDecryptFile(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = FileUtils.insertSuffix(filePath, "decrypt")
            try {
                RsaUtils.decryptFileWithPrivateKey(filePath, path)
                // The decrypted path is reported only when decryption finished.
                _state.emit(FileTaskEvent.DecryptFilePathSuccess(path))
            } catch (_: Exception) {
                _state.emit(FileTaskEvent.PreviewFail.INSTANCE)
            }
        }
    }

    /**
     * Fire-and-forget: the response is not read, any error is swallowed and no state is emitted.
     */
    private fun recordId(id: String) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { apiServices.recordPolicyDownload(id) }
            } catch (_: Throwable) {

            }
        }
    }

    /**
     * Sends the logged-in user's id, which is null when no login info is stored, with the message
     * id and type. The response message or the mapped error text becomes the state.
     */
    private fun recordReadMsg(id: String, type: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.recordMessageRead(
                        RecordMsg(
                            UserSession.getLoginUserInfo()?.id, id, type
                        )
                    )
                }
            }.onSuccess { response ->
                _state.emit(FileTaskEvent.SendRecordSuccess(response.message.orEmpty()))
            }.onFailure { e ->
                _state.emit(FileTaskEvent.SendRecordFail(ErrorHandler.mapError(e).msg))
            }
        }
    }

    /**
     * The multipart body is built on the IO dispatcher together with the call. type is passed back
     * unchanged in the success event so the screen can tell which upload finished.
     */
    private fun uploadFile(app: String, biz: String, filePath: String, type: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val part = FilePartFactory.createPart(filePath)
                    apiServices.fileUpload(app, biz, part)
                }
            }.onSuccess { response ->
                if (response.success && response.data != null) {
                    val attachment = Attachment()
                    attachment.fileUrl = response.data?.filePath
                    attachment.fileFullUrl = response.data?.url
                    attachment.fileKey = response.data?.fileKey
                    attachment.bucket = response.data?.bucket
                    attachment.fileName = response.data?.fileName
                    _state.emit(FileTaskEvent.UploadFileSuccess(attachment, type))
                } else {
                    _state.emit(FileTaskEvent.UploadFileFail("上传失败"))
                }
            }.onFailure { e ->
                _state.emit(FileTaskEvent.UploadFileFail(ErrorHandler.mapError(e).msg))
            }
        }
    }

    private fun copyAssetsToSd(params: DownloadFileParams) {
        viewModelScope.launch(Dispatchers.IO) {
            if (params.fileFullUrl != null) {
                val fileName = resolveFileName(params)
                // The cut keeps the "/" itself. For "docs/guide.pdf", cutIndex is 4 and
                // finalAssetsName is "/guide.pdf", which File(folder, …) still places inside
                // folder. With no "/", cutIndex is 0 and the whole asset path is used.
                val cutIndex = params.fileFullUrl!!.lastIndexOf("/").takeIf { it >= 0 } ?: 0
                val finalAssetsName = params.fileFullUrl!!.substring(cutIndex, params.fileFullUrl!!.length)

                val folder =
                    StoragePaths.downloadDir()
                val file = File(folder, finalAssetsName)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // A file already present under that name is reported as is and not copied again,
                // so a changed asset is not picked up.
                if (file.exists()) {
                    _state.value = FileTaskEvent.DownloadFileSuccess(file.absolutePath, file.length())
                    return@launch
                }
                try {
                    MyApp.getContext().assets.open(params.fileFullUrl!!).use { inputStream ->
                        FileOutputStream(file).use { fileOutputStream ->
                            val buffer = ByteArray(1024)
                            var byteCount = 0
                            // read returns -1 at the end of the stream, and only byteCount bytes
                            // of the last chunk are written.
                            while ((inputStream.read(buffer)).also { byteCount = it } != -1) {
                                fileOutputStream.write(buffer, 0, byteCount)
                            }
                            fileOutputStream.flush()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Removing the partial file makes the finally block below report the failure
                    // rather than a truncated file.
                    file.delete()
                } finally {
                    // The target file is reported only when it was copied, else the failure
                    _state.value = if (file.exists()) {
                        FileTaskEvent.DownloadFileSuccess(file.absolutePath, file.length())
                    } else {
                        FileTaskEvent.PreviewFail.INSTANCE
                    }
                }
            }
        }
    }

    /**
     * Copies an already decrypted file into the download path under the resolved name and records
     * it with the fifth constructor argument set to false. fileFullUrl and author must be
     * non-null, or the !! operators throw.
     */
    private fun copyFileToMySpace(downloadFileParams: DownloadFileParams, decryptFilePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val filePath = "${StoragePaths.downloadPath()}/${resolveFileName(downloadFileParams)}"
            FileUtils.copyFile(decryptFilePath, filePath)
            val downloadFileBean = DownloadFileBean(
                downloadFileParams.fileFullUrl!!,
                resolveFileName(downloadFileParams),
                downloadFileParams.author!!,
                DateUtils.helper.formatNow("yyyy.MM.dd"),
                false,
                filePath
            )
            appDatabase.downloadFileDao.insert(downloadFileBean)
            // Signals completion. As noted for _state, a second completion in a row without a
            // state change in between does not reach observers again.
            _state.value = FileTaskEvent.InitialEvent.INSTANCE
        }
    }

    /**
     * Decrypts the stored file in place. On failure the toast must be shown on the main thread,
     * and the row and state are left unchanged. On success the same bean is updated and returned
     * in the event.
     */
    private fun decryptFile(downloadFileBean: DownloadFileBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val filePath = downloadFileBean.downloadFullPath
            try {
                RsaUtils.decryptFileInPlace(filePath)
            } catch (_: Exception) {
                withContext(Dispatchers.Main) { AppToastUtils.show("解密失败") }
                return@launch
            }
            downloadFileBean.isEncrypt = false
            appDatabase.downloadFileDao.update(downloadFileBean)
            _state.emit(FileTaskEvent.DecryptFileSuccess(downloadFileBean))
        }
    }

    /**
     * Stores the preview download in StoragePaths.downloadDir. The task uses one connection, sends
     * progress callbacks at most every 16 ms, and fetches again even if the file was completed
     * before.
     */
    private fun downloadFile(params: DownloadFileParams) {
        viewModelScope.launch(Dispatchers.IO) {
            if (params.fileFullUrl != null) {
                val folder =
                    StoragePaths.downloadDir()
                downloadTask = DownloadTask.Builder(params.fileFullUrl!!, folder)
                    .setFilename(resolveFileName(params))
                    .setMinIntervalMillisCallbackProcess(16)
                    .setConnectionCount(1)
                    .setPassIfAlreadyCompleted(false)
                    .build()
                try {
                    // enqueue returns at once. onTaskEnd runs later, when the task ends for any
                    // reason, so the try only covers starting the task.
                    downloadTask?.let {
                        // Reports the file only when the download completed, else the failure
                        it.enqueue(onTaskEnd = { t, cause, e ->
                            _state.value = if (EndCause.COMPLETED == cause) {
                                // Only EndCause.COMPLETED counts as success. Every other cause,
                                // such as an error or cancellation, maps to PreviewFail.
                                FileTaskEvent.DownloadFileSuccess(t.file!!.absolutePath, t.file!!.length())
                            } else {
                                FileTaskEvent.PreviewFail.INSTANCE
                            }
                            AppLog.log(tag + " downloadFile path = " + t.file!!.absolutePath)
                        })
                    }
                } catch (_: Throwable) {
                    _state.value =
                        FileTaskEvent.DownloadFileSuccess(downloadTask?.file!!.absolutePath, downloadTask?.file!!.length())
                }
            }
        }
    }

    /**
     * Downloads into StoragePaths.downloadPath with okdownload's default connection count and
     * without skipping a file completed earlier.
     */
    private fun downloadToMySpace(params: DownloadFileParams) {
        viewModelScope.launch(Dispatchers.IO) {
            if (params.fileFullUrl != null) {
                downloadTask = DownloadTask.Builder(
                    params.fileFullUrl!!,
                    File(StoragePaths.downloadPath())
                ).setFilename(resolveFileName(params)).setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build()

                downloadTask?.let {
                    it.enqueue(onTaskEnd = { task, cause, e ->
                        if (EndCause.COMPLETED == cause) {
                            val downloadFileBean = DownloadFileBean(
                                task.url,
                                task.filename!!,
                                params.author!!,
                                DateUtils.helper.formatNow("yyyy.MM.dd"),
                                true,
                                task.file!!.absolutePath
                            )
                            appDatabase.downloadFileDao.insert(downloadFileBean)
                            _state.value = FileTaskEvent.InitialEvent.INSTANCE
                        }
                    })
                }
            }
        }
    }

    /**
     * Mirrors decryptFile: it encrypts in place, shows a toast on failure, and only after success
     * sets isEncrypt, updates the row and emits the bean.
     */
    private fun encryptFile(downloadFileBean: DownloadFileBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val filePath = downloadFileBean.downloadFullPath
            try {
                RsaUtils.encryptFileInPlace(filePath)
            } catch (_: Exception) {
                withContext(Dispatchers.Main) { AppToastUtils.show("加密失败") }
                return@launch
            }
            downloadFileBean.isEncrypt = true
            appDatabase.downloadFileDao.update(downloadFileBean)
            _state.emit(FileTaskEvent.EncryptFileSuccess(downloadFileBean))
        }
    }

    /**
     * Runs on Reset and loads the office document types. A failed call, a false success flag or
     * missing data all lead to EmptyEvent.
     */
    private fun encryptPerm() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { apiServices.listOfficeDocumentTypes() }
            }.onSuccess { response ->
                if (response.success && response.data != null) {
                    val items = response.data!!
                    _state.emit(FileTaskEvent.LoadEncryptPermSuccess(items))
                } else {
                    _state.emit(FileTaskEvent.EmptyEvent.INSTANCE)
                }
            }.onFailure {
                _state.emit(FileTaskEvent.EmptyEvent.INSTANCE)
            }
        }
    }
}
