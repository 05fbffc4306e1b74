/*
 * Shows a paged list of processed feedback cards, with an optional bar of three multi-select
 * filters (feedback type, problem type, handle status) above it. Every filter change, search
 * result, refresh or load-more mutates the single shared requestParam and dispatches a list action
 * to the view model, so the filters add up across menus. Results come back through StateCollector,
 * which collects the view model's state flow from initData and updates the adapter, the refresh
 * layout and the empty layout. Card actions open the detail page, show the evaluate dialog, or
 * dispatch a withdraw request whose result patches the row in place.
 */
package com.privira.ruiyun.mvi.feedback.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.CommonMultiSelectDialogs
import app.feedback2.showFeedbackJudgeDialog
import app.web.WebNavigator
import app.toast.AppToastUtils
import com.wuhanyixing.ruiyun.R
import com.privira.ruiyun.databinding.FragmentFeedbackPendingFragmentBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.feedback.adapter.FeedbackCardAdapter
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel
import com.privira.ruiyun.ui.CommonMultipleSelectDialog
import com.privira.ruiyun.ui.ItemShow
import callback2.ResultCallback
import feedback.FeedbackAction
import feedbackstate.FeedbackState
import visibility.ViewVisibility
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * 已处理反馈列表，可带筛选条
 */
open class FeedbackProcessedFragment : BaseVMFragment<FragmentFeedbackPendingFragmentBinding, FeedbackReceiveFragmentViewModel>(),
    ResultCallback {

    /**
     * A non-empty search word is stored in requestParam and reloads the first page with all
     * current filters. An empty word only hides the empty layout: it sends no request and leaves
     * the stored searchWord unchanged.
     */
    override fun onResult(searchData: String) {
        if (searchData.isNotEmpty()) {
            requestParam.searchWord = searchData
            viewModel.dispatch(FeedbackAction.GetFeedbackList(requestParam))
        } else {
            binding.emptyLayout.visibility = ViewVisibility.invisible()
        }
    }

    /**
     * Koin supplies the view model; the property is open so a subclass can provide a different
     * instance.
     */
    open val viewModel: FeedbackReceiveFragmentViewModel by viewModel()
    /** 选中的反馈类型（空=全部），提交时不传「全部」 */
    var feedbackTypes: List<String>? = null
    /**
     * Problem type ids picked in the second menu, in the same form as feedbackTypes.
     */
    var problemTypes: List<String>? = null

    /** 处理状态：0 处理中、1 已处理、2 已评价、3 已撤回，空表示全部；提交时不传「全部」 */
    var handleStatuses: List<String>? = null
    /**
     * Created in initView, so it must not be touched before initView runs.
     */
    lateinit var adapter: FeedbackCardAdapter
    /**
     * One instance is reused for every request, so type, searchWord and the three filter lists
     * stay set until they are overwritten.
     */
    private var requestParam = FeedbackRequestParam(type = null)
    override fun initView(view: View) {
        // A missing key reads as false, so the bar is added unless the argument is explicitly true
        // or arguments is null.
        if (arguments?.getBoolean("hideFilterBar") == false) {
            val filterBar = LayoutInflater.from(context).inflate(filterLayoutId, binding.approvalOptionBar)
            // 反馈类型（menu1）
            val menu1text = filterBar.findViewById<TextView>(R.id.menu1text)
            val menu1img = filterBar.findViewById<ImageView>(R.id.menu1img)
            filterBar.findViewById<View>(R.id.menu1)?.setOnClickListener {
                CommonMultiSelectDialogs.showMultipleSelect(
                    view.context,
                    "反馈类型",
                    feedbackTypes,
                    feedbackTypeItems
                ) { selected ->
                    val ids = selected?.map { it.id }?.filterNotNull()?.toMutableList()
                    feedbackTypes = ids
                    // A null selection counts as "all". Choosing the ALL_ID entry, alone or with
                    // others, restores the default label, and onFeedbackTypesChanged removes
                    // ALL_ID from the request.
                    val hasAll = selected?.any { it.id == CommonMultipleSelectDialog.ALL_ID } ?: true
                    if (selected.isNullOrEmpty() || hasAll) {
                        showUnselectedMenu(menu1text, menu1img, "反馈类型")
                    } else {
                        showSelectedMenu(menu1text, menu1img, selected)
                    }
                    menu1text?.requestLayout()
                    onFeedbackTypesChanged(feedbackTypes)
                }
            }
            // 问题类型（menu2）
            val menu2text = filterBar.findViewById<TextView>(R.id.menu2text)
            val menu2img = filterBar.findViewById<ImageView>(R.id.menu2img)
            filterBar.findViewById<View>(R.id.menu2)?.setOnClickListener {
                // The options are read from the view model on each click, so options it loads
                // later are shown; if it has none yet, the dialog opens with an empty list.
                val problemTypeItems = viewModel.problemTypes ?: arrayListOf()
                CommonMultiSelectDialogs.showMultipleSelect(
                    view.context,
                    "问题类型",
                    problemTypes,
                    problemTypeItems
                ) { selected ->
                    val ids = selected?.map { it.id }?.filterNotNull()?.toMutableList()
                    problemTypes = ids
                    val hasAll = selected?.any { it.id == CommonMultipleSelectDialog.ALL_ID } ?: true
                    if (selected.isNullOrEmpty() || hasAll) {
                        showUnselectedMenu(menu2text, menu2img, "问题类型")
                    } else {
                        showSelectedMenu(menu2text, menu2img, selected)
                    }
                    menu2text?.requestLayout()
                    onProblemTypesChanged(problemTypes)
                }
            }
            // 处理状态（menu3）：处理中、已处理、已评价、已撤回
            val menu3text = filterBar.findViewById<TextView>(R.id.menu3text)
            val menu3img = filterBar.findViewById<ImageView>(R.id.menu3img)
            filterBar.findViewById<View>(R.id.menu3)?.setOnClickListener {
                CommonMultiSelectDialogs.showMultipleSelect(
                    view.context,
                    "处理状态",
                    handleStatuses,
                    handleStatusItems
                ) { selected ->
                    val ids = selected?.map { it.id }?.filterNotNull()?.toMutableList()
                    handleStatuses = ids
                    val hasAll = selected?.any { it.id == CommonMultipleSelectDialog.ALL_ID } ?: true
                    if (selected.isNullOrEmpty() || hasAll) {
                        showUnselectedMenu(menu3text, menu3img, "处理状态")
                    } else {
                        showSelectedMenu(menu3text, menu3img, selected)
                    }
                    menu3text?.requestLayout()
                    onHandleStatusesChanged(handleStatuses)
                }
            }
        }

        binding.dataList.layoutManager = LinearLayoutManager(view.context)
        adapter = FeedbackCardAdapter()
        binding.dataList.adapter = adapter
        adapter.setOnItemClickListener { _, view1, position ->
            val url = adapter.items[position].detailUrl ?: ""
            WebNavigator.open(view1.context, "", url, true, false)
        }
        adapter.setEvaluateListener { position, item ->
            context?.let { ctx ->
                ctx.showFeedbackJudgeDialog(item.id) { evaluateParam ->
                    if (item.id == evaluateParam.id) {
                        adapter.getItem(position)?.canEvaluate = 0
                        adapter.notifyItemChanged(position)
                    }
                    AppToastUtils.show("评价成功")
                }
            }
        }
        adapter.setWithdrawListener { position, item ->
            viewModel.dispatch(FeedbackAction.FeedbackRevoke(item, position))
        }
        // Load-more and pull-to-refresh send the same shared requestParam, so they keep every
        // active filter and search word.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.dispatch(FeedbackAction.GetFeedbackListMore(requestParam))
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(FeedbackAction.GetFeedbackList(requestParam))
        }

    }

    /**
     * Subclasses can swap the bar layout. A layout without the menu1 to menu3 ids leaves those
     * views null, and the safe calls then skip wiring them.
     */
    open val filterLayoutId: Int
        get() {
            return R.layout.item_feedback_processed_filter_bar
        }

    override fun initData() {
        // 处理异步事件
        lifecycleScope.launch {
            // Collection starts before the first dispatch below, so the first states it produces
            // reach StateCollector.
            viewModel.stateFlow.collect(StateCollector())
        }
        arguments?.let {
            // A missing "type" reads as 0, and any value of 0 or less leaves requestParam.type as
            // null.
            val type = it.getInt("type")
            if (type > 0) {
                requestParam.type = type
            }
        }
        // The first page loads here only when the bar is shown. With the bar hidden, the list
        // stays empty until a refresh or a search result.
        if (arguments?.getBoolean("hideFilterBar") == false) {
            viewModel.dispatch(FeedbackAction.GetFeedbackList(requestParam))
            viewModel.dispatch(FeedbackAction.Idle.INSTANCE)
        }
    }

    private inner class StateCollector : FlowCollector<FeedbackState> {
        /**
         * Before branching, every state finishes the refresh spinner, dismisses loading and hides
         * the empty layout. So even a toast state removes a previously shown empty layout.
         */
        override suspend fun emit(value: FeedbackState) {
            binding.refreshLayout.finishRefresh()
            dismissLoading()
            binding.emptyLayout.visibility = ViewVisibility.invisible()
            when (value) {
                is FeedbackState.ProblemTypeIds -> {
                    // An empty first page always clears the rows and shows the empty layout. Only
                    // the message depends on whether a problem-type filter was set.
                    adapter.submitList(null)
                    if (value.ids.isNullOrEmpty()) {
                        binding.emptyText.text = "暂无相关内容"
                    } else {
                        binding.emptyText.text = "无筛选结果"
                    }
                    binding.emptyLayout.visibility = ViewVisibility.visible()
                }

                is FeedbackState.ShowToast -> {
                    AppToastUtils.show(value.msg)
                }

                is FeedbackState.ListLoaded -> {
                    // The first page replaces the whole list. Load-more is marked finished with no
                    // more data only when isEnd is true; otherwise its state is left alone.
                    adapter.submitList(value.list)
                    if (value.isEnd) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                is FeedbackState.MoreList -> {
                    // Later pages are appended. The load-more footer is closed either as exhausted
                    // or as ready for another page.
                    adapter.addAll(value.list)
                    if (value.isEnd) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                is FeedbackState.RevokeSuccess -> {
                    // The bounds check and the id match skip the update when the list has been
                    // replaced or reordered since the withdraw was sent. Example: a refresh during
                    // the request can put another card at position 2, and that card is then left
                    // untouched.
                    if (value.position < adapter.items.size) {
                        val item = adapter.getItem(value.position)
                        if (item?.id == value.id) {
                            adapter.items[value.position].also {
                                it.canWithdrawal = 0
                                // 3 is the withdrawn status in the handle status options. A String
                                // payload replaces the detail link; any other payload keeps the
                                // old link.
                                it.handleStatus = 3
                                it.handleDeadline = ""
                                (value.data as? String)?.let { url -> it.detailUrl = url }
                            }
                            adapter.notifyItemChanged(value.position)
                        }
                    }
                    // Shown even when the row was not patched.
                    AppToastUtils.show("撤回成功")
                }

                is FeedbackState.RevokeFailed -> {
                    AppToastUtils.show(value.msg)
                }

                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_feedback_pending_fragment

    fun onFeedbackTypesChanged(selectedId: List<String>?) {
        // ALL_ID is removed before sending. Example: ["ALL_ID", "1"] becomes ["1"], and a
        // selection of only ALL_ID becomes an empty list.
        val filtered = selectedId?.filter { it != CommonMultipleSelectDialog.ALL_ID }
        // If the filtered list is not an ArrayList, the safe cast gives null and the feedback type
        // filter is cleared. A null selection also clears it.
        requestParam.feedbackTypes = filtered as? ArrayList<String>
        viewModel.dispatch(FeedbackAction.GetFeedbackList(requestParam))
    }

    fun onProblemTypesChanged(selectedId: List<String>?) {
        val filtered = selectedId?.filter { it != CommonMultipleSelectDialog.ALL_ID }
        // Same ALL_ID removal and cast as the feedback type filter, applied to problemTypeIds.
        requestParam.problemTypeIds = filtered as? ArrayList<String>
        viewModel.dispatch(FeedbackAction.GetFeedbackList(requestParam))
    }

    fun onHandleStatusesChanged(selectedId: List<String>?) {
        val filtered = selectedId?.filter { it != CommonMultipleSelectDialog.ALL_ID }
        // Same handling for the handle status filter; the remaining ids are status codes such as
        // "0" or "3".
        requestParam.handleStatus = filtered as? ArrayList<String>
        viewModel.dispatch(FeedbackAction.GetFeedbackList(requestParam))
    }

    private fun showUnselectedMenu(menuText: TextView?, menuImg: ImageView?, defaultText: String) {
        // Puts back the menu's default title, the unselected color and the unselected icon.
        menuText?.setText(defaultText)
        menuText?.setTextColor(Color.parseColor("#333D46"))
        menuImg?.setImageResource(R.drawable.app_icon_approval_group)
    }

    private fun <T : ItemShow> showSelectedMenu(menuText: TextView?, menuImg: ImageView?, items: List<T>) {
        // Joins the chosen labels with "、". Example: picking 问题反馈 and 意见建议 shows "问题反馈、意见建议".
        val content = buildString { items.forEachIndexed { i, o -> append(o.showText); if (i < items.size - 1) append("、") } }
        menuText?.setText(content)
        menuText?.setTextColor(Color.parseColor("#1B92FF"))
        menuImg?.setImageResource(R.drawable.app_icon_approval_groupselected)
    }

    /**
     * 反馈类型选项：全部、问题反馈、意见建议
     */
    private val feedbackTypeItems = listOf(
        ItemShow(CommonMultipleSelectDialog.ALL_LABEL, CommonMultipleSelectDialog.ALL_ID),
        ItemShow("问题反馈", "1"),
        ItemShow("意见建议", "2"),
    )
    /** 处理状态选项：全部 + 处理中/已处理/已评价/已撤回 */
    private val handleStatusItems = listOf(
        ItemShow(CommonMultipleSelectDialog.ALL_LABEL, CommonMultipleSelectDialog.ALL_ID),
        ItemShow("处理中", "0"),
        ItemShow("已处理", "1"),
        ItemShow("已评价", "2"),
        ItemShow("已撤回", "3"),
    )

    /**
     * Only newInstance writes the "type" and "hideFilterBar" arguments that initView and initData
     * read.
     */
    companion object {
        /**
         * @param type 列表类型，大于 0 时写入请求参数
         * @param hideFilterBar true 不添加筛选条
         */
        fun newInstance(type: Int, hideFilterBar: Boolean? = null): FeedbackProcessedFragment {
            val args = Bundle()
            args.putInt("type", type)
            // When hideFilterBar is null the key is left out, which initView and initData treat
            // the same as false: the bar is shown and the first page loads.
            hideFilterBar?.let { args.putBoolean("hideFilterBar", it) }
            return FeedbackProcessedFragment().apply { arguments = args }
        }
    }
}
