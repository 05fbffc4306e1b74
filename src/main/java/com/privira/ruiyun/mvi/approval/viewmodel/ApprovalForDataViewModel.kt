/*
 * Turns approval actions into list, option, batch-approval and mark-read requests, and reports the
 * results as ApprovalState values. The init block collects the action flow and sends each action
 * to a handler that launches its own coroutine. List requests read the public filter fields at the
 * moment each request is built, so callers set those fields before dispatching a load action. The
 * page counter is shared between fresh loads and load-more calls. Failures are turned into a state
 * and, in most handlers, a toast.
 */
package com.privira.ruiyun.mvi.approval.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import approval.ApprovalActions
import attendance.state.ApprovalState
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseListEntity
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList
import com.privira.ruiyun.mvi.attendance.request.ApprovalProcessParams
import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class ApprovalForDataViewModel(
    val apiServices: OfficeApi,
): BaseDispatchViewModel<ApprovalState, ApprovalActions>() {
    /**
     * Passed into every list request, whatever the list type.
     */
    var appIdType: Int? = null
    var readStatus: String? = null // 查询类型
    /**
     * Turned into a one-element flowStatusList code for list types other than 1. A label not in
     * the mapping leaves the filter unset.
     */
    var flowStatus: String? = null // 流程状态
    var templateGroupId: String? = null // 流程分组id
    /**
     * Sent as-is when not null; an empty list is still sent.
     */
    var startUserIds: ArrayList<String>? = null // 发起人ID集合
    /**
     * The date range is sent only when both startDate and endDate are non-empty; a single bound is
     * ignored.
     */
    var startDate: String? = null // 开始时间
    var endDate: String? = null // 结束时间
    /**
     * Holds the last page the server confirmed. A fresh load resets it to 1, and load-more asks
     * for one past it.
     */
    var pageNum: Int = 1
    /**
     * Passed as the list type to getApiResult rather than used as a page size. Only 1, 2, 3 and 21
     * produce a request; any other value gives a null result, which loadList reports as Failure
     * with its default message.
     */
    var pageSize: Int = 1
    // Set by the list screen when it shows its loading popup; the first state after that closes it.
    var hasShowLoading: Boolean = false

    /**
     * The collector runs for the lifetime of viewModelScope. Each handler launches its own
     * coroutine, so a slow request does not delay the handling of later actions.
     */
    init {
        viewModelScope.launch {
            getActionFlow().collect { actions ->
                when (actions) {
                    is ApprovalActions.ClearAction -> {
                        // Fresh load: resets the page to 1 and emits LoadList plus LoadListCount.
                        loadList(type = pageSize, isMore = false)
                    }

                    is ApprovalActions.ReloadAction -> {
                        // Load-more: asks for page pageNum + 1 and emits LoadMoreList.
                        loadList(type = pageSize, isMore = true)
                    }
                    is ApprovalActions.LoadOption -> {
                        loadtitleOption(actions.appIdType)
                    }
                    is ApprovalActions.BatchApprovalAction -> {
                        batchApproval(actions.processFlag, actions.data, actions.comment)
                    }
                    is ApprovalActions.BatchApprovalCheckAction -> {
                        batchApprovalCheck(actions.processFlag, actions.processInstanceIds, actions.taskIds)
                    }
                    is ApprovalActions.ReadState -> {
                        sendReadStatefun(actions.processInstanceId)
                    }

                }
            }
        }
    }

    // type 为 1、2、3、21 之外时返回 null
    private suspend fun getApiResult(type: Int, appIdType: Int?, current: Int): BaseResult<BaseListEntity<ApprovalDataList>>? {
        // Type 21 sends readFlag "1" and no type. Types 1, 2 and 3 send readFlag "2" with the type
        // number.
        val pageParam = when (type) {
            21 -> {
                ApprovalSubmitParams(appIdType = appIdType, readFlag = "1")
            }
            3 -> {
                ApprovalSubmitParams(readFlag = "2", type = 3, appIdType = appIdType)
            }

            2 -> {
                ApprovalSubmitParams(readFlag = "2", type = 2, appIdType = appIdType)
            }

            1 -> {
                ApprovalSubmitParams(readFlag = "2", type = 1, appIdType = appIdType)
            }

            else -> return null
        }
        pageParam.current = current
        // Example: type 2 with flowStatus "已驳回" sends flowStatusList ["3"]. With type 1 the status
        // is never sent.
        if (type != 1) {
            when (flowStatus) {
                "审批中" -> { pageParam.flowStatusList = listOf("1") }
                "已通过" -> { pageParam.flowStatusList = listOf("2") }
                "已驳回" -> { pageParam.flowStatusList = listOf("3") }
                "已撤销" -> { pageParam.flowStatusList = listOf("4") }
                "通过后撤销" -> { pageParam.flowStatusList = listOf("5") }
            }
        }
        // The read or unread filter is applied only to type 3; for example, "未读" sets alreadyRead
        // to 2.
        if (type == 3) {
            when (readStatus) {
                "已读" -> { pageParam.alreadyRead = 1 }
                "未读" -> { pageParam.alreadyRead = 2 }
            }
        }
        if (!templateGroupId.isNullOrEmpty()) {
            pageParam.templateGroupId = templateGroupId
        }
        startUserIds?.let {
            pageParam.startUserIds = it
        }
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            pageParam.apply {
                this.startDate = this@ApprovalForDataViewModel.startDate
                this.endDate = this@ApprovalForDataViewModel.endDate
            }
        }

        val response = apiServices.listApprovalTasks(pageParam)
        return response
    }

    /**
     * A true flag calls the batch-approve endpoint and false calls batch-reject, with the same
     * task list and comment. Only a data value of exactly true counts as success and emits
     * Refresh. A false or null data value, or a thrown error, emits Clear and shows a toast.
     */
    fun batchApproval(
        flag: Boolean,
        data: List<String>,
        comment: String,
    ) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val approvalProcessParams = ApprovalProcessParams(
                        data,
                        comment
                    )

                    val response = if (flag) {
                        apiServices.batchApproveTasks(approvalProcessParams)
                    } else {
                        apiServices.batchRejectTasks(approvalProcessParams)
                    }

                    response
                }
            }.onSuccess { response ->
                if (response.data != true) {
                    mutableStateFlow.emit(ApprovalState.Clear)
                    val failureMsg = response.message ?: "审批提交失败"
                    AppToastUtils.showToast(failureMsg)
                } else {
                    mutableStateFlow.emit(ApprovalState.Refresh)
                }
            }.onFailure {
                mutableStateFlow.emit(ApprovalState.Clear)
                val failureMsg = ErrorHandler.instance.mapError(it).message ?: "审批提交失败"
                AppToastUtils.showToast(failureMsg)
            }
        }
    }

    /**
     * Sends only the process instance ids for the server-side check. When the check passes, the
     * flag and taskIds are passed through unchanged in OptionCheck. Any other reply, or an error,
     * emits Clear and shows a toast.
     */
    fun batchApprovalCheck(
        flag: Boolean,
        processInstanceIds: List<String>,
        taskIds: List<String>,
    ) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val response = apiServices.checkBatchApproval(
                        processInstanceIds = processInstanceIds
                    )
                    response
                }
            }.onSuccess { response ->
                if (response.data == true) {
                    mutableStateFlow.emit(ApprovalState.OptionCheck(flag, taskIds))
                } else {
                    mutableStateFlow.emit(ApprovalState.Clear)

                    AppToastUtils.showToast("选择审批单中含有必填项，无法批量操作")
                }
            }.onFailure {
                mutableStateFlow.emit(ApprovalState.Clear)
                val failureMsg = ErrorHandler.instance.mapError(it).message ?: "审批提交失败"
                AppToastUtils.showToast(failureMsg)
            }
        }
    }

    // 试用于页面需求为下拉加载更多
    private fun loadList(type: Int, isMore: Boolean) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Load-more does not advance pageNum here; it changes only after a non-empty
                    // response, so an empty or failed page leaves the counter where it was.
                    val current = if (isMore) {
                        pageNum + 1
                    } else {
                        pageNum = 1
                        1
                    }
                    val result = getApiResult(type, appIdType, current)
                    // State emission and pageNum changes for the response happen on the main
                    // dispatcher.
                    withContext(Dispatchers.Main){
                        if (result?.success == true) {
                            if (result.data?.records?.isNotEmpty() == true) {
                                val dataList = result.data!!
                                // Takes the page number the server reports, keeping the local
                                // value if the field is absent.
                                pageNum = dataList.current ?: pageNum
                                // Example: current 3 and pages 3 gives finished = true, so the
                                // list stops asking for more.
                                val finished = pageNum >= (dataList.pages)

                                if (isMore) {
                                    mutableStateFlow.emit(ApprovalState.LoadMoreList(dataList.records!!, finished))
                                } else {
                                    mutableStateFlow.emit(ApprovalState.LoadList(dataList.records!!, finished))
                                    // The total count is emitted only on a fresh load, never on
                                    // load-more.
                                    mutableStateFlow.emit(ApprovalState.LoadListCount(dataList.total))
                                }
                            } else {
                                // An empty page on load-more ends paging with an empty
                                // LoadMoreList marked finished; an empty fresh load emits Cancel
                                // instead of an empty list.
                                if (isMore) {
                                    mutableStateFlow.emit(ApprovalState.LoadMoreList(emptyList(), true))
                                } else {
                                    mutableStateFlow.emit(ApprovalState.Cancel)
                                }
                            }
                        } else {
                            // Covers both success != true and a null result from an unsupported
                            // type.
                            val failureMsg = result?.message ?: "加载失败，请重试"
                            mutableStateFlow.emit(ApprovalState.Failure(failureMsg))
                        }
                    }
                }
            }.onFailure { error ->
                val failureMsg = ErrorHandler.instance.mapError(error).message ?: "加载失败，请重试"
                // Catches exceptions thrown anywhere inside the IO block, including the request
                // itself.
                mutableStateFlow.emit(ApprovalState.Failure(failureMsg))
            }
        }
    }

    // 加载分组选项
    fun loadtitleOption(appIdType: Int?) {
        // A null appIdType requests the general option list; otherwise the template tree for that
        // app type is requested.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    if (appIdType == null) {
                        apiServices.listApprovalOptions()
                    } else {
                        apiServices.listApprovalTemplateTree(appIdType)
                    }
                }
            }.onSuccess {
                val data =it.data
                // A null data payload counts as a failure: a toast is shown with the server
                // message or a default, then Reset is emitted.
                if (data != null) {
                    mutableStateFlow.emit(ApprovalState.LoadOption(data))
                } else {
                    val failureMsg = it.message ?: "请求流程分组选项失败"
                    AppToastUtils.showToast(failureMsg)
                    mutableStateFlow.emit(ApprovalState.Reset)
                }
            }.onFailure { error ->
                if (viewModelScope.isActive) {
                    val failureMsg = ErrorHandler.instance.mapError(error).message ?: "请求流程分组选项失败"
                    AppToastUtils.showToast(failureMsg)
                }
                mutableStateFlow.emit(ApprovalState.Reset)
            }
        }
    }

    // 将审批单标记为已读
    private fun sendReadStatefun(processInstanceId: String) {
        // Retry is emitted only when the server returns data == true. A false reply or an error
        // produces no state and no toast.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.markFlowRead(processInstanceId = processInstanceId)
                }
            }.onSuccess { response ->
                if (response.data == true) {
                    mutableStateFlow.emit(ApprovalState.Retry)
                }
            }.onFailure {
            }
        }
    }

    companion object {
    }
}
