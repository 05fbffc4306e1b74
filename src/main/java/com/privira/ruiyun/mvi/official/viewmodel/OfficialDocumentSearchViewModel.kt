/*
 * Searches official documents and their types through OfficeApi and publishes each outcome as an
 * OfficialListState on listState. Actions emitted on actions are collected in init by an
 * EventCollector, which calls one of the two loaders. Each loader launches its own coroutine, runs
 * the request on the IO dispatcher and maps the data, empty data or a thrown error to a state. The
 * page counter is shared between calls and advances only when data arrives.
 */
package com.privira.ruiyun.mvi.official.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.official.state.OfficialListState
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.api.DocumentType
import com.privira.ruiyun.mvi.main.model.OfficialListPageRequestParams
import document.ViewAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class OfficialDocumentSearchViewModel(val api: OfficeApi) : BaseViewModel() {
    private val typeOne = "1"
    private val typeTwo = "2"

    /**
     * With no replay or buffer, states emitted while nothing collects are dropped.
     */
    val listState: MutableSharedFlow<OfficialListState> = MutableSharedFlow()
    private val pageSize = 20
    private var page = 1
    val actions = MutableSharedFlow<ViewAction>()

    init {
        viewModelScope.launch {
            // Actions are handled one at a time, but both loaders return right after launching, so
            // a slow request does not hold up the next action.
            actions.collect(EventCollector(this@OfficialDocumentSearchViewModel))
        }
    }

    fun loadOfficialDocument(
        userId: String,
        type: Int,
        limit: Int,
        loadMore: Boolean,
        keywords: String?,
        documentType: String?
    ) {
        // If page is 3, a load-more request asks for page 4, while a fresh search asks for page 1.
        val currentPage = if (loadMore) page + 1 else 1
        if (!loadMore) {
            page = 1
        }
        viewModelScope.launch {
            val result = runCatching {
                withContext(context = Dispatchers.IO) {
                    api.listOfficialDocuments(
                        OfficialListPageRequestParams(
                            userId,
                            type,
                            currentPage,
                            if (limit > 0) limit.toString() else null,
                            keywords,
                            documentType
                        )
                    )
                }
            }
            result.onSuccess {
                val data = it.data
                if (data != null) {
                    page = currentPage
                    // An empty first page yields ListEmpty, but an empty load-more page is still
                    // reported as loaded with loadMore set.
                    if (data.records.isNullOrEmpty() && !loadMore) {
                        listState.emit(OfficialListState.ListEmpty.INSTANCE)
                    } else {
                        // The last flag is true while pages remain: page 2 of 3 gives true, page 3
                        // of 3 gives false, and a missing page count gives false.
                        listState.emit(
                            OfficialListState.OfficialListLoaded(
                                data,
                                loadMore,
                                page < (data.pages ?: 0)
                            )
                        )
                    }
                } else {
                    listState.emit(OfficialListState.ListEmpty.INSTANCE)
                }
            }.onFailure {
                // Any exception, including one from building the request parameters, is mapped to
                // a message through ErrorHandler.
                listState.emit(
                    OfficialListState.ListLoadFailed(
                        ErrorHandler.instance.mapError(
                            it
                        ).msg
                    )
                )
            }
        }
    }

    fun loadDocumentTypes(type: Int) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(context = Dispatchers.IO) {
                    api.listOfficialDocumentTypes(type)
                }
            }
            result.onSuccess {
                // A null list is replaced by an empty one, so the entry with a null first field
                // and the label 全部 is always at index 0.
                if (it.data == null) {
                    it.data = arrayListOf()
                }
                it.data?.add(0, DocumentType(null, "全部"))
                listState.emit(OfficialListState.DocumentTypesLoaded(it.data as ArrayList<DocumentType>))
            }.onFailure {
                listState.emit(
                    OfficialListState.ListLoadFailed(
                        ErrorHandler.instance.mapError(
                            it
                        ).msg
                    )
                )
            }
        }
    }
}
