/*
 * Takes view actions through dispatch and relays them over a shared flow to a collector started in
 * init. Only UploadBitmap actions are acted on. Each upload builds a file part, sends it on the IO
 * dispatcher, and emits Success or Failed on uploadResultsFlow.
 */
package com.privira.ruiyun.mvi.location.viewmodel

import action.LocationViewAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import location.UploadState
import app.logupload.FilePartFactory

class LocationViewModel(private val api: OfficeApi) : BaseViewModel() {

    /**
     * No replay or buffer, so results emitted while nothing collects uploadResultsFlow are
     * dropped.
     */
    private val uploadResults = MutableSharedFlow<UploadState>()
    private val viewActions = MutableSharedFlow<LocationViewAction>()

    val uploadResultsFlow: SharedFlow<UploadState>
        get() = uploadResults

    /**
     * Starts collecting at construction so dispatched actions reach it; action types other than
     * UploadBitmap are ignored.
     */
    init {
        viewModelScope.launch {
            viewActions.collect { viewAction ->
                if (viewAction is LocationViewAction.UploadBitmap) {
                    uploadBitmap(viewAction.url)
                }
            }
        }
    }

    /**
     * Returns at once; the emit runs in its own coroutine on viewModelScope.
     */
    fun dispatch(viewAction: LocationViewAction) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    /**
     * Every call launches a separate coroutine, so several uploads can run at once and finish in
     * any order.
     */
    private fun uploadBitmap(url: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val filePart = FilePartFactory.factory.createFilePart(url)
                    api.fileUpload(filePart)
                }
            }.onSuccess {
                // Missing data or url still counts as Success, with an empty string.
                uploadResults.emit(UploadState.Success(it.data?.url ?: ""))
            }.onFailure {
                // Any thrown error, including one from building the file part, becomes Failed with
                // the message ErrorHandler maps it to.
                uploadResults.emit(UploadState.Failed(ErrorHandler.instance.mapError(it).msg))
            }
        }
    }
}
