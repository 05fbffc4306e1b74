/*
 * Shared base for attendance view models that queues staff-query intents, runs the matching
 * network loads on the IO dispatcher and publishes outcomes as ProcessFlowState events on
 * processFlowEvents. baseDispatch emits into a private flow that the init block collects, routing
 * each intent to loadLeaders, loadSubmitCount, queryFlowTask or queryProcessPreviewRealtime.
 * Approval-flow results pass through appendCcAuditInfo before they are emitted, so observers get
 * the cc persons as one extra step. Subclasses must supply fetchFlowTask and may override
 * fetchProcessPreview and loadSubmitCount. uploadFilters is separate: it uploads a local
 * attachment and copies the server's file fields back into it.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.StaffQueryIntent
import app.di2.UserSession
import app.logupload.FilePartFactory
import attendance.state2.ProcessFlowState
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.main.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.error2.ErrorHandler
import java.util.Locale

abstract class BaseAttendanceViewModel<S,A>(val api: OfficeApi): BaseDispatchViewModel<S,A>() {
    /**
     * No replay and no buffer: an event emitted while nothing collects is lost, and emit suspends
     * until every current collector has taken it.
     */
    val processFlowEvents = MutableSharedFlow<ProcessFlowState>()
    /**
     * Mutates result.data in place and throws on null data through the !!, so callers check data
     * first. With two cc persons and three existing steps, the list ends with four steps, the last
     * holding two AuditUsers and localCcTag set; a null or empty ccPerson leaves it unchanged.
     */
    fun appendCcAuditInfo(result: BaseResult<ProcessDetail>){
        result.data!!.let { data ->
            data.ccPerson?.let {
                if (it.isNotEmpty()) {
                    val newItem = ProcessAuditInfo(localCcTag = true)
                    newItem.auditUserList = ArrayList<AuditUser>().apply {
                        it.forEach { userInfo ->
                            add(
                                AuditUser(
                                    userInfo = userInfo
                                )
                            )
                        }
                    }
                    // A null or empty list is swapped for a fresh ArrayList so the cast and add
                    // below have a mutable target.
                    if (data.processAuditInfo.isNullOrEmpty()) {
                        data.processAuditInfo = ArrayList()
                    }
                    (data.processAuditInfo as MutableList<ProcessAuditInfo>).add(newItem)
                }
            }
        }
    }
    /**
     * The http check is case-insensitive, so a URL starting with "HTTPS" counts as already
     * uploaded and returns true. Anything else, including "" from a null URL, is treated as a
     * local path and uploaded.
     */
    suspend fun uploadFilters(attachment: Attachment): Boolean {
        val contentId = attachment.fileFullUrl ?: ""
        val contentIdLow = contentId.lowercase(Locale.ROOT)
        if (contentIdLow.startsWith("http")) return true
        val part = FilePartFactory.createPart(contentId)
        val result = api.fileUpload("hr_file", "file", part)
        // Needs both the success flag and a non-null url. On false the attachment is left
        // untouched.
        if (result.success && result.data?.url != null) {
            val uploadResult = result.data!!
            attachment.fileFullUrl = uploadResult.url.toString()
            attachment.fileKey = uploadResult.fileKey
            attachment.bucket = uploadResult.bucket
            attachment.fileName = uploadResult.fileName
            return true
        } else {
            return false
        }
    }

    /**
     * Emits inside a new coroutine so the caller never suspends while the collector is busy.
     */
    fun baseDispatch(viewAction: StaffQueryIntent) {
        // 所有 Action 都应进入队列
        viewModelScope.launch { staffQueryIntents.emit(viewAction) }
    }
    /**
     * Initialisers and init blocks run in declaration order, so this must stay above the init
     * block or collect would see an uninitialised flow.
     */
    private val staffQueryIntents = MutableSharedFlow<StaffQueryIntent>()
    init {
        // 在初始化时开启意图监听
        viewModelScope.launch {
            // Intents are collected one at a time, but the handlers for leaders, flow task and
            // preview start their own coroutines. Those loads can therefore overlap and finish out
            // of order.
            staffQueryIntents.collect { intent ->
                when (intent) {
                    // === 领导查询 ===
                    is StaffQueryIntent.QueryDirectLeader -> {
                        loadLeaders(intent.staffId)
                    }

                    is StaffQueryIntent.SubmitCount -> {
                        loadSubmitCount()
                    }

                    is StaffQueryIntent.QueryFlowTask -> {
                        queryFlowTask(intent.taskId)
                    }
                    // === 实时流程预览 ===
                    is StaffQueryIntent.ProcessRealtimeQuery<*> -> {
                        queryProcessPreviewRealtime(intent.t)
                    }
                }
            }
        }
    }

    fun getProcessFlowState() = processFlowEvents as SharedFlow<ProcessFlowState>
    fun loadLeaders(staffid: String?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { api.listDirectLeaders(staffid) }
            }.onSuccess { result ->
                if (result.success) {
                    // return@launch ends the coroutine, so a successful load does not also emit
                    // Failed.
                    processFlowEvents.emit(ProcessFlowState.LeadersLoaded(result.data))
                    return@launch
                }
                processFlowEvents.emit(ProcessFlowState.Failed(result.message))
            }.onFailure { error ->
                processFlowEvents.emit(ProcessFlowState.Failed(ErrorHandler.instance.mapError(error).message ?: "直属关系请求失败"))
            }
        }
    }

    /**
     * The default staffId is read from the session when called; intent dispatch passes no
     * argument.
     */
    open fun loadSubmitCount(staffId: String? = UserSession.getLoginUserInfo()?.code) {
        // No-op by default; subclasses may override.
    }

    fun queryFlowTask(
        taskId: String? = null,
        staffId: String? = UserSession.getLoginUserInfo()?.code,
    ){
        val errorTip="审批流程获取失败"//默认错误提示
        // Null data shows a toast and emits FlowTaskFailed. A thrown exception only shows the
        // mapped message and emits no event.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { fetchFlowTask(taskId) }
            }.onSuccess { result ->
                result.data?.let{data->
                    appendCcAuditInfo(result)//合并抄送人
                    // The cc step is merged before emitting so observers see the full flow.
                    processFlowEvents.emit(ProcessFlowState.FlowTaskLoaded(data))
                } ?: run {
                    AppToastUtils.showToast(result.message ?: errorTip)
                    processFlowEvents.emit(ProcessFlowState.FlowTaskFailed(result.message))
                }
            }.onFailure { error ->
                AppToastUtils.showToast(
                    ErrorHandler.instance.mapError(error).message ?: errorTip
                )
            }
        }

    }
    /**
     * 实时流程预览查询状态流
     */
    open fun <T> queryProcessPreviewRealtime(t: T) {
        val errorTip="动态审批流程获取失败"//默认错误提示
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { fetchProcessPreview(t) }
            }.onSuccess { result ->
                if (result != null) {
                    result.data?.let{data->
                        appendCcAuditInfo(result)//合并抄送人
                        processFlowEvents.emit(ProcessFlowState.PreviewRealtimeLoaded(data))
                    }?: run {
                        AppToastUtils.showToast(result.message ?: errorTip)
                        processFlowEvents.emit(ProcessFlowState.PreviewRealtimeFailed(result.message))
                    }
                } else {
                    AppToastUtils.showToast(errorTip)
                }
            }.onFailure { error ->
                AppToastUtils.showToast(
                    ErrorHandler.instance.mapError(error).message ?: errorTip
                )
            }
        }
    }
    abstract suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail>

    /**
     * Returns null unless overridden, so realtime preview does nothing visible beyond a toast.
     */
    open suspend fun <T> fetchProcessPreview(payload: T): BaseResult<ProcessDetail>? = null
}
