/*
 * Runs file encryption and decryption, loads the downloaded-file list and fetches document types,
 * and reports each result as a DownloadEvent on events. Callers send FileCryptAction values
 * through dispatch. A collector started in init routes each action to its handler. Crypt handlers
 * change the file on disk first and only then update and save its record, so a failed crypt leaves
 * the database unchanged.
 */
package com.privira.ruiyun.mvi.ruipan.viewmodel

import app.download2.FileCryptAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import bean.DownloadFileBean
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.db.AppDatabase
import app.crypto.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.download.state.DownloadEvent
import app.storage.StoragePaths
import java.io.File

class RuiPanMySpaceViewModel(
    val appDatabase: AppDatabase,
    val apiServices: OfficeApi,
) :
    BaseViewModel() {
    /**
     * Set only in loadFiles, just before it is emitted; reading it before the first load would
     * throw.
     */
    private lateinit var fileList: List<DownloadFileBean>

    /**
     * Has no replay, so events emitted while nothing collects are dropped; the screen must collect
     * before it dispatches actions.
     */
    private val _events = MutableSharedFlow<DownloadEvent>()
    val events: SharedFlow<DownloadEvent> = _events

    /**
     * Has no buffer, so the emit in dispatch suspends until the init collector has taken the
     * action.
     */
    private val actions = MutableSharedFlow<FileCryptAction>()

    init {
        // Routes every dispatched action to its handler for the lifetime of the view model
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is FileCryptAction.DecryptFile -> decryptFile(action.downloadFileBean, action.position)
                    is FileCryptAction.EncryptFile -> encryptFile(action.downloadFileBean, action.position)
                    // Cancel reloads the file list, and Idle fetches the document types.
                    FileCryptAction.Cancel.INSTANCE -> loadFiles()
                    FileCryptAction.Idle.INSTANCE -> encryptPerm()
                }
            }
        }
    }

    fun encryptPerm() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.listOfficeDocumentTypes()
                }
            }.onSuccess { response ->
                val referencedObjects = response.data
                // A successful response with null data is treated the same as a failure.
                if (response.success && referencedObjects != null) {
                    _events.emit(DownloadEvent.LoadPermissionSuccess(referencedObjects))
                } else {
                    _events.emit(DownloadEvent.IdleEvent.INSTANCE)
                }
            }.onFailure {
                _events.emit(DownloadEvent.IdleEvent.INSTANCE)
            }
        }
    }

    fun dispatch(action: FileCryptAction) {
        viewModelScope.launch { actions.emit(action) }
    }

    fun decryptFile(downloadFileBean: DownloadFileBean, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                RsaUtils.decryptFileInPlace(downloadFileBean.downloadFullPath)
            }.onFailure {
                _events.emit(DownloadEvent.CryptFileFail("解密失败"))
                return@launch
            }
            // Reached only if the in-place decrypt did not throw; the emitted position lets the
            // screen refresh that row.
            downloadFileBean.setEncrypt(false)
            appDatabase.downloadFileDao.update(downloadFileBean)
            _events.emit(DownloadEvent.DecryptFileSuccess(downloadFileBean, position))
        }
    }

    fun encryptFile(downloadFileBean: DownloadFileBean, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                RsaUtils.encryptFileInPlace(downloadFileBean.downloadFullPath)
            }.onFailure {
                _events.emit(DownloadEvent.CryptFileFail("加密失败"))
                return@launch
            }
            // Mirrors decryptFile: the flag is set and saved only after the file was encrypted
            // without error.
            downloadFileBean.setEncrypt(true)
            appDatabase.downloadFileDao.update(downloadFileBean)
            _events.emit(DownloadEvent.EncryptFileSuccess(downloadFileBean, position))
        }
    }

    fun loadFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(StoragePaths.downloadPath())
            // If the download folder is missing, nothing is emitted, so the screen keeps its
            // current list.
            if (!file.exists()) return@launch
            fileList = appDatabase.downloadFileDao.allDownloadFiles
            _events.emit(DownloadEvent.LoadFileListSuccess(fileList))
        }
    }
}
