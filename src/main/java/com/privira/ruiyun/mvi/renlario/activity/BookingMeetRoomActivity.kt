/*
 * Edits a meeting-room booking draft. It fills the form from the injected room detail and draft,
 * and lets the user change the room, time range, repeat rule, host and department through other
 * screens. Their results come back through onActivityResult (request codes 101–104) or the
 * member-picker launcher, and all of them write into the shared submitParams, startCalendar,
 * endCalendar and needApproval fields. Submitting copies the times, title and remark into
 * submitParams and dispatches them to the view model. The state flow collected in initData then
 * finishes the screen on success or shows a toast on failure. Pressing back hands the draft and
 * room back to the caller instead of submitting.
 */
package com.privira.ruiyun.mvi.renlario.activity

import app.meeting2.MeetingAction
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.calendar.CalendarFormatKt.dotDateHourMinuteSecond
import app.calendar.CalendarFormatKt.parseDateTime
import app.schedule.ScheduleLabel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.GroupMemberInfo
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.databinding.ActivityMeetRoomBookingBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.model.MeetRoomSubmitParams
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingBookingViewModel
import com.privira.ruiyun.mvi.schedule.model.ScheduleRemindType
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import app.common.FileUtilsKt.dashToDot
import app.common.FileUtilsKt.dotToDash
import app.intent.MeetingRoomEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.picker.MediaPicker
import app.di2.UserSession
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.DateUtils
import app.util.KeyboardUtils
import visibility.ViewVisibility
import java.util.Calendar

/**
 * 会议室预定
 */
@Route(path = "/App/meet_room_booking")
class BookingMeetRoomActivity :
    BaseVMActivity<ActivityMeetRoomBookingBinding, MeetingBookingViewModel>() {
    companion object

    /**
     * Room shown in the form. Its startTime/endTime strings seed the two calendars, and it is
     * replaced when the room picker (request 102) returns a changed or different room.
     */
    @JvmField
    @Autowired(name = "meeting_room_select_detail")
    var meetingRoomDetail: MeetingRoomDetail? = null

    /**
     * Draft sent on submit and returned to the caller on back. When the caller passes none,
     * initData builds a default one.
     */
    @JvmField
    @Autowired(name = "meeting_room_submit_data")
    var submitParams: MeetRoomSubmitParams? = null

    @JvmField
    @Autowired(name = "key_detail_meeting_bundle")
    var detailBundle: Bundle? = null
    /**
     * The Activity Result API requires registration before the activity reaches STARTED, so it is
     * registered in initView rather than in the click handler.
     */
    private var groupChatLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Null calendars make formatMeetingTime show an empty string and make submitBooking send null
     * times.
     */
    private var startCalendar: Calendar? = null //开始时间,所选时间
    private var endCalendar: Calendar? = null //结束时间,所选时间

    /**
     * Last host picked in the member picker. It is passed back to the picker as the preselection,
     * and it stays null until a pick is made.
     */
    private var leaderMember: GroupMemberInfo? = null

    //是否需要经过会议室管理员审批
    private var needApproval: Int = 0

    override val viewModel by viewModel<MeetingBookingViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_meet_room_booking
    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields from the launching intent, so it must run before any of them
        // is read.
        ARouter.getInstance().inject(this)
        // The back button returns the current draft through returnSubmitData rather than simply
        // closing.
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                returnSubmitData()
            }
        })
        mBinding.titleClear.setOnClickListener {
            mBinding.titleEdit.text = null
        }
        mBinding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            // The clear button is shown only while the title has text, and it is re-evaluated
            // after every edit.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.titleClear.visibility = ViewVisibility.gone()
                } else {
                    mBinding.titleClear.visibility = ViewVisibility.visible()
                }
            }
        })
        // Opens the room picker with the current time range, repeat rule and city. The result
        // comes back as request 102.
        mBinding.meetRoomView.setOnClickListener {
            //选择会议室
            ARouter.getInstance().build("/App/meeting_select")
                .withSerializable("key_meeting_select_start_calendar", startCalendar)
                .withSerializable("key_meeting_select_end_calendar", endCalendar)
                .withInt("key_meeting_repeatenum", submitParams?.repeatType ?: 0)
                .withString("key_defined_end_date", submitParams?.repeatEndTime)//结束时间
                .withString("key_room_city", meetingRoomDetail?.cityName)
                .withParcelable("meeting_room_select_detail", meetingRoomDetail)
                .withBoolean("key_defined_show_all_room", false)
                .withInt("key_room_select_type", 1)
                .navigation(this, 102)
        }
        // Opens the time-range picker. startCalendar goes under two keys, and the result is read
        // back as request 101.
        mBinding.meetingTimeLayout.setOnClickListener {
            //选择时间
            val bundleMeetingRoomRange = Bundle()
            bundleMeetingRoomRange.putSerializable(
                "meeting_room_look_date_calendar",
                startCalendar
            )
            bundleMeetingRoomRange.putParcelable(
                "meeting_room_detail",
                meetingRoomDetail
            )
            bundleMeetingRoomRange.putSerializable(
                "key_meeting_room_select_start_date_calendar",
                startCalendar
            )
            bundleMeetingRoomRange.putSerializable(
                "key_meeting_room_select_end_look_date_calendar",
                endCalendar
            )
            bundleMeetingRoomRange.putSerializable(
                "key_meeting_room_reselect",
                true
            )
            ARouter.getInstance().build("/App/room_select_range")
                .with(bundleMeetingRoomRange)
                .navigation(this, 101)


        }
        // Opens the repeat picker, seeded with the current repeat type and end date. The result is
        // handled as request 103.
        mBinding.meetingRepeatLayout.setOnClickListener {
            //选择重复频率
            ARouter.getInstance().build("/App/repeat_meeting")
                .withInt("repeat_key", submitParams?.repeatType ?: 0)
                .withSerializable("start_calendar_key", startCalendar)
                .withString("repeat_finish_key", submitParams?.repeatEndTime)
                .withBoolean("isRoomRepeat", true)
                .navigation(this, 103)
        }
        groupChatLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The member picker reports success with result code 101, not RESULT_OK. Only the
            // first member is used, which matches the limit of 1 set when launching.
            if (it.resultCode == 101) {
                val groupMemberInfoList =
                    it.data?.extras?.getSerializable("group_member_info_list") as ArrayList<GroupMemberInfo>?
                groupMemberInfoList?.let {
                    leaderMember = it.firstOrNull()
                    // The host's account and name go into the draft, and the name is also shown on
                    // the label.
                    submitParams?.leaderUserId = leaderMember?.account
                    submitParams?.leaderUserName = leaderMember?.displayName
                    mBinding.meetingHostValue.text = leaderMember?.displayName
                }
            }
        }
        mBinding.meetingHostLayout.setOnClickListener {
            //选择负责人
            val intent = Intent(this, RuiYunStartGroupChatActivity::class.java)
            val bundle = Bundle()
            // The previous host, or null, is passed as the preselected entry.
            bundle.putSerializable(
                "group_member_selected_info_list",
                leaderMember
            )
            bundle.putBoolean("group_member_can_select_self", true)
            bundle.putInt("group_member_num_limit", 1)
            bundle.putInt(RuiYunStartGroupChatActivity.modeKey, 2)
            intent.putExtras(bundle)
            groupChatLauncher?.launch(intent)
        }
        // Opens the department picker. The result is read as request 104.
        mBinding.meetingOrgLayout.setOnClickListener {
            //选择部门
            ARouter.getInstance().build("/im/org_selected")
                .navigation(this, 104)
        }
        // A title is required. Rooms that need approval first show a confirm dialog that back or
        // an outside touch cannot dismiss. Only its confirm button submits, and cancel does
        // nothing.
        mBinding.commitLayout.commit.setOnClickListener {
            //提交
            if (mBinding.titleEdit.text.isNullOrEmpty()) {
                AppToastUtils.show("请输入会议主题")
                return@setOnClickListener
            }
            if (needApproval == 1) {
                //弹窗提示
                val highStr = "需会议室管理员审批通过"
                val othStr =
                    "后会议才能预约成功!\n超过预约开始时间未审批将自动取消审批，请在审批--OA中及时关注预约审批流程！"
                val hint =
                    SpannableString("${highStr}${othStr}")
                // The red span covers characters 0 until highStr.length, so only the approval
                // phrase is highlighted and the rest stays default.
                hint.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF5E5E")),
                    0,
                    highStr.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //提交审批变蓝色
                val hint2 =
                    SpannableString("提交审批")
                hint2.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1B92FF")),
                    0,
                    hint2.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        "",
                        hint,
                        "取消",
                        hint2,
                        {
                            //提交数据
                            submitBooking()
                        },
                        {
                        },
                        false
                    ).show()

            } else {
                //直接提交
                submitBooking()
            }
        }
    }


    override fun initData() {
        // The default draft takes its title from the user's full name plus a suffix, and its room
        // id and times from the room detail. These stay null when there is no detail.
        if (submitParams==null){
        submitParams = MeetRoomSubmitParams(
            "${UserSession.getLoginUserInfo()?.fullName ?: ""}预定的会议室",
            meetingRoomDetail?.meetingRoomId,
            meetingRoomDetail?.startTime,
            meetingRoomDetail?.endTime
        )}
        // Collection runs only while the activity is resumed. Every emission dismisses the loading
        // shown by submitBooking.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect { result ->
                dismissLoadding()
                when (result) {
                    is MeetingAction.Idle -> {
                        // No success toast appears when approval is needed. The ScheduleLabel
                        // event and the finish happen either way.
                        if (needApproval != 1) {
                            AppToastUtils.show("预定成功")
                        }
                        EventBus.getDefault().post(ScheduleLabel(submitParams?.startTime))
                        finish()
                    }
                    is MeetingAction.ModifyMeetingFail -> {
                        AppToastUtils.show(result.message)
                    }
                    else -> Unit
                }
            }
        }
        // Restores title and remark when a draft was passed back in from an earlier visit.
        mBinding.titleEdit.setText(submitParams?.title)
        mBinding.inputView.binding.editInput.setText(submitParams?.remark)
        meetingRoomDetail?.let {
            mBinding.meetRoomView.setData(
                it.meetingRoomName,
                it.location, it.meetingRoomNameCapacity?.toString().orEmpty(), it.remark,
                if (it.needApproval?.equals(1) == true)
                    true else false
            )
            // Room times are converted with dashToDot before parsing. A null time leaves the
            // calendar null.
            startCalendar = it.startTime?.let { time -> parseDateTime(dashToDot(time)) }
            endCalendar = it.endTime?.let { time -> parseDateTime(dashToDot(time)) }
            mBinding.meetingTimeValue.text = formatMeetingTime(startCalendar, endCalendar)
            // The host and department labels fall back to the logged-in user when the draft lacks
            // them. The ids below are filled only if null, so an earlier choice in a returned
            // draft is kept.
            mBinding.meetingHostValue.text =
                submitParams?.leaderUserName ?: UserSession.getLoginUserInfo()?.fullName
            mBinding.meetingOrgValue.text =
                submitParams?.useDepartmentName ?: UserSession.getLoginUserInfo()?.majorOrgName
            submitParams?.also { submitP ->
                submitP.leaderUserId =
                    submitP.leaderUserId ?: UserSession.getLoginUserInfo()?.id.orEmpty()
            }
            submitParams?.also { submitP ->
                submitP.useDepartmentId =
                    submitP.useDepartmentId ?: UserSession.getLoginUserInfo()?.majorOrgId
            }
        }
        // Set after the block, so it is 0 when no room detail was injected.
        needApproval = meetingRoomDetail?.needApproval ?: 0
        refreshRepeatText()

    }

    @JvmField
    @Autowired(name = "editModel")
    var editModel: Int = -1

    private val adapter by lazy {
        MediaPicker(this@BookingMeetRoomActivity)
    }

    /**
     * Takes the date and weekday from the start only, and just the clock time from the end. For
     * example, a start with MONTH 0, DAY_OF_MONTH 5, DAY_OF_WEEK 2 at 9:05, with an end at 10:30,
     * gives "1月5日 周一 09:05 ~ 10:30".
     */
    private fun formatMeetingTime(startCalendar: Calendar?, endCalendar: Calendar?): String {
        if (startCalendar == null || endCalendar == null) {
            return ""
        }
        // Calendar.MONTH is zero-based, so 1 is added for display.
        val month = startCalendar.get(Calendar.MONTH) + 1
        val day = startCalendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        val week = when (startCalendar.get(Calendar.DAY_OF_WEEK)) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> {
                ""
            }
        }
        // %02d pads single digits, so 7 becomes "07".
        val startHour = String.format("%02d", startCalendar.get(Calendar.HOUR_OF_DAY))
        val startMinute = String.format("%02d", startCalendar.get(Calendar.MINUTE))
        val endHour = String.format("%02d", endCalendar.get(Calendar.HOUR_OF_DAY))
        val endMinute = String.format("%02d", endCalendar.get(Calendar.MINUTE))
        return "${month}月${day}日 ${week} ${startHour}:${startMinute} ~ ${endHour}:${endMinute}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Each request code matches one navigation call in
        // initView.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                102 -> {
                    data?.also { resultIntent ->
                        val room =
                            resultIntent.extras?.getParcelable<MeetingRoomDetail>("meeting_room_select_detail")
                        room?.also {
                            // The comparison is also true when extras is null, because null !=
                            // false. The room is therefore replaced when the picker flags a
                            // change, when extras are missing, or when the room id differs. The
                            // same room reported with the flag false is ignored.
                            if ((resultIntent.extras?.getBoolean("roomSelectChange") != false)
                                || (meetingRoomDetail?.meetingRoomId != room.meetingRoomId)
                            ) {
                                //会议室有变更或不是同一个会议室时更新
                                meetingRoomDetail = room
                                submitParams?.also { s ->
                                    s.meetingRoomId = room.meetingRoomId
                                }
                                // A room with a null time keeps the previous calendar value.
                                room.startTime?.also { time ->
                                    startCalendar = parseDateTime(dashToDot(time))
                                }
                                room.endTime?.also { time ->
                                    endCalendar = parseDateTime(dashToDot(time))
                                }
                                mBinding.meetingTimeValue.text =
                                    formatMeetingTime(startCalendar, endCalendar)
                                // Updated together with the room so that the submit dialog matches
                                // the newly chosen room.
                                needApproval = room.needApproval ?: 0
                                mBinding.meetRoomView.setData(
                                    room.meetingRoomName,
                                    room.location,
                                    room.meetingRoomNameCapacity?.toString().orEmpty(),
                                    room.remark,
                                    room.needApproval?.equals(1) ?: false
                                )
                            }
                        }
                    }
                }

                101 -> {
                    //选择时间
                    val startDate =
                        data?.extras?.getSerializable("key_meeting_select_start_calendar") as? Calendar
                    startDate?.also {
                        startCalendar = startDate
                    }
                    val endDate =
                        (data?.extras?.getSerializable("key_meeting_select_end_calendar"))
                    if (endDate is Calendar) {
                        endCalendar = endDate
                    }
                    mBinding.meetingTimeValue.text =
                        formatMeetingTime(startCalendar, endCalendar)
                }

                104 -> {
                    //所属部门
                    data?.extras?.getSerializable("group_member_info_list")
                        ?.also {
                            if (it is ArrayList<*>) {
                                // Only the first selected entry is used. Its org id and name
                                // become the booking's department.
                                val item = it.firstOrNull() as ContactItem?
                                item?.also {
                                    submitParams?.also { submitParam ->
                                        submitParam.useDepartmentId = item.orgId
                                        submitParam.useDepartmentName = item.orgName
                                    }
                                    mBinding.meetingOrgValue.text = item.orgName
                                }
                            }
                        }
                }

                103 -> {
                    val repeatBean =
                        data?.extras?.getParcelable<ScheduleRemindType>("repeat_key")
                    repeatBean?.also {
                        submitParams?.also {
                            // A null bean value falls back to 0, which refreshRepeatText treats as
                            // no repeat.
                            it.repeatType = repeatBean.value ?: 0
                        }
                    }
                    val finishTime = data?.extras?.getString("repeat_finish_key")
                    submitParams?.also {
                        // Overwritten on every result. It becomes null when the picker returns no
                        // finish time, and dot-separated dates are turned back into the dash form.
                        it.repeatEndTime = finishTime?.let { dotToDash(it) }
                    }
                    // When the type ends up 0, refreshRepeatText also clears repeatEndTime.
                    refreshRepeatText()

                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.toggleSoftInputIfHidden(window)
    }

    /**
     * Does nothing, and shows no loading, when there is no draft.
     */
    private fun submitBooking() {
        submitParams?.also {
            loading()
            // Calendars are formatted with dots and then converted to dashes, the reverse of the
            // dashToDot parsing in initData.
            it.startTime = startCalendar?.let { dotToDash(dotDateHourMinuteSecond(it)) }
            it.endTime = endCalendar?.let { dotToDash(dotDateHourMinuteSecond(it)) }
            it.remark = mBinding.inputView.inputText
            it.title = mBinding.titleEdit.text?.toString()
            viewModel.dispatch(MeetingRoomEvent.MeetRoomSubmit(it))
        }
    }

    /**
     * Only the title and remark are written into the draft here. The calendars are not copied into
     * its times before it is handed back.
     */
    private fun returnSubmitData() {
        val intent = Intent()
        submitParams?.also {
            it.title = mBinding.titleEdit.text?.toString()
        }
        submitParams?.also {
            it.remark = mBinding.inputView.inputText
        }
        intent.putExtras(Bundle().apply {
            putParcelable("meeting_room_submit_data", submitParams)
            putParcelable(
                "meeting_room_select_detail",
                meetingRoomDetail
            )
        })
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * A non-zero type shows its label and the end date as yyyy.MM.dd, with the label "每天" for type
     * 1 and empty for any other type. Zero or null hides the detail row and clears the end date,
     * so a non-repeating booking carries none.
     */
    private fun refreshRepeatText() {
        val repeatType = submitParams?.repeatType
        if (repeatType != null && repeatType != 0) {
            mBinding.meetingRepeatValue.text = if (repeatType == 1) "每天" else ""
            mBinding.meetingRepeatDetailLayout.visibility = View.VISIBLE
            mBinding.meetingRepeatDetailValue.text = DateUtils.helper.formatDateSafe(
                submitParams?.repeatEndTime,
                "yyyy.MM.dd"
            )
        } else {
            submitParams?.repeatEndTime = null
            mBinding.meetingRepeatValue.text = "不重复"
            mBinding.meetingRepeatDetailLayout.visibility = View.GONE
        }
    }
}
