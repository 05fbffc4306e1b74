/*
 * Form screen that books a new meeting or edits an existing one, using one mutable MeetingDetail
 * as the model behind every field. initView runs ARouter injection, registers listeners and result
 * launchers, and seeds the participant list with the logged-in user. initData relies on the detail
 * and editModel that injection sets: it builds or adapts the detail, draws it through
 * showMeetingDetail and collects the view model's state. Pickers write back into the detail
 * through the two launchers and through onActivityResult request codes 100, 102, 103 and 104.
 * onSubmitClick validates the form and dispatches the update; a later state emission closes the
 * screen or shows an error.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.model.GroupMemberInfo
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.databinding.ActivityMeetingBookingBinding
import com.privira.ruiyun.mvi.attendance.fragment.ApplyHorizontalFileFragment
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.model.Participant
import com.privira.ruiyun.mvi.renlario.model.SelectedPeople
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingBookingViewModel
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.wuhanyixing.ruiyun.R
import com.privira.ruiyun.mvi.schedule.model.ScheduleRemindType
import app.calendar.CalendarFormatKt.dotDateHourMinuteSecond
import app.calendar.CalendarFormatKt.parseDate
import app.calendar.CalendarFormatKt.parseDateTime
import app.dialog.WheelDialogs
import app.intent.MeetingRoomEvent
import app.meeting.MeetingOptions
import app.meeting.MeetingExtensionsKt.extractMeetingDetail
import app.meeting.MeetingExtensionsKt.withMeetingDetail
import app.meeting.share.ViewExtensionsKt.setInterceptClick
import app.meeting.share.ViewExtensionsKt.showStatusTip
import app.meeting2.MeetingAction
import app.picker.MediaPicker
import app.di2.UserConfigDetailManager
import app.di2.UserSession
import app.util.KeyboardUtils
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.schedule.ScheduleLabel
import kotlinx.coroutines.flow.collect
import visibility.ViewVisibility
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.FileUtilsKt.dashToDot
import app.common.FileUtilsKt.dotToDash
import java.io.File
import java.util.Calendar

@Route(path = "/App/meeting_booking")
class BookingMeetingActivity : BaseVMActivity<ActivityMeetingBookingBinding, MeetingBookingViewModel>() {
    /**
     * Set in initView; the `?.launch` calls are no-ops while either launcher is still null.
     */
    private var groupChatLauncher: ActivityResultLauncher<Intent>? = null
    private var selectMemberLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Resolved in initView from the file_fragment container. It stays null if that fragment is
     * missing or has another type, and then every attachment step is skipped.
     */
    var applyFileFragment: ApplyHorizontalFileFragment? = null

    /**
     * -1 means a new meeting. Any value above -1 turns on edit mode and is copied into
     * meetingDetail.updateType.
     */
    @JvmField
    @Autowired(name = "editModel")
    var editModel: Int = -1

    override val viewModel: MeetingBookingViewModel by viewModel()

    /**
     * Created on the first tap of the attachment button.
     */
    val fileHelper by lazy { MediaPicker(this) }

    /**
     * Parsed as "yyyy-MM-dd" in initData. For a new meeting it moves the default start onto that
     * day.
     */
    @JvmField
    @Autowired(name = "schedule_start_time")
    var scheduleStartTime: String? = null

    /**
     * The model every form field reads from and writes into. detailBundle replaces it in initView
     * when it yields a detail, and the settings result (request 100) replaces it again.
     */
    @JvmField
    @Autowired(name = "meeting_detail")
    var meetingDetail: MeetingDetail? = null

    @JvmField
    @Autowired(name = "key_detail_meeting_bundle")
    var detailBundle: Bundle? = null

    override fun getLayoutId(): Int = R.layout.activity_meeting_booking

    /**
     * Room size from the detail or from the online-room picker. resetConcurrency sets it to -1,
     * meaning no room, and it is sent back to that picker as the preselected item.
     */
    var roomConcurrency: Int? = null

    /**
     * Captured once in initData and not changed by applyMeetingType. Edit-mode checks therefore
     * see the meeting's original type, not the one currently picked.
     */
    private var meetingTypeValue: Int? = null
    private var userId:String? = null
    private var userName:String? = null
    /**
     * City of the chosen room, passed to the room selector so it opens on that city.
     */
    private var roomCityName: String? = null

    /**
     * Forgets the booked room. Used when a repeating meeting's time changes in edit mode, so that
     * a room is picked again for the new slot.
     */
    private fun clearRoomInfo() {
        meetingDetail?.meetingRoomId = null
        meetingDetail?.meetingRoom = null
        meetingDetail?.address = null
    }

    /**
     * Applies the meeting type first; a null detail or null type falls back to type 1. It then
     * fills the title, times, content, participants and attachments. Stored times are converted
     * from dashes to dots before parsing, and a missing participant sex maps to 0.
     */
    private fun showMeetingDetail(meetingDetail: MeetingDetail?) {
        val type = meetingDetail?.meetingType ?: 1
        applyMeetingType(type)
        meetingDetail?.let { detail ->
            mBinding.titleEdit.setText(detail.meetingName)
            mBinding.timeRangeView.setStartTime(detail.startTime?.let { parseDateTime(dashToDot(it)) })
            mBinding.timeRangeView.setEndTime(detail.endTime?.let { parseDateTime(dashToDot(it)) })
            mBinding.inputView.binding.editInput.setText(detail.meetingContent)
            detail.participantUser?.let {
                val contacts = it.map {user ->
                    GroupMemberInfo().apply {
                        account = user.userId
                        nickName = user.fullName
                        iconUrl = user.headImgUrl
                        sex = user.sex?.value ?: 0
                    }
                }
                mBinding.addContactList.showMembers(ArrayList(contacts))
                updateParticipantVisibility()
            }

            applyFileFragment?.setFileEntities(detail.attachFile)

            // The room card, the host and org rows and the edit locks apply only in edit mode.
            if (editModel > -1) {
                mBinding.meetRoomView.setData(detail.meetingRoom, detail.address,
                    detail.meetingRoomCapacity.toString(), detail.meetingRoomRemark, detail.needApproval == 1)
                // The host and org rows appear only when a room name is set. Both rows are locked
                // when the room needs approval.
                if (!detail.meetingRoom.isNullOrEmpty()) {
                    mBinding.meetingHostValue.text = detail.leaderUserName
                    mBinding.meetingOrgValue.text = detail.useDepartmentName
                    mBinding.meetingHostWrap.visibility = ViewVisibility.visible()
                    mBinding.meetingOrgWrap.visibility = ViewVisibility.visible()
                    mBinding.meetingHostLayout.isEnabled = detail.needApproval != 1
                    mBinding.meetingOrgLayout.isEnabled = detail.needApproval != 1
                }

                this.meetingDetail?.updateType = editModel
                roomCityName = this.meetingDetail?.roomCityName
                applyEditability(detail.meetingStatus)

                // For online types 1 and 2 in edit mode, the room-size row is disabled and both of
                // its icons are hidden, so the booked size cannot be changed.
                when (meetingTypeValue) {
                    1, 2 -> {
                        mBinding.meetingTimeWrap.isEnabled = false
                        mBinding.meetingTimeTitleIc1.visibility = ViewVisibility.gone()
                        mBinding.meetingTimeTitleIc.visibility = ViewVisibility.gone()
                    }
                }
            }
        }
    }

    /**
     * Shows the member list when the adapter holds at least one item. Otherwise it shows the
     * meetingtypeTime row instead; a null adapter counts as empty.
     */
    private fun updateParticipantVisibility() {
        val list = mBinding.addContactList.adapter?.items
        if (list.isNullOrEmpty()) {
            mBinding.addContactList.visibility = ViewVisibility.gone()
            mBinding.meetingtypeTime.visibility = ViewVisibility.visible()
        } else {
            mBinding.addContactList.visibility = ViewVisibility.visible()
            mBinding.meetingtypeTime.visibility = ViewVisibility.gone()
        }
    }

    override fun initData() {

        // An injected detail gets customEndTime copied from repeatEndTime. A fresh detail takes
        // the time range view's current dates and a default name built from the user's full name.
        meetingDetail?.let {
            it.customEndTime = it.repeatEndTime
        } ?: run {
            val detail = MeetingDetail()
            detail.startTime = mBinding.timeRangeView.startDate
            detail.endTime = mBinding.timeRangeView.endDate
            detail.meetingName = "${UserSession.getLoginUserInfo()?.fullName.orEmpty()}预定的会议"
            meetingDetail = detail
        }
        // Both values are read only after the detail exists, so a fresh detail gives null for
        // each.
        roomConcurrency = meetingDetail?.hwMeetingRoomConcurrency
        meetingTypeValue = meetingDetail?.meetingType
        showMeetingDetail(meetingDetail)

        // Applies only to a new meeting. The start keeps the rounded time of day but moves onto
        // the requested date, provided that date is not earlier than the rounded start. Example:
        // rounded start in year Y on day 100 with a requested day 99 of Y is ignored; day 5 of Y+1
        // passes because its year is greater.
        if (editModel == -1 && scheduleStartTime != null) {
            val timeRange = mBinding.timeRangeView
            val startCalendar = timeRange.roundUpToHalfHour(Calendar.getInstance())
            val currentDate = parseDate(scheduleStartTime!!, "yyyy-MM-dd")
            if (currentDate != null && (currentDate[Calendar.YEAR] > startCalendar[Calendar.YEAR] || (currentDate[Calendar.YEAR] == startCalendar[Calendar.YEAR] && currentDate[Calendar.DAY_OF_YEAR] >= startCalendar[Calendar.DAY_OF_YEAR]))
            ) {
                startCalendar[Calendar.YEAR] = currentDate[Calendar.YEAR]
                startCalendar.set(Calendar.MONTH, currentDate[Calendar.MONTH])
                startCalendar[Calendar.DAY_OF_YEAR] = currentDate[Calendar.DAY_OF_YEAR]
                timeRange.setStartTime(startCalendar)
                val endCalendar = Calendar.getInstance()
                endCalendar.timeInMillis = startCalendar.timeInMillis
                // Calendar.getInstance() is lenient by default, so a 23:30 start gives an end of
                // 00:30 on the following day.
                endCalendar[Calendar.HOUR_OF_DAY] = endCalendar[Calendar.HOUR_OF_DAY] + 1
                timeRange.setEndTime(endCalendar)
            }
        }

        // Keeps meetingDetail.startTime in step with the picker. The end listener does not store
        // endTime, because onSubmitClick writes both times from the calendars. In edit mode,
        // changing either end of a repeating meeting drops its room.
        mBinding.timeRangeView.startListener = {
            meetingDetail?.startTime = mBinding.timeRangeView.startDate
            if (editModel > -1 && (meetingDetail?.repeatType ?: 0) > 0) {
                clearRoomInfo()
            }
        }
        mBinding.timeRangeView.endListener = {
            if (editModel > -1 && (meetingDetail?.repeatType ?: 0) > 0) {
                clearRoomInfo()
            }
        }

        // Collects only while the screen is resumed. Every emission first closes the loading
        // dialog that onSubmitClick opened.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {action->
                dismissLoadding()
                when (action) {
                    is MeetingAction.Idle -> {
                        if (editModel > -1) {
                            AppToastUtils.showShort("会议修改成功")
                        } else {
                            AppToastUtils.showShort("会议新建成功")
                        }
                        EventBus.getDefault().post(ScheduleLabel(meetingDetail?.startTime))
                        finish()
                    }

                    is MeetingAction.ModifyMeetingFail -> {
                        AppToastUtils.showShort(action.message)
                    }

                    is MeetingAction.QueryOlRoomAvailable -> {
                        // When the online room is unavailable, edit mode rolls back whichever time
                        // end changed (startChange true for the start, false for the end, null for
                        // neither). For a new meeting, the chosen room size is cleared instead.
                        if (!action.available) {
                            if (editModel > -1) {
                                AppToastUtils.showShort("修改后的时间段内设置的大型会议不可用，请更换会议时间！")
                                action.startChange?.let {
                                    if (it) {
                                        mBinding.timeRangeView.restoreStartTime()
                                    } else {
                                        mBinding.timeRangeView.restoreEndTime()
                                    }
                                }
                            } else {
                                AppToastUtils.showShort("该时间段内选择的会议室已被全部占用，请重新选择会议室！")
                                resetConcurrency()
                                setConcurrencyLimit(null)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Writes the type into the detail and uses it as the index into MeetingOptions.meetingTypes
     * for the row title. Online types 1 and 2 show the room-size rows and reapply the stored size.
     * Any other type hides those rows and clears the size through setConcurrencyLimit(null).
     */
    private fun applyMeetingType(type: Int) {
        meetingDetail?.meetingType = type
        mBinding.meetingTimeTitle.text = MeetingOptions.meetingTypes[type]
        when (type) {
            1, 2 -> {
                setConcurrencyLimit(meetingDetail?.hwMeetingRoomConcurrency)
                mBinding.meetingTimeWrap.visibility = ViewVisibility.visible()
                mBinding.meetingtypeDetailRepeat.visibility = ViewVisibility.visible()
            }
            else -> {
                setConcurrencyLimit(null)
                mBinding.meetingtypeDetailRepeat.visibility = ViewVisibility.gone()
                mBinding.meetingTimeWrap.visibility = ViewVisibility.gone()
            }
        }
    }

    /**
     * Passes the meeting status to setInterceptClick for each editable view, using the flag each
     * container or inner view needs. The repeat-type row is intercepted only for status 2. The
     * attachment limit tip shows for any status above 0, and the file button is always made
     * visible.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun applyEditability(status: Int?) {
        setInterceptClick(mBinding.titleEditWrap, status, true)
        setInterceptClick(mBinding.titleEdit, status, false)
        setInterceptClick(mBinding.titleClear, status, true)
        setInterceptClick(mBinding.meetingrepeatTimeLayout, status, true)
        setInterceptClick(mBinding.addContactList, status, true)
        setInterceptClick(mBinding.addContactList.binding.contactList, status, false)
        setInterceptClick(mBinding.timeRangeView, status, true)
        setInterceptClick(mBinding.timeRangeView.binding.start.container, status, true)
        setInterceptClick(mBinding.timeRangeView.binding.startDefault, status, true)
        setInterceptClick(mBinding.timeRangeView.binding.end.container, status, true)
        setInterceptClick(mBinding.timeRangeView.binding.endDefault, status, true)
        setInterceptClick(mBinding.meetRoomView, status, true)
        if (status == 2) {
            setInterceptClick(mBinding.meetingRepeatLayout, status, true)
        }
        setInterceptClick(mBinding.inputView, status, true)
        setInterceptClick(mBinding.inputView.binding.editInput, status, false)
        applyFileFragment?.binding?.limitTip?.visibility = if ((status ?: 0) > 0) ViewVisibility.visible() else ViewVisibility.gone()
        applyFileFragment?.binding?.fileButton?.let { setInterceptClick(it, status, true) }
        applyFileFragment?.binding?.fileButton?.visibility = ViewVisibility.visible()
    }

    override fun initView(view: Bundle?) {
        //自动依赖注入
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })

        // The clear button is shown only while the title has text.
        mBinding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.titleClear.visibility = ViewVisibility.gone()
                } else {
                    mBinding.titleClear.visibility = ViewVisibility.visible()
                }
            }
        })
        mBinding.titleClear.setOnClickListener(::onClearTitleClick)
        // The time pickers move in 5-minute steps.
        mBinding.timeRangeView.setMinuteStep(5)

        // The logged-in user starts as the only participant, with a missing sex mapped to 1 here,
        // unlike the 0 used in showMeetingDetail. showMeetingDetail later replaces this list when
        // the detail carries participants.
        UserSession.getLoginUserInfo()?.let {
            val contacts = ArrayList<GroupMemberInfo>().apply {
                add(
                    GroupMemberInfo().apply {
                        iconUrl = it.headImgUrl
                        account = it.id
                        nickName = it.fullName
                        sex = it.sex?.value ?: 1
                    }
                )
            }
            mBinding.addContactList.showMembers(contacts)
        }
        updateParticipantVisibility()

        // A bundled detail replaces the injected meetingDetail only when extraction returns
        // non-null.
        detailBundle?.let {
            extractMeetingDetail(it).let { meeting->
                if (meeting != null) {
                    meetingDetail = meeting
                }
            }
        }

        groupChatLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onGroupMemberResult(result)
            }
        mBinding.meetingTimeTitleIc.setOnClickListener(::onClearConcurrencyClick)
        mBinding.meetingRepeatLayout.setOnClickListener(::onMeetingTypeClick)
        mBinding.meetingTimeWrap.setOnClickListener(::onOnlineRoomClick)
        mBinding.meetRoomView.setOnClickListener(::onMeetingRoomClick)

        // Used by both the participant row and list-item taps. Meetings with status 1 or 2 only
        // show a tip. Otherwise the picker opens in mode 7 with the current contacts preselected
        // and the user's own entry hidden.
        val createGroup: (View) -> Unit = { view: View ->
            if (meetingDetail?.meetingStatus == 1 || meetingDetail?.meetingStatus == 2) {
                showStatusTip(view,meetingDetail?.meetingStatus)
            } else {
                val intent = Intent(this, RuiYunStartGroupChatActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable(
                    "group_member_selected_info_list",
                    mBinding.addContactList.contacts
                )
                bundle.putInt(RuiYunStartGroupChatActivity.modeKey, 7)
                bundle.putBoolean(RuiYunStartGroupChatActivity.hideSelfSelectKey, true)
                // Any type other than 0, including a null type, caps the selection at the room
                // size or, when there is no room size, at the configured maximum. Example: a size
                // of 50 sends a limit of 50, while a maximum of 0 or less sends no limit.
                if (meetingDetail?.meetingType != 0) {
                    val maxNum = if (meetingDetail?.hwMeetingRoomConcurrency != null) meetingDetail!!.hwMeetingRoomConcurrency!! else UserConfigDetailManager.getMaxConcurrency()
                    if (maxNum > 0) {
                        bundle.putInt("group_member_num_limit", maxNum)
                    }
                }
                intent.putExtras(bundle)
                groupChatLauncher?.launch(intent)
            }
        }
        mBinding.meetingrepeatTimeLayout.setOnClickListener(createGroup)
        mBinding.addContactList.adapter?.setOnItemClickListener { _,view,_->
            createGroup(view)
        }

        selectMemberLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onLeaderResult(result)
            }

        // Leader picker in mode 2: exactly one member, selecting oneself allowed, and the current
        // leader preselected.
        val createLeader = View.OnClickListener {
            val intent = Intent(this, RuiYunStartGroupChatActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                "group_member_selected_info_list",
                this@BookingMeetingActivity.leaderMember
            )
            bundle.putBoolean("group_member_can_select_self", true)
            bundle.putInt("group_member_num_limit", 1)
            bundle.putInt(RuiYunStartGroupChatActivity.modeKey, 2)
            intent.putExtras(bundle)
            selectMemberLauncher?.launch(intent)
        }
        mBinding.meetingHostLayout.setOnClickListener(createLeader)

        mBinding.meetingOrgLayout.setOnClickListener(::onOrgSelectClick)

        applyFileFragment = supportFragmentManager.findFragmentById(R.id.file_fragment).let { it as? ApplyHorizontalFileFragment }
        applyFileFragment?.binding?.fileButton?.let {
            it.setOnClickListener(::onAddFileClick)
        }

        mBinding.scroolWrap.setOnClickListener(::onMeetingSettingClick)
        mBinding.commitLayout.commit.setOnClickListener(::onSubmitClick)
        // Falls back to an empty id when nobody is logged in.
        userId = UserSession.getLoginUserInfo()?.id ?: ""
        userName = UserSession.getLoginUserInfo()?.fullName
    }

    private fun onClearTitleClick(view: View) {
        mBinding.titleEdit.setText(null)
    }

    /**
     * Checks run in order: start set, end set, end later than start, type chosen, at least one
     * participant. Example: a 10:00 start with a 10:00 end is rejected because the check uses <=.
     */
    private fun onSubmitClick(view: View) {
        if (mBinding.timeRangeView.startCalendar == null) {
            AppToastUtils.showShort("请选择开始时间")
            return
        }
        if (mBinding.timeRangeView.endCalendar == null) {
            AppToastUtils.showShort("请选择结束时间")
            return
        }
        if ((mBinding.timeRangeView.endCalendar?.timeInMillis ?: 0L) <= (mBinding.timeRangeView.startCalendar?.timeInMillis ?: 0L)) {
            AppToastUtils.showShort("结束时间必须晚于开始时间")
            return
        }

        // A null contact list maps to null, which the isNullOrEmpty check below rejects.
        val selectedPeopleList: List<SelectedPeople>? =
            mBinding.addContactList.contacts?.map { contactItem: GroupMemberInfo ->
                SelectedPeople(
                    contactItem.account,
                    contactItem.displayName
                )
            }

        if (meetingDetail?.meetingType == null) {
            AppToastUtils.showShort("请选择会议形式")
            return
        }
        if (selectedPeopleList.isNullOrEmpty()) {
            AppToastUtils.showShort("请选择参与人")
            return
        }


        meetingDetail?.run {
            meetingName = mBinding.titleEdit.text?.toString()
            val participant = Participant()
            participant.selectedPeopleList = selectedPeopleList
            this.participant = participant
            // Calendars are formatted with dots and then switched to dashes, the reverse of what
            // showMeetingDetail parses.
            startTime = mBinding.timeRangeView.startCalendar?.let { dotToDash(dotDateHourMinuteSecond(it)) }
            endTime = mBinding.timeRangeView.endCalendar?.let { dotToDash(dotDateHourMinuteSecond(it)) }
            this.meetingContent = mBinding.inputView.inputText
        }
        if (editModel > -1) {
            meetingDetail?.updateType = editModel
        }

        // The loading dialog opened here is closed by the next state emission in initData.
        meetingDetail?.apply {
            loading()
            viewModel.dispatch(
                MeetingRoomEvent.UpdateMeeting(
                    this,
                    applyFileFragment?.attachments
                )
            )
        }
    }


    /**
     * Set by the leader picker and cleared when the room is removed. It also fills in the leader
     * when a room without a matched leader is chosen.
     */
    var leaderMember: GroupMemberInfo? = null
    private fun onLeaderResult(result: ActivityResult) {
        // The member picker reports success with result code 101, not RESULT_OK. Only the first
        // returned member is used.
        if (result.resultCode == 101) {
            val members: ArrayList<GroupMemberInfo>? =
                result.data?.extras?.getSerializable("group_member_info_list") as ArrayList<GroupMemberInfo>?
            if (members != null) {
                leaderMember = members.firstOrNull()
                meetingDetail?.leaderUserId = leaderMember?.account
                meetingDetail?.leaderUserName = leaderMember?.displayName
                mBinding.meetingHostValue.text = leaderMember?.displayName
            }
        }
    }

    /**
     * Opens the room selector with request code 102, passing the times, repeat type, custom end
     * date, city and meeting id. A room is preselected only when meetingRoomId is non-empty.
     */
    private fun onMeetingRoomClick(view: View) {
        ARouter.getInstance().build("/App/meeting_select")
            .withSerializable(
                "key_meeting_select_start_calendar",
                mBinding.timeRangeView.startCalendar
            )
            .withSerializable(
                "key_meeting_select_end_calendar",
                mBinding.timeRangeView.endCalendar ?: run {
                    // Without an end time, propose one hour after the start
                    val calendar = Calendar.getInstance()
                    // If the start is also missing, the calendar stays at the current time, so the
                    // proposed end is one hour from now.
                    mBinding.timeRangeView.startCalendar?.let { calendar.time = it.time }
                    calendar[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY] + 1
                    calendar
                }
            ).withInt("key_meeting_repeatenum", meetingDetail?.repeatType ?: 0)
            .withString("key_defined_end_date", meetingDetail?.customEndTime)
            .withString("key_room_city", roomCityName)
            .withString("key_room_meeting_id", meetingDetail?.id)
            .withParcelable("meeting_room_select_detail",
                meetingDetail?.run {
                    meetingRoomId?.let {
                        if (it.isNotEmpty()) {
                            MeetingRoomDetail(this.meetingRoomId, this.meetingRoom, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                        } else null
                    }
                }
            )
            .navigation(this@BookingMeetingActivity, 102)
    }

    /**
     * Clear button on the room-size row; drops the chosen size and restores the default limit
     * text.
     */
    private fun onClearConcurrencyClick(view: View) {
        resetConcurrency()
        setConcurrencyLimit(null)
    }

    /**
     * Null clears the size label, hides the clear icon and shows the configured maximum. A value
     * such as 50 shows "50人会议室" and a limit of 50 and stores it. The clear icon appears for every
     * new meeting, but in edit mode only when the original type was 0.
     */
    private fun setConcurrencyLimit(concurrencyLimit: Int?) {
        if (concurrencyLimit == null) {
            mBinding.meetingTimeTitleIc.visibility = ViewVisibility.gone()
            mBinding.meetingTypeTime.text = null
            mBinding.meetingtypeDetailRepeat.text = "参会人数上限：${UserConfigDetailManager.getMaxConcurrency()}人"
            meetingDetail?.hwMeetingRoomConcurrency = null
        } else {
            if (editModel != -1) {
                if (meetingTypeValue == 0) {
                    mBinding.meetingTimeTitleIc.visibility = ViewVisibility.visible()
                }
            }else {
                mBinding.meetingTimeTitleIc.visibility = ViewVisibility.visible()
            }
            mBinding.meetingTypeTime.text = concurrencyLimit.toString() + "人会议室"
            mBinding.meetingtypeDetailRepeat.text = "参会人数上限：${concurrencyLimit.toString()}人"
            meetingDetail?.hwMeetingRoomConcurrency = concurrencyLimit
        }
    }

    /**
     * -1 fails the "> 0" check in onMeetingTypeClick and is sent as "no selection" to the
     * online-room picker.
     */
    private fun resetConcurrency() {
        roomConcurrency = -1
    }

    /**
     * Request code 103. Sends the current size, or -1 when none, together with the formatted
     * times.
     */
    private fun onOnlineRoomClick(view: View) {
        ARouter.getInstance().build("/App/ol_room")
            .withInt(
                "selectedItem",
                roomConcurrency ?: -1
            )
            .withString("startTime", mBinding.timeRangeView.startCalendar?.let { dotToDash(dotDateHourMinuteSecond(it)) })
            .withString("endTime", mBinding.timeRangeView.endCalendar?.let { dotToDash(dotDateHourMinuteSecond(it)) })
            .navigation(this@BookingMeetingActivity,103)
    }

    /**
     * Offers three types, 0, 1 and 2. selectedIndex stays -1 when the current type matches none of
     * them.
     */
    private fun onMeetingTypeClick(view: View) {
        val soptList = listOf(
            ScheduleRemindType(value = 0, desc = "线下会议"),
            ScheduleRemindType(value = 1, desc = "线上会议"),
            ScheduleRemindType(value = 2, desc = "线上与线下会议")
        )
        var selectedIndex = -1
        for ((i, value) in soptList.withIndex()) {
            if (meetingDetail?.meetingType == value.value) {
                selectedIndex = i
                break
            }
        }

        WheelDialogs.showSingleWheel(
            this@BookingMeetingActivity,
            selectedIndex,
            "会议形式",
            soptList
        ) { selected: ScheduleRemindType ->
            if ((roomConcurrency ?: -1) > 0 && meetingDetail?.hwMeetingRoomConcurrency == null) {
                meetingDetail?.hwMeetingRoomConcurrency = roomConcurrency
            }
            // Warns when switching from type 0 to an online type with no room size and more
            // contacts than the configured maximum. The warning does not block the change.
            // Example: maximum 100 with 120 contacts shows the toast, and the new type is still
            // applied.
            val useUploadResource = meetingDetail?.meetingType == 0 && selected.value != 0 && meetingDetail?.hwMeetingRoomConcurrency == null
            if (useUploadResource && (mBinding.addContactList.contacts?.size
                    ?: 0) > UserConfigDetailManager.getMaxConcurrency()
            ) {
                AppToastUtils.showShort("线上参会人数超过${UserConfigDetailManager.getMaxConcurrency()}，请设置大型会议选择会议室！")
            }
            applyMeetingType(selected.value ?: 0)
        }
    }

    /**
     * Request code 104; the result is handled in onActivityResult.
     */
    private fun onOrgSelectClick(view: View) {
        ARouter.getInstance().build("/im/org_selected").navigation(this@BookingMeetingActivity, 104)
    }

    /**
     * Same 101 code as the leader picker. The list is passed on even when it is null.
     */
    private fun onGroupMemberResult(result: ActivityResult) {
        if (result.resultCode == 101) {
            val members: ArrayList<GroupMemberInfo>? =
                result.data?.extras?.getSerializable("group_member_info_list") as ArrayList<GroupMemberInfo>?
            mBinding.addContactList.showMembers(members)
            updateParticipantVisibility()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled here. The two launchers handle their own results with
        // code 101.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                102 -> {
                    (data?.extras?.getSerializable("key_meeting_select_start_calendar") as? Calendar)
                        ?.let {
                            mBinding.timeRangeView.setStartTime(it)
                        }
                    (data?.extras?.getSerializable("key_meeting_select_end_calendar") as? Calendar)
                        ?.let {
                            mBinding.timeRangeView.setEndTime(it)
                        }

                    val room = data?.extras?.getParcelable<MeetingRoomDetail>("meeting_room_select_detail")
                    // Nothing to update when the same room comes back unchanged
                    if (data?.extras?.getBoolean("roomSelectChange") != false || meetingDetail?.meetingRoomId != room?.meetingRoomId) {
                        // A null room clears the room, the department and the leader, including
                        // the locally picked leaderMember, and hides the host and org rows.
                        if (room == null) {
                            mBinding.meetingHostWrap.visibility = ViewVisibility.gone()
                            mBinding.meetingOrgWrap.visibility = ViewVisibility.gone()
                            meetingDetail?.meetingRoomId = null
                            meetingDetail?.meetingRoom = null
                            meetingDetail?.useDepartmentId = null
                            meetingDetail?.useDepartmentName = null
                            meetingDetail?.leaderUserId = null
                            meetingDetail?.leaderUserName = null
                            leaderMember = null
                            mBinding.meetRoomView.setData(null,null,"",null)
                        }
                        // Stores the room, its city and its card. A room-matched leader or
                        // department is locked in. Otherwise an empty leader is filled from
                        // leaderMember or the logged-in user, an empty department from the user's
                        // major org, and both rows stay editable.
                        room?.let {
                            meetingDetail?.meetingRoomId = it.meetingRoomId
                            meetingDetail?.meetingRoom = it.meetingRoomName

                            mBinding.meetingHostWrap.visibility = ViewVisibility.visible()
                            mBinding.meetingOrgWrap.visibility = ViewVisibility.visible()
                            roomCityName = it.cityName
                            mBinding.meetRoomView.setData(it.meetingRoomName, it.location, it.meetingRoomNameCapacity?.toString() ?: "", it.remark, it.needApproval == 1)
                            if (!it.matchLeaderUserId.isNullOrEmpty()) {
                                meetingDetail?.leaderUserId = it.matchLeaderUserId
                                mBinding.meetingHostValue.text = it.matchLeaderUserName
                                mBinding.meetingHostLayout.isEnabled = false
                            } else {
                                if (meetingDetail?.leaderUserId.isNullOrEmpty()) {
                                    meetingDetail?.leaderUserId = leaderMember?.account ?: UserSession.getLoginUserInfo()?.id
                                    mBinding.meetingHostValue.text = leaderMember?.displayName ?: UserSession.getLoginUserInfo()?.fullName
                                }
                                mBinding.meetingHostLayout.isEnabled = true
                            }
                            if (!it.matchUseDepartmentId.isNullOrEmpty()) {
                                meetingDetail?.useDepartmentId = it.matchUseDepartmentId
                                mBinding.meetingOrgValue.text = it.matchUseDepartmentName
                                mBinding.meetingOrgLayout.isEnabled = false
                            } else {
                                if (meetingDetail?.useDepartmentId.isNullOrEmpty()) {
                                    meetingDetail?.useDepartmentId =
                                        UserSession.getLoginUserInfo()?.majorOrgId
                                    mBinding.meetingOrgValue.text =
                                        UserSession.getLoginUserInfo()?.majorOrgName
                                }
                                mBinding.meetingOrgLayout.isEnabled = true
                            }


                        }

                    }

                }

                // Settings result: the parcelable detail is used first, then a detail extracted
                // from the extras. The current detail stays when both are null.
                100 -> {
                    var meeting = data?.extras?.getParcelable<MeetingDetail>("meeting_detail")
                    if (meeting == null) {
                        meeting = data?.extras?.let { extractMeetingDetail(it) }
                    }
                    if (meeting != null) {
                        meetingDetail = meeting
                    }
                }
                103-> {
                    // Applies the chosen room size. A large room cannot repeat, so any repeat type
                    // is reset to 0 with a toast.
                    data?.extras?.getInt("selectedItem")?.let {
                        roomConcurrency = it
                        setConcurrencyLimit(roomConcurrency)
                        if ((meetingDetail?.repeatType ?: 0) > 0) {
                            AppToastUtils.showShort("无法发起大型重复会议，【重复】设置已恢复“不重复”，请知悉！")
                            meetingDetail?.repeatType = 0
                        }
                    }

                }
                // Only the first returned org is used, and only its id and displayed name are
                // updated.
                104-> {
                    val members: ArrayList<ContactItem>? =
                        data?.extras?.getSerializable("group_member_info_list") as? ArrayList<ContactItem>
                    if (members != null) {
                        val orgObj = members.firstOrNull()
                        if (orgObj != null) {
                            meetingDetail?.useDepartmentId = orgObj.orgId
                            mBinding.meetingOrgValue.text = orgObj.orgName
                        }
                    }

                }
            }
        }

    }

    private fun onMeetingSettingClick(view: View) {
        // Sends the current detail to the settings screen with request code 100.
        withMeetingDetail(ARouter.getInstance().build("/App/meeting_setting"), meetingDetail).navigation(this@BookingMeetingActivity,100)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.toggleSoftInputIfHidden(window)
    }

    private fun onAddFileClick(view: View) {

        // True once the count reaches the maximum. Example: with a maximum of 20, 20 files block
        // the picker and 19 do not.
        val maxSelected = (applyFileFragment?.adapter?.items?.count() ?: 0) > ((applyFileFragment?.maxFileCount ?: 20) -1)
        if (maxSelected) {
            AppToastUtils.showLong("最多上传${applyFileFragment?.maxFileCount}个文件")
            return
        }
        fileHelper.showChooseOptions(false, false, false, null, false) {
            if (it != null && it.isNotEmpty()) {
                // The whole pick is rejected if it would push the total past 20. Example: 18
                // existing plus 3 picked gives 21.
                if (it.size + (applyFileFragment?.adapter?.items?.count() ?: 0) > 20) {
                    AppToastUtils.showShort("超过${applyFileFragment?.maxFileCount}个文件数量")
                    return@showChooseOptions
                }
                val maxSizeMb = applyFileFragment?.maxFileSizeMb ?: 20
                val f = File(it[0])
                if (f.exists()) {
                    val fileSize = f.length()
                    // Converts MB to bytes. Example: 20 gives 20 × 1024 × 1024 = 20,971,520 bytes.
                    val fileSizeLimit = maxSizeMb * 1024 * 1024
                    if (fileSize > fileSizeLimit) {
                        AppToastUtils.showShort("单个附件大小不得超过${maxSizeMb}M")
                        return@showChooseOptions
                    }
                }
                applyFileFragment?.adapter?.addAll(fileHelper.toAttachments(it))
            }
        }
    }

    companion object

}
