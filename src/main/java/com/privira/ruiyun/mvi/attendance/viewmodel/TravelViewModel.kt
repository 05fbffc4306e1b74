/*
 * Runs the travel application screen. Actions collected from actionFlow are sent to handlers that
 * call OfficeApi. Most results are emitted as TravelState on mutableStateFlow. Submit outcomes and
 * failed realtime previews go to processFlowEvents as ProcessFlowState. The date, option and
 * contract queries report failures only by toast. Every handler starts its own coroutine in
 * viewModelScope, so requests from separate actions are not ordered against each other.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.TravelAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.BodyDTO
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.request.CalcTravelHourParams
import com.privira.ruiyun.mvi.main.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.error2.ApiException
import app.error2.ErrorHandler
import app.di2.UserSession
import attendance.state2.ProcessFlowState
import attendance.state2.TravelState
import app.toast.AppToastUtils as ToastUtils

/**
 * 出差申请viewModel
 */
class TravelViewModel(api: OfficeApi) : BaseAttendanceViewModel<TravelState, TravelAction>(api) {
    /**
     * The collector starts when the view model is built and stops when viewModelScope is
     * cancelled, so actions sent after that point are never handled.
     */
    init {
        viewModelScope.launch {
            actionFlow.collect {
                // Each action type maps to exactly one handler. A TravelLoad with a null code
                // queries options with an empty staff id.
                when (it) {
                    is TravelAction.TravelQuery -> queryBody(it.userId)
                    is TravelAction.TravelLoad -> optionQuery(it.code ?: "")
                    is TravelAction.TravelDateRange -> calcTravelHour(it)
                    is TravelAction.TravelSubmit -> submitTravel(it, it.attachments)
                    is TravelAction.TravelCalc -> travelQueryRealtime(it)
                }
            }
        }
    }

    /**
     * 计算出差时长（日期中的"."替换为"-"）
     */
    fun calcTravelHour(dateRange: TravelAction.TravelDateRange) {
        viewModelScope.launch {
            // Exceptions from the request are caught here and turned into a toast. A non-null
            // result means the call returned normally.
            val result = try {
                withContext(Dispatchers.IO) {
                    // Dates typed with dots are sent with dashes, for example "yyyy.MM.dd" becomes
                    // "yyyy-MM-dd". Only the start and end strings are changed.
                    api.calcTravelHour(
                        CalcTravelHourParams(
                            dateRange.startTime.replace(".", "-"),
                            dateRange.endTime.replace(".", "-")
                        )
                    )
                }
            } catch (e: Throwable) {
                val apiException: ApiException = ErrorHandler.instance.mapError(e)
                ToastUtils.showToast(apiException.message ?: "时长计算失败")
                return@launch
            }
            // Only data being present is checked here, not result.success. A response with data is
            // emitted even if its success flag is false.
            result.data?.let {
                mutableStateFlow.emit(TravelState.CalcTravelHour(it))
            } ?: let {
                ToastUtils.showToast(result.message ?: "时长计算失败")
            }
        }
    }

    /**
     * 查询选项信息
     */
    fun optionQuery(staffId: String) {
        viewModelScope.launch {
            val result = try {
                api.getTravelApplyOptions(staffId)
            } catch (e: Throwable) {
                val apiException: ApiException = ErrorHandler.instance.mapError(e)
                ToastUtils.showToast(apiException.message ?: "请求失败")
                return@launch
            }
            // Failure shows the server message directly. Success with null data falls back to a
            // fixed text.
            if (result.success) {
                result.data?.let {
                    mutableStateFlow.emit(TravelState.LoadOption(it))
                } ?: let {
                    ToastUtils.showToast(result.message ?: "查询选项信息失败")
                }
            } else {
                ToastUtils.showToast(result.message)
            }
        }
    }

    /**
     * 查询出差申请合同主体信息
     */
    fun queryBody(name: String) {
        viewModelScope.launch {
            val result = try {
                // The name argument becomes the contract name filter. The staff id comes from the
                // logged-in session and is null when no user is logged in.
                val dto = BodyDTO()
                dto.contractName = (name)
                dto.staffId = (UserSession.getLoginUserInfo()?.code)
                api.listTravelContractsByName(dto)
            } catch (e: Throwable) {
                val apiException: ApiException = ErrorHandler.instance.mapError(e)
                ToastUtils.showToast(apiException.message ?: "请求失败")
                return@launch
            }
            if (result.success) {
                result.data?.let {
                    mutableStateFlow.emit(TravelState.QueryBody(it))
                } ?: let {
                    ToastUtils.showToast(result.message ?: "查询费用报销主体信息失败")
                }
            } else {
                ToastUtils.showToast(result.message)
            }

        }
    }

    /**
     * 提交出差申请
     */
    fun submitTravel(submit: TravelAction.TravelSubmit, files: List<Attachment>?) {
        viewModelScope.launch {
            val result = try {
                withContext(Dispatchers.IO) {
                    // Files are uploaded one by one in list order, before the application is
                    // submitted. A null or empty list skips uploading and leaves attachmentList
                    // unchanged.
                    if (!files.isNullOrEmpty()) {
                        for (e in files) {
                            val upload = uploadFilters(e)
                            // Only an explicit false stops the loop. The thrown exception is
                            // caught below and reported as a Failed event.
                            if (upload == false) {
                                throw Exception("文件上传失败")
                            }
                        }
                        // The list is attached to the params only after every file in it has
                        // uploaded without returning false.
                        submit.params.attachmentList = files
                    }
                    // The draft flag chooses the endpoint: true calls submitTravelProcess, false
                    // calls submitTravelV3.
                    if (submit.draft) {
                        api.submitTravelProcess(submit.params)
                    } else {
                        api.submitTravelV3(submit.params)
                    }
                }
            } catch (e: Throwable) {
                val apiException: ApiException = ErrorHandler.instance.mapError(e)
                // innerMessage is preferred over msg, and a fixed text is used when both are null.
                processFlowEvents.emit(
                    ProcessFlowState.Failed(
                        (apiException.innerMessage ?: apiException.msg ?: "提交失败")
                    )
                )
                return@launch

            }
            // Idle means the submit succeeded. Success also needs non-null data, so an empty
            // success response is reported as Failed.
            if (result.success && result.data != null) {
                processFlowEvents.emit(//提交状态
                    ProcessFlowState.Idle.instance
                )
            } else {
                processFlowEvents.emit(//提交状态
                    ProcessFlowState.Failed(
                        result.message ?: "提交失败"
                    )
                )
            }
        }
    }

    /**
    * 出差申请实时流程查看
    * */
    fun travelQueryRealtime(submit: TravelAction.TravelCalc) {
        viewModelScope.launch {

            val result = try {
                withContext(Dispatchers.IO) {
                    api.previewTravelProcessRealtime(submit.params)
                }
            } catch (e: Throwable) {
                val apiException: ApiException = ErrorHandler.instance.mapError(e)
                processFlowEvents.emit(
                    ProcessFlowState.Failed(
                        (apiException.innerMessage
                            ?: apiException.msg
                            ?: "查询实时审批流程失败")
                    )
                )
                return@launch

            }

            // A success flag with null data is treated like a failure and goes to
            // processFlowEvents instead of the state flow.
            if (result.success && result.data != null) {
                // Cc persons are folded into the approval list as one extra ProcessAuditInfo
                // marked localCcTag. Each person becomes one AuditUser, so three cc persons make
                // one appended entry holding three users.
                if (!result.data!!.ccPerson.isNullOrEmpty()) {
                    val auditInfo = ProcessAuditInfo(localCcTag = true)
                    val auditUserList = ArrayList<AuditUser>()
                    result.data!!.ccPerson!!.forEach {
                        val auditUser = AuditUser(userInfo = it)
                        auditUserList.add(auditUser)
                    }
                    auditInfo.auditUserList = auditUserList
                    // A null or empty audit list is replaced with a fresh ArrayList, so the cc
                    // entry can be appended to it below.
                    if (result.data!!.processAuditInfo.isNullOrEmpty()) {
                        result.data!!.processAuditInfo = ArrayList()
                    }
                    (result.data!!.processAuditInfo as MutableList<ProcessAuditInfo>).add(auditInfo)
                }
                // The emitted data carries the cc entry as its last audit step whenever ccPerson
                // was non-empty.
                mutableStateFlow.emit(TravelState.QueryRealtime(result.data!!))//流程信息
            } else {
                processFlowEvents.emit(//提交状态
                    ProcessFlowState.Failed(
                        result.message ?: "查询实时审批流程失败"
                    )
                )
            }
        }
    }

    /**
     * taskId is not used. Every call previews the travel process with no arguments.
     */
    override suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail> {
        return api.previewTravelProcess()
    }

    fun onProcessChanged(processId: String) {}
}
