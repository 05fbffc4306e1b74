/*
 * Loads paged lists of attendance applications for the list kind held in type and publishes each
 * outcome as an ApplyListState. Actions collected from actionFlow in init become loadList calls: a
 * plain load restarts at page 1, and a load-more asks for the page after currentPage. loadList
 * builds an ApplyDataParam, getApiResult picks the OfficeApi call for the type, and the outcome is
 * emitted on the main thread as loaded, more-loaded, idle or error. currentPage and loadGeneration
 * are shared by all loads, and each refresh bumps the generation so results from loads started
 * earlier are dropped.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.ListLoadAction
import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseListEntity
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList
import com.privira.ruiyun.mvi.attendance.request.ApplyDataParam
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di2.UserSession
import attendance.state2.ApplyListState

/**
 * 申请相关列表通用数据 ViewModel
 *
 * 支持分页加载、下拉刷新、加载更多
 * 通过动作事件触发，使用 Flow 发送数据
 *
 * 列表类型说明：
 * - type = 1: 补卡列表
 * - type = 2: 加班列表
 * - type = 3: 请假列表
 * - type = 5: 外出列表
 * - type = 6: 出差列表
 * - type = 7: 销假列表
 * - type = 8: 用车列表
 */
class ApplyForDataViewModel(private val apiServices: OfficeApi) : BaseDispatchViewModel<ApplyListState, ListLoadAction>() {

    /**
     * 页码
     */
    var currentPage = 1
    /**
     * 刷新代次，每次刷新自增，用于丢弃旧请求的结果
     */
    private var loadGeneration = 0
    /**
     * Read each time an action is collected, so it must be set before dispatching; a value outside
     * 1, 2, 3, 5, 6, 7 and 8 (for example 4) makes getApiResult return null, and the load ends as
     * ApplyListError with the fallback text.
     */
    var type = 1

    init {
        // The collector lives in viewModelScope, so it keeps handling actions until the ViewModel
        // is cleared and that scope is cancelled.
        viewModelScope.launch {
            // Each action starts its own coroutine in loadList, so overlapping loads are not
            // serialized; a refresh drops the results of the loads started before it.
            actionFlow.collect { action ->
                when (action) {
                    is ListLoadAction.ListLoad -> loadList(type, false)
                    is ListLoadAction.ListLoadMore -> loadList(type, true)
                }
            }
        }
    }

    companion object

    /**
     * 加载列表数据
     *
     * @param type 列表类型
     * @param isLoadMore 是否是加载更多操作，true 时使用自增页码
     */
    private fun loadList(type: Int, isLoadMore: Boolean) {
        viewModelScope.launch {
            // A refresh claims a new generation, while load-more joins the current one. Example:
            // refresh takes 1, a load-more also holds 1, and a second refresh takes 2; only
            // results tagged 2 are still emitted.
            val generation = if (isLoadMore) loadGeneration else ++loadGeneration
            try {
                // Both the page computation and the network call run on the IO dispatcher; only
                // the state emission below switches back to Main.
                withContext(Dispatchers.IO) {
                    // 计算页码
                    val pageNum = if (isLoadMore) {
                        // 加载更多时使用自增页码
                        currentPage + 1
                    } else {
                        // 首次加载或刷新时重置为第 1 页
                        currentPage = 1
                        // currentPage is reset before the request is sent, so a refresh that fails
                        // still leaves paging at page 1.
                        1
                    }

                    // 构建请求参数
                    val params = ApplyDataParam().apply { current = pageNum }

                    // 调用 API 获取数据
                    val result = getApiResult(type, params)

                    // 切换到主线程发送 State
                    withContext(Dispatchers.Main) {
                        // Stale results are discarded here, before any state is emitted; the
                        // return only leaves this Main block, and the outer IO block then finishes
                        // normally.
                        if (generation != loadGeneration) return@withContext
                        // 检查请求是否成功
                        if (result != null && result.success) {
                            // Success with null data or an empty records list takes the no-data
                            // branch below rather than the Loaded path.
                            val pageData = result.data
                            // 检查数据是否有效
                            if (pageData != null && !pageData.records.isNullOrEmpty()) {
                                // 获取记录列表和分页信息
                                val records = pageData.records!!
                                // isLast compares the page the server reports against the total
                                // page count from pages. For example, current 3 of pages 3 is
                                // last; if current is null, the requested page is compared.
                                val current = pageData.pages

                                // 更新当前页码
                                currentPage = pageData.current ?: pageNum
                                // 判断是否已加载完所有数据：当前页 >= 总页数
                                val isLast = currentPage >= current

                                // 根据请求类型发送不同状态
                                if (isLoadMore) {
                                    // 加载更多：追加到现有列表末尾
                                    mutableStateFlow.emit(
                                        ApplyListState.ApplyListMoreLoaded(records, isLast),
                                    )
                                } else {
                                    // 首次加载或刷新：设置初始数据
                                    mutableStateFlow.emit(
                                        ApplyListState.ApplyListLoaded(records, isLast),
                                    )
                                }
                            } else {
                                // 无数据
                                if (isLoadMore) {
                                    // An empty load-more reports isLast as true so paging stops,
                                    // and currentPage is left unchanged because it is updated only
                                    // when records arrive.
                                    mutableStateFlow.emit(
                                        ApplyListState.ApplyListMoreLoaded(emptyList(), true),
                                    )
                                } else {
                                    // An empty first page is reported as the shared Idle instance
                                    // instead of a Loaded state with an empty list.
                                    mutableStateFlow.emit(ApplyListState.ApplyListIdle.instance)
                                }
                            }
                        } else {
                            // 请求失败，返回错误信息
                            val errorMessage = result?.message ?: "加载失败，请重试"
                            // A null result (unknown type or failed cast) and a response with
                            // success false both end here; only the latter can carry a server
                            // message.
                            mutableStateFlow.emit(ApplyListState.ApplyListError(errorMessage))
                        }
                    }
                }
            } catch (e: Throwable) {
                // 捕获异常并通过 State 返回错误信息
                val appError = ErrorHandler.instance.mapError(e)
                // This catches throws from both the IO and the Main blocks, and it applies the
                // same generation check so that a failed stale load does not overwrite a newer
                // refresh.
                if (generation == loadGeneration) {
                    mutableStateFlow.emit(ApplyListState.ApplyListError(appError.message ?: "加载失败，请重试"))
                }
            }
        }
    }

    /**
     * 根据列表类型调用对应的 API 接口
     *
     * @param params 请求参数
     * @return API 响应结果，类型未知或结果不是 BaseResult 时为 null
     */
    private suspend fun getApiResult(type: Int, params: ApplyDataParam): BaseResult<BaseListEntity<out ApplyDataList>>? {
        // Because of type erasure, each as? cast checks only that the response is a BaseResult;
        // the type arguments are not verified at runtime.
        return when (type) {
            1 -> {
                // Type 1 sends the params with only current set, without filling staffId.
                apiServices.listReplaceCardOverview(params) as? BaseResult<BaseListEntity<out ApplyDataList>>
            }
            2 -> {
                // Types 2, 3, 5, 6, 7 and 8 fill staffId from the logged-in user's code only when
                // it is null or empty; with no logged-in user it stays null.
                if (params.staffId.isNullOrEmpty()) params.staffId = UserSession.getLoginUserInfo()?.code
                apiServices.listOtViewPage(params) as? BaseResult<BaseListEntity<out ApplyDataList>>
            }
            3 -> {
                if (params.staffId.isNullOrEmpty()) params.staffId = UserSession.getLoginUserInfo()?.code
                apiServices.listVacationViewPage(params) as? BaseResult<BaseListEntity<out ApplyDataList>>
            }
            5 -> {
                if (params.staffId.isNullOrEmpty()) params.staffId = UserSession.getLoginUserInfo()?.code
                apiServices.listOutViewPage(params) as? BaseResult<BaseListEntity<out ApplyDataList>>
            }
            6 -> {
                if (params.staffId.isNullOrEmpty()) params.staffId = UserSession.getLoginUserInfo()?.code
                apiServices.listTravelViewPage(params) as? BaseResult<BaseListEntity<out ApplyDataList>>
            }
            7 -> {
                if (params.staffId.isNullOrEmpty()) params.staffId = UserSession.getLoginUserInfo()?.code
                apiServices.listCancelDataPage(params) as? BaseResult<BaseListEntity<out ApplyDataList>>
            }
            8 -> {
                if (params.staffId.isNullOrEmpty()) params.staffId = UserSession.getLoginUserInfo()?.code
                apiServices.listTaxiViewPage(params) as? BaseResult<BaseListEntity<out ApplyDataList>>
            }
            else -> null
        }
    }
}
