/*
 * Turns view actions into headline detail states. dispatch feeds actions into a shared flow, and a
 * single collector started in init handles them one at a time on the view model scope. LoadDetail
 * fetches the detail on the IO dispatcher and caches it along with its id. Clear toggles the
 * praise state and Refresh toggles the collect state through the API, using that cached id.
 * Results reach the UI as HeadlineDetailState values on uiEvents, and any thrown failure becomes
 * Empty.
 */
package com.privira.ruiyun.mvi.headlinedetail.viewmodel

import androidx.lifecycle.viewModelScope
import app.detail2.DetailAction
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.headline.model.HeadlineOperateParams
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModelKt
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.headline.HeadlineDetailState
import office.api.OfficeApi

class HeadLineDetailViewModel(val apiServices: OfficeApi) : BaseViewModel() {

    /**
     * Has no replay or buffer, so a state emitted while nothing collects getUiEvents is dropped,
     * and emit suspends until current collectors take it.
     */
    private val uiEvents = MutableSharedFlow<HeadlineDetailState>()

    fun getUiEvents(): SharedFlow<HeadlineDetailState> = uiEvents

    private val viewActions = MutableSharedFlow<DetailAction>()
    /**
     * Cached by a successful LoadDetail and mutated in place by both toggles, which read it to
     * choose the request and then flip the local flag and count.
     */
    private var detail: HeadlinesDetailModel? = null
    /**
     * Set from the LoadDetail column id before the request is made, so it changes even if that
     * load fails; both toggle requests send it.
     */
    private var headlineId: String = ""

    /**
     * Each call launches a coroutine that suspends on emit until the collector in init takes the
     * action; because that collector runs one action at a time, a slow request delays later
     * actions.
     */
    fun dispatch(viewAction: DetailAction) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    init {
        viewModelScope.launch {
            viewActions.collect { viewAction ->
                when (viewAction) {
                    is DetailAction.LoadDetail -> {
                        headlineId = viewAction.columnId
                        val resultResponse = kotlin.runCatching({
                            withContext(Dispatchers.IO) {
                                // Loading is sent from the IO context before the request; an
                                // exception from either call is caught by runCatching and handled
                                // by onFailure below.
                                uiEvents.emit(HeadlineDetailState.Loading.INSTANCE)
                                apiServices.getHeadlineDetail(viewAction.columnId)
                            }
                        })
                        // A successful response whose data is null yields Empty, while a null
                        // response itself emits nothing at all.
                        resultResponse.getOrNull()?.let {
                            if (it.data == null) {
                                uiEvents.emit(HeadlineDetailState.Empty.INSTANCE)
                            } else {
                                detail = it.data
                                // After the content, the praise and collect states are sent as
                                // separate events; counts below zero are shown as 0.
                                uiEvents.emit(HeadlineDetailState.LoadingSuccess(it.data!!))
                                uiEvents.emit(
                                    HeadlineDetailState.UpdatePraise(
                                        HeadlinesDetailModelKt.isPraised(detail!!),
                                        0.coerceAtLeast(detail?.likesNum ?: 0)
                                    )
                                )
                                uiEvents.emit(
                                    HeadlineDetailState.UpdateCollect(
                                        HeadlinesDetailModelKt.isCollected(detail!!),
                                        0.coerceAtLeast(detail?.collectNum ?: 0)
                                    )
                                )
                            }
                        }
                        resultResponse.onFailure {
                            uiEvents.emit(HeadlineDetailState.Empty.INSTANCE)
                        }
                    }

                    is DetailAction.Clear -> {
                        val resp = kotlin.runCatching({
                            withContext(Dispatchers.IO) {
                                // Requests 1 when no detail is cached or it is not praised,
                                // otherwise 0.
                                val needPraise = !(detail?.let { HeadlinesDetailModelKt.isPraised(it) } == true)
                                apiServices.praiseHeadline(HeadlineOperateParams(if (needPraise) 1 else 0, headlineId))
                            }
                        })

                        // The local flag and count flip only when the response carries data and a
                        // detail is loaded. Otherwise everything is left unchanged and no event is sent.
                        resp.getOrNull()?.data?.takeIf { detail != null }?.let {
                            if (HeadlinesDetailModelKt.isPraised(detail!!)) {
                                detail?.let { HeadlinesDetailModelKt.unPraised(it) }
                                // The stored count is not clamped: a praised detail with likesNum
                                // 0 stores -1, while the emitted count is 0.
                                detail?.likesNum = detail?.likesNum?.minus(1)!!
                            } else {
                                detail?.let { HeadlinesDetailModelKt.setPraised(it) }
                                detail?.likesNum = detail?.likesNum?.plus(1)!!
                            }
                            uiEvents.emit(
                                HeadlineDetailState.UpdatePraise(
                                    HeadlinesDetailModelKt.isPraised(detail!!),
                                    0.coerceAtLeast(detail?.likesNum ?: 0)
                                )
                            )
                        }
                        // A thrown failure of the praise request emits Empty, the same state sent
                        // for a missing detail.
                        resp.onFailure {
                            uiEvents.emit(HeadlineDetailState.Empty.INSTANCE)
                        }
                    }
                    is DetailAction.Refresh -> {
                        val resp = kotlin.runCatching({
                            withContext(Dispatchers.IO) {
                                // Same rule as praise: requests 1 when no detail is cached or it
                                // is not collected, otherwise 0.
                                val needCollect = !(detail?.let { HeadlinesDetailModelKt.isCollected(it) } == true)
                                apiServices.collectHeadline(HeadlineOperateParams(if (needCollect) 1 else 0, headlineId))
                            }
                        })
                        resp.getOrNull()?.data?.takeIf { detail != null }?.let {
                            if (HeadlinesDetailModelKt.isCollected(detail!!)) {
                                detail?.let { HeadlinesDetailModelKt.unCollected(it) }
                                detail?.collectNum = detail?.collectNum?.minus(1)!!
                            } else {
                                detail?.let { HeadlinesDetailModelKt.setCollected(it) }
                                // For example, an uncollected detail with collectNum 4 stores 5
                                // before UpdateCollect is emitted.
                                detail?.collectNum = detail?.collectNum?.plus(1)!!
                            }
                            uiEvents.emit(
                                HeadlineDetailState.UpdateCollect(
                                    HeadlinesDetailModelKt.isCollected(detail!!),
                                    0.coerceAtLeast(detail?.collectNum ?: 0)
                                )
                            )
                        }
                        // As with praise, only a thrown failure emits Empty; a response without
                        // data sends nothing.
                        resp.onFailure {
                            uiEvents.emit(HeadlineDetailState.Empty.INSTANCE)
                        }
                    }
                }
            }
        }
    }

}
