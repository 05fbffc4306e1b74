/*
 * Shows a team's attendance exceptions for one month so a leader can tick them and confirm them as
 * normal or abnormal. initView reads the arguments, wires the list and buttons, and fills the
 * shared `params` through initDateRange. initData then starts collecting the view model's state
 * flow and sends the first list request with those `params`. The date and exception-type dialogs
 * change `params` and reload the list. Select-all state is kept in `allChecked` and synced with
 * the adapter through update() and onCheckStateChanged. doCheck builds the confirm request; a
 * completed confirm is re-posted on EventBus, and onEvent reloads the list in every registered
 * instance.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.attendance.action.LeaderConfirmAction
import app.ui.helper.ExceptionSelectDialogs
import attendance.state2.LeaderConfirmState
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.FragmentTeamAttendanceCheckedBinding
import com.privira.ruiyun.mvi.attendance.adapter.AttendanceUnusualAdapter
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmListParams
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmParams
import com.privira.ruiyun.mvi.attendance.view.ExceptionMultiSelectDialog
import com.privira.ruiyun.mvi.attendance.viewmodel.LineManagerViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.meetingselect.view.CommonDoubleItemSelectDialog
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import filter.Filter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class TeamAttendanceCheckedFragment :
    BaseVMFragment<FragmentTeamAttendanceCheckedBinding, LineManagerViewModel>(),
    AttendanceUnusualAdapter.CheckStateListener {

    companion object {
        /**
         * `time` is read back under "yearMonth" and split on "-", so a value like "2024-7" selects
         * that month. A missing or null value falls back to the current month.
         */
        fun newInstance(type: Int, time: String?) =
            TeamAttendanceCheckedFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "yearMonth" to time,
                )
            }
    }

    private var adapter: AttendanceUnusualAdapter? = null
    val viewModel: LineManagerViewModel by viewModel()
    /**
     * This one mutable object is sent with every list request, so the year, month and exception
     * filter set by the dialogs carry over to refresh and load-more.
     */
    private var params: LeaderConfirmListParams = LeaderConfirmListParams()
    /**
     * Comes from the arguments and is passed to the adapter. It is also sent as queryConfirmStatus
     * and as the type in the confirm request.
     */
    private var type: Int = 0
    /**
     * Filled by initDateRange in ascending order from 2022 to the current year. An entry is
     * stripped of "年" to get params.year.
     */
    private val years = mutableListOf<String>()
    private val months = listOf("01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月")
    /**
     * The first entry means no filter. It has no entry in exceptionTypeCodes, so it never becomes
     * an id.
     */
    private val exceptionTypes = listOf("全部异常类型", "迟到", "早退", "旷工全天", "旷工半天", "地点异常", "设备异常", "外出缺卡")
    // 统一的类型映射表（显示名称 -> 类型值）
    private val exceptionTypeCodes = mapOf(
        "迟到" to 1,
        "早退" to 2,
        "旷工全天" to 4,
        "旷工半天" to 3,
        "地点异常" to 5,
        "设备异常" to 6,
        "外出缺卡" to 11
    )

    /**
     * Stays null until the type dialog is first confirmed. While it is null,
     * updateExceptionFilterText leaves params.errItemIds untouched.
     */
    private var selectedExceptions: List<String>? = null
    private var yearMonthArg: String? = ""
    private var selectedYear:String? = ""
    private var selectedMonth:String? = ""
    /**
     * The real current month, in the same "yyyy年MM月" form as tvTimeFilter. updateDateText compares
     * against it to pick the default or highlighted style.
     */
    private var currentYearMonth:String? = ""
    /**
     * Toggled by the select-all row and overwritten by adapter callbacks, so a tap always flips
     * the state the user currently sees.
     */
    private var allChecked = false

    override fun getLayoutId(): Int = R.layout.fragment_team_attendance_checked

    override fun initView(view: View) {
        // Unregistered in onDestroy. Registration is needed so that onEvent receives
        // LeaderConfirmCompleted events.
        EventBus.getDefault().register(this)
        arguments?.let {
            type = it.getInt("type")
            yearMonthArg = it.getString("yearMonth", "")
        }
        adapter = AttendanceUnusualAdapter(type, this)
        mBinding.recyclerView.run {
            // Qualified with this@ because inside run, a bare `adapter` would mean the
            // RecyclerView's own property.
            layoutManager = LinearLayoutManager(this@TeamAttendanceCheckedFragment.context)
            adapter = this@TeamAttendanceCheckedFragment.adapter
        }
        mBinding.tvTimeFilter.setOnClickListener {
            showDateDialog()
        }
        mBinding.tvStatusFilter.setOnClickListener {
            showExceptionTypeDialog()
        }
        mBinding.btnNormal.setOnClickListener {
            // Status 2 confirms as normal through a dialog, while status 1 submits as abnormal at
            // once; see doCheck.
            doCheck(2)
        }
        mBinding.btnUnusual.setOnClickListener {
            doCheck(1)
        }
        mBinding.searchBar.setOnClickListener {
            //搜索
           getSearch(it)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            reloadData()
        }
        // Uses LeaderConfirmListSubmit rather than the LeaderConfirmListAction used by refresh.
        // Unlike refresh, it does not reset selection before the request.
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.dispatch(LeaderConfirmAction.LeaderConfirmListSubmit(params))
        }
        mBinding.llCheckBox.setOnClickListener {
            doSelectAll(it)
        }
        initDateRange()
        // Stays disabled until a LeaderListLoaded state enables it, so select-all cannot run on an
        // empty adapter.
        mBinding.llCheckBox.isEnabled = false
    }

    private fun getSearch(view: View) {
        // Depends on params.year and params.month being non-null, which initDateRange guarantees
        // before any click can happen.
        ARouter.getInstance()
            .build("/App/team_attendance_search")
            .withInt("key_type", type)
            .withInt("key_year",params.year!!)
            .withInt("key_month", params.month!!)
            .navigation()
    }

    private fun doSelectAll(view: View) {
        // Only flips the flag; update() then pushes the check or uncheck to the adapter and
        // relabels the row.
        allChecked = !allChecked
        update()
    }

    private fun initDateRange() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        var currentYear = calendar.get(Calendar.YEAR)
        var currentMonth = calendar.get(Calendar.MONTH) + 1
        currentYearMonth = "${currentYear}年${currentMonth.toString().padStart(2, '0')}" + "月"

        // For the current year 2025, the loop inserts 2025, 2024, 2023 and 2022, each at index 0,
        // which gives ["2022年", …, "2025年"].
        for (i in currentYear downTo 2022) {
            years.add(0, "${i}年")
        }
        try {
            // "2024-7" overrides the month to 2024 and 7. Any other number of parts keeps the
            // current date, and a non-numeric part throws, which is caught here.
            if (!yearMonthArg.isNullOrEmpty()) {
                val list = yearMonthArg?.split("-")
                if (!list.isNullOrEmpty() && list.size == 2) {
                    currentYear = list[0].toInt()
                    currentMonth = list[1].toInt()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        selectedYear = "${currentYear}年"
        // Padding turns 7 into "07月", matching an entry of `months` so the dialog can preselect
        // it.
        selectedMonth = "${currentMonth.toString().padStart(2, '0')}月"

        mBinding.tvTimeFilter.text = "$selectedYear$selectedMonth"
        params.year = currentYear
        params.month = currentMonth
        params.size = 15
        params.queryConfirmStatus = type
        // Styles the date label: the default grey when the chosen month is the current one, and
        // blue otherwise.
        updateDateText()
    }

    /**
     * Walks every loaded item and splits each exception's id into checkedIds or noCheckIds; null
     * ids are skipped. Example: item A has two checked exceptions and item B one unchecked. Then
     * checkedCount is 2, checkedAllCount is 1 and needCard is false, so the request carries A's
     * two ids and B's one id. If every item is fully checked, the flag is 1 and both id lists are
     * null instead.
     */
    private fun doCheck(confirmStatus: Int) {
        val checkedIds = mutableListOf<Long>()
        val noCheckIds = mutableListOf<Long>()
        var checkedCount = 0
        var checkedAllCount = 0
        // With no adapter, nothing happens. With an empty list, checkedCount stays 0 and the toast
        // below fires.
        val items = adapter?.items ?: return
        items.forEach { data ->
            val fullCheck = data.attendanceExceptionList?.let {
                val checked =
                    it.filter { det ->
                        if (det.isChecked) {
                            det.id?.let { id -> checkedIds.add(id) }
                            checkedCount++
                            true
                        } else {
                            det.id?.let { id -> noCheckIds.add(id) }
                            false
                        }
                    }.size

                // An item counts as fully checked only when every one of its exceptions is
                // checked. An item with a null list counts as not fully checked, which also blocks
                // needCard.
                checked == data.attendanceExceptionList!!.size
            } ?: false
            if (fullCheck) {
                checkedAllCount++
            }
        }
        val needCard = checkedAllCount == items.size
        if (checkedCount == 0) {
            AppToastUtils.show("请选择异常项目")
            return
        }
        // Carries the current month, the page type, the all-selected flag, the id lists, the
        // requested status and the active exception-type filter.
        val checkDataParams = LeaderConfirmParams(
            params.year,
            params.month,
            type,
            null,
            if (needCard) 1 else 0,
            if (!needCard) checkedIds else null,
            if (!needCard) noCheckIds else null,
            confirmStatus,
            params.errItemIds,
            null,
            null
        )
        // The normal path hands the request to ConfirmNormalDialogFragment through its arguments.
        // The abnormal path shows loading and submits directly.
        if (confirmStatus == 2) {
            val dialog = ConfirmNormalDialogFragment()
            dialog.arguments = bundleOf(
                "params" to checkDataParams
            )
            dialog.show(
                parentFragmentManager,
                ConfirmNormalDialogFragment::class.java.name
            )
        } else {
            this.showLoading2()
            viewModel.dispatch(
                LeaderConfirmAction.LeaderConfirmSubmit(
                    checkDataParams
                )
            )
        }
    }

    /**
     * Resets only the label and icon; the adapter's checks and `allChecked` are left as they are.
     */
    private fun resetAllCheck() {
        mBinding.tvCheckBox.text = "全选"
        mBinding.ivCheckBox.setImageResource(R.drawable.app_icon_unchecked)
    }

    /**
     * 选择异常类型
     */
    private fun showExceptionTypeDialog() {
        // The previous selection is passed in so the dialog reopens with it preselected.
        ExceptionSelectDialogs.showExceptionMultiSelectDialog(
            this,
            exceptionTypes,
            "异常类型",
            selectedExceptions,
            object : ExceptionMultiSelectDialog.SelectionListener{
                override fun onSelected(selection: List<String>) {
                    selectedExceptions = selection
                    updateExceptionFilterText()
                    reloadData()
                }
            }
        )
    }

    /**
     * 更新异常类型筛选文本显示
     */
    private fun updateExceptionFilterText() {
        if (selectedExceptions != null) {
            // An empty selection or one containing the "all" entry clears the filter by setting
            // errItemIds to null.
            if (selectedExceptions!!.isEmpty() || selectedExceptions!!.contains("全部异常类型")) {
                mBinding.tvStatusFilter.text = "全部异常类型"
                mBinding.tvStatusFilter.setTextColor(Color.parseColor("#333D46"))
                mBinding.tvStatusFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.app_icon_approval_group,
                    0
                )
                params.errItemIds = null
            } else {
                val selectedExceptionsIds = arrayListOf<Int>()
                var name = ""
                // For example, ["迟到", "旷工半天"] gives the label "迟到,旷工半天" and ids [1, 3].
                for (i in 0 until selectedExceptions!!.size) {
                    name += selectedExceptions!![i]

                    if (i < selectedExceptions!!.size - 1) {
                        name += ","
                    }
                    // 获取类型值，未匹配到则过滤掉
                    exceptionTypeCodes[selectedExceptions!![i]]?.let {
                        selectedExceptionsIds.add(it)
                    }
                }
                mBinding.tvStatusFilter.text = name
                mBinding.tvStatusFilter.setTextColor(Color.parseColor("#1B92FF"))
                mBinding.tvStatusFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.app_icon_approval_groupselected,
                    0
                )
                params.errItemIds = selectedExceptionsIds
            }
        }
    }

    /**
     * 显示日期选择对话框
     */
    private fun showDateDialog() {
        Filter.showCommonDoubleItemSelectDialog(this,
            years,
            months,
            "考勤日期",
            selectedYear,
            selectedMonth,
            false,
            object : CommonDoubleItemSelectDialog.OnSelectedListener {
                override fun onSelected(
                    index: Int,
                    itemLeftSelected: String?,
                    index2: Int,
                    itemRightSelected: String?
                ) {
                    // The text is set before updateDateText runs, because that method compares the
                    // label text itself.
                    mBinding.tvTimeFilter.text = "${itemLeftSelected}${itemRightSelected}"
                    updateDateText()
                    selectedYear = itemLeftSelected
                    selectedMonth = itemRightSelected
                    // "2024年" becomes 2024 and "07月" becomes 7.
                    params.year =
                        itemLeftSelected?.replace("年", "")?.toInt()
                    params.month =
                        itemRightSelected?.replace("月", "")?.toInt()
                    viewModel.dispatch(LeaderConfirmAction.LeaderConfirmListAction(params))
                    // Clears all checks, because the list being replaced no longer matches the old
                    // selection.
                    allChecked = false
                    update()
                }
            }
        )
    }

    /**
     * 更新日期文本显示
     */
    private fun updateDateText() {
        if (currentYearMonth == mBinding.tvTimeFilter.text.toString()) {
            mBinding.tvTimeFilter.setTextColor(Color.parseColor("#333D46"))
            mBinding.tvTimeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.app_icon_approval_group,
                0
            )
        } else {
            mBinding.tvTimeFilter.setTextColor(Color.parseColor("#1B92FF"))
            mBinding.tvTimeFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.app_icon_approval_groupselected,
                0
            )
        }
    }

    // 刷新数据
    private fun reloadData() {
        // Shared by pull-to-refresh, the type filter and the completion event. Each of them
        // reloads with the current `params` and drops the selection.
        viewModel.dispatch(LeaderConfirmAction.LeaderConfirmListAction(params))
        allChecked = false
        update()
    }

    override fun initData() {
        // Launched in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed. Every branch also ends refresh, load-more or loading so the UI never stays
        // busy.
        lifecycleScope.launch {
            viewModel.getStateFlow().onEach { state ->
                if (state is LeaderConfirmState.LeaderListLoaded) {
                    dismissLoading()
                    mBinding.refreshLayout.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                    // `finish` tells the refresh layout whether further load-more is still
                    // possible.
                    mBinding.refreshLayout.setNoMoreData(state.finish)
                    mBinding.refreshLayout.finishRefresh()
                    // Replaces the list. The label resets here, while `allChecked` was already
                    // cleared by whichever path requested the reload.
                    adapter?.submitList(state.datas)
                    mBinding.llCheckBox.isEnabled = true
                    resetAllCheck()

                } else if (state is LeaderConfirmState.LeaderListMore) {
                    dismissLoading()
                    mBinding.refreshLayout.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.refreshLayout.setNoMoreData(state.finish)
                    mBinding.refreshLayout.finishLoadMore()
                    // Appends a page and then unchecks everything, including items on earlier
                    // pages.
                    adapter?.addAll(state.datas)
                    allChecked = false
                    update()
                } else if (state is LeaderConfirmState.LeaderQueryListFailed) {
                    dismissLoading()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    AppToastUtils.show(state.msg)
                } else if (state is LeaderConfirmState.LeaderErrorState) {
                    dismissLoading()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    AppToastUtils.show(state.msg)
                } else if (state is LeaderConfirmState.LeaderConfirmCompleted) {
                    AppToastUtils.show("操作成功")
                    // Loading is not dismissed here; it ends when the reload triggered through
                    // onEvent delivers a list state.
                    EventBus.getDefault().post(state)
                }else if (state is LeaderConfirmState.LeaderInitialState) {
                    dismissLoading()
                    mBinding.refreshLayout.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.llCheckBox.isEnabled = false
                    resetAllCheck()
                }
            }.collect()
        }
        // Sent after the collector is launched and uses the `params` already filled by
        // initDateRange.
        viewModel.dispatch(LeaderConfirmAction.LeaderConfirmListAction(params))
    }

    private fun update() {
        if (allChecked) {
            // The label count is read after checkAll, so it reflects the adapter's total checked
            // exceptions.
            adapter?.checkAll()
            mBinding.tvCheckBox.text = "取消全选(${adapter?.getCheckedExceptionCount()})"
            mBinding.ivCheckBox.setImageResource(com.hyphenate.easeui.R.drawable.check_box_selected)
        } else {
            adapter?.uncheckAll()
            resetAllCheck()
        }
    }

    /**
     * Delivered on the main thread to every registered instance, including the one that posted it,
     * and each reloads its own list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LeaderConfirmState.LeaderConfirmCompleted) {
        reloadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 全选状态变化回调
     * @param checkedCount 已选择的数量
     * @param isAllChecked 是否全选
     */
    override fun onCheckStateChanged(checkedCount: Int, isAllChecked: Boolean) {
        // Syncing the flag makes the next select-all tap start from the adapter's real state. A
        // partial selection shows the selected icon with an "已选" count, not a select-all label.
        allChecked = isAllChecked
        if (isAllChecked) {
            // 全选状态
            mBinding.tvCheckBox.text = "取消全选(${checkedCount})"
            mBinding.ivCheckBox.setImageResource(com.hyphenate.easeui.R.drawable.check_box_selected)
        } else {
            if (checkedCount>0) {
                // 部分选择状态
                mBinding.tvCheckBox.text = "已选(${checkedCount})"
                mBinding.ivCheckBox.setImageResource(com.hyphenate.easeui.R.drawable.check_box_selected)
            } else {
                // 未选择状态
                mBinding.tvCheckBox.text = "全选"
                mBinding.ivCheckBox.setImageResource(R.drawable.app_icon_unchecked)
            }
        }
    }
}
