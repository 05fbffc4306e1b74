/*
 * Shows attendance detail records for a team or for one person, choosing one of three list
 * adapters from the fragment arguments. initView reads the arguments, wires the search and filter
 * controls, builds the RecyclerView, starts collecting the view model's state flow, and then
 * dispatches the first query. The filter dialogs later dispatch new queries over the same date
 * range. Team results are also copied into teamDetails, so the search box filters them locally
 * without another request. Only the adapter matching isTeamType and selectedType is ever created,
 * so every later adapter access must follow the same branching as initRecyclerView.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import action.AttendanceAction
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privira.base.ui.recycleView.MyItemDecoration
import com.privira.ruiyun.api.OverviewDetail
import com.privira.ruiyun.api.OverviewDetailRequest
import com.privira.ruiyun.api.PersonFormRequest
import com.privira.ruiyun.api.PersonResultRequest
import com.privira.ruiyun.databinding.FragmentCustomAttendanceDetailBinding
import com.privira.ruiyun.mvi.attendance.viewmodel.CustomAttendanceDetailViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.bi.dialog.BiModelChooseDialog
import com.privira.ruiyun.mvi.bi.model.KeyValueBean
import com.privira.ruiyun.ui.CommonMultipleSelectDialog
import com.privira.ruiyun.ui.ItemShow
import com.lxj.xpopup.XPopup
import app.dialog.CommonMultiSelectDialogs
import kotlinx.coroutines.launch
import com.chad.library.adapter4.QuickAdapterHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.state2.TeamAttendanceState
import app.toast.AppToastUtils
import app.util.KeyboardUtils
import app.util.AppResKt
import visibility.ViewVisibility

class CustomAttendanceDetailFragment : BaseVMFragment<FragmentCustomAttendanceDetailBinding, CustomAttendanceDetailViewModel>() {

    companion object {
        /**
         * Ids of the exception-type choices; chosen ids are parsed with toInt into the request,
         * while the ALL_ID entry chosen alone means no exception filter.
         */
        private var exceptionTypeItems: List<ItemShow> = listOf(
            ItemShow("全部异常", CommonMultipleSelectDialog.ALL_ID),
            ItemShow("迟到", "1"),
            ItemShow("早退", "2"),
            ItemShow("旷工半天", "3"),
            ItemShow("旷工全天", "4"),
            ItemShow("外出缺卡", "11"),
            ItemShow("地点异常", "5"),
            ItemShow("设备异常", "6")
        )

        /**
         * Same choices as exceptionTypeItems except that 外出缺卡 carries id 7 instead of 11.
         */
        private var otherExceptionTypeItems: List<ItemShow> = listOf(
            ItemShow("全部异常", CommonMultipleSelectDialog.ALL_ID),
            ItemShow("迟到", "1"),
            ItemShow("早退", "2"),
            ItemShow("旷工半天", "3"),
            ItemShow("旷工全天", "4"),
            ItemShow("外出缺卡", "7"),
            ItemShow("地点异常", "5"),
            ItemShow("设备异常", "6")
        )

        /**
         * Single-choice flow-status options; the ALL_ID entry sends a null flow status, and the
         * others send their id as a string.
         */
        private var flowStatusItems = arrayListOf(
            KeyValueBean(CommonMultipleSelectDialog.ALL_ID, "全部流程状态", ""),
            KeyValueBean("1", "已通过", ""),
            KeyValueBean("0", "审批中", ""),
            KeyValueBean("2", "已驳回", ""),
            KeyValueBean("3", "已撤回", "")
        )

        /**
         * Packs the query settings under the same keys initView reads back, so the keys in both
         * places must stay identical; null or empty dates make initView stop with a toast before
         * any request.
         */
        fun newInstance(
            selectedType: Int,
            timeType: Int,
            isTeamType: Boolean,
            queryStartDate: String?,
            queryEndDate: String?,
            queryLevel: Int
        ): CustomAttendanceDetailFragment {
            val fragment = CustomAttendanceDetailFragment()
            val args = Bundle().apply {
                putInt("attendance_selected_type", selectedType)
                putInt("attendance_time_type", timeType)
                putBoolean("attendance_is_team_type", isTeamType)
                putString("attendance_query_start_date", queryStartDate)
                putString("attendance_query_end_date", queryEndDate)
                putInt("attendance_query_level", queryLevel)
            }
            fragment.arguments = args
            return fragment
        }
    }

    val viewModel: CustomAttendanceDetailViewModel by viewModel()
    /**
     * These defaults only hold when arguments is null; with arguments present, a missing int key
     * reads as 0, which falls into every else branch below.
     */
    private var selectedType: Int = 1
    private var timeType: Int = 1
    private var isTeamType: Boolean = false // 是否是团队类型
    private var queryStartDate: String? = null
    private var queryEndDate: String? = null
    private var queryLevel: Int = 1

    private lateinit var dutyCheckInAdapter: DutyCheckInAdapter
    private lateinit var customFormAdapter: CustomFormAdapter

    private lateinit var teamDetailAdapter: TeamDetailAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Last complete team list received from the view model, kept unfiltered so the search text can
     * be reapplied to it at any time.
     */
    private var teamDetails = ArrayList<OverviewDetail>()
    /**
     * Passed to the dialog as the preselection and rebuilt on every confirmation; it stays empty
     * when only ALL_ID was chosen.
     */
    private var selectedExceptionIds = ArrayList<String>() // 选中的异常 IDs
    /**
     * Remembered so that reopening the flow-status dialog highlights the previous choice.
     */
    private var selectedFlowStatus: KeyValueBean? = null


    override fun initView(view: View) {
        // 从 arguments 中获取传递的值
        arguments?.apply {
            selectedType = getInt("attendance_selected_type")
            timeType = getInt("attendance_time_type")
            isTeamType = getBoolean("attendance_is_team_type")
            queryStartDate = getString("attendance_query_start_date")
            queryEndDate = getString("attendance_query_end_date")
            queryLevel = getInt("attendance_query_level")
        }

        // 根据 isTeamType 设置视图显示或隐藏
        if (isTeamType) {
            mBinding.searchContainer.visibility = ViewVisibility.visible()
            mBinding.searchView.root.setOnClickListener { showSearchBar(it) }
            mBinding.cancelButton.setOnClickListener { clearSearch(it) }
            mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, including the programmatic clear in clearSearch and
                    // resetSearchView, which restores the full list.
                    filterTeamDetails(s.toString())
                }

            })
        } else {
            mBinding.searchContainer.visibility = ViewVisibility.gone()
        }

        // Type 1 filters by exception type; any other type filters by flow status, and that filter
        // is hidden in team mode.
        when (selectedType){
            1->{
                mBinding.filterTypeTv.text = "全部类型"
                mBinding.filterTypeLayout.setOnClickListener {
                    showExceptionTypeDialog(it)
                }
            }
            else->{
                mBinding.filterTypeTv.text = "全部流程状态"
                if (isTeamType){
                    mBinding.filterTypeLayout.visibility = ViewVisibility.gone()
                }else{
                    mBinding.filterTypeLayout.visibility = ViewVisibility.visible()
                    mBinding.filterTypeLayout.setOnClickListener {
                        showFlowStatusDialog(it)
                    }
                }
            }
        }

        initRecyclerView()
        // 监听加载数据
        lifecycleScope.launch {
            // Each state kind is sent to the adapter that initRecyclerView creates for the
            // matching mode.
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is TeamAttendanceState.TeamDetailLoaded -> {
                        teamDetails.clear()
                        // A null overview list is stored as empty, but the adapter still receives
                        // the raw value.
                        teamDetails.addAll(state.overviews ?: ArrayList())
                        teamDetailAdapter.submitList(state.overviews)
                    }
                    is TeamAttendanceState.PersonResultLoaded->{
                        dutyCheckInAdapter.submitList(state.names)
                    }
                    is TeamAttendanceState.PersonFormLoaded->{
                        customFormAdapter.submitList(state.persons)
                    }
                }
            }
        }

        // 初始化数据加载
        if (queryStartDate.isNullOrEmpty() || queryEndDate.isNullOrEmpty()){
            // Stops before any request when a date is missing, leaving the list empty.
            AppToastUtils.showToast("考勤查询时间范围异常")
            return
        }
        // Team mode starts with no exception filter; the mapped type and query level choose what
        // the overview covers.
        if (isTeamType){
            // 执行查询
            val request = OverviewDetailRequest(
                queryStartDate!!,
                queryEndDate!!,
                queryLevel,
                null,
                mapSelectedTypeToRequest(selectedType),
                ""
            )
            viewModel.dispatch(AttendanceAction.OverviewDetail(request))
            return
        }
        // Personal mode uses PersonResult for type 1 and PersonForm, with no flow-status filter,
        // for every other type.
        when (selectedType) {
            1->{
                viewModel.dispatch(AttendanceAction.PersonResult(PersonResultRequest(queryStartDate!!, queryEndDate!!, null)))
            }
            else->{
                val request = PersonFormRequest(
                    queryStartDate!!,
                    queryEndDate!!,
                    mapSelectedTypeToRequest(selectedType),
                    null
                )
                viewModel.dispatch(AttendanceAction.PersonForm(request))
            }
        }
    }

    /**
     * Returns the search area to its collapsed bar, and the empty text makes the watcher resubmit
     * the whole teamDetails list.
     */
    private fun clearSearch(view: View) {
        mBinding.searchView.root.visibility = ViewVisibility.visible()  // 显示搜索栏
        mBinding.searchInputLayout.visibility = ViewVisibility.gone()   // 隐藏搜索框
        mBinding.searchEdit.setText("")   // 清空搜索框内容
        KeyboardUtils.toggleSoftInputIfHidden(requireActivity().window) // 隐藏键盘
    }

    /**
     * Performs the same steps as clearSearch but can be called from outside this fragment.
     */
    fun resetSearchView() {
        mBinding.searchView.root.visibility = ViewVisibility.visible()  // 显示搜索栏
        mBinding.searchInputLayout.visibility = ViewVisibility.gone()   // 隐藏搜索框
        mBinding.searchEdit.setText("")   // 清空搜索框内容
        KeyboardUtils.toggleSoftInputIfHidden(requireActivity().window) // 隐藏键盘
    }

    private fun initRecyclerView() {
        // Team mode uses TeamDetailAdapter, personal type 1 uses DutyCheckInAdapter, and other
        // types use CustomFormAdapter built with selectedType; the RecyclerView receives
        // helper.adapter.
        if (isTeamType){
            teamDetailAdapter = TeamDetailAdapter()
            helper = QuickAdapterHelper.Builder(teamDetailAdapter).build()
        }else{
            when(selectedType){
                1->{
                    dutyCheckInAdapter = DutyCheckInAdapter()
                    helper = QuickAdapterHelper.Builder(dutyCheckInAdapter).build()
                }else->{
                    customFormAdapter = CustomFormAdapter(selectedType)
                    helper = QuickAdapterHelper.Builder(customFormAdapter).build()
                }
            }
        }
        mBinding.contentRecycler.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = helper.adapter
            val decoration = MyItemDecoration(requireActivity(), RecyclerView.VERTICAL)
            // The !! throws if the divider drawable cannot be resolved.
            val drawable: Drawable = AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.bar_line_drawable)!!
            decoration.setDrawable(drawable)
            addItemDecoration(decoration)
        }
    }

    /**
     * Both branches build the filter the same way and differ only in the request they send. For
     * example, picking 迟到 and 地点异常 yields exceptionTypeList [1, 5], selectedExceptionIds ["1",
     * "5"], and a blue label "迟到、地点异常". ALL_ID alone yields a null list and a grey "全部类型" label.
     * An empty selection clears the ids, sends nothing, and leaves the label unchanged.
     */
    private fun showExceptionTypeDialog(view: View) {
        if (isTeamType){
            // Team branch, which keeps queryLevel in the OverviewDetail request.
            CommonMultiSelectDialogs.showMultipleSelect(
                requireActivity(),
                "异常类型",
                selectedExceptionIds,
                exceptionTypeItems
            ) { selectedItems ->
                // 处理选中的值
                selectedExceptionIds.clear()
                var exceptionTypeList:ArrayList<Int>? = null
                var typeText = ""
                if (!selectedItems.isNullOrEmpty()) {
                    // ALL_ID counts as "no filter" only when it is the sole selection.
                    if (selectedItems.size == 1 && selectedItems[0].id == CommonMultipleSelectDialog.ALL_ID) {
                        typeText = "全部类型"
                        mBinding.filterTypeTv.text = typeText
                        mBinding.filterTypeTv.setTextColor(Color.parseColor("#333D46"))
                    } else {
                        exceptionTypeList = ArrayList()
                        for (i in selectedItems.indices){
                            selectedItems[i].id?.let {
                                exceptionTypeList?.add(it.toInt())
                            }
                            selectedItems[i].id?.let { selectedExceptionIds.add(it) }
                            typeText +=selectedItems[i].showText
                            if (i != selectedItems.lastIndex){
                                typeText +="、"
                            }
                        }

                        mBinding.filterTypeTv.text = typeText
                        mBinding.filterTypeTv.setTextColor(Color.parseColor("#1B92FF"))
                    }

                    // 执行查询
                    val request = OverviewDetailRequest(
                        queryStartDate!!,
                        queryEndDate!!,
                        queryLevel,
                        exceptionTypeList, // 传递选择的异常类型
                        mapSelectedTypeToRequest(selectedType),
                        ""
                    )

                    viewModel.dispatch(AttendanceAction.OverviewDetail(request))
                }
            }
        }else{
            // Personal branch, which refilters through PersonResult with the chosen exception ids.
            CommonMultiSelectDialogs.showMultipleSelect(
                requireActivity(),
                "异常类型",
                selectedExceptionIds,
                exceptionTypeItems
            ) { selectedItems ->
                // 处理选中的值
                selectedExceptionIds.clear()
                var exceptionTypeList:ArrayList<Int>? = null
                var typeText = ""
                if (!selectedItems.isNullOrEmpty()) {
                    if (selectedItems.size == 1 && selectedItems[0].id == CommonMultipleSelectDialog.ALL_ID) {
                        typeText = "全部类型"
                        mBinding.filterTypeTv.text = typeText
                        mBinding.filterTypeTv.setTextColor(Color.parseColor("#333D46"))
                    } else {
                        exceptionTypeList = ArrayList()
                        for (i in selectedItems.indices){
                            selectedItems[i].id?.let {
                                exceptionTypeList?.add(it.toInt())
                            }
                            selectedItems[i].id?.let { selectedExceptionIds.add(it) }
                            typeText +=selectedItems[i].showText
                            if (i != selectedItems.lastIndex){
                                typeText +="、"
                            }
                        }

                        mBinding.filterTypeTv.text = typeText
                        mBinding.filterTypeTv.setTextColor(Color.parseColor("#1B92FF"))
                    }

                    // 执行查询
                    val request = PersonResultRequest(
                        queryStartDate!!,
                        queryEndDate!!,
                        exceptionTypeList, // 传递选择的异常类型
                    )
                    viewModel.dispatch(AttendanceAction.PersonResult(request))
                }
            }
        }
    }

    private fun showFlowStatusDialog(view: View) {
        // 显示弹框
        var selectStatusPosition = 0
        // Finds the index of the previous choice by id, so having chosen 已驳回 (id "2") preselects
        // position 3; with nothing chosen yet, position 0, the ALL entry, is preselected.
        if (selectedFlowStatus != null) {
            for (i in flowStatusItems.indices) {
                if (flowStatusItems[i].id == selectedFlowStatus?.id) {
                    selectStatusPosition = i
                }
            }
        }
        val targetDialog = BiModelChooseDialog(
            requireActivity(),
            flowStatusItems,
            "流程状态",
            selectStatusPosition
        )
        targetDialog.setOnSelectedListener { t ->
            // 处理选择的流程状态
            selectedFlowStatus = t
            var typeText = ""
            var flowStatusId: String?=null
            // The ALL entry clears the filter, so the request carries a null flowStatusId and the
            // label turns grey.
            if (CommonMultipleSelectDialog.ALL_ID == selectedFlowStatus?.id) {
                typeText = "全部流程状态"
                mBinding.filterTypeTv.text = typeText
                flowStatusId = null
                mBinding.filterTypeTv.setTextColor(Color.parseColor("#333D46"))
            } else {
                mBinding.filterTypeTv.text = selectedFlowStatus?.name
                mBinding.filterTypeTv.setTextColor(Color.parseColor("#1B92FF"))
                flowStatusId = selectedFlowStatus?.id
            }
            // 执行查询
            val request = PersonFormRequest(
                queryStartDate!!,
                queryEndDate!!,
                mapSelectedTypeToRequest(selectedType),
                flowStatusId
            )
            viewModel.dispatch(AttendanceAction.PersonForm(request))
        }
        // The choice dialog is shown through XPopup as a custom popup.
        val popup = XPopup.Builder(requireActivity())
            .asCustom(targetDialog)
        popup.show()
    }

    private fun showSearchBar(view: View) {
        // Swaps the collapsed search bar for the input field and focuses it.
        mBinding.searchView.root.visibility = ViewVisibility.gone()  // 隐藏搜索栏
        mBinding.searchInputLayout.visibility = ViewVisibility.visible()  // 显示搜索框
        mBinding.searchEdit.requestFocus()  // 自动聚焦到搜索框

        // 延迟弹出键盘
        mBinding.searchEdit.postDelayed({
            showKeyboard()  // 弹出键盘
        }, 200)
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInputIfHidden(requireActivity().window)  // 显示键盘
    }


    /**
     * Filters only the cached team list and never queries again. A null or empty query restores
     * teamDetails; otherwise a record is kept when its staffName contains the query as a
     * case-sensitive substring, so "王" keeps every name containing 王. Records with a null name are
     * dropped.
     */
    private fun filterTeamDetails(query: String?) {
        if (query.isNullOrEmpty()) {
            // 如果查询为空，显示原始数据
            teamDetailAdapter.submitList(teamDetails)
        } else {
            // 使用原始数据进行过滤
            val filteredList = ArrayList<OverviewDetail>()
            if (teamDetails.isNotEmpty()){
                for (item in teamDetails) {
                    // 确保 item.staffName 是字符串类型并且包含查询内容
                    item.staffName?.let {
                        if (it.contains(query)) {
                            filteredList.add(item)
                        }
                    }
                }
            }
            // 提交过滤后的列表到适配器
            teamDetailAdapter.submitList(filteredList)
        }
    }


    /**
     * Converts the screen type into the type code that requests expect. Team mode passes 2 through
     * 7 unchanged and sends 1 for anything else. Personal mode maps 2→2, 4→4, 5→7, 6→5, 7→8, and
     * everything else, including 3, to 1. For example, a personal type 6 sends 5, while a team
     * type 6 sends 6.
     */
    private fun mapSelectedTypeToRequest(selectedType: Int): Int {
        return if (isTeamType){
            when (selectedType) {
                2->{
                    2
                }
                3->{
                    3
                }
                4->{
                    4
                }
                5->{
                    5
                }
                6->{
                    6
                }
                7->{
                    7
                }
                else -> 1
            }
        }else{
            when (selectedType) {
                2 -> 2
                4 -> 4
                5 -> 7
                6 -> 5
                7 -> 8
                else -> 1
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.wuhanyixing.ruiyun.R.layout.fragment_custom_attendance_detail
    }

    /**
     * Loading is started at the end of initView, so this override does nothing.
     */
    override fun initData() {

    }

}
