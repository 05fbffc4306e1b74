/*
 * Turns dispatched document events into loads of an official document and publishes each outcome
 * as state. dispatch emits events into a private flow, which a collector started in init reads. A
 * Load event fetches the document on the IO dispatcher and then emits either a success state
 * carrying the data or a failure state carrying the error message.
 */
package com.privira.ruiyun.mvi.official.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import document.DocumentEvent
import document.DocumentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.official.state.OfficialDocumentAddFileState

class OfficialDocumentAddFileViewModel(val api: OfficeApi) : BaseViewModel() {

    /**
     * No replay is configured, so states emitted while nothing collects state are dropped.
     */
    private val stateFlow = MutableSharedFlow<OfficialDocumentAddFileState>()
    val state: SharedFlow<OfficialDocumentAddFileState>
        get() = stateFlow
    private val eventFlow = MutableSharedFlow<DocumentEvent>()

    init {
        viewModelScope.launch {
            eventFlow.collect { event ->
                when (event) {
                    is DocumentEvent.Load -> {
                        loadOfficialDocumentAddFile(event.request)
                    }
                }
            }
        }
    }

    fun dispatch(event: DocumentEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    private fun loadOfficialDocumentAddFile(request: DocumentRequest) {
        // A null id ends the request without emitting any state.
        request.id?.let {
            viewModelScope.launch {
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        // A null data field throws here and is reported as a failure like any
                        // other exception.
                        api.getOfficialDocumentById(it).data!!
                    }
                }
                if (result.isSuccess) {
                    val queryResult = result.getOrThrow()
                    stateFlow.emit(OfficialDocumentAddFileState.AddFileSucceeded(queryResult))
                }
                result.exceptionOrNull()?.let {
                    stateFlow.emit(OfficialDocumentAddFileState.AddFileFailed(it.message ?: it.toString()))
                }
            }
        }
    }

}
