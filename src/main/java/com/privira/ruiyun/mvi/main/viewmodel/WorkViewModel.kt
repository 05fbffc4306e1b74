/*
 * Backs the workbench screen. UI code calls dispatch with an AppRequest, and the collector started
 * in init routes each request type to a handler method. Each handler calls OfficeApi on the IO
 * dispatcher inside runCatching and reports the outcome by emitting a WorkbenchState on events;
 * banners are the exception and go to LiveData instead. The approvalGroups field is state shared
 * between queryDealTables, which stores the list, and updateTabRedPoint, which reads it and
 * changes its counts in place. control saves its result through PrefsStore, and restoreCachedApps
 * reads saved entries back when that request fails.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action3.AppRequest
import app.error2.ErrorHandler
import app.mvi.result.WorkbenchState
import app.util.PrefsStore
import app.toast.AppToastUtils
import com.google.gson.Gson
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.attendance.model.ApprovalGroup
import com.privira.ruiyun.mvi.attendance.model.BannerApp
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

/**
 * Takes the API as a constructor argument, so every network call is made through that one
 * instance.
 */
class WorkViewModel(val api: OfficeApi) : BaseViewModel() {

    /** 待办审批组列表，用于更新红点 */
    private var approvalGroups: ArrayList<ApprovalGroup>? = null

    /** 横幅数据（LiveData） */
    val banners = MutableLiveData<List<BannerApp>>()

    // ─── MVI 状态流 ───────────────────────────────────────────────────────────

    private val _viewActions = MutableSharedFlow<AppRequest>()

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer. A state emitted while
     * nothing collects events is lost, and emit suspends until every current collector has taken
     * the value.
     */
    private val _sideEffects = MutableSharedFlow<WorkbenchState>()
    val events: SharedFlow<WorkbenchState>
        get() = _sideEffects

    /**
     * Starts the single collector of view actions for the view model's lifetime; it stops when
     * viewModelScope is cancelled.
     */
    init {
        // 监听 ViewAction，分发到对应的请求
        viewModelScope.launch {
            // Actions are handled one at a time, but each handler only launches its own coroutine
            // and returns. The next action is therefore not held up by a slow request, and
            // responses can arrive in any order. Request types not listed fall to else and are
            // ignored.
            _viewActions.collect { action ->
                when (action) {
                    is AppRequest.QueryControlByParent -> control(action.parentId)
                    is AppRequest.QueryControlByCategory -> controlByType(action.parentId, action.type)
                    is AppRequest.InnerApp2 -> getInnerApp(action.clientId)
                    is AppRequest.GetCodeByUrl -> getRedirctUrl(action.url, action.clientId)
                    is AppRequest.ThirdApp2 -> getThirdApp(action.clientId)
                    is AppRequest.Empty -> isLeader()
                    is AppRequest.LoadBanners -> loadBanners()
                    is AppRequest.QueryLaunchTables -> queryApprovalTables(action.parentId)
                    is AppRequest.ListApps -> queryDealTables()
                    is AppRequest.LoadApps -> updateTabRedPoint()
                    is AppRequest.AllApps -> workApp()
                    else -> Unit
                }
            }
        }
    }

    companion object

    // ─── 工作流 ───────────────────────────────────────────────────────────────

    fun updateTabRedPoint() {
        // Does nothing until queryDealTables has stored a non-null list, so that call has to
        // succeed first. A cleared list stops updates again.
        val groups = approvalGroups ?: return
        if (groups.isEmpty()) return
        // A response with success false emits nothing, so the UI keeps its old counts.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.updateTabRedPoint()
                }
            }.onSuccess { response ->
                if (response.success) {
                    // Merges counts by appIdType. For example, stored groups A=2 and B=5 with a
                    // response of only A=0 become A=0 and B=5. If the response repeats an
                    // appIdType, the first match wins.
                    val newGroups = response.data ?: arrayListOf()
                    approvalGroups?.forEach { group ->
                        newGroups.find { it.appIdType == group.appIdType }?.let {
                            group.count = it.count
                        }
                    }
                    if (approvalGroups != null) {
                        // Emits the same list instance that was just changed, so anything holding
                        // that list sees the new counts.
                        _sideEffects.emit(WorkbenchState.RedPointUpdate(approvalGroups!!))
                    }
                }
            }.onFailure { e ->
                _sideEffects.emit(WorkbenchState.RedPointUpdateFail(ErrorHandler.mapError(e).msg))
            }
        }
    }

    fun queryApprovalTables(parentId: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.queryApprovalTables(parentId)
                }
            }.onSuccess { response ->
                if (response.success) {
                    response.data?.let { data ->
                        val multiList = data.groupBy { it.type }.values.map { it } as? ArrayList<ArrayList<WorkTable>>
                        _sideEffects.emit(WorkbenchState.ApprovalTablesLoaded(multiList))
                    }
                } else {
                    val msg = "查询数据失败"
                    AppToastUtils.show(msg)
                    _sideEffects.emit(WorkbenchState.ApprovalTablesFail(msg))
                }
            }.onFailure { e ->
                val msg = ErrorHandler.mapError(e).msg
                AppToastUtils.show(msg)
                _sideEffects.emit(WorkbenchState.ApprovalTablesFail(msg))
            }
        }
    }

    fun queryDealTables() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.queryDealTables()
                }
            }.onSuccess { response ->
                if (response.success) {
                    // The event always gets a non-null list, but approvalGroups receives the raw
                    // data. A null payload therefore clears the stored groups and disables
                    // updateTabRedPoint.
                    val groups = response.data ?: arrayListOf()
                    // When data is non-null, the stored list is the same instance sent in
                    // DealTablesLoaded, so later red-point merges change the list the UI received.
                    setApprovalGroups(response.data)
                    _sideEffects.emit(WorkbenchState.DealTablesLoaded(groups))
                } else {
                    val msg = "查询数据失败"
                    _sideEffects.emit(WorkbenchState.DealTablesFail(msg))
                    AppToastUtils.show(msg)
                }
            }.onFailure { e ->
                val msg = ErrorHandler.mapError(e).msg
                AppToastUtils.show(msg)
                _sideEffects.emit(WorkbenchState.DealTablesFail(msg))
            }
        }
    }

    fun getApprovalGroups(): ArrayList<ApprovalGroup>? = approvalGroups

    fun setApprovalGroups(groups: ArrayList<ApprovalGroup>?) {
        approvalGroups = groups
    }

    /**
     * A failed response passes the server's message through unchanged, and an exception passes the
     * mapped error text.
     */
    fun workApp() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.workApp() }
            }.onSuccess { response ->
                if (response.success) {
                    _sideEffects.emit(WorkbenchState.WorkAppsSuccess(response.data))
                } else {
                    _sideEffects.emit(WorkbenchState.WorkAppsFail(response.message))
                }
            }.onFailure { e ->
                _sideEffects.emit(WorkbenchState.WorkAppsFail(ErrorHandler.mapError(e).msg))
            }
        }
    }

    /**
     * On success, the list is saved through PrefsStore before the event is emitted. Both a failed
     * response and an exception fall back to the saved entries.
     */
    fun control(parentId: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.control(parentId) }
            }.onSuccess { response ->
                if (response.success) {
                    PrefsStore.putList<WorkTable>("WORK_APP_DATA_KEY", response.data)
                    _sideEffects.emit(WorkbenchState.ControlTablesLoaded(response.data))
                } else {
                    restoreCachedApps("查询工作台失败")
                }
            }.onFailure { e ->
                restoreCachedApps(ErrorHandler.mapError(e).msg)
            }
        }
    }

    // 请求失败时回退到本地缓存的工作台数据，无缓存则提示错误
    suspend fun restoreCachedApps(fallbackMsg: String) {
        // Reads an item count from the key with a "size" suffix, then reads one JSON entry per
        // index.
        val cached = ArrayList<WorkTable>()
        // If the store is missing or the count is missing, the count is 0 and nothing is read.
        val size = PrefsStore.mmkv?.getInt("WORK_APP_DATA_KEYsize", 0) ?: 0
        if (size >= 1) {
            for (i in 0 until size) {
                // Skips missing entries and entries Gson cannot parse, but keeps the rest. For
                // example, a count of 3 with index 1 missing yields two items.
                val rawKey = PrefsStore.mmkv?.getString("WORK_APP_DATA_KEY$i", null)
                if (rawKey != null) {
                    try {
                        cached.add(Gson().fromJson<WorkTable>(rawKey, WorkTable::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // With nothing cached, only a toast is shown and no state is emitted, so the UI gets no
        // failure event here.
        if (cached.isEmpty()) {
            AppToastUtils.show(fallbackMsg)
        } else {
            _sideEffects.emit(WorkbenchState.ControlTablesLoaded(cached))
        }
    }

    /**
     * On failure this only shows a toast; no WorkbenchState is emitted for it.
     */
    fun controlByType(parentId: Int, type: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.controlByType(parentId, type) }
            }.onSuccess { response ->
                if (response.success) {
                    _sideEffects.emit(WorkbenchState.ControlByTypeLoaded(response.data))
                } else {
                    AppToastUtils.show("查询数据失败，请重试")
                }
            }.onFailure { e ->
                AppToastUtils.show(ErrorHandler.mapError(e).msg)
            }
        }
    }

    // ─── ViewAction ──────────────────────────────────────────────────────────

    fun dispatch(viewAction: AppRequest) {
        // Emits from a new coroutine, so callers never suspend. Actions sent before the init
        // collector subscribes are dropped.
        viewModelScope.launch {
            _viewActions.emit(viewAction)
        }
    }

    /**
     * Success is decided by a non-null payload, not by the response's success flag.
     */
    fun getInnerApp(clientId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.getInnerApp(clientId) }
            }.onSuccess { response ->
                if (response.data != null) {
                    _sideEffects.emit(WorkbenchState.InnerAppSuccess(response.data!!))
                } else {
                    _sideEffects.emit(WorkbenchState.InnerAppFail(response.message))
                }
            }.onFailure { e ->
                _sideEffects.emit(WorkbenchState.InnerAppFail(ErrorHandler.mapError(e).msg))
            }
        }
    }

    fun getRedirctUrl(code: String?, clientId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.getRedirectUrl(clientId) }
            }.onSuccess { response ->
                if (response.data != null) {
                    // A missing redirect URL becomes an empty string, while the code is passed on
                    // even when null.
                    val url = response.data!!.redirectUrl ?: ""
                    val ic = response.data?.code
                    _sideEffects.emit(WorkbenchState.CodeSuccess(url, ic))
                } else {
                    _sideEffects.emit(WorkbenchState.CodeFail(response.message))
                }
            }.onFailure { e ->
                _sideEffects.emit(WorkbenchState.CodeFail(ErrorHandler.mapError(e).msg))
            }
        }
    }

    fun getThirdApp(clientId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.getThirdApp(clientId) }
            }.onSuccess { response ->
                if (response.data != null) {
                    _sideEffects.emit(WorkbenchState.ThirdAppSuccess(response.data!!))
                } else {
                    _sideEffects.emit(WorkbenchState.ThirdAppFail(response.message))
                }
            }.onFailure { e ->
                _sideEffects.emit(WorkbenchState.ThirdAppFail(ErrorHandler.mapError(e).msg))
            }
        }
    }

    /**
     * Any completed call counts as success whatever its flag, and a null payload reads as false.
     */
    fun isLeader() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.isLeader() }
            }.onSuccess { response ->
                _sideEffects.emit(WorkbenchState.IsLeaderSuccess(response.data ?: false))
            }.onFailure { e ->
                _sideEffects.emit(WorkbenchState.Idle.INSTANCE)
                // On an exception this emits Idle before showing the toast.
                AppToastUtils.show(ErrorHandler.mapError(e).msg)
            }
        }
    }

    /**
     * Exceptions and failed responses are ignored, so banners keep their previous value. postValue
     * hands the value to the main thread for LiveData observers.
     */
    fun loadBanners() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.loadBanners() }
            }.onSuccess { response ->
                if (response.success) {
                    banners.postValue(response.data)
                }
            }
        }
    }
}
