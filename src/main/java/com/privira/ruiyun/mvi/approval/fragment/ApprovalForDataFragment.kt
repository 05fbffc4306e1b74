/*
 * Shows one tab of approval records as a filterable, pageable list and lets the user approve or
 * reject several records at once. A subclass picks the tab through selectType, which is copied
 * into the view model's pageSize and decides which filter bar layout is inflated into
 * approvalOptionBar. Filter pickers, pull-to-refresh, load-more and EventBus messages each write
 * their choice into view-model fields and then dispatch an action. initData collects stateFlow and
 * turns each state into a list update, a dialog or an exit from batch mode. Batch selection is
 * stored on the rows themselves: allVisibilityFlag shows the checkboxes and itemVisibilityFlag
 * marks a row as chosen. A batch decision takes two round trips: first a check action whose
 * OptionCheck answer opens a dialog, then the decision action whose Refresh answer reloads the
 * list.
 */
package com.privira.ruiyun.mvi.approval.fragment

import attendance.state.ApprovalState
import approval.ApprovalActions
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.GroupMemberInfo
import com.privira.base.widget.WheelView
import com.privira.ruiyun.databinding.FragmentApprovalDataBinding
import com.privira.ruiyun.mvi.approval.adapter.ApprovalDataAdapter
import com.privira.ruiyun.mvi.approval.viewmodel.ApprovalForDataViewModel
import com.privira.ruiyun.mvi.attendance.fragment.RevocationLeaveFragment
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList
import com.privira.ruiyun.mvi.attendance.model.ApprovalOption
import com.privira.ruiyun.mvi.attendance.model.VacationDataList
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.messagecenter.dialog.ApproveDialog
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.privira.ruiyun.mvi.workstand.model.ApprovalLazyRefreshMessage
import com.privira.ruiyun.ui.datepicker.date.SingleDateClearDialog.OnDateChooseListener
import com.privira.ruiyun.ui.datepicker.date.SingleDateClearDialog.OnDateClearListener
import com.wuhanyixing.ruiyun.R
import app.util.DateUtils
import events.RefreshApprovalEvent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.approval.popup.ApprovalPickerPopup
import attendance.approval.popup.DateDialogs
import attendance.approval.popup.SelectableItem
import app.toast.AppToastUtils
import com.haibin.calendarview.CalendarUtil
import visibility.ViewVisibility
import app.web.WebNavigator
import app.dialog.SingleItemDialogs

/**
 * 审批公共父类Fragment
 */
abstract class ApprovalForDataFragment : BaseVMFragment<FragmentApprovalDataBinding, ApprovalForDataViewModel>() {

    //当前选中的数量
    var selectedCount = 0
    //用于记录当前选中的阅读状态
    var readStatusType = 0
    //用于记录当前选中的审批状态
    var approvalStatusType = 0
    //用于记录当前选中的时间
    private var selectedDate: String? = null

    /**
     * Holds the rows shown in dataRecyclerView; the batch-selection flags are stored on these row
     * objects, so replacing the list also drops any selection.
     */
    val dataAdapter = ApprovalDataAdapter<ApprovalDataList>()
    val viewModel: ApprovalForDataViewModel by viewModel()
    /**
     * The filter bar view inflated in initView; every picker finds its views inside it, so it must
     * be assigned before setupProposerPicker or any bind method runs.
     */
    lateinit var inflate: View
    /**
     * The template items chosen last time, handed back to the options dialog so that it reopens
     * with them already picked.
     */
    private val templateOptions: ArrayList<SelectableItem> = ArrayList()
    /**
     * Filled only from a parentBundle whose selectType matches this tab; when it is non-empty,
     * initData skips the initial ClearAction.
     */
    private val selectedCodes: ArrayList<String> = ArrayList()
    /**
     * Mirrors okTextView's visibility; it is set only by the enter and exit handlers of batch
     * mode.
     */
    var batchMode: Boolean = false
    /**
     * These two views are bound only by bindBatchOperationViews, which runs only for list type 1,
     * so on other tabs they stay null.
     */
    var batchOperationLayout: LinearLayout? = null
        private set
    var okTextView: TextView? = null
        private set
    /**
     * Set by ApprovalLazyRefreshMessage and cleared in onResume, so a lazy refresh waits until the
     * fragment is visible again.
     */
    private var refreshPending: Boolean? = false


    override fun getLayoutId(): Int = R.layout.fragment_approval_data

    override fun initView(view: View) {
        // The codes come from a Bundle nested under "parentBundle", and they are taken only when
        // that bundle's selectType equals this tab's type.
        arguments?.getBundle("parentBundle")?.let {
            if (selectType == it.getInt("selectType")) {
                it.get("selectCodeList")?.apply {
                    val selectCodeList: ArrayList<String>? =
                        (this as Bundle).getStringArrayList(
                            "selectCodeList",
                        )
                    // A null or empty list adds nothing, so selectedCodes stays empty and initData
                    // takes the ClearAction path.
                    if (selectCodeList!=null&&selectCodeList.isNotEmpty())
                    selectedCodes.addAll(selectCodeList)
                }
            }
        }
        // Overwrites the view model's appIdType only when the key is present; otherwise the view
        // model keeps whatever value it already had.
        if (arguments?.containsKey("appIdType") == true) {
            viewModel.appIdType = arguments?.getInt("appIdType")
        }
        // The tab's list type (1 pending, 2 processed, 3 copied to me, 21 submitted) is the view
        // model's list type, and picks the filter bar below.
        viewModel.pageSize = selectType
        when (viewModel.pageSize) {
            1 -> {
                inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_approval3, null)
                inflate.findViewById<ConstraintLayout>(R.id.constrainLayout)!!.apply {
                    // The filter bar is at least as wide as the usable screen width minus 33dp
                    // (32dp on the other tabs); for example, on a 1080px screen at density 3 that
                    // gives about 1080 − 99 = 981px.
                    var max = getScreenWidth() - CalendarUtil.dipToPx(this@ApprovalForDataFragment.context, 33.0f)
                    minWidth = max
                }
                //批量审批
                bindBatchOperationViews(inflate)
                //提单人
                setupProposerPicker()
            }

            2 -> {
                inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_approval4, null)
                inflate.findViewById<ConstraintLayout>(R.id.constrainLayout)!!.apply {
                    var max = getScreenWidth() - CalendarUtil.dipToPx(this@ApprovalForDataFragment.context, 32.0f)
                    minWidth = max
                }
                //提单人
                setupProposerPicker()
            }
          3 -> {
                inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_approval5, null)
                inflate.findViewById<ConstraintLayout>(R.id.constrainLayout)!!.apply {
                    var max = getScreenWidth() - CalendarUtil.dipToPx(this@ApprovalForDataFragment.context, 32.0f)
                    minWidth = max
                }
                //提单人
                setupProposerPicker()
            }

            21 -> {
                inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_approval4, null)
                inflate.findViewById<ConstraintLayout>(R.id.constrainLayout)!!.apply {
                    var max = getScreenWidth() - CalendarUtil.dipToPx(this@ApprovalForDataFragment.context, 32.0f)
                    minWidth = max
                }
                //提单人
                setupProposerPicker()
            }

            31 -> {
                inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_approval3, null)
                inflate.findViewById<ConstraintLayout>(R.id.constrainLayout)!!.apply {
                    var max = getScreenWidth() - CalendarUtil.dipToPx(this@ApprovalForDataFragment.context, 32.0f)
                    minWidth = max
                }
                // Type 31 inflates the same layout but hides the whole bar and registers no
                // proposer picker.
                mBinding.approvalOptionBar.visibility = View.GONE
            }

            else -> {
                inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_approval3, null)
                inflate.findViewById<ConstraintLayout>(R.id.constrainLayout)!!.apply {
                    var max = getScreenWidth() - CalendarUtil.dipToPx(this@ApprovalForDataFragment.context, 32.0f)
                    minWidth = max
                }
                //提单人
                setupProposerPicker()
            }
        }
        mBinding.approvalOptionBar.addView(inflate)
        // A tap toggles the row's selection only while batch mode is on and the done text is
        // showing; any other tap opens the detail screen.
        dataAdapter.setOnItemClickListener { adapter, view, position ->
            //批量操作中切换选中状态
            if (this@ApprovalForDataFragment.batchMode && okTextView != null && okTextView!!.visibility == ViewVisibility.shown()) {
                toggleItemSelection(position)
            } else {
                //进入详情
                navigateToApprovalDetail(adapter.items[position] as ApprovalDataList)
            }
        }
        // The leave-revocation button copies the row's start time, end time, leave reason and
        // business key into a VacationDataList and passes it to the holiday route.
        dataAdapter.addOnItemChildClickListener(R.id.tv_vocation_leave) { adapter, view, position ->
            val data = adapter.items[position] as ApprovalDataList
            val vacationData: VacationDataList = VacationDataList().apply {
                vacationBeginDate = data.formFieldMap?.startTime
                vacationEndDate = data.formFieldMap?.endTime
                vacationReason = data.formFieldMap?.leaveReason
                vacationFromId = data.businessKey
            }
            ARouter.getInstance()
                .build("/App/holiday_sale")
                .withParcelable(RevocationLeaveFragment.ARG_KEY, vacationData).navigation(view.context)
        }
        mBinding.dataRecyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.dataRecyclerView.adapter = dataAdapter
        // Pull-to-refresh resets the select-all icon, because the reloaded rows arrive unselected,
        // then asks the view model for a fresh list.
        mBinding.refreshLayout.setOnRefreshListener {
            setSelectAllIcon(false)
            viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
        }
        // Load-more also resets the icon; the rows it returns arrive through the state collector
        // in initData.
        mBinding.refreshLayout.setOnLoadMoreListener {
            setSelectAllIcon(false)
            viewModel.dispatch(ApprovalActions.ReloadAction.INSTANCE)
        }
        // onSelectAllToggle reads the icon before toggleSelectAllIcon flips it, so this order
        // decides whether every row is selected or cleared.
        mBinding.selectedImage.setOnClickListener {
            if (dataAdapter.items.size > 0) {
                onSelectAllToggle()
                toggleSelectAllIcon()
            } else {
                AppToastUtils.show("当前页面无数据,无法选择")
            }
        }
        mBinding.refuseButton.setOnClickListener {
             // Collects the IDs of the chosen rows; a row with a null taskId or processInstanceId
             // is skipped for that list only, so the two lists can differ in length.
             getSelectedItems().let { selectedList ->
                if (selectedList.size > 0) {
                    val taskList: ArrayList<String> = ArrayList()
                    val processInstanceIdList: ArrayList<String> = ArrayList()
                    selectedList.forEach {
                        it.taskId?.apply { taskList.add(this) }
                        it.processInstanceId?.apply { processInstanceIdList.add(this) }
                    }
                    // false marks a rejection; this only asks for the check, and the reason dialog
                    // opens once OptionCheck comes back.
                    viewModel.dispatch(ApprovalActions.BatchApprovalCheckAction(false, processInstanceIdList, taskList))
                } else {
                    AppToastUtils.show("未选择数据")
                }
            }
        }
        mBinding.signInButton.setOnClickListener {
             getSelectedItems().let { selectedList ->
                if (selectedList.size > 0) {
                    val taskList: ArrayList<String> = ArrayList()
                    val processInstanceIdList: ArrayList<String> = ArrayList()
                    selectedList.forEach {
                        it.taskId?.apply { taskList.add(this) }
                        it.processInstanceId?.apply { processInstanceIdList.add(this) }
                    }
                    // true marks an approval; the opinion dialog follows the OptionCheck answer.
                    viewModel.dispatch(ApprovalActions.BatchApprovalCheckAction(true, processInstanceIdList, taskList))


                } else {
                    AppToastUtils.show("未选择数据")
                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // Every state updates the UI on the fragment's lifecycleScope, and the loading check
            // below runs after each one, including states the when ignores.
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is ApprovalState.LoadOption -> {
                        val list: ArrayList<ApprovalOption> = ArrayList()
                        state.options.let { templateOption ->
                            list.addAll(templateOption)
                        }
                        // The template, approval-status, date and read filters get their click
                        // handlers only here, so taps on them do nothing until the options have
                        // loaded.
                        setupTemplateTypePicker(list)
                        //审批状态
                        bindApprovalOption()
                        //提交日期
                        bindDateOption()
                        bindReadOption()
                    }

                    // Load-more results are appended; any other result replaces the list (an empty
                    // first page, Cancel, with no rows).
                    is ApprovalState.LoadList, is ApprovalState.LoadMoreList, ApprovalState.Cancel -> {
                        when (state) {
                            is ApprovalState.LoadMoreList -> dataAdapter.addAll(state.list)
                            else -> dataAdapter.submitList((state as? ApprovalState.LoadList)?.list ?: emptyList())
                        }
                        // Both finish calls run on every list result, so whichever spinner is
                        // active, refresh or load-more, stops.
                        mBinding.refreshLayout.finishRefresh(true)
                        mBinding.refreshLayout.finishLoadMore(true)
                    }

                    // The batch check answered: the opinion dialog (approve) or the reason dialog (reject) follows.
                    is ApprovalState.OptionCheck -> {
                        if (state.flag) showApproveDialog(state.taskIds.toMutableList()) else showRefuseDialog(state.taskIds.toMutableList())
                    }

                    // The batch decision went through: leave batch mode and reload the list.
                    is ApprovalState.Refresh -> {
                        exitBatchMode()
                        viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
                    }

                    else -> Unit
                }
                //关闭加载页面状态
                if(viewModel.hasShowLoading) {
                    // Any emission ends a spinner that was shown with hasShowLoading set, whether
                    // or not the request succeeded.
                    dismissLoading()
                    viewModel.hasShowLoading = false
                }
            }
        }
        // The spinner is shown before the first dispatch and closed by the first state the
        // collector receives.
        showLoading2()
        viewModel.hasShowLoading = true
        // With no preset codes the list is requested at once as well as the options; with preset
        // codes only the options are requested here.
        if (selectedCodes.isEmpty()) {
            viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
            viewModel.dispatch(ApprovalActions.LoadOption(viewModel.appIdType))
        } else {
            viewModel.dispatch(ApprovalActions.LoadOption(viewModel.appIdType))
        }
    }



    /**
     * Binds the enter and exit controls of batch mode inside the filter bar view.
     */
    private fun bindBatchOperationViews(view: View?) {
        batchOperationLayout = view?.findViewById<LinearLayout>(R.id.batch_operation_lin)
        okTextView = view?.findViewById<TextView>(R.id.ok_text)
        //进入批量操作
        batchOperationLayout!!.setOnClickListener {
            // Batch mode starts only when there are rows; it clears every row's chosen flag first
            // and then shows the checkboxes, so no earlier selection carries over.
            if (dataAdapter.items != null && dataAdapter.items.size > 0) {
                batchOperationLayout?.visibility = ViewVisibility.hidden()
                okTextView?.visibility = ViewVisibility.shown()
                // batchMode is derived from the done text having just been shown, which makes it
                // true here.
                batchMode = okTextView!!.visibility == ViewVisibility.shown()
                mBinding.bottomSelectedLayout.visibility = ViewVisibility.shown()
                setAllItemsSelected(false)
                setAllItemsVisibility(true)
            } else {
                AppToastUtils.show("当前页面无数据,无法选择")
            }
        }
        //退出批量操作
        okTextView?.setOnClickListener {
            okTextView?.visibility = ViewVisibility.hidden()
            batchOperationLayout?.visibility = ViewVisibility.shown()
            batchMode = okTextView!!.visibility == ViewVisibility.shown()
            mBinding.bottomSelectedLayout.visibility = ViewVisibility.hidden()
            setAllItemsVisibility(false)
            // Only the counter is reset on exit; the rows' chosen flags are cleared the next time
            // batch mode is entered.
            selectedCount = 0
        }
    }

    /**
     * 退出批量操作
     */
    fun exitBatchMode() {
        // Same steps as the done-text click; it runs after a Refresh state, once a batch decision
        // has gone through.
        okTextView?.visibility = ViewVisibility.hidden()
        batchOperationLayout?.visibility = ViewVisibility.shown()
        batchMode = okTextView!!.visibility == ViewVisibility.shown()
        mBinding.bottomSelectedLayout.visibility = ViewVisibility.hidden()
        setAllItemsVisibility(false)
        selectedCount = 0
    }

    /**
     * Marks the record as read first, then picks a native detail route by templateType; a null
     * businessKey is passed as "".
     */
    private fun navigateToApprovalDetail(approvalDataList: ApprovalDataList) {
        viewModel.dispatch(ApprovalActions.ReadState(approvalDataList.processInstanceId))
        val templateType = approvalDataList.templateType
        val businessKey = approvalDataList.businessKey
        when (templateType) {
            1 -> {
                ARouter.getInstance()
                    .build("/App/askleaver_approval")
                    .withString("id", businessKey?:"")
                    .withBoolean("attendance_precess_approval", isPrecessApproval()).navigation(context)
            }
            2 -> {
                ARouter.getInstance()
                    .build("/App/attendance_approval")
                    .withString("id", businessKey?:"")
                    .withBoolean("attendance_precess_approval", isPrecessApproval()).navigation(context)
            }
            // Overtime records with formType "2" open the batch overtime screen; any other value,
            // null included, opens the single overtime screen.
            3 -> {
                val type = approvalDataList.formFieldMap?.formType
                ARouter.getInstance().build(
                    if (type == "1") {
                        "/App/ot_approval"
                    } else if (approvalDataList.formFieldMap?.formType == "2") {
                        "/App/ot_batch_approval"
                    } else "/App/ot_approval"
                )
                    .withString("id", businessKey?:"")
                    .withBoolean("attendance_precess_approval", isPrecessApproval()).navigation(context)
            }
            4 -> {
                ARouter.getInstance()
                    .build("/App/attendance_work_out_approval")
                    .withString("id", businessKey?:"")
                    .withBoolean("attendance_precess_approval", isPrecessApproval()).navigation(context)
            }
            // Travel records with formType "2" open the adjustment screen and "3" the feedback
            // screen; anything else opens the plain travel screen.
            5 -> {
                val type = approvalDataList.formFieldMap?.formType
                ARouter.getInstance().build(
                    if (type == "2") {
                        "/App/attendance_travel_adj_approval"
                    } else if (approvalDataList.formFieldMap?.formType == "3") {
                        "/App/travel_feedback_approval"
                    } else "/App/attendance_travel_approval"
                )
                    .withString("id", businessKey?:"")
                    .withBoolean("attendance_precess_approval", isPrecessApproval()).navigation(context)
            }
            9 -> {
                ARouter.getInstance()
                    .build("/App/attendance_revocation_holiday_approval")
                    .withString("id", businessKey?:"")
                    .withBoolean("attendance_precess_approval", isPrecessApproval()).navigation(context)
            }
            10 -> {
                ARouter.getInstance()
                    .build("/App/take_taxi_approval")
                    .withString("id", businessKey?:"")
                    .withBoolean("attendance_precess_approval", isPrecessApproval()).navigation(context)
            }
            else -> {
                //打开H5
                approvalDataList.webServerRedirectUrl?.let { url ->
                    approvalDataList.customFormFieldMap?.let {
                        if (it.isNotEmpty()) {
                            it.get(0)?.value
                        }
                    }
                    // Rows of any other template type open their webServerRedirectUrl in a web
                    // page with an empty title; without a URL, the tap only dispatches the read
                    // state.
                    WebNavigator.open(
                        requireContext(), "", url
                    )
                }
            }
        }
    }

    /**
     * 提单人的选择
     */
    private val selectedMembers = arrayListOf<GroupMemberInfo>()

    /**
     * Set to the first picked member whose nickname is non-empty so far; it becomes the label in
     * front of the head count.
     */
    private var proposerName: String? = null
    /**
     * Registers the result launcher and the click handler that opens the member picker; it is
     * called from initView for every tab except type 31.
     */
    private fun setupProposerPicker() {
        val starterGroupLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //选择提单人后的回传
            if (result.resultCode == 101) {
                // Only result code 101 is handled; any other result leaves the filter unchanged.
                val intent = result.data
                val bundle = intent?.extras
                val arrMemberInfo = bundle?.getSerializable("group_member_info_list") as List<GroupMemberInfo>?
                val userIds = viewModel.startUserIds
                // Reuses the view model's ID list when it has entries and otherwise gives it a new
                // one, so startUserIds is non-null before accounts are added.
                if (userIds != null && userIds.size > 0) {
                    userIds.clear()
                } else {
                    viewModel.startUserIds = arrayListOf<String>()
                }

                // The selection is rebuilt from scratch on every result, so members removed in the
                // picker drop out of the filter.
                selectedMembers.clear()
                proposerName=null
                arrMemberInfo?.forEach {
                    println("nickName " + it.nickName)
                    if (proposerName.isNullOrEmpty()) {
                        proposerName = it.nickName
                    }
                    viewModel.apply {
                        startUserIds?.add(it.account)
                    }
                    selectedMembers.add(it)
                }

                // With three members picked, the label reads first nickname + "等3人"; with one
                // member it is just that nickname.
                val proposerText: String = viewModel.startUserIds.let { user ->
                    if (user != null && user.size > 1) proposerName + "等" + user.size + "人" else proposerName ?: ""
                }
                // An empty label keeps the previous text, but the text colour still switches to
                // the selected colour below.
                if (proposerText.isNotEmpty()) {
                    inflate.findViewById<TextView>(R.id.proposertext)!!.apply {
                        text = proposerText
                    }
                }
                inflate.findViewById<TextView>(R.id.proposertext)!!.apply {
                    setTextColor(this@ApprovalForDataFragment.resources.getColor(R.color.text_selected))
                }
                // Reloads the list filtered by the new startUserIds.
                viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
            }
        }
        inflate.findViewById<LinearLayout>(R.id.proposer_layout)!!.apply {
            setOnClickListener {
                val starterIntent =
                    Intent(this@ApprovalForDataFragment.context, RuiYunStartGroupChatActivity::class.java)
                starterIntent.putExtra(
                    RuiYunStartGroupChatActivity.modeKey,
                    2
                )
                starterIntent.putExtra(
                    "group_member_can_select_self",
                    true
                )
                val bundle = Bundle()
                // Passes the current selection so that the picker opens with those members already
                // checked.
                bundle.putSerializable("group_member_selected_info_list", selectedMembers)
                starterIntent.putExtras(bundle)
                starterGroupLauncher.launch(starterIntent)
            }
        }
    }

    /**
     * 审批状态
     */
    private fun bindApprovalOption() {
        // The wheel opens at the last chosen index, which is kept in approvalStatusType.
        inflate.findViewById<LinearLayout>(R.id.approval_layout)!!.setOnClickListener {
            SingleItemDialogs.showSingleItemForFragment(this, approvalStatusType, "审批状态", arrayListOf("全部", "审批中", "已通过", "已驳回", "已撤销"),
                object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(position: Int, item: String) {
                        approvalStatusType = position
                        // Index 0 puts back the placeholder text, grey colour and plain icon; any
                        // other index shows the chosen label in the selected style.
                        if (position == 0) {
                            inflate.findViewById<TextView>(R.id.approvaltext)!!.apply {
                                text = "审批状态"
                                setTextColor(Color.parseColor("#333D46"))
                            }
                            inflate.findViewById<ImageView>(R.id.approvalimg)!!.apply {
                                setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_group))
                            }
                        } else {
                            inflate.findViewById<TextView>(R.id.approvaltext)!!.apply {
                                text = item
                                setTextColor(this@ApprovalForDataFragment.resources.getColor(R.color.text_selected))
                            }
                            inflate.findViewById<ImageView>(R.id.approvalimg)!!.apply {
                                setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_groupselected))
                            }
                        }
                        // The filter receives the label text itself, including "全部" at index 0,
                        // not the index.
                        viewModel.flowStatus = item
                        viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
                    }
                })
        }
    }

    private fun setupTemplateTypePicker(templateOption: ArrayList<ApprovalOption>) {
        //默认全部按钮
        val defaultOption: ApprovalOption = ApprovalOption()
        // The prepended "全部" entry has an empty id, so picking only it yields an empty
        // templateGroupId.
        defaultOption.apply {
            name = "全部"
            id = ""
        }
        val selectOptions: ArrayList<ApprovalOption> = ArrayList<ApprovalOption>()
        selectOptions.add(defaultOption)
        selectOptions.addAll(templateOption)
        inflate.findViewById<LinearLayout>(R.id.template_layout)!!.apply {
            setOnClickListener {
                DateDialogs.showApprovalOptionsDialog(this@ApprovalForDataFragment, templateOptions, selectOptions,
                    it, this@ApprovalForDataFragment, object : ApprovalPickerPopup.OnDateChooseListener {
                        override fun onDateChosen(options: ArrayList<SelectableItem>) {
                            // Joined ids are empty when nothing is picked or only "全部" is picked,
                            // and in that case the placeholder comes back.
                            if (options.joinToString(",") { it.id }.isNullOrEmpty()) {
                                inflate.findViewById<TextView>(R.id.templatetext)!!.apply {
                                    text = "模板类型"
                                    setTextColor(Color.parseColor("#333D46"))
                                }
                                inflate.findViewById<ImageView>(R.id.templateimg)!!.apply {
                                    setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_group))
                                }
                            } else {
                                inflate.findViewById<TextView>(R.id.templatetext)!!.apply {
                                    text = options.joinToString(",") { it.name }
                                    setTextColor(this@ApprovalForDataFragment.resources.getColor(R.color.text_selected))
                                }
                                inflate.findViewById<ImageView>(R.id.templateimg)!!.apply {
                                    setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_groupselected))
                                }
                            }
                            // Kept so that the next opening of the dialog shows this selection.
                            templateOptions.clear()
                            templateOptions.addAll(options)
                            // The filter is the comma-joined ids; for example, ids "a" and "b"
                            // give "a,b".
                            viewModel.templateGroupId = options.joinToString(",") { it.id }
                            viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
                        }
                    })
            }
        }
    }

    /**
     * 阅读状态，已读、未读
     */
    fun bindReadOption() {
        // Works like the approval-status picker but for read state, with its index kept in
        // readStatusType.
        inflate.findViewById<LinearLayout>(R.id.read_layout)!!.setOnClickListener {
            SingleItemDialogs.showSingleItemForFragment(this, readStatusType, "阅读状态", arrayListOf("全部", "已读", "未读"),
                object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(position: Int, item: String) {
                        readStatusType = position
                        inflate.findViewById<TextView>(R.id.readtext)!!.apply {
                            // This text is overwritten with the placeholder when index 0 is
                            // chosen.
                            text = item
                        }
                        if (position == 0) {
                            inflate.findViewById<TextView>(R.id.readtext)!!.apply {
                                text = "阅读状态"
                                setTextColor(Color.parseColor("#333D46"))
                            }
                            inflate.findViewById<ImageView>(R.id.readimg)!!.apply {
                                setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_group))
                            }
                        } else {
                            inflate.findViewById<TextView>(R.id.readtext)!!.apply {
                                setTextColor(this@ApprovalForDataFragment.resources.getColor(R.color.text_selected))
                            }
                            inflate.findViewById<ImageView>(R.id.readimg)!!.apply {
                                setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_groupselected))
                            }
                        }
                        // As with flowStatus, the view model receives the label text, "全部"
                        // included.
                        viewModel.readStatus = item
                        viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
                    }
                })
        }
    }

    /**
     * 提交日期的选择
     */
    fun bindDateOption() {
        // Opens a month picker that can also be cleared.
        inflate.findViewById<LinearLayout>(R.id.date_layout)!!.setOnClickListener {
            // With nothing chosen yet, the dialog starts at the current month in yyyy-MM form.
            DateDialogs.showSingleDateClearDialogFragment(this, selectedDate ?: formatMonth(Date()),
                object : OnDateChooseListener {
                    override fun onDateChoose(date: String?) {
                        date?.let {
                            // An empty choice means all dates: the range is cleared and the label
                            // reads "全部", though it still gets the selected colour.
                            if (date.isEmpty()) {
                                selectedDate = date
                                viewModel.startDate = ""
                                viewModel.endDate = ""
                                inflate.findViewById<TextView>(R.id.datetext)!!.apply {
                                    text = "全部"
                                }
                            } else {
                                selectedDate = date
                                // The range runs from the first day of the month at midnight to
                                // its last second, produced by getEndOfMonth.
                                viewModel.startDate = "$date-01 00:00:00"
                                viewModel.endDate = getEndOfMonth(date)
                                inflate.findViewById<TextView>(R.id.datetext)!!.apply {
                                    // Shows the month with dots instead of dashes, yyyy.MM.
                                    text =
                                    date.trim().replace("-", ".")
                                }
                            }
                            inflate.findViewById<TextView>(R.id.datetext)!!.apply {
                                setTextColor(this@ApprovalForDataFragment.resources.getColor(R.color.text_selected))
                            }
                            inflate.findViewById<ImageView>(R.id.dateimg)!!.apply {
                                setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_groupselected))
                            }
                            viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
                        }
                    }
                }, object : OnDateClearListener {
                    override fun onDateClear() {
                        // Clearing drops the remembered month as well, so the next opening starts
                        // again at the current month.
                        selectedDate = null
                        viewModel.startDate = ""
                        viewModel.endDate = ""
                        inflate.findViewById<TextView>(R.id.datetext)!!.apply {
                            text = "提交日期"
                            setTextColor(this@ApprovalForDataFragment.resources.getColor(R.color.text_normal))
                        }
                        inflate.findViewById<ImageView>(R.id.dateimg)!!.apply {
                            setImageDrawable(this@ApprovalForDataFragment.resources.getDrawable(R.drawable.app_icon_approval_group))
                        }
                        viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
                    }
                })
        }
    }

    /**
     * Returns the rows whose itemVisibilityFlag is set, that is, the rows chosen in batch mode, in
     * list order.
     */
    private fun getSelectedItems(): ArrayList<ApprovalDataList> {
        val selectedItems: ArrayList<ApprovalDataList> = ArrayList()
        val data = dataAdapter.items as ArrayList<ApprovalDataList>
        data.mapIndexed { index, dataList ->
            if (data[index].itemVisibilityFlag) {
                selectedItems.add(data[index])
            }
        }
        return selectedItems
    }

    private fun formatMonth(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM")
        val dateString = dateFormat.format(date)
        return dateString
    }

    /**
     * Sets or clears the chosen flag on every row and keeps selectedCount in step; with 5 rows,
     * true gives 5, and false gives 0 with the label "全选(0)".
     */
    private fun setAllItemsSelected(selected: Boolean) {
        if (dataAdapter.items.size > 0) {
            val data = dataAdapter.items as ArrayList<ApprovalDataList>
            data.mapIndexed { index, dataList ->
               data[index].also { it.itemVisibilityFlag = selected }
            }
            if (selected) {
                selectedCount = dataAdapter.items.size
                mBinding.selectedTextView.setText("全选")
            } else {
                selectedCount = 0
                mBinding.selectedTextView.setText("全选($selectedCount)")
            }
            dataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows or hides the checkbox on every row through allVisibilityFlag, then redraws the list.
     */
    private fun setAllItemsVisibility(selected: Boolean) {
        if (dataAdapter.items != null && dataAdapter.items.size > 0) {
            val data = dataAdapter.items as ArrayList<ApprovalDataList>
            data.mapIndexed { index, dataList ->
                data[index].also { it.allVisibilityFlag = selected }
            }
            dataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Toggles one row's chosen flag and updates the counter, label and select-all icon; rows with
     * ifSubProcess set to true cannot be toggled.
     */
    private fun toggleItemSelection(position: Int) {
        val data = dataAdapter.items as ArrayList<ApprovalDataList>
        if (data.size > position && data[position].ifSubProcess == true) return
        data.mapIndexed { index, _ ->
            if (position == index) {
                data[index].also { it.itemVisibilityFlag = !it.itemVisibilityFlag }
                if (data[index].itemVisibilityFlag) {
                    selectedCount++
                } else {
                    selectedCount--
                }
            }
        }
        // Once the count reaches the row count the label becomes "全选"; for example, with 4 rows
        // and 3 chosen, choosing the fourth gives 4 ≥ 4, and the select-all icon turns on.
        if (selectedCount >= dataAdapter.items.size) {
            mBinding.selectedTextView.setText("全选")
            setSelectAllIcon(true)
        } else {
            mBinding.selectedTextView.setText("已选($selectedCount)")
            setSelectAllIcon(false)
        }
        // The same list is submitted again, so notifyDataSetChanged is what makes the changed
        // flags redraw.
        dataAdapter.submitList(data)
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * Sets the select-all checkbox icon directly; the toggle methods below read this icon back as
     * their state.
     */
    private fun setSelectAllIcon(selected: Boolean) {
        if (selected) {
            mBinding.selectedImage.setImageDrawable(resources.getDrawable(R.drawable.app_icon_check_box_selected))
        } else {
            mBinding.selectedImage.setImageDrawable(resources.getDrawable(R.drawable.app_icon_check_box_unselected))
        }
    }

    /**
     * 切换全选图标
     */
    private fun toggleSelectAllIcon() {
        // Tells the current icon apart by comparing drawable constant states; if neither icon
        // matches, nothing changes.
        val drawableState =
            mBinding.selectedImage.drawable.current.constantState
        if (drawableState == resources.getDrawable(R.drawable.app_icon_check_box_unselected).constantState) {
            mBinding.selectedImage.setImageDrawable(resources.getDrawable(R.drawable.app_icon_check_box_selected))
        } else if (drawableState == resources.getDrawable(R.drawable.app_icon_check_box_selected).constantState) {
            mBinding.selectedImage.setImageDrawable(resources.getDrawable(R.drawable.app_icon_check_box_unselected))
        }
    }

    /**
     * Uses the same icon comparison: an unchecked icon selects every row and a checked icon clears
     * them.
     */
    private fun onSelectAllToggle() {
        val drawableState =
            mBinding.selectedImage.drawable.current.constantState
        if (drawableState == resources.getDrawable(R.drawable.app_icon_check_box_unselected).constantState) {
            setAllItemsSelected(true)
        } else if (drawableState == resources.getDrawable(R.drawable.app_icon_check_box_selected).constantState) {
            setAllItemsSelected(false)
        }
    }

    /**
     * The list type of this tab; it picks the filter bar layout and is stored as the view model's
     * pageSize.
     */
    abstract val selectType: Int
    abstract fun onTypeSelected(selectType: Int)
    abstract val appIdType: Int
    /**
     * Passed to every native detail screen under the extra "attendance_precess_approval".
     */
    abstract fun isPrecessApproval(): Boolean
    /**
     * Returns the usable width in pixels, used as the base for the filter bar's minimum width.
     */
    fun getScreenWidth(): Int {
        val width: Int
        // From API 31 on, the window bounds minus the left and right system-bar insets are used;
        // earlier versions use the display width.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) { // R=android11
            val windowContext = requireActivity()
            val windowMetrics = windowContext.windowManager.currentWindowMetrics
            val insets = requireActivity().windowManager.currentWindowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.right - insets.left
        } else {
            val displayMetrics = resources.displayMetrics
            width = displayMetrics.widthPixels
        }
        return width
    }

    /**
     * 批量审批
     */
    private fun showApproveDialog(getTaskIdList: MutableList<String>) {
        // Opens the opinion dialog for the task IDs from OptionCheck; confirming shows the spinner
        // and sends an approval carrying the entered opinion.
        val approveDialog: ApproveDialog =
            ApproveDialog(
                requireActivity(), false, null
            ) { dialog, opinion ->
                // The dialog leaves closing to its caller.
                dialog.dismiss()
                showLoading2()
                viewModel.hasShowLoading = true
                viewModel.dispatch(ApprovalActions.BatchApprovalAction(true, getTaskIdList, opinion))
            }
        approveDialog.showDialog()
    }

    /**
     * 批量驳回
     */
    private fun showRefuseDialog(getTaskIdList: MutableList<String>) {
        // Opens a non-cancelable dialog that asks for a rejection reason and shows its length as
        // the user types.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val contentView: View =
            layoutInflater.inflate(R.layout.dialog_refuse_reason, null)
        builder.setView(contentView)
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        val rejectReasonEditText =
            contentView.findViewById<EditText>(R.id.dialog_integral_bottom_reason_et)!!
        val reasonTextCountView =
            contentView.findViewById<TextView>(R.id.dialog_integral_bottom_reason_tv_num)
        rejectReasonEditText?.addTextChangedListener(ReasonCounter(reasonTextCountView))
        contentView.findViewById<View>(R.id.dialog_integral_bottom_btn_cancel)!!.setOnClickListener { v -> dialog.dismiss() }
        contentView.findViewById<View>(R.id.dialog_integral_bottom_btn_comfirm)!!.setOnClickListener { v ->
            if (rejectReasonEditText.text == null || rejectReasonEditText.text.length == 0) {
                AppToastUtils.show("请输入拒绝理由")
                return@setOnClickListener
            }
            // With no task IDs, for example when every chosen row lacked a taskId, a toast is
            // shown instead of sending the rejection.
            if (getTaskIdList.size > 0) {
                showLoading2()
                viewModel.hasShowLoading = true
                // false marks a rejection; the Refresh state that follows leaves batch mode and
                // reloads the list.
                viewModel.dispatch(ApprovalActions.BatchApprovalAction(false, getTaskIdList, if (rejectReasonEditText.text == null || rejectReasonEditText.text.length == 0) "" else rejectReasonEditText.text.toString()))
                dialog.dismiss()
            } else {
                AppToastUtils.show("您还未选择数据")
            }
        }
    }

    /**
     * Turns a yyyy-MM month into its last second: parsing gives the 1st at 00:00:00, moving one
     * month ahead and back one second lands on the last day at 23:59:59, so a 30-day month ends on
     * the 30th.
     */
    private fun getEndOfMonth(inputDate: String): String {
        val date: Date? = DateUtils.parseDate(inputDate, "yyyy-MM")
        date?.let {
            // 创建日历对象
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(it)
            // 设置月份为下一个月
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
            // 退回一秒，得到本月最后一刻
            calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) - 1)
            return DateUtils.helper.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss")
        }
        // An input that does not parse is returned unchanged.
        return inputDate
    }
    override fun onResume() {
        super.onResume()
        // Runs a refresh that was deferred by ApprovalLazyRefreshMessage, once.
        if (refreshPending == true) {
            refreshPending = false
            viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
        }
    }

    //拒绝理由输入字数显示
    private class ReasonCounter(
        private val counterView: TextView?,
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // Shows the current character count of the reason, 0 when the text is null.
            counterView?.text = (s?.length ?: 0).toString()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * RefreshApprovalEvent reloads the list right away.
     */
    @Subscribe
    fun onRefreshApprovalMessage(message: RefreshApprovalEvent) {
        viewModel.dispatch(ApprovalActions.ClearAction.INSTANCE)
    }

    /**
     * ApprovalLazyRefreshMessage only marks a refresh as pending, and onResume carries it out.
     */
    @Subscribe
    fun onRefreshApprovalMessage(action: ApprovalLazyRefreshMessage) {
        refreshPending = true
    }
    override fun onDetach() {
        super.onDetach()
        // Closes any loading dialog still showing when the fragment leaves its activity.
        dismissLoading()
    }
}
