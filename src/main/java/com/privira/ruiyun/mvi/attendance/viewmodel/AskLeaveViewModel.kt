/*
 * Runs the leave-request screen's work: the init block collects vacation intents from actionFlow
 * and hands each to a method that launches its own coroutine and calls OfficeApi on the IO
 * dispatcher. Results of the rule, balance, balance-list and duration queries are emitted as
 * VacationState on mutableStateFlow. Approval-flow preview, submit-count and submission outcomes
 * go to processFlowEvents as ProcessFlowState. Submission checks every attachment with
 * uploadFilters before sending the request, and the overrides give the base class the
 * vacation-specific endpoints.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.attendance.action.VacationIntent
import app.error2.ErrorHandler
import exception.AttachmentUploadException
import attendance.state2.ProcessFlowState
import attendance.state2.VacationState
import app.toast.AppToastUtils
import com.privira.net.model.BaseResult
import com.privira.ruiyun.api.VacationPreviewRequest
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.request.CalcVacationDurationParams
import com.privira.ruiyun.mvi.main.model.Attachment
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import retrofit2.HttpException

class AskLeaveViewModel(
  api: OfficeApi
) : BaseAttendanceViewModel<VacationState, VacationIntent>(api) {

  init {
    // Collection lasts as long as viewModelScope, and every handler launches its own coroutine, so
    // one slow request never blocks the next intent. Overlapping requests can therefore emit in
    // completion order rather than in request order.
    viewModelScope.launch {
      actionFlow.collect { action ->
        when (action) {
          is VacationIntent.VacationRuleQuery -> {
            queryRule(action.vacationRuleId)
          }
          is VacationIntent.VacationItemUnitQuery -> {
            queryVacationBalance(
              action.staffCode,
              action.vacationItemId,
              action.unit
            )
          }
          is VacationIntent.VacationItemQuery -> {
            queryVacationList(action.staffCode, action.vacationItemId)
          }
          is VacationIntent.CalcVacationDuration -> {
            calcVacationHour(action.durationParams)
          }
          is VacationIntent.SubmitVacation -> {
            submit(action, action.attachments)
          }
          is VacationIntent.VacationDurationCheck -> {
            queryVacationRealFlowTask(action.durationParams)
          }
        }
      }
    }
  }

  ///休假时长计算
  fun calcVacationHour(durationParams: CalcVacationDurationParams) {
    viewModelScope.launch {
      val result = runCatching {
        withContext(Dispatchers.IO) {
          api.calcVacationDuration(durationParams)
        }
      }
      result.onSuccess { response ->
        val data = response.data
        // The result is emitted together with the params it was computed from. A failed or empty
        // response only shows a toast and emits nothing, so the previous state stays.
        if (response.success && data != null) {
          mutableStateFlow.emit(VacationState.CalcHour(data, durationParams))
        }else {
          AppToastUtils.show(response.message)
        }
      }
      result.onFailure {
          val handledError = ErrorHandler.instance.mapError(it)
          val errorMessage = handledError.msg
          // CalcError is emitted even when the mapped message is empty; only the toast is skipped
          // in that case.
          mutableStateFlow.emit(VacationState.CalcError(errorMessage))
          if (!TextUtils.isEmpty(errorMessage)) {
            AppToastUtils.show(errorMessage)
          }
      }
    }
  }

  ///查询请假规则
  fun queryRule(vacationRuleId: String) {
    viewModelScope.launch {
      val result = runCatching {
        withContext(Dispatchers.IO) {
          api.getVacationRule(vacationRuleId)
        }
      }
      result.onSuccess {
        val data = it.data
        if (it.success && data != null) {
          mutableStateFlow.emit(VacationState.RuleSuccess(data))
        }else {
          AppToastUtils.show(it.message)
          // Unlike the balance queries, a rule failure both shows a toast and emits a state.
          mutableStateFlow.emit(VacationState.RuleFail(it.message))
        }
      }
      result.onFailure {
        val handledError = ErrorHandler.instance.mapError(it)
        // The fixed fallback is used only when the mapped error has no innerMessage.
        val fallbackMessage = handledError.innerMessage ?: "查询请假规则失败"
        AppToastUtils.show(fallbackMessage)
        mutableStateFlow.emit(VacationState.RuleFail(fallbackMessage))
      }
    }
  }

  ///查询请假余额
  fun queryVacationBalance(
    staffId: String,
    vacationItemId: String,
    unit: String
  ) {
    viewModelScope.launch {
      val result = runCatching {
        withContext(Dispatchers.IO) {
          api.getVacationBalanceSum(staffId, vacationItemId)
        }
      }
      result.onSuccess {
        val data = it.data
        if (it.success && data != null) {
          // The unit is not sent to the API; it is attached to the emitted state with the returned
          // data.
          mutableStateFlow.emit(VacationState.VacationBalance(data, unit))
        } else {
          // Balance failures emit a state but show no toast.
          mutableStateFlow.emit(VacationState.VacationBalanceFail(it.message))
        }
      }
      result.onFailure {
        val handledError = ErrorHandler.instance.mapError(it)
        val errorMessage = handledError.innerMessage ?: handledError.msg
        mutableStateFlow.emit(VacationState.VacationBalanceFail(errorMessage))
      }
    }
  }

  ///查询请假列表
  fun queryVacationList(staffId: String, vacationItemId: String) {
    viewModelScope.launch {
      val result = runCatching {
        withContext(Dispatchers.IO) {
          api.listVacationBalances(staffId, vacationItemId)
        }
      }
      result.onSuccess {
        if (it.success) {
          // A successful response with a null or empty list resets to Initial rather than
          // reporting a failure.
          if (it.data.isNullOrEmpty()) {
            mutableStateFlow.emit(VacationState.Initial)
          } else {
            // The preceding isNullOrEmpty check guarantees that data is non-null here.
            mutableStateFlow.emit(VacationState.VacationDetail2(it.data!!))
          }
        } else {
          // List failures reuse the same failure state as the balance query.
          mutableStateFlow.emit(VacationState.VacationBalanceFail(it.message))
        }
      }
      result.onFailure {
        val handledError = ErrorHandler.instance.mapError(it)
        val errorMessage = handledError.innerMessage ?: handledError.msg
        mutableStateFlow.emit(VacationState.VacationBalanceFail(errorMessage))
      }
    }
  }

  fun queryVacationRealFlowTask(durationParams: CalcVacationDurationParams) {
    viewModelScope.launch {
      val response = runCatching {
        withContext(Dispatchers.IO) {
          api.previewVacationDuration(durationParams)
        }
      }
      response.onSuccess {
        // Failed is emitted when data is null, when success is false, or when the request throws.
        val data = it.data
        if (it.success && data != null) {
          // This runs with the full response before FlowTaskLoaded is emitted, so listeners
          // receive data only after it returns.
          appendCcAuditInfo(it)
          processFlowEvents.emit(ProcessFlowState.FlowTaskLoaded(data))
        } else {
          processFlowEvents.emit(ProcessFlowState.Failed(it.message ?: "查询审批流程失败"))
        }
      }
      response.onFailure {
        val handledError = ErrorHandler.instance.mapError(it)
        val errorMsg = handledError.innerMessage ?: handledError.msg ?: "查询审批流程失败"
        processFlowEvents.emit(ProcessFlowState.Failed(errorMsg))
      }
    }
  }

  /**
   * A null taskId is sent to the API as an empty string.
   */
  override suspend fun fetchFlowTask(taskId: String?) = api.previewVacationItemProcess(taskId ?: "")

  override fun loadSubmitCount(staffid: String?) {
    viewModelScope.launch {
      val result = runCatching {
        withContext(Dispatchers.IO) {
          api.getVacationTimesCount(staffid)
        }
      }
      result.onSuccess {
        // Only a successful response emits, and data is passed on even if it is null. Unsuccessful
        // responses and thrown errors are dropped without any event.
        if (it.success) {
          processFlowEvents.emit(ProcessFlowState.SubmitCountLoaded(it.data))
        }
      }
    }
  }

  fun submit(
    submit: VacationIntent.SubmitVacation,
    files: List<Attachment>?
  ) {
    viewModelScope.launch {
      val response = runCatching {
        withContext(Dispatchers.IO) {
          // Attachments are checked one at a time on the IO dispatcher. The first one for which
          // uploadFilters returns false throws, which skips both the remaining files and the
          // submit call, and lands in onFailure.
          if (!files.isNullOrEmpty()) {
            files.forEach { file ->
              var attachUploadSuccess = false
              file.let {
                if (uploadFilters(it)) {
                  attachUploadSuccess = true
                }
              }
              if (!attachUploadSuccess) {
                throw AttachmentUploadException("附件上传失败,请重试")
              }
            }
            // The list is assigned only after every file has passed. With null or empty files,
            // params keep whatever attachmentList they already had.
            submit.params.attachmentList = files
          }
          api.submitVacationProcess(submit.params)
        }
      }
      response.onSuccess {
        if (it.success) {
          // Idle is emitted as the success signal for a completed submission.
          processFlowEvents.emit(ProcessFlowState.Idle.instance)
        }else {
          processFlowEvents.emit(ProcessFlowState.Failed(it.message ?: "提交失败"))
        }
      }
      response.onFailure {
        if(it is AttachmentUploadException){
          // Upload failures get a fixed message and bypass ErrorHandler.
          processFlowEvents.emit(ProcessFlowState.Failed("附件上传失败，请重试"))
        } else {
          val handledError = ErrorHandler.instance.mapError(it)
          val errorMsg = handledError.innerMessage ?: handledError.msg ?: "提交失败"
          processFlowEvents.emit(ProcessFlowState.Failed(errorMsg))
        }
        // Report HTTP failures only when some attachment is not yet a remote URL
        if (it is HttpException) {
          // This matches the first attachment whose URL is non-null and does not start with
          // "http". For example, "/sdcard/a.jpg" gives false == false and matches, while a null
          // URL gives null == false, which is false, so it never matches.
          val hasUrlAttachment = files?.find { it.fileFullUrl?.startsWith("http") == false }
          if (hasUrlAttachment != null) {
            // The raw OkHttp response text is included in the report, not the response body.
            val error = it.response()?.raw().toString()
            CrashReport.postCatchedException(Throwable("请假申请：file: $files -> $error"))
          }
        } else {
          // Every non-HTTP failure, including AttachmentUploadException, is reported with the
          // files' text as the message and the original exception as the cause.
          CrashReport.postCatchedException(Throwable(files.toString(), it))
        }
      }
    }
  }

  override suspend fun <T> fetchProcessPreview(payload: T): BaseResult<ProcessDetail> {
    // This is an unchecked cast: any payload that is not a VacationPreviewRequest throws
    // ClassCastException here.
    return api.previewVacationProcess(payload as VacationPreviewRequest)
  }
}
