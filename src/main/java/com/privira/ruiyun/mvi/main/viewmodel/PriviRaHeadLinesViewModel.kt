/*
 * Turns headline events into a stream of display states for a headline list. Callers send events
 * through dispatch, which emits them into an internal shared flow that one collector, started at
 * construction, handles in arrival order. Load and load-more requests run on the IO dispatcher
 * through the api service, store the fetched records in headlines and the page in pageNumber, and
 * emit results on stateFlow. Restore replaces both fields without emitting, and reset re-emits the
 * held list. All handlers share the held list and page number, and loads run in their own
 * coroutines, so they can overlap.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.headline.HeadlineDetailState
import app.headline.HeadlineDetailState.ErrorState
import app.headline.HeadlineDetailState.IdleState
import app.headline.HeadlineDetailState.LoadMoreState
import app.headline.HeadlineDetailState.LoadSuccessState
import app.headline.HeadlineDetailState.LoadingState
import app.headline.HeadlineDetailState.RefreshState
import app.headlines.HeadlinesEvent
import app.headlines.HeadlinesEvent.HeadlinesLoad
import app.headlines.HeadlinesEvent.HeadlinesLoadMore
import app.headlines.HeadlinesEvent.HeadlinesReset
import app.headlines.HeadlinesEvent.HeadlinesRestore
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel
import com.privira.ruiyun.mvi.headline.model.HeadlinesParams
import com.privira.ruiyun.mvi.headline.model.HeadlinesRecommendParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

/**
 * The api service is only read inside the event handlers, which the init block captures, so it is
 * not kept as a property.
 */
class PriviRaHeadLinesViewModel(
    apiServices: OfficeApi
) : BaseViewModel() {

    /**
     * This flow has no replay or buffer, so states emitted while nothing collects stateFlow are
     * dropped, and emit suspends until the current collectors take the value.
     */
    private val mutableStateFlow = MutableSharedFlow<HeadlineDetailState>()
    val stateFlow: SharedFlow<HeadlineDetailState>
        get() = mutableStateFlow

    /**
     * This flow is also unbuffered, so dispatch waits in its own coroutine until the collector in
     * init accepts the event.
     */
    private val viewActionFlow = MutableSharedFlow<HeadlinesEvent>()

    /**
     * This holds every page fetched so far. Each load, load-more or restore replaces it with a new
     * list instead of changing it in place.
     */
    var headlines = mutableListOf<HeadlinesDetailModel>()

    /**
     * This is the last page the server reported as current. It starts at 0, and becomes 1 after a
     * restore or when a successful response carries no current value.
     */
    var pageNumber: Int = 0

    init {
        viewModelScope.launch {
            viewActionFlow.collect { viewAction ->
                when (viewAction) {
                    is HeadlinesLoad -> {
                        // If a list is already held, from an earlier load or a restore, it is kept
                        // and no request is made; only this event is skipped.
                        if (headlines.size > 0) return@collect;
                        viewModelScope.launch {
                            // The refresh state is emitted before the request starts, so observers
                            // see it even if the request then fails.
                            mutableStateFlow.emit(RefreshState.INSTANCE)
                            val list = runCatching {
                                withContext(Dispatchers.IO) {
                                    // An empty column id loads the recommended list
                                    if (viewAction.columnId == "") {
                                        // The recommended request passes pageNumber unchanged,
                                        // which is 0 on a first load, while the column request
                                        // always asks for page 0.
                                        val data =
                                            apiServices.headlinesRecommentList(
                                                "\u6052\u745e\u5934\u6761",
                                                HeadlinesRecommendParams(pageNumber)
                                            )
                                        data
                                    } else {
                                        val data =
                                            apiServices.headlinesList(
                                                HeadlinesParams(viewAction.columnId, 0)
                                            )
                                        data
                                    }
                                }
                            }
                            // A thrown request becomes a failed Result and emits IdleState. An
                            // empty or missing record list emits LoadingState rather than a
                            // success state.
                            if (list.isSuccess) {
                                val headline = list.getOrThrow()
                                val data = headline.data
                                val records = data?.records
                                if (records != null && records.isNotEmpty()) {
                                    pageNumber = data?.current ?: 1

                                    headlines = records
                                    mutableStateFlow.emit(LoadSuccessState(headlines as ArrayList<HeadlinesDetailModel>))
                                    // When the reported page count equals the current page,
                                    // ErrorState follows the success state. For example, pages 1
                                    // and current 1 on a first load emit both.
                                    if (data?.pages == pageNumber) {
                                        mutableStateFlow.emit(ErrorState.INSTANCE)
                                    }
                                } else {
                                    mutableStateFlow.emit(LoadingState.INSTANCE)
                                }
                            } else {
                                mutableStateFlow.emit(IdleState.INSTANCE)
                            }
                        }
                    }

                    is HeadlinesLoadMore -> {
                        viewModelScope.launch {
                            val list = runCatching {
                                withContext(Dispatchers.IO) {
                                    // Both request kinds ask for the page after pageNumber. With
                                    // pages 3, a first load at current 1 leads to requests for 2
                                    // and then 3, and the response with current 3 triggers the
                                    // ErrorState below.
                                    if (viewAction.columnId == "") {
                                        val data =
                                            apiServices.headlinesRecommentList(
                                                "\u6052\u745e\u5934\u6761",
                                                HeadlinesRecommendParams(pageNumber + 1)
                                            )
                                        data
                                    } else {
                                        val data =
                                            apiServices.headlinesList(
                                                HeadlinesParams(viewAction.columnId, pageNumber + 1)
                                            )
                                        data
                                    }
                                }
                            }
                            // Unlike the first load, an empty page here still emits LoadMoreState,
                            // with an empty list.
                            if (list.isSuccess) {
                                val headline = list.getOrThrow()
                                val data = headline.data
                                pageNumber = data?.current ?: 1
                                // The page's records are added to a new held list, so reset and
                                // the saved state keep the earlier pages; LoadMoreState carries
                                // only the new page.
                                val records = data?.records ?: mutableListOf()
                                headlines = (headlines + records).toMutableList()
                                mutableStateFlow.emit(LoadMoreState(records as ArrayList<HeadlinesDetailModel>))
                                if (data?.pages == pageNumber) {
                                    mutableStateFlow.emit(ErrorState.INSTANCE)
                                }
                            } else {
                                mutableStateFlow.emit(IdleState.INSTANCE)
                            }
                        }
                    }

                    is HeadlinesRestore -> {
                        viewModelScope.launch {
                            val restored = viewAction.headlinesDetailModels
                            if (restored != null) {
                                // The page is set to 1 and the list is replaced only when one is
                                // given, and nothing is emitted. A later Load is skipped if the
                                // restored list has items.
                                pageNumber = 1
                                headlines = restored as MutableList<HeadlinesDetailModel>
                            }
                        }
                    }

                    is HeadlinesReset -> {
                        // This runs inside the collector itself, so the next event waits until the
                        // current state collectors take this emission.
                        mutableStateFlow.emit(LoadSuccessState(headlines as ArrayList<HeadlinesDetailModel>))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, so it returns without waiting for the event to be
     * accepted or handled.
     */
    fun dispatch(viewAction: HeadlinesEvent) {
        viewModelScope.launch {
            viewActionFlow.emit(viewAction)
        }
    }

}
