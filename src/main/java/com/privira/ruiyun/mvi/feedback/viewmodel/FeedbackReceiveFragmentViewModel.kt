/*
 * A view model that turns feedback actions read from actionFlow into FeedbackState values emitted
 * on mutableStateFlow. The init collector sends each action to a handler. Evaluation, revocation
 * and problem-type loading are suspend calls that run inside the collector, while list loading
 * launches its own coroutine. Every request goes through OfficeApi, and errors are mapped by
 * ErrorHandler into toast or failure states. currentPage carries the last page number reported by
 * the server from one list load to the next, and problemTypes keeps the fetched types with an
 * extra leading "all" entry.
 */
package com.privira.ruiyun.mvi.feedback.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.feedback2.UnTreatedFeedbackMessage
import com.privira.base.model.FeedbackEvaluateParam
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseListEntity
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.feedback.model.FeedbackPageItem
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam
import com.privira.ruiyun.mvi.feedback.model.ProblemType
import com.privira.ruiyun.ui.CommonMultipleSelectDialog
import feedbackstate.FeedbackState
import feedback.FeedbackAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import org.greenrobot.eventbus.EventBus

class FeedbackReceiveFragmentViewModel(private val api: OfficeApi) :
    BaseDispatchViewModel<FeedbackState, FeedbackAction>() {
    init {
        //响应式处理intent和state
        viewModelScope.launch {
            // Actions are handled in order, and the collector waits for each suspend handler to
            // finish before it reads the next action, whereas loadList returns as soon as its
            // coroutine is launched.
            actionFlow.collect {
                when (it) {
                    is FeedbackAction.GetFeedbackList -> loadList(it.requestParam, false)
                    is FeedbackAction.GetFeedbackListMore -> loadList(it.requestParam, true)
                    is FeedbackAction.Idle -> getProblemType()
                    is FeedbackAction.FeedbackEvaluate -> feedbackEvaluate(
                        it.feedbackEvaluateParam,
                        it.position
                    )
                    is FeedbackAction.FeedbackRevoke -> quickFeedbackRevoke(
                        it.requestParam,
                        it.position
                    )
                }
            }
        }
    }

    private suspend fun feedbackEvaluate(
        feedbackEvaluateParam: FeedbackEvaluateParam,
        position: Int
    ) {
        // runCatching turns an exception thrown by evaluateFeedback into a toast. A response with
        // success false shows the server's message instead.
        runCatching {
            api.evaluateFeedback(feedbackEvaluateParam)
        }.onSuccess {
            if (it.success) {
                // The evaluated id and the list position are passed back so the UI can update that
                // single row.
                mutableStateFlow.emit(
                    FeedbackState.EvaluateSuccess(
                        feedbackEvaluateParam.id,
                        position
                    )
                )
            } else {
                mutableStateFlow.emit(FeedbackState.ShowToast(it.message))
            }
        }.onFailure {
            mutableStateFlow.emit(FeedbackState.ShowToast(ErrorHandler.instance.mapError(it).message))
        }
    }

    //*****接口方法******

    private suspend fun getApiResult(
        requestParam: FeedbackRequestParam,
        page: Int
    ): BaseResult<BaseListEntity<FeedbackPageItem>> {
        // The caller's requestParam is changed in place, so afterwards it holds the last page
        // number requested.
        requestParam.current = page
        return api.listFeedbackPage(requestParam)
    }

    /**
     * 查询类型列表
     */
    private suspend fun getProblemType() {
        runCatching {
            api.listProblemTypes()
        }.onSuccess {
            if (it.success) {
                // The "all" entry is inserted at index 0 only when data is a MutableList;
                // otherwise no entry is added.
                val show = ProblemType(CommonMultipleSelectDialog.ALL_LABEL)
                show.id = CommonMultipleSelectDialog.ALL_ID
                (it.data as? MutableList<ProblemType>)?.add(0, show)
                // showText is copied from problemType on each entry, the inserted one included, so
                // the dialog can show them all the same way.
                it.data?.forEach { type ->
                    type.showText = type.problemType
                }
                mutableStateFlow.emit(FeedbackState.ProblemTypes(it.data))
                // The cast throws if data is not an ArrayList; a failure of the call shows a
                // toast.
                problemTypes = it.data as ArrayList<ProblemType>?
            }
        }.onFailure {
            mutableStateFlow.emit(FeedbackState.ShowToast(ErrorHandler.instance.mapError(it).message))
        }
    }

    /**
     * 快捷回复转问题的撤销
     * @param item FeedbackPageItem
     */
    private suspend fun quickFeedbackRevoke(item: FeedbackPageItem, position: Int) {
        // Unlike evaluation, both a success false response and a thrown exception end as
        // RevokeFailed. On success the id, position and returned data are all passed on.
        runCatching {
            api.revokeFeedback(item.id)
        }.onSuccess {
            if (it.success) {
                mutableStateFlow.emit(FeedbackState.RevokeSuccess(item.id, position, it.data))
            } else {
                mutableStateFlow.emit(FeedbackState.RevokeFailed(it.message))
            }
        }.onFailure {
            mutableStateFlow.emit(FeedbackState.RevokeFailed(ErrorHandler.instance.mapError(it).message))
        }
    }

    private fun loadList(
        params: FeedbackRequestParam,
        loadMore: Boolean
    ) {
        // The load runs in its own coroutine, so two overlapping loads can both be in flight and
        // both write currentPage.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    var page = currentPage
                    // For example, with currentPage 3 a load-more asks for page 4, while a refresh
                    // always asks for page 1.
                    page = if (loadMore) page + 1 else 1
                    val entity: BaseResult<BaseListEntity<FeedbackPageItem>>? =
                        getApiResult(params, page)
                    // Emissions and EventBus posts are made back on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        if (entity != null && entity.success) {
                            // When the page is empty, quick-feedback lists post an untreated count
                            // of 0. A load-more then emits an empty ListLoaded marked as the end,
                            // and a refresh emits the filter's problemTypeIds instead of a list.
                            // In both cases currentPage is left unchanged.
                            if (entity.data == null || entity.data?.records.isNullOrEmpty()) {
                                if (params.type == FeedbackRequestParam.quickFeedbackType) {
                                    EventBus.getDefault()
                                        .post(
                                            UnTreatedFeedbackMessage(
                                                0,
                                                "app_quick_feedback"
                                            )
                                        )
                                }
                                if (loadMore) {
                                    mutableStateFlow.emit(FeedbackState.ListLoaded(emptyList(), true))
                                } else {
                                    mutableStateFlow.emit(FeedbackState.ProblemTypeIds(params.problemTypeIds))
                                }
                            } else {
                                // Page number reported by the server decides whether more pages remain
                                page = entity.data!!.current ?: 1
                                currentPage = page
                                // For example, current 2 with pages 5 gives isEnd false, and
                                // current 5 with pages 5 gives true. A null current counts as page
                                // 1.
                                val isEnd = page >= entity.data!!.pages
                                if (params.type == FeedbackRequestParam.quickFeedbackType) {
                                    // For quick-feedback lists the server's total is posted as the
                                    // untreated count, or 0 when total is null.
                                    EventBus.getDefault()
                                        .post(
                                            UnTreatedFeedbackMessage(
                                                entity.data?.total ?: 0,
                                                "app_quick_feedback"
                                            )
                                        )
                                }
                                if (loadMore) {
                                    mutableStateFlow.emit(
                                        FeedbackState.MoreList(entity.data!!.records!!, isEnd)
                                    )
                                } else {
                                    mutableStateFlow.emit(
                                        FeedbackState.ListLoaded(entity.data!!.records!!, isEnd)
                                    )
                                }
                            }
                        } else {
                            // This covers both a null entity and a response with success false,
                            // and uses the server message when there is one, otherwise the default
                            // text.
                            mutableStateFlow.emit(
                                FeedbackState.ShowToast(
                                    entity?.message ?: "加载失败，请重试"
                                )
                            )
                        }
                    }
                }
            } catch (exception: Throwable) {
                // Exceptions thrown by the request or by the main-thread block end up here. The
                // default text is used when the mapped error has no message.
                mutableStateFlow.emit(
                    FeedbackState.ShowToast(
                        ErrorHandler.instance.mapError(exception).message ?: "加载失败，请重试"
                    )
                )
            }
        }
    }

    /**
     * Starts at 1 and is updated only when a response contains records; an empty response or a
     * refresh does not reset it.
     */
    var currentPage = 1

    /**
     * 多选问题类型列表
     */
    var problemTypes: ArrayList<ProblemType>? = null
}
