/*
 * Turns attendance travel-adjustment actions into network calls and UI state. The init block
 * collects actions from the base view model's actionFlow and routes each one to a handler. Each
 * handler starts its own coroutine in viewModelScope, calls the OfficeApi, and reports through two
 * channels. Loaded data goes to mutableStateFlow as an AttendanceUiState, and submit or flow
 * results go to processFlowEvents. Area option lists are flagged for alphabetical grouping by
 * markFirstLetters before they are emitted.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.TravelAdjAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.AreaOptions
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.request.CalcTravelHourParams
import com.privira.ruiyun.mvi.main.model.Attachment
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import attendance.state2.AttendanceUiState
import attendance.state2.ProcessFlowState
import app.toast.AppToastUtils

class StrokeAdjViewModel(api: OfficeApi) :
    BaseAttendanceViewModel<AttendanceUiState, TravelAdjAction>(api) {
    /**
     * Each handler launches its own coroutine, so collect returns at once and a slow request does
     * not hold back the next action. When two actions of one kind overlap, their results may
     * arrive in either order.
     */
    init {
        viewModelScope.launch {
            actionFlow.collect {
                when (it) {
                    is TravelAdjAction.TravelAdjDateRange -> {
                        calcTravelAdjHour(it)
                    }

                    is TravelAdjAction.TravelAdjLoad -> {
                        // A null code is sent as an empty staff id.
                        optionQuery(it.code ?: "")
                    }

                    is TravelAdjAction.TravelAdjSubmit -> {
                        submitTravelAdj(it, it.attachments)
                    }

                    is TravelAdjAction.TravelAdjById -> {
                        getLastPlace(it.id)
                    }

                    is TravelAdjAction.TravelAdjCalc -> {
                        queryFlowRealtime(it)
                    }
                }
            }
        }
    }

    /**
     * Flags the first entry of each run of equal first letters so the list can show a letter
     * header there. It only sets flags to true and never clears them. For provinces with letters
     * A, A, B, the first and third get letterStart. Because the tracker starts at "", a first
     * entry with a null letter is still flagged.
     */
    fun markFirstLetters(list: List<AreaOptions>?) {
        var lastLetter: String? = ""
        list?.forEach { area ->
            if (area.province?.firstLetter != lastLetter) {
                area.province?.letterStart = true
                lastLetter = area.province?.firstLetter
            }
            // The city tracker restarts for every province, so each province's first city is
            // always flagged.
            var lastCityLetter: String? = ""
            area.cityList?.forEach { city ->
                if (city.firstLetter != lastCityLetter) {
                    city.letterStart = true
                    lastCityLetter = city.firstLetter
                }
            }
        }
    }

    /**
     * The start and end times have every "." replaced with "-" before the request, so "a.b.c" is
     * sent as "a-b-c".
     */
    fun calcTravelAdjHour(calcTravelHour: TravelAdjAction.TravelAdjDateRange) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.calcTravelHour(
                        CalcTravelHourParams(
                            calcTravelHour.startTime.replace(".", "-"),
                            calcTravelHour.endTime.replace(".", "-")
                        )
                    )
                }
            }.onSuccess {
                // A response with no data counts as a failure: the server message is shown as a
                // toast and no state is emitted.
                it.data?.let { hour ->
                    mutableStateFlow.emit(AttendanceUiState.DurationUpdated(hour))
                } ?: run {
                    AppToastUtils.show(it.message ?: "时长计算失败")
                }
            }.onFailure {
                val apiErr = ErrorHandler.instance.mapError(it)
                AppToastUtils.show(apiErr.message ?: "时长计算失败")
            }
        }
    }

    fun getLastPlace(id: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.getLastTravelLocation(id)
                }
            }.onSuccess {
                // The list is flagged before the emit so collectors receive it already grouped.
                it.data?.let { hour ->
                    markFirstLetters(hour)
                    mutableStateFlow.emit(AttendanceUiState.AreaOptionsLoaded(hour))
                } ?: run {
                    AppToastUtils.show(it.message ?: "时长计算失败")
                }
            }.onFailure {
                val apiErr = ErrorHandler.instance.mapError(it)
                AppToastUtils.show(apiErr.message ?: "请求失败")
            }
        }
    }

    fun optionQuery(staffid: String) {
        viewModelScope.launch {
            runCatching {
                api.getTravelApplyOptions(staffid)
            }.onSuccess {
                // The success flag is checked before data. An unsuccessful reply shows the server
                // message without the fallback text.
                if (it.success) {
                    it.data?.let { data ->
                        markFirstLetters(data.areaOptions)
                        mutableStateFlow.emit(AttendanceUiState.ProcessLoaded(data))
                    } ?: run {
                        AppToastUtils.show(it.message ?: "查询选项信息失败")
                    }
                } else {
                    AppToastUtils.show(it.message)
                }
            }.onFailure {
                val apiErr = ErrorHandler.instance.mapError(it)
                AppToastUtils.show(apiErr.message ?: "请求失败")
            }
        }
    }

    fun queryFlowRealtime(calc: TravelAdjAction.TravelAdjCalc) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.previewTravelAdjustProcess(calc.params)
                }
            }.onSuccess {
                it.data?.let { preview ->
                    if (!preview.ccPerson.isNullOrEmpty()) {
                        val ccProcess = ProcessAuditInfo(true)
                        val auditUsers = arrayListOf<AuditUser>()
                        preview.ccPerson?.forEach { user -> auditUsers.add(AuditUser(userInfo = user)) }
                        ccProcess.auditUserList = auditUsers

                        // A null or empty step list is replaced with a new mutable list, so the
                        // copy-to node can be added.
                        if (preview.processAuditInfo.isNullOrEmpty()) {
                            preview.processAuditInfo = mutableListOf()
                        }
                        (preview.processAuditInfo as MutableList<ProcessAuditInfo>).add(ccProcess)
                    }
                    mutableStateFlow.emit(AttendanceUiState.ProcessDetailLoaded(preview))
                } ?: run {
                    AppToastUtils.show(it.message ?: "审批流程获取失败")
                    // FlowTaskFailed is emitted only when data is missing. A thrown error only
                    // shows a toast.
                    processFlowEvents.emit(ProcessFlowState.FlowTaskFailed(it.message))
                }
            }.onFailure {
                val apiErr = ErrorHandler.instance.mapError(it)
                AppToastUtils.show(apiErr.message ?: "审批流程获取失败")
            }
        }
    }

    fun submitTravelAdj(submit: TravelAdjAction.TravelAdjSubmit, files: List<Attachment>?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // 上传所有附件
                    if (!files.isNullOrEmpty()) {
                        // Attachments upload one at a time. The first failed upload throws, so the
                        // remaining uploads and the submit call are skipped, and onFailure reports
                        // the error.
                        for (file in files) {
                            if (!uploadFilters(file)) {
                                throw Exception("文件上传失败")
                            }
                        }
                        // attachmentList is assigned only when there are files, so with none the
                        // params keep their prior value.
                        submit.params.attachmentList = files
                    }

                    api.submitTravelAdjustV3(submit.params)
                }
            }.onSuccess {
                // Idle means success here, and it needs both the success flag and non-null data.
                if (it.success && it.data != null) {
                    processFlowEvents.emit(ProcessFlowState.Idle.instance)
                } else {
                    processFlowEvents.emit(ProcessFlowState.Failed(it.message ?: "提交失败"))
                }
            }.onFailure {
                val apiException =
                    ErrorHandler.instance.mapError(it).run { innerMessage ?: msg ?: "提交失败" }
                processFlowEvents.emit(ProcessFlowState.Failed(apiException))
            }
        }
    }

    /**
     * The base class gets its flow task from the travel-adjust process preview, and taskId is not
     * passed to the API.
     */
    override suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail> {
        return api.getTravelAdjustProcessPreview()
    }
}
