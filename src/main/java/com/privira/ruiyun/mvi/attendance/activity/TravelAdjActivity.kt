/*
 * Lets the user adjust a business trip that is already on record. The trip's details arrive
 * through a routed Bundle, and the user picks new departure, transit and destination cities,
 * transport modes, dates and a reason. initView checks the Bundle, fills the read-only fields and
 * wires listeners. It then starts two collectors on the view model's flows and only after that
 * dispatches the initial loads. The loaded results bind the city and transport pickers. A
 * transport choice asks for a recalculated approval flow, and a complete pair of dates asks for a
 * trip duration. Submission checks the fields, builds TravelAdjSubmitParams from the picker state,
 * strips local cc entries and removed approvers, then dispatches. A ProcessFlowState.Idle is
 * treated as success and closes the screen.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.attendance.action.StaffQueryIntent
import app.attendance.action.TravelAdjAction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityTravelAdjBinding
import com.privira.ruiyun.mvi.attendance.fragment.ApplyFileFragment
import com.privira.ruiyun.mvi.attendance.fragment.ProcessFragment
import com.privira.ruiyun.mvi.attendance.model.AreaOptions
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.CityList
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransport
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.model.TravelBaseProcess
import com.privira.ruiyun.mvi.attendance.request.TravelAdjSubmitParams
import com.privira.ruiyun.mvi.attendance.request.TravelCity
import com.privira.ruiyun.mvi.attendance.viewmodel.StrokeAdjViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import app.dialog.CityDialogs
import app.dialog.TransportDialogs
import app.common.ProcessUpdateMessage
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.approval.popup.DateDialogs
import app.di2.UserSession
import attendance.state2.AttendanceUiState
import attendance.state2.ProcessFlowState
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.DateUtils
import visibility.ViewVisibility
import java.util.ArrayList
import java.util.HashMap

/**
 * 出差行程调整
 */
@Route(path = "/App/attendance_travel_adj")
class TravelAdjActivity : BaseVMActivity<ActivityTravelAdjBinding, StrokeAdjViewModel>() {

    @JvmField
    @Autowired(name = "bundle")
    var routeBundle: Bundle? = null

    /**
     * Looked up from R.id.process_fragment in initView. If it is null, no approvers are available
     * and submitAdjustment stops with the missing-approver toast.
     */
    var processFragment: ProcessFragment? = null

    // 传递过来的当前操作的申请Id
    private var businessTravelId: String? = null
    /**
     * Set from each ProcessDetailLoaded state and forwarded to processFragment.
     */
    private var processDetail: ProcessDetail? = null
    /**
     * Names of the chosen transport modes joined by single spaces, e.g. "A B". Reset to null by
     * the clear button.
     */
    var transportText: String? = null
    private var transitCityText: String? = null
    /**
     * Copied from the loaded process. It decides whether the approver list is editable and whether
     * submission asks for confirmation first.
     */
    private var canModifyApprover = false
    override val viewModel: StrokeAdjViewModel by viewModel()
    private val matchCityMap: HashMap<String, String> = HashMap()
    private val idCity: HashMap<String, TravelCity> = HashMap()

    /**
     * The START and DESTINATION keys are removed from idCity when the matching field is cleared.
     */
    private val startAddressBefore: String = "START"
    private val midAddressBefore: String = "TRANSIT"
    private val endAddressBefore: String = "DESTINATION"

    /**
     * Ids of the chosen transport modes, replaced as a whole on each dialog confirm. It is sent as
     * modeOfTransport, and while it is empty refreshAdjustedProcess sends nothing.
     */
    var transportationType: ArrayList<String> = arrayListOf()

    private var travelCities: ArrayList<TravelCity> = arrayListOf()

    // 出发地
    var startCity: MutableList<CityList> = arrayListOf()

    // 中转地
    var transitCities: MutableList<CityList> = arrayListOf()

    // 目的地
    var midCity: MutableList<CityList> = arrayListOf()

    /**
     * Runs on ProcessLoaded. isMarketing becomes true only when the flag equals 1; null or any
     * other value gives false, and this flag reaches only the destination picker.
     */
    private fun applyProcess(process: TravelBaseProcess) {
        canModifyApprover = process.canModifyApprover

        processFragment?.setApproverEditable(process.canModifyApprover)
        // 设置城市选择
        bindCityPickers(
            isMarketing = process.isMarketing?.let { flagMarketing -> flagMarketing == 1 } ?: false,
            process.areaOptions
        )

        val modes = process.newModeOfTransport

        bindModeOfTransportPicker(modes)
    }

    /**
     * 绑定中转地、目的地城市选择器
     */
    private fun bindCityPickers(isMarketing : Boolean, areaOptions: List<AreaOptions>?) {

        // The transit picker always passes true for isMarketing. On confirm, the selection
        // replaces transitCities with a copy and is shown as "province/city" entries joined by ",
        // ", e.g. "P1/A, P2/B".
        mBinding.transitLayout.setOnClickListener {
            showCityPicker("新增中转地", true, transitCities, mBinding.transitValue, areaOptions) { selectCityList ->
                transitCities = ArrayList(selectCityList)
                mBinding.transitValue.text = selectCityList.joinToString { "${it.province?.name.orEmpty()}/${it.name}" }
            }
        }

        // Uses the process's marketing flag. The result is stored in midCity, which is the list
        // sent as destinationCityId.
        mBinding.endingLayout.setOnClickListener {
            showCityPicker("新增目的地", isMarketing, midCity, mBinding.destinationValue, areaOptions) { selectCityList ->
                midCity = ArrayList(selectCityList)
                mBinding.destinationValue.text = selectCityList.joinToString { "${it.province?.name.orEmpty()}/${it.name}" }
            }
        }
    }


    /**
     * 绑定交通方式选择器
     */
    private fun bindModeOfTransportPicker(modes: List<ModeOfTransport>?) {
        // Until a ProcessLoaded state arrives, this listener is not set and taps on the transport
        // row do nothing.
        mBinding.transportation.setOnClickListener {
            showModeOfTransportDialog(modes)
        }
    }


    /**
     * 提交行程调整
     */
    private fun submitAdjustment() {
        // The checks run in a fixed order: departure, destination, transport, reason, then
        // approver. The first one missing shows its toast and stops. They read the displayed text,
        // which the picker callbacks and clear buttons keep in step with the lists.
        val departText = mBinding.startingValue.text
        if (departText.isNullOrEmpty()) {
            AppToastUtils.showToast("请选择新增出发地")
            return
        }

        val destinationText = mBinding.destinationValue.text
        if (destinationText.isNullOrEmpty()) {
            AppToastUtils.showToast("请选择新增目的地")
            return
        }
        val tvTraffic = mBinding.transportationMeansValue.text
        if (tvTraffic.isNullOrEmpty()) {
            AppToastUtils.showToast("请选择交通方式")
            return
        }
        val reason = mBinding.inputView.inputText
        if (reason.isNullOrEmpty()) {
            AppToastUtils.showToast("请输入行程调整原因")
            return
        }

        // Approvers come from the process fragment. A null or empty processAuditInfo blocks
        // submission.
        val fileFragment = processFragment?.getProcessDetail()

        val audit = fileFragment?.processAuditInfo

        val auditInfo = audit

        if (auditInfo.isNullOrEmpty()) {
            AppToastUtils.showToast("缺少直属上级审批人")
            return
        }

        // 构建请求数据
        val submitParams = TravelAdjSubmitParams().apply {
            staffId = UserSession.getLoginUserInfo()?.code
            businessTravelId = this@TravelAdjActivity.businessTravelId
            businessTripReason = reason.toString().trim()
            // Only the first startCity entry is used as the departure city.
            departureCityId = TravelCity(provinceId = startCity.firstOrNull()?.province?.id, startCity.firstOrNull()?.id)
            transitCityId = ArrayList(transitCities.map { TravelCity(provinceId = it.province?.id, it.id) })
            destinationCityId = ArrayList(midCity.map { TravelCity(provinceId = it.province?.id, it.id) })
            modeOfTransport = transportationType
            // Turns the displayed date into a dashed form and drops anything after the first
            // space, e.g. "yyyy.MM.dd x" becomes "yyyy-MM-dd". An empty field yields "", since the
            // dates are not checked above.
            startTime = mBinding.startTimeValue.text.toString().replace(".", "-").split(" ")[0]
            endTime = mBinding.endTimeValue.text.toString().replace(".", "-").split(" ")[0]
            // Must be assigned before removeInvalidApprovers(this), which reads and replaces this
            // same field inside the apply block.
            processAuditInfo = fileFragment?.processAuditInfo
            removeInvalidApprovers(this)
            ccPerson = fileFragment?.ccPerson
        }

        // Attachments come from the ApplyFileFragment at R.id.file_fragment. null is passed when
        // that fragment is absent or of another type.
        val fragment = supportFragmentManager.findFragmentById(R.id.file_fragment)
        val fileFrag = fragment as? ApplyFileFragment

        // When approvers are editable, a confirm dialog appears that back and outside taps cannot
        // dismiss. Loading and dispatch happen only on "确认提交"; cancel has no action. Otherwise the
        // request goes out at once.
        if (canModifyApprover) {
            val xPopup =
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "",
                        "请检查审批人的正确性，是否继续提交？",
                        "取消",
                        "确认提交",
                        {
                            loading()
                            viewModel.dispatch(
                                TravelAdjAction.TravelAdjSubmit(
                                    canModifyApprover,
                                    submitParams,
                                    fileFrag?.attachments
                                )
                            )
                        }, null, false
                    )
            xPopup.show()
        } else {
            loading()
            viewModel.dispatch(
                TravelAdjAction.TravelAdjSubmit(
                    canModifyApprover,
                    submitParams,
                    fileFrag?.attachments
                )
            )
        }
    }

    /**
     * Sends only staff, trip id and transport ids so the view model can compute the adjusted
     * approval flow. It is called after every transport confirm.
     */
    private fun refreshAdjustedProcess() {
        if (transportationType.isNotEmpty()) {
            // 构建请求数据
            val submitParams = TravelAdjSubmitParams().apply {
                staffId = UserSession.getLoginUserInfo()?.code
                businessTravelId = this@TravelAdjActivity.businessTravelId
                modeOfTransport = transportationType
            }

            viewModel.dispatch(TravelAdjAction.TravelAdjCalc(submitParams))
        }
    }


    /**
     * 移除无效审批人
     */
    private fun removeInvalidApprovers(submitParams: TravelAdjSubmitParams) {
        // Makes a copy of the approver nodes without the localCcTag entries by round-tripping them
        // through Gson, so the filtering below does not alter the objects the fragment holds. If
        // this throws, processAuditInfo keeps the list as assigned, local cc entries included.
        try {
            val gs = Gson()
            val remotes =
                submitParams.processAuditInfo?.filterNot { processAuditInfo -> processAuditInfo.localCcTag }
            val json = gs.toJson(remotes)

            // 通过 JSON 复制一份列表
            val type = object : TypeToken<List<ProcessAuditInfo>>() {}.type
            submitParams.processAuditInfo = gs.fromJson<MutableList<ProcessAuditInfo>>(json, type)
        } catch (ignored: Exception) {
        }

        // Replaces each node's auditUserList with a new ArrayList that leaves out users marked
        // isRemoved. A null list stays null.
        submitParams.processAuditInfo?.forEach {
            it.auditUserList = it.auditUserList?.filterNotTo(ArrayList<AuditUser>()) { auditUser -> auditUser.isRemoved }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before routeBundle is read; otherwise routeBundle is still null and every check
        // below fails.
        ARouter.getInstance().inject(this)

        businessTravelId = routeBundle?.getString("id")
        val processNo = routeBundle?.getString("processNo")
        val startTime = routeBundle?.getString("startTime")
        val endTime = routeBundle?.getString("endTime")
        val departureCity = routeBundle?.getString("departureCity")
        val transitCity = routeBundle?.getString("transitCity")
        val destinationCity = routeBundle?.getString("destinationCity")
        val businessTripReason = routeBundle?.getString("businessTripReason")
        val lastStartTime = routeBundle?.getString("LastStartTime")
        val lastEndTime = routeBundle?.getString("LastEndTime")

        // transitCity is the only optional key. Any other missing or empty value shows a toast and
        // closes the screen before any view is bound.
        if (TextUtils.isEmpty(businessTravelId) || TextUtils.isEmpty(processNo) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(
                endTime
            ) || TextUtils.isEmpty(departureCity) || TextUtils.isEmpty(destinationCity) || TextUtils.isEmpty(
                businessTripReason
            ) || TextUtils.isEmpty(lastStartTime) || TextUtils.isEmpty(lastEndTime)
        ) {
            AppToastUtils.showToast("非法跳转 请确认您的参数是否全部都传递")
            finish()
            return
        }

        mBinding.approvalNumValue.text = processNo
        mBinding.startDateValue.text = startTime
        mBinding.endDateValue.text = endTime
        mBinding.startLocationValue.text = departureCity
        // With no original transit city, both the label and the value are hidden.
        if (TextUtils.isEmpty(transitCity)) {
            mBinding.transitLocation.visibility = ViewVisibility.hidden()
            mBinding.transitLocationValue.visibility = ViewVisibility.hidden()
        } else {
            mBinding.transitLocationValue.text = transitCity
        }

        mBinding.endLocationValue.text = destinationCity
        mBinding.travelReasonValue.text = businessTripReason

        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // The pickers get the original trip's bounds, which the date callbacks enforce.
        mBinding.start.setOnClickListener {
            onStartTimeClick(this, lastStartTime, lastEndTime, it)
        }
        mBinding.end.setOnClickListener {
            onEndTimeClick(this, lastStartTime, lastEndTime, it)
        }

        mBinding.commitLayout.commit.setOnClickListener {
            onSubmitClick(this, it)
        }

        val ff = supportFragmentManager.findFragmentById(R.id.process_fragment)

        processFragment = ff as? ProcessFragment

        // This collector runs only while resumed. Idle closes the loading view, posts
        // ProcessUpdateMessage(true), shows success and finishes. Failed closes the loading view
        // and shows its message. FlowTaskLoaded refreshes the approver display.
        lifecycleScope.launchWhenResumed {
            viewModel.getProcessFlowState().collect { message ->
                when (message) {
                    is ProcessFlowState.Idle -> {
                        dismissLoadding()
                        EventBus.getDefault().post(ProcessUpdateMessage(true))
                        AppToastUtils.showToast("提交成功")
                        this@TravelAdjActivity.finish()
                    }

                    is ProcessFlowState.FlowTaskLoaded -> {
                        processFragment?.showProcessDetail(message.processDetail)
                    }

                    is ProcessFlowState.Failed -> {
                        dismissLoadding()
                        AppToastUtils.showToast(message.message)
                    }

                    else -> {
                    }
                }
            }
        }


        // Collected from here, before the loads dispatched at the end of initView: the state flow
        // keeps no value, so options or places that come back before the screen is resumed would
        // be lost to a later collector and their pickers would never answer taps.
        lifecycleScope.launch {
            viewModel.stateFlow.collect { subscribeState ->
                when (subscribeState) {
                    is AttendanceUiState.ProcessDetailLoaded -> {
                        // Cached and passed to the fragment so it can show the approval flow of
                        // the trip being adjusted.
                        val detail = subscribeState.processDetail
                        processDetail = detail
                        processFragment?.showProcessDetail(processDetail)
                    }

                    is AttendanceUiState.DurationUpdated -> {
                        // Shows the duration computed for the chosen dates and switches the text
                        // to the normal colour.
                        mBinding.durationTimeValue.text = subscribeState.value.toString()
                        mBinding.durationTimeValue.setTextColor(this@TravelAdjActivity.resources.getColor(R.color.text_normal))
                    }

                    is AttendanceUiState.AreaOptionsLoaded -> {
                        // The departure picker is bound only here, so taps on the departure row do
                        // nothing until area options arrive.
                        bindDeparturePicker(subscribeState.areaOptions)
                    }

                    is AttendanceUiState.ProcessLoaded -> {
                        // Binds the transit, destination and transport pickers and sets approver
                        // editability.
                        applyProcess(subscribeState.process)
                    }

                    else -> {
                    }
                }
            }
        }

        // count is the number of characters just inserted. Any non-empty text shows the clear
        // icon, and setting null (count 0) hides it.
        mBinding.startingValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mBinding.startingValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.startingValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Clears the displayed text, the selected list and the START entry together, so validation
        // and parameters stay in step.
        mBinding.startingValueClear.setOnClickListener {
            mBinding.startingValue.text = null
            startCity.clear()
            idCity.remove(startAddressBefore)
        }

        mBinding.transitValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mBinding.transitValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.transitValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Empties the text, the selection and travelCities. transitCityText is then read back as
        // "".
        mBinding.transitValueClear.setOnClickListener {
            mBinding.transitValue.text = null
            transitCities.clear()
            transitCityText = mBinding.transitValue.text.toString()
            travelCities.clear()
        }

        mBinding.destinationValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mBinding.destinationValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.destinationValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Clears the destination text, midCity and the DESTINATION entry.
        mBinding.destinationValueClear.setOnClickListener {
            mBinding.destinationValue.text = null
            midCity.clear()
            idCity.remove(endAddressBefore)
        }

        mBinding.transportationMeansValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mBinding.transportationValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.transportationValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Clears the transport text and ids but does not ask for a new flow calculation.
        mBinding.transportationValueClear.setOnClickListener {
            mBinding.transportationMeansValue.text = null
            transportText = null
            transportationType.clear()
        }

        // At this point it sends a request only if both date fields already hold text.
        requestTravelDates()

        // Runs after both collectors are started. businessTravelId is known to be non-empty here
        // because of the check above.
        viewModel.dispatch(TravelAdjAction.TravelAdjLoad())
        viewModel.dispatch(TravelAdjAction.TravelAdjById(businessTravelId.toString()))
    }

    /**
     * 起止时间都已选择时，请求调整后的行程时长
     */
    private fun requestTravelDates() {
        // Only when both dates are set. The raw displayed text (dot format) is sent, unlike
        // submission, which converts it to dashes.
        if (mBinding.startTimeValue.text.isNotEmpty() && mBinding.endTimeValue.text.isNotEmpty()) {
            viewModel.dispatch(
                TravelAdjAction.TravelAdjDateRange(
                    mBinding.startTimeValue.text.toString(),
                    mBinding.endTimeValue.text.toString()
                )
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_travel_adj

    override fun initData() {
        // Requests the flow task through the base dispatch. Its result reaches the screen as
        // ProcessFlowState.FlowTaskLoaded.
        viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask())
    }

    /**
     * 交通方式选择
     */
    private fun showModeOfTransportDialog(modes: List<ModeOfTransport>?) {
        // Nothing opens when the process gave no transport modes. The current ids are passed as a
        // copy so the dialog can preselect them.
        modes?.let {
            TransportDialogs.showTransportItems(
                this,
                it,
                transportationType.toMutableList(),
                null
            ) { list ->
                transportText = ""
                // Builds the names with single spaces and no leading space: [A, B] gives "A B". An
                // empty choice leaves "".
                list.forEach { modeOfTransportItem ->
                    if (transportText.isNullOrEmpty()) {
                        transportText = modeOfTransportItem.name
                    } else {
                        transportText += " " + modeOfTransportItem.name
                    }
                }
                mBinding.transportationMeansValue.text = transportText
                // A mode with a null id is stored as "".
                transportationType = ArrayList(list.map { it.id.orEmpty() })

                refreshAdjustedProcess()
            }
        }
    }

    /**
     * 绑定出发地城市选择器
     */
    private fun bindDeparturePicker(areaOptions: List<AreaOptions>?) {
        // Taps open the departure picker using the area options captured here.
        mBinding.startingLayout.setOnClickListener {
            showDeparturePicker(areaOptions)
        }
    }

    /**
     * 始发地选择
     */
    private fun showDeparturePicker(areaOptions: List<AreaOptions>?) {
        // Unlike the other pickers, this one passes false for both isMarketing and
        // isCanSelectHome. The choice replaces startCity with a copy.
        showCityPicker("新增出发地", false, startCity, mBinding.startingValue, areaOptions, false) { selectCityList ->
            startCity = ArrayList(selectCityList)
            mBinding.startingValue.text = selectCityList.joinToString { "${it.province?.name.orEmpty()}/${it.name}" }
        }
    }

    /**
     * 城市选择器
     */
    private fun showCityPicker(
        title: String,
        isMarketing: Boolean,
        initialData: List<CityList>,
        etView: TextView,
        areaOptions: List<AreaOptions>?,
        isCanSelectHome: Boolean = true,
        onConfirm: (List<CityList>) -> Unit
    ) {
        // Each picker forwards its title, flags, current selection and callback to the shared
        // multiple-choice dialog. etView is not used.
        CityDialogs.showCityMultipleChoice(
            this,
            areaOptions,
            initialData,
            isMarketing,
            isCanSelectHome,
            title,
            onConfirm
        )
    }


    /**
     * 调整开始时间选择
     */
    private fun onStartTimeClick(
        activity: TravelAdjActivity,
        lastStartTime: String?,
        lastEndTime: String?,
        v: View
    ) {
        val context = v.context

        // The current text seeds the dialog with the last chosen start date.
        val start = activity.mBinding.startTimeValue.text.toString()

        (context as? FragmentActivity)?.let {
            DateDialogs.showCommonDateDialogActivity(
                it,
                start,
                false,
                true,
                true,
                1,
                null,
                null,
                null
            ) { date, _, _, _ ->
                val dateForStartTime = DateUtils.helper.parseDate(lastStartTime, "yyyy.MM.dd")
                val dateForEndTime = DateUtils.helper.parseDate(lastEndTime, "yyyy.MM.dd")
                val selectDateStartTime = DateUtils.helper.parseDate(date, "yyyy.MM.dd")
                if (dateForStartTime != null && selectDateStartTime != null) {
                    if (selectDateStartTime.compareTo(dateForStartTime) < 0) {
                        AppToastUtils.showToast("行程调整开始时间不能早于前一段行程开始时间")
                        return@showCommonDateDialogActivity
                    }
                    if (selectDateStartTime.compareTo(dateForEndTime) > 0) {
                        AppToastUtils.showToast("行程调整开始时间不能晚于前一段行程结束时间")
                        return@showCommonDateDialogActivity
                    }

                    // Only an accepted date is shown, and it triggers a duration request.
                    activity.mBinding.startTimeValue.text = date
                    activity.requestTravelDates()
                }
            }
        }
    }

    /**
     * 调整结束时间选择
     */
    private fun onEndTimeClick(
        activity: TravelAdjActivity,
        lastStartTime: String?,
        lastEndTime: String?,
        v: View
    ) {
        val context = v.context

        // The current text seeds the dialog with the last chosen end date.
        val end = activity.mBinding.endTimeValue.text.toString()

        (context as? FragmentActivity)?.let {
            DateDialogs.showCommonDateDialogActivity(
                it,
                end,
                false,
                true,
                true,
                1,
                null,
                null,
                null
            ) { date, _, _, _ ->
                val dateForStartTime = DateUtils.helper.parseDate(lastStartTime, "yyyy.MM.dd")
                val dateForEndTime = DateUtils.helper.parseDate(lastEndTime, "yyyy.MM.dd")
                val selectDateEndTime = DateUtils.helper.parseDate(date, "yyyy.MM.dd")
                if (dateForStartTime != null && selectDateEndTime != null) {
                    if (selectDateEndTime.compareTo(dateForStartTime) < 0) {
                        AppToastUtils.showToast("行程调整结束时间不能早于前一段行程开始时间")
                        return@showCommonDateDialogActivity
                    }
                    if (selectDateEndTime.compareTo(dateForEndTime) < 0) {
                        AppToastUtils.showToast("行程调整结束时间不能早于前一段行程结束时间")
                        return@showCommonDateDialogActivity
                    }

                    // Only an accepted date is shown, and it triggers a duration request.
                    activity.mBinding.endTimeValue.text = date
                    activity.requestTravelDates()
                }
            }
        }
    }

    /**
     * 提交
     */
    private fun onSubmitClick(activity: TravelAdjActivity, v: View) {
        // Any repeat taps are all handled by submitAdjustment, which also runs every check.
        activity.submitAdjustment()
    }
}
