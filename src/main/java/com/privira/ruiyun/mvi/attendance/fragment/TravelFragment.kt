/*
 * Drives a business-trip application form: it loads the form options through TravelViewModel,
 * wires each field to a picker dialog, requests a duration and a recalculation as fields change,
 * then validates and submits the form. initView starts two collectors and dispatches TravelLoad.
 * The resulting LoadOption state reaches applyProcessInfo, which binds every picker and dispatches
 * TravelQuery. QueryBody and QueryRealtime states then fill the expense-body list and the approval
 * flow. Picker callbacks keep the fields (trip type id, transport ids, post, contract, cities) in
 * step for saveDraft and onSubmitClick. A submit dispatches TravelSubmit, whose outcome comes back
 * on the process-flow state and either closes the host activity or shows the error.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.attendance.action.StaffQueryIntent
import app.attendance.action.TravelAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privira.base.widget.WheelView
import com.privira.ruiyun.databinding.FragmentTravelBinding
import com.privira.ruiyun.mvi.attendance.model.AreaOptions
import com.privira.ruiyun.mvi.attendance.model.CityList
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransport
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.model.TravelBaseProcess
import com.privira.ruiyun.mvi.attendance.model.TravelDTO
import com.privira.ruiyun.mvi.attendance.request.SelectedItem
import com.privira.ruiyun.mvi.attendance.request.TravelCity
import com.privira.ruiyun.mvi.attendance.request.TravelSubmitParams
import com.privira.ruiyun.mvi.attendance.viewmodel.TravelViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.ui.popupview.SelectedBottomPopup
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import app.dialog.CityDialogs
import app.dialog.SingleItemDialogs
import app.dialog.TransportDialogs
import app.util.ActivityViews
import app.ui.helper.DecimalInputFilter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import attendance.state2.ProcessFlowState
import attendance.state2.TravelState
import app.toast.AppToastUtils
import visibility.ViewVisibility

/**
 * mBinding and the loading helpers come from BaseVMFragment; every method here assumes the binding
 * already exists, so none of them should run before initView.
 */
class TravelFragment : BaseVMFragment<FragmentTravelBinding, TravelViewModel>() {

    companion object {
        /**
         * The bundle is stored as-is as the fragment arguments; a null bundle leaves the fragment
         * without arguments.
         */
        fun newInstance(bundle: Bundle?): TravelFragment {
            val fragment = TravelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Space-separated display names of the chosen transport modes, kept in step with
     * transportModeIds.
     */
    var transportModeNames: String? = null
    /**
     * -1 means no trip type chosen yet; saveDraft does nothing while it stays -1.
     */
    var businessTripTypeId = -1
    /**
     * The three indexes below seed the initial wheel position of their single-choice dialogs, so
     * reopening a dialog lands on the last pick.
     */
    var tripTypeIndex = 0
    /**
     * Also sent as isExceeded: 0 is the first option (no), 1 the second (yes).
     */
    var exceededIndex = 0
    var postIndex = 0
    /**
     * Ids of the chosen transport modes; an empty list blocks saveDraft, and submit requires the
     * transport text to be non-empty.
     */
    var transportModeIds = ArrayList<String>()
    var postId: String? = null
    var postName: String? = null
    private var canModifyApprover = false
    var contractId: String? = null
    var contractName: String? = null
    private var transitText: String? = null
    private var staffTypeId: String? = null
    /**
     * The three city lists are replaced wholesale by picker callbacks and emptied by the clear
     * buttons; submit reads them to build the city parameters.
     */
    var startingCities: MutableList<CityList> = ArrayList()
    var transitCities: MutableList<CityList> = ArrayList()
    var destinationCities: MutableList<CityList> = ArrayList()
    private var processDetail: ProcessDetail? = null
    var processFragment: ProcessFragment? = null
    private var pendingCities: ArrayList<TravelCity> = ArrayList()
    /**
     * Keys into cityCache; the start and destination clear buttons remove their entries.
     */
    private val startKey = "START"
    private val transitKey = "TRANSIT"
    private val destinationKey = "DESTINATION"
    private val cityCache = HashMap<String, TravelCity>()

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel: TravelViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_travel
    }

    override fun initData() {
        // The answer arrives as ProcessFlowState.FlowTaskLoaded on the collector set up in
        // initView.
        viewModel.baseDispatch(StaffQueryIntent.QueryFlowTask())
    }

    override fun initView(view: View) {
        mBinding.timeRange.setStartTimeTextColor(resources.getColor(R.color.text_normal))
        mBinding.timeRange.setEndTimeTextColor(resources.getColor(R.color.text_bgColor))
        mBinding.timeRange.setdurationTimeTextColor(resources.getColor(R.color.text_bgColor))
        mBinding.timeRange.setDisableTime(true)
        mBinding.timeRange.setDurationTimeText("出差时长(天)")
        // A start change only requests a duration; requestDurationPreview waits until both ends
        // are filled.
        mBinding.timeRange.setOnStartChange { requestDurationPreview() }
        mBinding.timeRange.setOnEndChange {
            // The end text switches to the normal colour once the user has picked an end time,
            // replacing the initial muted colour.
            mBinding.timeRange.setEndTimeTextColor(resources.getColor(R.color.text_normal))
            requestDurationPreview()
        }
        mBinding.transportationMeansValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this change; setting the text to
                // null reports 0 and hides the clear icon, and any insertion shows it. The same
                // pattern repeats for the other three fields.
                if (count > 0) {
                    mBinding.transportationValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.transportationValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.transportationValueClear.setOnClickListener { view ->
            mBinding.transportationMeansValue.text = null
            // Clearing the ids as well as the text stops saveDraft from firing until a mode is
            // chosen again.
            transportModeNames = null
            transportModeIds.clear()
        }
        mBinding.startingValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mBinding.startingValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.startingValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.startingValueClear.setOnClickListener { view: View? ->
            mBinding.startingValue.text = null
            // Emptying the list matters because submit builds the departure city from its first
            // element.
            startingCities.clear()
            cityCache.remove(startKey)
        }
        mBinding.transitValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mBinding.transitValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.transitValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.transitValueClear.setOnClickListener { view: View? ->
            mBinding.transitValue.text = null
            // transitText is re-read from the now-empty view, so it ends up holding the empty text
            // rather than null.
            transitCities.clear()
            transitText = mBinding.transitValue.text.toString()
            pendingCities.clear()
        }
        mBinding.destinationValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    mBinding.destinationValueClear.visibility = View.VISIBLE
                } else {
                    mBinding.destinationValueClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.destinationValueClear.setOnClickListener { view: View? ->
            mBinding.destinationValue.text = null
            destinationCities.clear()
            cityCache.remove(destinationKey)
        }
        // Hidden at start; applyProcessInfo still fills its value and bindPostOptions still wires
        // its click.
        mBinding.staffPositionLayout.visibility = View.GONE
        mBinding.travelView.setInputTittleTipVisible(true)
        mBinding.travelView.setInputTittleTipText("如“是否超标”选择“是”，则请在此补充说明发生超标的出差日期、预估超标金额、超标原因")
        // Null when the child is missing or of another type; every later use goes through a safe
        // call and becomes a no-op.
        processFragment = childFragmentManager.findFragmentById(R.id.process_fragment) as? ProcessFragment

        // 提交结果
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends collection while the fragment is not resumed, so state
            // changes that arrive then are handled on return.
            viewModel.getProcessFlowState().collect { state ->
                when (state) {
                    is ProcessFlowState.Idle -> {
                        // Idle is handled as a finished submit: the loading shown in onSubmitClick
                        // is closed, a success toast is shown and the host activity is closed.
                        dismissLoading()
                        AppToastUtils.show("提交成功")
                        val ctx = context
                        if (ctx != null) {
                            ActivityViews.findActivity(ctx)?.finish()
                        }
                    }
                    is ProcessFlowState.Failed -> {
                        dismissLoading()
                        AppToastUtils.show(state.message)
                    }
                    is ProcessFlowState.FlowTaskLoaded -> processFragment?.showProcessDetail(state.processDetail)
                    else -> {}
                }
            }
        }
        // 出差配置、时长、报销主体与审批流程
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect { travelState ->
                when (travelState) {
                    is TravelState.LoadOption -> applyProcessInfo(travelState.travelProcess)
                    is TravelState.CalcTravelHour -> {
                        // The duration text set here is what onSubmitClick later parses as whole
                        // days.
                        mBinding.timeRange.setDurationValueText(travelState.duration.toString())
                        mBinding.timeRange.setdurationTimeTextColor(resources.getColor(R.color.text_normal))
                    }
                    is TravelState.QueryBody -> bindVacationList(travelState.travels)
                    is TravelState.QueryRealtime -> {
                        // Kept for this fragment, while onSubmitClick reads its approvers back
                        // from processFragment instead.
                        processDetail = travelState.processDetail
                        processFragment?.showProcessDetail(travelState.processDetail)
                    }
                    else -> {}
                }
            }
        }
        val filter = DecimalInputFilter()
        // The listener clamps input above the cap; for example typing 150000 replaces the text
        // with 100000 and shows a toast, and onSubmitClick checks the same bound again.
        filter.setOverLimitListener { value: Double ->
            if (value > 100000.0) {
                mBinding.moneyValue.setText("100000")
                Toast.makeText(context, "金额最高100000", Toast.LENGTH_SHORT).show()
            }
        }
        mBinding.moneyValue.filters = arrayOf<InputFilter>(filter)
        val fileFragment = childFragmentManager.findFragmentById(R.id.file_fragment)
        if (fileFragment is ApplyFileFragment) {
        }
        mBinding.commitBinding.commit.setOnClickListener { view: View? -> onSubmitClick() }
        // Loads the form options; the reply drives applyProcessInfo through
        // TravelState.LoadOption.
        viewModel.dispatch(TravelAction.TravelLoad())
    }

    private fun requestDurationPreview() {
        // Only the part before the first space is sent, which drops the time of day and keeps the
        // date.
        if (mBinding.timeRange.readStartTime().isNotEmpty() && mBinding.timeRange.readEndTime().isNotEmpty()) {
            viewModel.dispatch(
                TravelAction.TravelDateRange(
                    mBinding.timeRange.readStartTime().split(" ")[0],
                    mBinding.timeRange.readEndTime().split(" ")[0]
                )
            )
        }
    }

    /**
     * The list of names follows the order of list, so a wheel index maps to the same TravelDTO;
     * every name must be non-null because of the !! here.
     */
    private fun bindTripTypes(list: List<TravelDTO>?) {
        val salaryItem = ArrayList<String>()
        if (list != null) {
            for (index in list.indices) {
                salaryItem.add(list[index].name!!)
            }
        }
        mBinding.type.setOnClickListener { view ->
            SingleItemDialogs.showSingleItemForFragment(
                this@TravelFragment,
                tripTypeIndex,
                "出差类型",
                salaryItem,
                object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(index: Int, item: String?) {
                        // Computed before the text is overwritten: true only when the current text
                        // does not already contain the new item, so picking the current type again
                        // (for example "A" over "A") sends no recalculation.
                        val changed = item?.let { !mBinding.revocationValue.text.contains(it) } ?: false
                        mBinding.revocationValue.text = item
                        mBinding.revocationValue.setTextColor(resources.getColor(R.color.text_normal))
                        tripTypeIndex = index
                        // The id comes from a trimmed name match, not from index; if names repeat,
                        // the last match wins, and the id must be numeric text for toInt().
                        for (tempIndex in list!!.indices) {
                            val selected = item?.trim()
                            val name = list[tempIndex].name!!
                            if (selected.equals(name.trim())) {
                                businessTripTypeId = list[tempIndex].id!!.toInt()
                            }
                        }
                        if (changed) {
                            saveDraft()
                        }
                    }
                }
            )
        }
    }

    /**
     * Offers two fixed options whose indexes become exceededIndex, so their order must stay no,
     * yes.
     */
    private fun bindExceededOptions() {
        val salaryItem = ArrayList<String>()
        salaryItem.add("否")
        salaryItem.add("是")
        mBinding.exceeded.setOnClickListener { view ->
            SingleItemDialogs.showSingleItemForFragment(
                this@TravelFragment,
                exceededIndex,
                "是否超标",
                salaryItem,
                object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(index: Int, item: String?) {
                        val changed = item?.let { !mBinding.exceededValue.text.contains(it) } ?: false
                        mBinding.exceededValue.text = item
                        mBinding.exceededValue.setTextColor(resources.getColor(R.color.text_normal))
                        exceededIndex = index
                        if (changed) {
                            saveDraft()
                        }
                        if (exceededIndex == 1) {
                            mBinding.exceededAddition.visibility = ViewVisibility.visible()
                        } else {
                            // Unchecking the three boxes on "no" keeps stale exceed reasons out of
                            // a later submit, although submit also ignores them when isExceeded is
                            // 0.
                            mBinding.exceededAddition.visibility = ViewVisibility.gone()
                            mBinding.exceededCheck1.isChecked = false
                            mBinding.exceededCheck2.isChecked = false
                            mBinding.exceededCheck3.isChecked = false
                        }
                    }
                }
            )
        }
    }

    /**
     * Null names become empty entries instead of being dropped, so wheel indexes still line up
     * with list.
     */
    private fun bindPostOptions(list: List<TravelDTO>?) {
        val salaryItem = ArrayList<String>()
        if (list != null) {
            for (index in list.indices) {
                salaryItem.add(list[index].name ?: "")
            }
        }
        mBinding.staffPositionLayout.setOnClickListener { view ->
            SingleItemDialogs.showSingleItemForFragment(
                this@TravelFragment,
                postIndex,
                "员工岗位选择",
                salaryItem,
                object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(index: Int, item: String?) {
                        mBinding.staffPositionValue.text = item
                        mBinding.staffPositionValue.setTextColor(resources.getColor(R.color.text_normal))
                        postIndex = index
                        val oldPostId = postId
                        // The range check keeps postId unchanged when the dialog returns an index
                        // outside the list.
                        if (index >= 0 && index < (list?.size ?: 0)) {
                            postId = list?.get(index)?.id
                            postName = list?.get(index)?.name
                        }
                        // The nullable equals treats null and null as equal, so only a real change
                        // of post id triggers saveDraft.
                        if (!oldPostId.equals(postId)) {
                            saveDraft()
                        }
                    }
                }
            )
        }
    }

    /**
     * The start picker is single-choice, transit is always multi-choice, and destination is
     * multi-choice only when domesticFactor is true (applyProcessInfo passes isMarketing == 1).
     */
    private fun bindCityPickers(domesticFactor: Boolean, areaOptions: List<AreaOptions>?) {
        mBinding.startingLayout.setOnClickListener { view ->
            openCityPicker("出发地", false, startingCities, mBinding.startingValue, areaOptions) {
                startingCities = it.toMutableList()
                // Each city shows as province/city joined by ", "; two picks read "P1/C1, P2/C2",
                // and a missing province leaves a leading "/".
                mBinding.startingValue.text = it.joinToString { city -> "${city.province?.name ?: ""}/${city.name}" }
            }
        }
        mBinding.transitLayout.setOnClickListener { view ->
            openCityPicker("中转地", true, transitCities, mBinding.transitValue, areaOptions) {
                transitCities = it.toMutableList()
                mBinding.transitValue.text = it.joinToString { city -> "${city.province?.name ?: ""}/${city.name}" }
            }
        }
        mBinding.endingLayout.setOnClickListener { view ->
            openCityPicker("目的地", domesticFactor, destinationCities, mBinding.destinationValue, areaOptions) {
                destinationCities = it.toMutableList()
                mBinding.destinationValue.text = it.joinToString { city -> "${city.province?.name ?: ""}/${city.name}" }
            }
        }
    }

    private fun transportModes(mode_of_transport: List<ModeOfTransport>?) {
        mBinding.transportation.setOnClickListener { view ->
            if (mode_of_transport != null) {
                // The dialog gets a copy of the current ids, so it can mark them as preselected
                // without changing this fragment's list.
                TransportDialogs.showTransportItemsForFragment(
                    this@TravelFragment, mode_of_transport, transportModeIds.toMutableList(), null
                ) { items ->
                    transportModeNames = ""
                    // Builds the names with single spaces; picks X then Y give "X Y", and a mode
                    // whose first name is null or empty makes the next name start the text again.
                    for (modeOfTransportItem in items) {
                        if (transportModeNames.isNullOrEmpty()) {
                            transportModeNames = modeOfTransportItem.name
                            continue
                        }
                        transportModeNames = "$transportModeNames ${modeOfTransportItem.name}"
                    }
                    mBinding.transportationMeansValue.text = transportModeNames
                    // A mode without an id adds an empty string, so the id list stays the same
                    // length as the name list.
                    transportModeIds = items.map { it.id ?: "" } as ArrayList<String>
                    saveDraft()
                }
            }
        }
    }

    // 去掉本地抄送节点及已移除的审批人
    private fun filterProcessAuditInfo(params: TravelSubmitParams) {
        // The Gson round trip builds new ProcessAuditInfo objects, so the auditUserList filtering
        // below edits those copies rather than the objects returned by processFragment. If it
        // throws, the list is left as it was, local cc nodes included.
        try {
            val gson = Gson()
            val ccInfo = params.processAuditInfo?.filter { !it.localCcTag }
            val json = gson.toJson(ccInfo)
            params.processAuditInfo = gson.fromJson<List<ProcessAuditInfo>>(json, object : TypeToken<List<ProcessAuditInfo>>() {}.type)
        } catch (e: Exception) {
        }
        val auditInfoList = params.processAuditInfo
        if (auditInfoList != null) {
            for (info in auditInfoList) {
                // Drops approvers flagged as removed; entries with a null user list stay null.
                info.auditUserList = info.auditUserList?.filter { !it.isRemoved }
            }
        }
    }

    // 选好出差类型和交通方式后重新计算
    private fun saveDraft() {
        // Runs only once a trip type and at least one transport mode are set, and sends only the
        // fields that affect the calculation.
        if (businessTripTypeId != -1 && transportModeIds.isNotEmpty()) {
            val params = TravelSubmitParams()
            params.staffId = UserSession.getLoginUserInfo()?.code
            params.postId = postId
            params.postName = postName
            params.contractId = contractId
            params.businessTripType = businessTripTypeId
            params.isExceeded = exceededIndex
            params.modeOfTransport = transportModeIds
            viewModel.dispatch(TravelAction.TravelCalc(params))
        }
    }

    /**
     * Passes the title, current selection, multi-choice flag and strict flag on to CityDialogs;
     * the chosen cities come back only through callback.
     */
    private fun openCityPicker(
        title: String,
        multiple: Boolean,
        selected: List<CityList>,
        view: TextView,
        areaOptions: List<AreaOptions>?,
        strict: Boolean = true,
        callback: (List<CityList>) -> Unit,
    ) {
        CityDialogs.showCityMultipleChoiceForFragment(this@TravelFragment, areaOptions, selected, multiple, strict, title, callback)
    }

    /**
     * The expense-body name is used both as the label and as headMsg, and later as the key for
     * finding the id.
     */
    private fun bindVacationList(vacations: ArrayList<TravelDTO>) {
        var list = ArrayList<SelectedItem>()
        for (travelDTO in vacations) {
            list.add(SelectedItem(travelDTO.name, false, travelDTO.name))
        }
        mBinding.bodyLayout.setOnClickListener { view ->
            var popup = SelectedBottomPopup(list)
            popup.show(requireActivity().supportFragmentManager, "TAG")
            popup.setOnClickInterface(object : SelectedBottomPopup.ClickInterface {
                override fun onSelected(body: String) {
                    popup.dismiss()
                    contractName = body
                    // Looks up the id by exact name; an unknown name gives an empty contractId.
                    contractId = findCityIdByName(vacations, body)
                    mBinding.flowValue.text = body
                    for (index in 0 until list.size) {
                        val item = list[index]
                        // Compares trimmed names, so exactly the entries equal to the chosen body
                        // become selected.
                        item.selectedState = contractName?.trim().equals(item.headMsg?.trim())
                        list[index] = item
                    }
                }
            })
        }
    }

    private fun showContractName(name: String?) {
        mBinding.flowValue.text = name
    }

    /**
     * Applies the loaded configuration and must run before the pickers work, because it is the
     * only place that sets their click listeners.
     */
    private fun applyProcessInfo(process: TravelBaseProcess) {
        canModifyApprover = process.canModifyApprover
        processFragment?.setApproverEditable(canModifyApprover)

        // isMarketing == 1 hides the expense-body row and its dividers; the value from the
        // configuration still fills flowValue, which submit requires.
        mBinding.bodyLayout.visibility = if (process.isMarketing == 1) View.GONE else View.VISIBLE
        mBinding.bodyBottomLine.visibility = if (process.isMarketing == 1) View.GONE else View.VISIBLE
        mBinding.bodyTopLine.visibility = if (process.isMarketing == 1) View.GONE else View.VISIBLE

        staffTypeId = process.staffTypeId
        contractId = process.contractId
        contractName = process.contractName
        showContractName(contractName)

        postId = process.postId
        postName = process.postName
        mBinding.staffPositionValue.text = process.postName
        mBinding.staffPositionValue.setTextColor(resources.getColor(R.color.text_normal))

        // 员工岗位选择
        bindPostOptions(process.postOptions)
        // 出差类型
        bindTripTypes(process.businessTripType)
        // 出发地、中转地、目的地
        bindCityPickers(process.isMarketing == 1, process.areaOptions)
        // 交通方式选择
        transportModes(process.newModeOfTransport)
        // 是否超标选择
        bindExceededOptions()

        // 初始查询
        viewModel.dispatch(TravelAction.TravelQuery("", UserSession.getLoginUserInfo()?.code))
    }

    /**
     * The checks run in order and only the first failure is shown: times, duration, body, type,
     * amount, places, transport, reason and performance. The form is then sent only when
     * processFragment holds approver info.
     */
    fun onSubmitClick() {
        if (mBinding.timeRange.readStartTime().isEmpty()) {
            AppToastUtils.show("请选择开始时间")
        } else if (mBinding.timeRange.readEndTime().isEmpty()) {
            AppToastUtils.show("请选择结束时间")
        } else if (mBinding.timeRange.getDurationValue().isNullOrEmpty()) {
            AppToastUtils.show("出差时长为空")
        } else if (mBinding.timeRange.getDurationValue()!!.toInt() > 62) {
            AppToastUtils.show("出差时长不能超过62天")
        } else if (mBinding.flowValue.text.isNullOrEmpty()) {
            AppToastUtils.show("请选择费用报销主体")
        } else if (mBinding.revocationValue.text.isNullOrEmpty() || mBinding.revocationValue.text.equals("请选择出差类型")) {
            AppToastUtils.show("请选择出差类型")
        } else if (mBinding.moneyValue.text.isNullOrEmpty()) {
            AppToastUtils.show("请输入预估费用金额")
        } else if (mBinding.moneyValue.text.toString().toDouble() > 100000.0) {
            AppToastUtils.show("预估费用金额必须<=100000")
        } else if (mBinding.startingValue.text.isNullOrEmpty()) {
            AppToastUtils.show("请选择出发地")
        } else if (mBinding.destinationValue.text.isNullOrEmpty()) {
            AppToastUtils.show("请选择目的地")
        } else if (mBinding.transportationMeansValue.text.isNullOrEmpty()) {
            AppToastUtils.show("请选择交通方式")
        } else if (mBinding.travelView.inputText.isNullOrEmpty()) {
            AppToastUtils.show("请输入出差事由")
        } else if (mBinding.inputView.inputText.isEmpty()) {
            AppToastUtils.show("请输入预期绩效")
        } else {
            val detail = processFragment?.getProcessDetail()
            if (detail?.processAuditInfo != null) {
                val params = TravelSubmitParams()
                params.staffId = UserSession.getLoginUserInfo()?.code
                params.postId = postId
                params.postName = postName
                params.contractId = contractId
                params.businessTripType = businessTripTypeId
                params.isExceeded = exceededIndex
                // Exceed reasons are numbered 1 to 3 by checkbox and sent only when exceeded is
                // yes and at least one box is checked.
                if (params.isExceeded == 1) {
                    val list = ArrayList<Int>()
                    if (mBinding.exceededCheck1.isChecked) {
                        list.add(1)
                    }
                    if (mBinding.exceededCheck2.isChecked) {
                        list.add(2)
                    }
                    if (mBinding.exceededCheck3.isChecked) {
                        list.add(3)
                    }
                    if (list.isNotEmpty()) {
                        params.exceedTypeList = list
                    }
                }
                params.businessTripReason = mBinding.travelView.inputText.trim().toString()
                // Only the first starting city is sent; an empty list gives a TravelCity with both
                // ids null.
                params.departureCityId = TravelCity(startingCities.firstOrNull()?.province?.id, startingCities.firstOrNull()?.id)

                val localTransitCities = ArrayList<TravelCity>()
                for (cityList in transitCities) {
                    localTransitCities.add(TravelCity(cityList.province?.id, cityList.id))
                }
                params.transitCityId = localTransitCities

                val localDestinationCities = ArrayList<TravelCity>()
                for (cityList in destinationCities) {
                    localDestinationCities.add(TravelCity(cityList.province?.id, cityList.id))
                }
                params.destinationCityId = localDestinationCities
                params.modeOfTransport = transportModeIds
                // Dots become dashes and the time of day is dropped, so "Y.M.D h:m" becomes
                // "Y-M-D".
                params.startTime = mBinding.timeRange.readStartTime().replace(".", "-").split(" ")[0]
                params.endTime = mBinding.timeRange.readEndTime().replace(".", "-").split(" ")[0]
                params.estimateCost = mBinding.moneyValue.text.toString().toDouble()
                params.expectedPerformance = mBinding.inputView.inputText.toString().trim()
                params.processAuditInfo = detail.processAuditInfo
                // Must run after processAuditInfo is assigned, because it filters the list already
                // set on params.
                filterProcessAuditInfo(params)
                params.ccPerson = detail.ccPerson
                val fileFragment = childFragmentManager.findFragmentById(R.id.file_fragment) as? ApplyFileFragment
                // When approvers are editable, submission waits for a confirmation dialog that the
                // back key and an outside touch cannot dismiss; otherwise it goes out at once.
                if (canModifyApprover) {
                    XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                        "", "请检查审批人的正确性，是否继续提交？", "取消", "确认提交", {
                            showLoading2()
                            viewModel.dispatch(TravelAction.TravelSubmit(canModifyApprover, params, fileFragment?.attachments))
                        }, null, false
                    ).show()
                } else {
                    showLoading2()
                    viewModel.dispatch(TravelAction.TravelSubmit(canModifyApprover, params, fileFragment?.attachments))
                }
            } else {
                AppToastUtils.show("缺少直属上级审批人")
            }
        }
    }

    /**
     * Returns the id of the first entry whose name equals name exactly, or an empty string when
     * none match; a matching entry must have a non-null id.
     */
    private fun findCityIdByName(list: ArrayList<TravelDTO>, name: String): String {
        for (travelDTO in list) {
            if (travelDTO.name.equals(name)) {
                return travelDTO.id!!
            }
        }
        return ""
    }
}
