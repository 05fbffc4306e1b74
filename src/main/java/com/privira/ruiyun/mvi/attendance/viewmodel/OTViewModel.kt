/*
 * Runs the overtime request flow: each action from actionFlow starts a rule lookup, an hour
 * calculation or a submission, and each calls OfficeApi on the IO dispatcher. A rule lookup stores
 * ruleId and emits a rule state. An hour calculation first waits on the latest rule job so that it
 * sends that ruleId. A submission uploads the attachments before sending and reports through
 * processFlowEvents. Reason, rule and hour failures show a toast, while submission failures emit a
 * Failed state.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attendance.action.OtSubmitAction
import app.error2.ErrorHandler
import attendance.state2.OtRuleState
import attendance.state2.ProcessFlowState
import app.toast.AppToastUtils
import com.privira.net.model.BaseResult
import com.privira.ruiyun.api.OtPreviewRequest
import com.privira.ruiyun.mvi.attendance.model.OTReason
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.request.CalcOtHourParams
import com.privira.ruiyun.mvi.attendance.request.OTRuleParams
import com.privira.ruiyun.mvi.main.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class OTViewModel(api: OfficeApi) : BaseAttendanceViewModel<OtRuleState, OtSubmitAction>(api) {

    /**
     * Written by queryOtRule and read by calcOtHour; it stays null until a rule query succeeds and
     * keeps its old value if a later query fails.
     */
    var ruleId: String? = null
    val reasons: MutableLiveData<List<OTReason>> = MutableLiveData()
    /**
     * Tracks only the newest rule query, because each OtTime action overwrites it and the earlier
     * job is no longer joined.
     */
    private var ruleJob: Job? = null

    init {
        // Each action starts its own coroutine, so handlers run at the same time. A range sent
        // before a rule query finishes waits for that query before using ruleId.
        viewModelScope.launch {
            actionFlow.collect { action ->
                when (action) {
                    is OtSubmitAction.OtTime -> {
                        queryOtRule(action)
                    }

                    is OtSubmitAction.OtRange -> {
                        calcOtHour(action)
                    }

                    is OtSubmitAction.OtSubmit -> {
                        submit(action, action.attachments)
                    }
                }
            }
        }
    }

    /**
     * No action triggers this, so it runs only when called directly; reasons is set only when the
     * response is successful and carries data.
     */
    fun loadReason() {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.otOption()
                }
            }
            result.onSuccess {
                if (it.success && it.data != null) {
                    val reasonList = it.data?.otReasonOptions
                    // viewModelScope runs on the main dispatcher and withContext has already
                    // returned, so setting value directly is allowed here.
                    reasons.value = reasonList
                } else {
                    AppToastUtils.show(it.message)
                }
            }.onFailure { error ->
                val domainError = ErrorHandler.instance.mapError(error)
                AppToastUtils.show(domainError.message ?: "加班原因获取失败")
            }
        }
    }
    
    private fun queryOtRule(action: OtSubmitAction.OtTime) {
        ruleJob = viewModelScope.launch {
            val result = runCatching { 
                withContext(Dispatchers.IO) { 
                    // A null code is sent as an empty string, and every dot in the time becomes a
                    // dash, so "a.b.c" is sent as "a-b-c".
                    api.getOtRule(
                        OTRuleParams(action.code ?: "", action.otTime.replace(".", "-"))
                    ) 
                } 
            }
            result.onSuccess { 
                if (it.success && it.data != null) {
                    // ruleId is set inside the job, so a calcOtHour that joined this job sees the
                    // new id once it resumes.
                    this@OTViewModel.ruleId = it.data!!.id
                    mutableStateFlow.emit(OtRuleState.OtRuleSuccess(it.data!!, action.otType))
                } else {
                    AppToastUtils.show(it.message ?: "OT规则获取失败")
                }
            }.onFailure { error ->
                val domainError = ErrorHandler.instance.mapError(error)
                AppToastUtils.show(domainError.message ?: "OT规则获取失败")
            }
        }
    }

    private fun submit(submit: OtSubmitAction.OtSubmit, files: List<Attachment>?) {
        viewModelScope.launch {
            val result = runCatching { 
                withContext(Dispatchers.IO) { 
                    // Files upload one after another; the first failed upload throws, runCatching
                    // turns that into a failure, and submitOtProcess is never called.
                    if (!files.isNullOrEmpty()) {
                        for (file in files) {
                            val uploaded = uploadFilters(file)
                            if (!uploaded) {
                                throw Exception("文件上传失败")
                            }
                        }
                        // The list is assigned only when there are files, otherwise params keep
                        // their existing attachmentList.
                        submit.params.attachmentList = files
                    }
                    api.submitOtProcess(submit.params)
                } 
            }
            result.onSuccess { 
                if (it.success) {
                    // A successful submission is signalled by emitting Idle.
                    processFlowEvents.emit(ProcessFlowState.Idle.instance)
                } else {
                    processFlowEvents.emit(ProcessFlowState.Failed(it.message ?: "OT规则获取失败"))
                }
            }.onFailure { error ->
                val domainError = ErrorHandler.instance.mapError(error)
                // innerMessage takes precedence over msg, and the fixed text is used only when
                // both are null.
                val msg = domainError.innerMessage ?: domainError.msg ?: "OT规则获取失败"
                processFlowEvents.emit(ProcessFlowState.Failed(msg))
            }
        }
    }

    /**
     * taskId is not used; the preview flow is fetched without it.
     */
    override suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail> {
        return api.getOtPreviewFlow()
    }

    override suspend fun <T> fetchProcessPreview(payload: T): BaseResult<ProcessDetail> {
        // The payload must be an OtPreviewRequest, since any other type makes this cast throw
        // ClassCastException.
        return api.previewOtProcess(payload as OtPreviewRequest)
    }

    private fun calcOtHour(action: OtSubmitAction.OtRange) {
        viewModelScope.launch {
            // join returns at once if the job has already finished; if no rule query ever ran,
            // ruleJob is null and ruleId is sent as null.
            ruleJob?.join()
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    api.calcOtHour(CalcOtHourParams(
                        action.code ?: "",
                        action.otStartTime.replace(".", "-"),
                        action.otEndTime.replace(".", "-"),
                        ruleId
                    ))
                }
            }
            result.onSuccess { response ->
                if (response.data != null) {
                    mutableStateFlow.emit(OtRuleState.CalcOtHour(response.data!!, action.status))
                } else {
                    AppToastUtils.show(response.message ?: "时长计算失败")
                }
            }.onFailure { error ->
                val domainError = ErrorHandler.instance.mapError(error)
                AppToastUtils.show(domainError.message ?: "时长计算失败")
            }
        }
    }
}
