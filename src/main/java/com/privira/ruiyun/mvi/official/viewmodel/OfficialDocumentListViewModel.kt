/*
 * Turns view actions into paged loads of official documents and loads of document types through
 * OfficeApi, and publishes each outcome as an OfficialListState on a shared flow. The view calls
 * dispatch, which emits the action into an internal flow. A collector started at construction
 * routes each action to the list loader or the type loader. Each loader runs its API call on the
 * IO dispatcher, catches any exception and emits a loaded, empty or failed state. The page counter
 * is shared across calls, so load-more requests continue from the last page that loaded.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import office.api.OfficeApi

class OfficialDocumentListViewModel(val api: OfficeApi) : BaseViewModel() {

    val firstType = "1"
    val secondType = "2"

    /**
     * Created with no replay, so states emitted while nothing collects are dropped and a late
     * collector sees only later states.
     */
    private val state = MutableSharedFlow<OfficialListState>()

    private val pageSize = 20
    /**
     * Moves forward only after a response with non-null data, so a failed load-more can be retried
     * for the same page.
     */
    private var currentPage = 1

    private val viewActions = MutableSharedFlow<ViewAction>()

    init {//View事件分发
        viewModelScope.launch {
            viewActions.collect(object :
                FlowCollector<ViewAction> {
                override suspend fun emit(value: ViewAction) {
                    handleAction(value)
                }

                private fun handleAction(action: ViewAction) {//View层事件分发
                    when (action) {
                        is ViewAction.LoadList -> {
                            loadOfficialDocument(
                                action.userId,
                                action.type,
                                action.limit,
                                action.loadMore,
                                action.keywords,
                                action.documentType
                            )
                        }

                        is ViewAction.LoadTypes -> {
                            loadDocumentTypes(
                                action.type
                            )
                        }
                    }
                }
            })
        }
    }

    fun getState(): SharedFlow<OfficialListState> = this.state

    /**
     * view触发数据加载
     */
    fun dispatch(viewAction: ViewAction) {
        // Launched because emit suspends until the collector started in init has taken the action.
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    
    private fun loadDocumentTypes(type: Int) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.listOfficialDocumentTypes(type)
                }
            }
            result.onSuccess {
                if (it.data == null) {
                    it.data = arrayListOf()
                }
                // The entry is inserted at index 0, so the type list the view receives always
                // starts with it, even when the API returned no data.
                it.data?.add(0, DocumentType(null, "全部"))
                state.emit(OfficialListState.DocumentTypesLoaded(it.data))
            }.onFailure {
                // Type-load failures use the same failed state as list failures.
                state.emit(
                    OfficialListState.ListLoadFailed(
                        ErrorHandler.instance.mapError(it).msg
                    )
                )
            }
        }
    }

    private fun loadOfficialDocument(userId: String, type: Int, limit: Int, loadMore: Boolean,keywords:String?,documentType:String?) {
        // With currentPage 3 and loadMore true, page 4 is requested. A fresh load resets the
        // counter to 1 before the request is sent.
        val current = if (loadMore) {
            currentPage + 1
        } else {
            currentPage = 1
            1
        }
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO){
                    // A limit of zero or less sends a null page size.
                    api.listOfficialDocument(OfficialListPageRequestParams(userId,type,current,limit.takeIf { it > 0 }?.toString(),keywords,documentType))
                }
            }
            result.onSuccess {
                val data = it.data
                if (data != null){
                    currentPage = current
                    // Empty records on a load-more still fall through to the loaded state, so the
                    // appended page can be empty.
                    if ((data.records.isNullOrEmpty()) && !loadMore){
                        state.emit(OfficialListState.ListEmpty.INSTANCE)
                        return@launch
                    }
                    state.emit(
                        OfficialListState.OfficialListLoaded(
                            data,
                            loadMore,
                            currentPage < (data.pages ?: 0)
                        )
                    )
                }else{
                    // Null data gives the empty state even during load-more.
                    state.emit(OfficialListState.ListEmpty.INSTANCE)
                }
            }.onFailure {
                state.emit(
                    OfficialListState.ListLoadFailed(
                        ErrorHandler.instance.mapError(it).msg
                    )
                )
            }
        }
    }
}
