/*
 * Search screen where a leader types a staff name, loads matching attendance exception records
 * page by page, and confirms or rejects the checked exceptions. Input updates listParams and
 * dispatches actions to LineManagerViewModel. Results return through the state flow into
 * SearchStateCollector, which calls back into this activity's internal members. Select-all state
 * lives in allChecked and is kept in step with the adapter by refreshCheckAllState and
 * onCheckStateChanged.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.attendance.action.LeaderConfirmAction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.ActivityTeamAttendanceSearchBinding
import com.privira.ruiyun.mvi.attendance.adapter.AttendanceUnusualAdapter
import com.privira.ruiyun.mvi.attendance.fragment.ConfirmNormalDialogFragment
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmListParams
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmParams
import com.privira.ruiyun.mvi.attendance.viewmodel.LineManagerViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.gyf.immersionbar.ImmersionBar
import app.toast.AppToastUtils

/**
 * 团队考勤确认 搜索
 */
@Route(path = "/App/team_attendance_search")
class TeamAttendanceSearchActivity :
    BaseVMActivity<ActivityTeamAttendanceSearchBinding, LineManagerViewModel>(),
    AttendanceUnusualAdapter.CheckStateListener {

    /**
     * Confirm status being queried. It is handed to the adapter, to listParams and to every
     * submit, and the key_type extra replaces it on inject.
     */
    @Autowired(name = "key_type")
    @JvmField
    var queryStatus: Int? = 0

    /** 传入的异常项id集合 */
    @Autowired(name = "key_list")
    @JvmField
    var errItemIds: ArrayList<Int>? = null

    @Autowired(name = "key_year")
    @JvmField
    var year: Int? = 2023

    @Autowired(name = "key_month")
    @JvmField
    var month: Int? = 1

    override val viewModel: LineManagerViewModel by viewModel()

    /**
     * Internal so SearchStateCollector can replace or append rows; it stays null until initView
     * runs.
     */
    internal var adapter: AttendanceUnusualAdapter? = null

    /** 姓名 */
    private var staffName: String? = null

    /** 是否全选 */
    internal var allChecked: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_team_attendance_search

    /**
     * Shared by refresh and load-more. initData fills its fixed fields, and each name input
     * updates staffName.
     */
    private var listParams: LeaderConfirmListParams = LeaderConfirmListParams()

    override fun initImmersionBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            keyboardEnable(false)
            addTag(ImmersionBar::class.java.simpleName)
            transparentNavigationBar()
            init()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before the adapter below, so the adapter receives the routed
        // queryStatus instead of the default 0.
        ARouter.getInstance().inject(this)
        mBinding.cancelTv.setOnClickListener { onBackClick(it) }
        adapter = AttendanceUnusualAdapter(queryStatus, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.btnNormal.setOnClickListener { onConfirmClick(it) }
        mBinding.btnUnusual.setOnClickListener { onRejectClick(it) }
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        //全选点击
        mBinding.llCheckBox.setOnClickListener { onAllCheckClick(it) }
        mBinding.accountEt.setOnEditInputListener { onStaffNameInput(it) }
        mBinding.accountEt.postDelayed({ focusSearchInput() }, 500L)
        // Select-all stays disabled until a LeaderListLoaded state arrives.
        mBinding.llCheckBox.isEnabled = false
    }

    override fun initData() {
        // Collection is bound to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(SearchStateCollector(this@TeamAttendanceSearchActivity))
        }
        listParams.apply {
            this.year = this@TeamAttendanceSearchActivity.year
            month = this@TeamAttendanceSearchActivity.month
            size = 15
            queryConfirmStatus = this@TeamAttendanceSearchActivity.queryStatus
            this.errItemIds = this@TeamAttendanceSearchActivity.errItemIds
        }
    }

    /** 提交异常项 */
    private fun submitLeaderConfirm(confirmStatus: Int) {
        // Walks every item, putting ids of checked exceptions in confirmedDates and unchecked ones
        // in rejectDates. It also counts items whose exceptions are all checked. Example: items
        // [a✓,b✓] and [c✓,d✗] give checkedCount 3 and allCheckedItemsCount 1, so both id lists are
        // sent. An item with a null exception list never counts as fully checked. An empty list
        // counts as fully checked, because 0 equals size 0.
        val confirmedDates = arrayListOf<Long>()
        val rejectDates = arrayListOf<Long>()
        var checkedCount = 0
        var allCheckedItemsCount = 0 //异常项已全选的item数
        // Without an adapter, nothing is submitted and no message is shown.
        val list = adapter?.items ?: return
        list.forEach { data ->
            val dataList = data.attendanceExceptionList
            dataList?.let {
                var oneItemChecked = 0 //一条里面被选几个了
                dataList.forEach { exp ->
                    if (exp.isChecked) {
                        checkedCount++
                        oneItemChecked++
                        exp.id?.let { it1 -> confirmedDates.add(it1.toLong()) }
                    } else {
                        exp.id?.let { it1 -> rejectDates.add(it1.toLong()) }
                    }
                }
                if (oneItemChecked == dataList.size) allCheckedItemsCount++
            }
        }

        val allCheckedException = allCheckedItemsCount == list.size //是否都被全选

        // This check also covers an empty adapter list, where allCheckedException is true but
        // nothing is checked.
        if (checkedCount == 0) {
            //没选择异常项目
            AppToastUtils.show("请选择异常项目")
            return
        }
        // When every item is fully checked, allSelect is 1 and both id lists are null, so the
        // request is described by year, month, status and name alone. Otherwise allSelect is 0 and
        // the explicit ids are sent.
        val confirmed = if (allCheckedException) 1 else 0
        // year, month, queryConfirmStatus, staffName, allSelect, selectIds, notSelectIds,
        // confirmType; errItemIds, confirmReason and attachmentList stay null.
        val params = LeaderConfirmParams(
            listParams.year,
            listParams.month,
            queryStatus,
            staffName,
            confirmed,
            if (allCheckedException) null else confirmedDates,
            if (allCheckedException) null else rejectDates,
            confirmStatus,
            null, null, null
        )

        // Status 2, from the confirm button, hands the params to ConfirmNormalDialogFragment as a
        // parcelable instead of submitting here. Status 1, from the reject button, shows loading
        // and dispatches directly.
        if (confirmStatus == 2) {
            val dialogFragment = ConfirmNormalDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("params", params)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, ConfirmNormalDialogFragment::class.java.name)
            return
        }

        loading()
        viewModel.dispatch(LeaderConfirmAction.LeaderConfirmSubmit(params))
    }

    /** 重置全选文字 */
    internal fun resetCheckAllText() {
        mBinding.tvCheckBox.text = "全选"
        mBinding.ivCheckBox.setImageResource(R.drawable.app_icon_unchecked)
    }

    /**
     * Adapter callback flowing upward. isChecked means everything is checked and shows
     * "取消全选(count)". A partial selection shows "已选(count)", and zero restores the plain label.
     */
    override fun onCheckStateChanged(count: Int, isChecked: Boolean) {
        allChecked = isChecked
        if (isChecked) {
            mBinding.tvCheckBox.text = "取消全选($count)"
            mBinding.ivCheckBox.setImageResource(com.hyphenate.easeui.R.drawable.check_box_selected)
        } else {
            if (count > 0) {
                mBinding.tvCheckBox.text = "已选($count)"
                mBinding.ivCheckBox.setImageResource(com.hyphenate.easeui.R.drawable.check_box_selected)
            } else {
                mBinding.tvCheckBox.text = "全选"
                mBinding.ivCheckBox.setImageResource(R.drawable.app_icon_unchecked)
            }
        }
    }

    /** 刷新全选状态 */
    internal fun refreshCheckAllState() {
        // Pushes allChecked down into the adapter, the opposite direction from
        // onCheckStateChanged.
        if (allChecked) {
            adapter?.checkAll()
            mBinding.tvCheckBox.text = "取消全选(${adapter?.getCheckedExceptionCount()})"
            mBinding.ivCheckBox.setImageResource(com.hyphenate.easeui.R.drawable.check_box_selected)
        } else {
            adapter?.uncheckAll()
            resetCheckAllText()
        }
    }

    fun onBackClick(view: View) {
        forceCancelKeyboard() // 取消键盘
        finish()
    }

    /** 点击全选按钮 */
    fun onAllCheckClick(view: View) {
        allChecked = !allChecked
        refreshCheckAllState()
    }

    private fun onStaffNameInput(content: String?) {
        staffName = content
        // Every keystroke disables select-all; only a successful list load enables it again.
        mBinding.llCheckBox.isEnabled = false
        if (TextUtils.isEmpty(staffName)) {
            // Clearing the name empties the list locally, with no request; a later pull or
            // load-more then asks without the old name.
            listParams.staffName = staffName
            adapter?.submitList(null)
            mBinding.emptyView.visibility = View.VISIBLE
            allChecked = false
            refreshCheckAllState()
            return
        }
        // A non-empty name hides the empty view and reloads with the updated listParams.
        mBinding.emptyView.visibility = View.GONE
        listParams.staffName = staffName
        requestList()
    }

    fun onConfirmClick(view: View) {
        submitLeaderConfirm(2)
    }

    fun onRejectClick(view: View) {
        submitLeaderConfirm(1)
    }

    fun onRefresh() {
        requestList()
    }

    internal fun requestList() {
        viewModel.dispatch(LeaderConfirmAction.LeaderConfirmListAction(listParams))
        // Clearing the selection right at dispatch means no earlier selection survives into the
        // reloaded list.
        allChecked = false
        refreshCheckAllState()
    }

    fun onLoadMore() {
        // Uses the same listParams as refresh but a different action; the collector appends
        // LeaderListMore results rather than replacing the list.
        viewModel.dispatch(LeaderConfirmAction.LeaderConfirmListSubmit(listParams))
    }

    /**
     * 延时代码
     */
    private fun focusSearchInput() {
        mBinding.accountEt.requestInputFocus()
    }
}
