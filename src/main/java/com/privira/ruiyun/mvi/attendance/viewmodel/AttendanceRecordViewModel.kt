/*
 * Turns attendance intents into screen states. One collector reads each intent from the action
 * flow and passes it to a loader. The loader queries the office API off the main thread and emits
 * the outcome into the state flow. Each loader starts its own coroutine in the view-model scope,
 * so several requests can run at once, and their states arrive in the order the calls finish.
 * Monthly statistics are kept in a map keyed by the date string, so a repeated request can skip
 * the network. Detail and statistics requests are built from the logged-in user's code, while
 * overview requests carry only a date range.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.StatisticsIntent
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.attendance.model.AttendanceDetail
import com.privira.ruiyun.mvi.attendance.model.AttendanceStatistics
import com.privira.ruiyun.mvi.attendance.request.StatisticsRequest
import com.privira.ruiyun.mvi.attendance.request.TeamAttendanceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.error2.ErrorHandler
import app.di2.UserSession
import attendance.state2.AttendanceRecordState

/**
 * 考勤记录ViewModel
 */
class AttendanceRecordViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<AttendanceRecordState, StatisticsIntent>() {

    // 缓存已加载的月份统计数据
    val statisticsCache = mutableMapOf<String, AttendanceStatistics>()

    // 日详情数据缓存
    private val detailCache = mutableMapOf<String, AttendanceDetail>()

    /**
     * Collection lasts as long as the view-model scope. Each branch only launches a new coroutine
     * and returns, so a slow request never holds up the next intent.
     */
    init {
        viewModelScope.launch {
            actionFlow.collect { intent ->
                when (intent) {
                    is StatisticsIntent.LoadStatistics -> loadStatistics(
                        intent.date,
                        intent.forceRefresh
                    )

                    is StatisticsIntent.LoadDetail -> loadDetail(intent.date, intent.forceRefresh)
                    is StatisticsIntent.ResetStatistics -> isTeamLeader()
                    is StatisticsIntent.LoadPersonalOverview -> loadPersonalOverview(
                        startDate = intent.startDate, endDate = intent.endDate
                    )

                    is StatisticsIntent.LoadTeamOverview -> loadTeamOverview(
                        startDate = intent.startDate,
                        endDate = intent.endDate,
                        level = intent.level,
                    )
                }
            }
        }
    }

    /**
     * Resolves whether the user leads a team and emits exactly one IsTeamLeader state per call. It
     * carries the server's value when the call succeeds with data, and false when the server
     * reports failure, returns no data or throws.
     */
    private fun isTeamLeader() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.isTeamLeader()
                }
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.success && response.data != null) {
                    mutableStateFlow.emit(AttendanceRecordState.IsTeamLeader(response.data))
                } else {
                    mutableStateFlow.emit(AttendanceRecordState.IsTeamLeader(false))
                }
            }
            result.exceptionOrNull()?.let {
                val message = it.message
                mutableStateFlow.emit(AttendanceRecordState.IsTeamLeader(false))
            }
        }
    }

    /**
     * Fetches one day's attendance detail. Both the success state and LoadDetailFailed carry the
     * date, so the receiver can tell which day a result belongs to.
     */
    private fun loadDetail(date: String, forceRefresh: Boolean) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val userInfo = UserSession.getLoginUserInfo()
                    // With no logged-in user, the staff code falls back to an empty string and the
                    // request is still sent.
                    val staffCode = userInfo?.code ?: ""
                    val statisticsRequest = StatisticsRequest(staffCode, date)
                    api.getAttendanceDailyDetail(statisticsRequest)
                }
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.success && response.data != null) {
                    val detail = response.data!!
                    mutableStateFlow.emit(AttendanceRecordState.LoadDetail(date, detail))
                } else {
                    mutableStateFlow.emit(AttendanceRecordState.LoadDetailFailed(date))
                }
            }
            result.exceptionOrNull()?.let {
                val message = it.message
                mutableStateFlow.emit(AttendanceRecordState.LoadDetailFailed(date))
            }

        }
    }

    /**
     * On a server-side failure the response's own message is passed on. A thrown exception is
     * first mapped through ErrorHandler, so the fail state gets a message in both cases.
     */
    private fun loadPersonalOverview(startDate: String, endDate: String) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val request = TeamAttendanceRequest(startDate, endDate)
                    api.getPersonalAttendanceOverview(request)
                }
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.success && response.data != null) {
                    val data = response.data!!
                    mutableStateFlow.emit(AttendanceRecordState.LoadOverviewSuccess(data))
                } else {
                    val message = response.message
                    mutableStateFlow.emit(AttendanceRecordState.LoadOverviewFail(message))
                }
            }
            result.exceptionOrNull()?.let {
                val message = it.message
                val msg = ErrorHandler.instance.mapError(it).msg
                mutableStateFlow.emit(AttendanceRecordState.LoadOverviewFail(msg))
            }
        }
    }


    /**
     * Serves a month's statistics from the cache when it can. A repeat call for the same date key
     * with forceRefresh false emits the stored object and returns before any request. With
     * forceRefresh true it always calls the API and overwrites the entry.
     */
    private fun loadStatistics(date: String, forceRefresh: Boolean) {
        viewModelScope.launch {
            // 检查缓存
            if (statisticsCache[date] != null && !forceRefresh) {
                mutableStateFlow.emit(
                    AttendanceRecordState.LoadStatistics(
                        statisticsCache[date]!!
                    )
                )
                return@launch
            }

            // The session lookup and the API call both run on the IO dispatcher. The emit that
            // follows runs back in the view-model scope's context.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val userInfo = UserSession.getLoginUserInfo()
                    val staffCode = userInfo?.code ?: ""
                    val statisticsRequest = StatisticsRequest(staffCode, date)
                    api.getMonthlyAttendanceStatistics(statisticsRequest)
                }
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.success) {
                    // 缓存数据
                    response.data?.let {
                        // Only non-null data is cached. A successful response without data is
                        // still emitted, as null, but leaves the date uncached, so the next call
                        // for it fetches again.
                        statisticsCache[date] = it
                    }
                    mutableStateFlow.emit(AttendanceRecordState.LoadStatistics(response.data))
                }
            }
            result.exceptionOrNull()?.let {
                val message = it.message
            }
        }

    }


    /**
     * Follows the same flow as the personal overview. Success needs both the success flag and
     * non-null data.
     */
    private fun loadTeamOverview(
        startDate: String, endDate: String, level: Int,
    ) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // The level is forwarded alongside the date range, which is the only
                    // difference from the personal overview request.
                    val request = TeamAttendanceRequest(startDate, endDate, level)
                    api.getTeamAttendanceOverview(request)
                }
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.success && response.data != null) {
                    val data = response.data!!
                    mutableStateFlow.emit(AttendanceRecordState.LoadTeamOverviewSuccess(data))
                } else {
                    val message = response.message
                    mutableStateFlow.emit(AttendanceRecordState.LoadTeamOverviewFail(message))
                }
            }
            result.exceptionOrNull()?.let {
                val message = it.message
                val msg = ErrorHandler.instance.mapError(it).msg
                mutableStateFlow.emit(AttendanceRecordState.LoadTeamOverviewFail(msg))
            }
        }
    }

}
