/*
 * Turns ScheduleQuery actions from actionFlow into OfficeApi calls and publishes each outcome as a
 * ScheduleListState on mutableStateFlow. Every action except SaveCurrentTabIndex starts its own
 * coroutine in viewModelScope. That coroutine runs the request on Dispatchers.IO, then switches to
 * Main to emit a success or error state. A non-success or null result and a thrown exception both
 * end in an error state, using the server message, the ErrorHandler mapping or a fixed fallback
 * text. Search paging is tracked in currentPage, and updateOutlookSetting reports success through
 * its returned LiveData but failure through the state flow.
 */
package com.privira.ruiyun.mvi.schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.schedule.model.OutlookMailSettingParam
import com.privira.ruiyun.mvi.schedule.model.ReadAllScheduleParams
import com.privira.ruiyun.mvi.schedule.model.ScheduleListParams
import com.privira.ruiyun.mvi.schedule.model.ScheduleSearchListParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import id.ScheduleListState
import office.api.OfficeApi
import schedule.ScheduleQuery

/**
 * @description: 日程页面viewmodel
 */
class ScheduleHomeViewModel(
    private val savedHandle: SavedStateHandle,
    val api: OfficeApi,
) : BaseDispatchViewModel<ScheduleListState, ScheduleQuery>() {

    /**
     * Page number last confirmed by the server for the search list, with 0 meaning nothing is
     * loaded yet. The next search request always asks for currentPage + 1.
     */
    var currentPage = 0

    init {
        viewModelScope.launch {
            // Collection runs for the ViewModel's lifetime. Because each network handler launches
            // its own coroutine, a slow request does not hold up later actions, and their
            // responses can be emitted in any order.
            actionFlow.collect {
                when (it) {
                    is ScheduleQuery.Default -> {
                        // The Default action starts the mailbox password sync check, which can
                        // also be called directly.
                        checkEmailPwdSync()
                    }

                    is ScheduleQuery.LoadSchedule -> {
                        loadSchedule(it.userId, it.startTime, it.endTime, it.hideMsg)
                    }

                    is ScheduleQuery.SearchSchedule -> {
                        val isLoadMore = it.isLoadMore
                        // A fresh search drops the paging position so it starts again from page 1.
                        // For example, with currentPage 3, a load-more asks for page 4, while a
                        // new search asks for page 1.
                        if (!isLoadMore) {
                            currentPage = 0
                        }
                        val page = currentPage + 1
                        loadScheduleSearch(page, isLoadMore, it.scheduleName, it.startTime, it.endTime)
                    }

                    is ScheduleQuery.LoadSingleSchedule -> {
                        loadSingleSchedule(it.userId, it.startTime, it.endTime)
                    }

                    is ScheduleQuery.ScheduleRead -> {
                        readSchedule(it.id)
                    }

                    is ScheduleQuery.ScheduleReadAll -> {
                        readScheduleAll(it.startTime, it.endTime)
                    }

                    is ScheduleQuery.SaveCurrentTabIndex -> {
                        // Writing under "selected_tab_index" keeps the chosen tab in saved state.
                        // The emit then tells the UI right away; this runs inline in the collector
                        // with no network call.
                        savedHandle.set("selected_tab_index", it.index)
                        mutableStateFlow.emit(ScheduleListState.InitialDefaultTab(it.index))
                    }
                }
            }
        }
    }

    /**
     * 更新Outlook邮箱设置
     */
    fun updateOutlookSetting(params: OutlookMailSettingParam): LiveData<Boolean> {
        // This LiveData only ever receives true. A failure never reaches it and is emitted as
        // CheckEmailPwdSyncError instead, so callers must watch both the LiveData and the state
        // flow.
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = api.updateOutlookSetting(params)
                    withContext(Dispatchers.Main) {
                        if (result.success) {
                            liveData.postValue(true)
                        } else {
                            mutableStateFlow.emit(ScheduleListState.CheckEmailPwdSyncError(result.message))
                        }
                    }
                }
            } catch (e: Throwable) {
                // Catches anything thrown by the request or the emit. It uses the mapped error's
                // message and falls back to fixed text when that message is null.
                val message = ErrorHandler.instance.mapError(e).message ?: "更新失败，请重试"
                mutableStateFlow.emit(ScheduleListState.CheckEmailPwdSyncError(message))
            }

        }
        return liveData
    }

    /**
     * 检查邮箱密码同步状态
     */
    fun checkEmailPwdSync() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = api.checkOutlookSync()
                    withContext(Dispatchers.Main) {
                        if (result.success) {
                            // On success the returned data is passed unchanged inside
                            // CheckEmailPwdSyncSuccess.
                            mutableStateFlow.emit(ScheduleListState.CheckEmailPwdSyncSuccess(result.data))
                        } else {
                            mutableStateFlow.emit(ScheduleListState.CheckEmailPwdSyncError(result.message ?: "加载失败，请重试"))
                        }
                    }
                }
            } catch (e: Throwable) {
                val message = ErrorHandler.instance.mapError(e).message ?: "获取失败，请重试"
                mutableStateFlow.emit(ScheduleListState.CheckEmailPwdSyncError(message))
            }
        }
    }

    /**
     * 加载日程信息
     */
    private fun loadSchedule(userId: String, startTime: String, endTime: String, hideMsg: Boolean?) {
        viewModelScope.launch {
            // 在IO线程进行网络请求
            try {
                withContext(Dispatchers.IO) {
                    val result = api.listSchedules(ScheduleListParams(userId, startTime, endTime))
                    // 网络请求完成后在主线程更新UI
                    withContext(Dispatchers.Main) {
                        // The safe call makes a null result count as a failure, which then takes
                        // the fallback message below.
                        if (result?.success == true) {
                            val data = result.data
                            // A successful response with no data still counts as success, but it
                            // is emitted without startTime. Non-null data carries the requested
                            // startTime along with it.
                            if (data == null) {
                                mutableStateFlow.emit(ScheduleListState.LoadScheduleSuccess(null))
                            } else {
                                // 更新UI状态
                                mutableStateFlow.emit(ScheduleListState.LoadScheduleSuccess(data, startTime))
                            }
                        } else {
                            // Only this loader forwards hideMsg into the error state. The other
                            // loaders build ScheduleListError from the message alone.
                            mutableStateFlow.emit(
                                ScheduleListState.ScheduleListError(
                                    result?.message ?: "加载失败，请重试",
                                    hideMsg
                                )
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                val message = ErrorHandler.instance.mapError(e).message ?: "加载失败，请重试"
                mutableStateFlow.emit(ScheduleListState.ScheduleListError(message, hideMsg))
            }
        }
    }

    /**
     * 加载日程搜索
     */
    private fun loadScheduleSearch(
        current: Int,
        loadMore: Boolean,
        scheduleName: String,
        startTime: String,
        endTime: String
    ) {
        viewModelScope.launch {
            try {
                // 在IO线程进行网络请求
                withContext(Dispatchers.IO) {
                    val result = api.listSchedulePage(
                        ScheduleSearchListParams(
                            current,
                            scheduleName,
                            startTime,
                            endTime
                        )
                    )
                    // 网络请求完成后在主线程更新UI
                    withContext(Dispatchers.Main) {
                        if (result?.success == true) {
                            val data = result.data
                            if (data == null) {
                                // When the response has no data, the list is marked finished
                                // (true), so the UI gets an end-of-list signal rather than another
                                // page.
                                mutableStateFlow.emit(ScheduleListState.SearchScheduleSuccess(null, loadMore, true))
                            } else {
                                // Takes the page number the server reports, and keeps the previous
                                // value if the server leaves it null.
                                currentPage = data.current ?: currentPage
                                // Compares the requested page with the total page count. For
                                // example, requesting page 3 of 3 gives true and page 2 of 3 gives
                                // false; a pages value of 0 makes any request finished.
                                val isFinish = current >= data.pages
                                mutableStateFlow.emit(
                                    ScheduleListState.SearchScheduleSuccess(
                                        data.records,
                                        loadMore,
                                        isFinish
                                    )
                                )

                            }
                        } else {
                            // On failure currentPage stays unchanged, so a retried load-more asks
                            // for the same page again.
                            mutableStateFlow.emit(
                                ScheduleListState.ScheduleListError(
                                    result?.message ?: "加载失败，请重试"
                                )
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                val message = ErrorHandler.instance.mapError(e).message ?: "加载失败，请重试"
                mutableStateFlow.emit(ScheduleListState.ScheduleListError(message))
            }
        }
    }

    /**
     * 加载单个日程信息
     */
    private fun loadSingleSchedule(userId: String, startTime: String, endTime: String) {
        // Calls the same endpoint with the same parameters as loadSchedule. It emits
        // LoadSingleScheduleSuccess, without startTime or hideMsg, so the UI can tell these
        // results apart from the main list load.
        viewModelScope.launch {
            try {
                // 在IO线程进行网络请求
                withContext(Dispatchers.IO) {
                    val result = api.listSchedules(ScheduleListParams(userId, startTime, endTime))
                    // 网络请求完成后在主线程更新UI
                    withContext(Dispatchers.Main) {
                        if (result?.success == true) {
                            val data = result.data
                            if (data == null) {
                                mutableStateFlow.emit(ScheduleListState.LoadSingleScheduleSuccess(null))
                            } else {
                                mutableStateFlow.emit(ScheduleListState.LoadSingleScheduleSuccess(data))
                            }
                        } else {
                            mutableStateFlow.emit(
                                ScheduleListState.ScheduleListError(
                                    result?.message ?: "加载失败，请重试"
                                )
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                val message = ErrorHandler.instance.mapError(e).message ?: "加载失败，请重试"
                mutableStateFlow.emit(ScheduleListState.ScheduleListError(message))
            }
        }
    }

    /**
     * 标记日程已读
     */
    private fun readSchedule(id: Long) {
        // On success the emitted ScheduleRead state carries an empty string and does not include
        // the id that was marked. An observer therefore cannot tell from the state which schedule
        // was marked read.
        viewModelScope.launch {
            try {
                // 在IO线程进行网络请求
                withContext(Dispatchers.IO) {
                    val result = api.markScheduleRead(id)
                    // 网络请求完成后在主线程更新UI
                    withContext(Dispatchers.Main) {
                        if (result?.success == true) {
                            mutableStateFlow.emit(ScheduleListState.ScheduleRead(""))
                        } else {
                            mutableStateFlow.emit(
                                ScheduleListState.ScheduleListError(
                                    result?.message ?: "加载失败，请重试"
                                )
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                val message = ErrorHandler.instance.mapError(e).message ?: "加载失败，请重试"
                mutableStateFlow.emit(ScheduleListState.ScheduleListError(message))
            }
        }
    }

    /**
     * 标记日程全部已读
     */
    private fun readScheduleAll(startTime: String, endTime: String) {
        // Marks every schedule in the given time range as read in a single request. On success it
        // emits ScheduleReadAll with an empty string.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = api.markAllScheduleRead(ReadAllScheduleParams(startTime, endTime))
                    // 网络请求完成后在主线程更新UI
                    withContext(Dispatchers.Main) {
                        if (result?.success == true) {
                            mutableStateFlow.emit(ScheduleListState.ScheduleReadAll(""))
                        } else {
                            mutableStateFlow.emit(
                                ScheduleListState.ScheduleListError(
                                    result?.message ?: "加载失败，请重试"
                                )
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                // A thrown exception here uses its own fallback text, different from the one used
                // when the server returns a non-success result.
                val message = ErrorHandler.instance.mapError(e).message ?: "已读失败，请重试"
                mutableStateFlow.emit(ScheduleListState.ScheduleListError(message))
            }
        }
    }

}
